/*
 * Click handler shared by two EdmNotificationDialog views, with mode choosing the action. Mode 0
 * posts a follow-up NotificationModel to ResultCache.secondaryCache and then dismisses the dialog;
 * the model is built from the EDM data if present, or else is a fixed one for a greeting card.
 * Mode 1 opens the EDM photo or the greeting image in PhotoViewerActivity and leaves the dialog
 * open. The fields are typed Object and cast on use, so they must hold an EdmNotificationModel, a
 * GreetingCardModel and the owning dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.cache.ResultCache;
import app.data.points.GreetingCardModel;
import app.notification.model.EdmNotificationModel;
import app.notification.model.NotificationModel;

import com.mall.uibase.view.PhotoViewerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EdmNotificationClickListener implements View.OnClickListener {
    public final Object greeting;
    public final int mode;
    public final Object notification;
    public final Object owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any mode other than 0 or 1 throws a NullPointerException.
        if (this.mode != 0) {
            if (this.mode != 1) {
                throw null;
            }
            String str2 = null;
            // The EDM model wins when both models are set. A missing URL ends the click with
            // nothing opened.
            if (((EdmNotificationModel) this.notification) != null) {
                str2 = ((EdmNotificationModel) this.notification).getPhotoUrl();
                if (str2 == null) {
                    return;
                }
            } else {
                GreetingCardModel greetingCardModel = (GreetingCardModel) this.greeting;
                if (greetingCardModel != null) {
                    str2 = greetingCardModel.getImageUrl();
                    if (str2 == null) {
                        return;
                    }
                } else {
                    return;
                }
            }
            PhotoViewerActivity.Companion companion = PhotoViewerActivity.Companion;
            Context requireContext = ((EdmNotificationDialog) this.owner).requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            companion.start(requireContext, str2, null);
            return;
        } else if (((EdmNotificationModel) this.notification) != null) {
            ResultCache resultCache = ResultCache.EMPTY;
            Integer actionScreen = ((EdmNotificationModel) this.notification).getActionScreen();
            // A null actionScreen is sent as 0, and actionId is passed in its string form.
            ResultCache.secondaryCache.setValue(new NotificationModel(null, null, null, actionScreen != null ? actionScreen.intValue() : 0, false, String.valueOf(((EdmNotificationModel) this.notification).getActionId()), null, false, 215));
        } else if (((GreetingCardModel) this.greeting) != null) {
            ResultCache resultCache3 = ResultCache.EMPTY;
            ResultCache.secondaryCache.setValue(new NotificationModel(null, null, null, 24, false, null, null, false, 247));
        }
        ((EdmNotificationDialog) this.owner).dismiss();
    }

    public EdmNotificationClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.mode = i;
        this.notification = obj;
        this.greeting = obj2;
        this.owner = obj3;
    }
}
