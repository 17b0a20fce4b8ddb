/*
 * Bottom-sheet dialog showing a NotificationModel read from its notification argument.
 * onViewCreated fills in the title and content, attaches NotificationClickListener instances for
 * the OK, reject and dismiss views, and then relabels the OK button by notification type. The
 * model is kept in the notification field so the listeners can read and post it after a click.
 * Views come from _$_findCachedViewById, whose cache is cleared in onDestroyView.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.notification.model.NotificationModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.onegalleface.ogf.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDialog extends BottomSheetDialogFragment {
    /**
     * Set in onViewCreated. It is null when the argument is missing, and the dialog then falls
     * back to the view_more label.
     */
    public NotificationModel notification;
    public HashMap viewCache;

    /**
     * setStyle has to run before the dialog is built, and onCreate comes before that.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(2, R.style.TransparentBackgroundDialog);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_notification, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…cation, container, false)");
        return inflate;
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.notification = (NotificationModel) arguments.getParcelable("notification");
            TextView textView = (TextView) _$_findCachedViewById(R.id.notification_title);
            Intrinsics.checkNotNullExpressionValue(textView, "notification_title");
            NotificationModel notificationModel = this.notification;
            String str = null;
            textView.setText(notificationModel != null ? notificationModel.getTitle() : null);
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.notification_content);
            Intrinsics.checkNotNullExpressionValue(textView2, "notification_content");
            NotificationModel notificationModel2 = this.notification;
            textView2.setText(notificationModel2 != null ? notificationModel2.getContent() : null);
            NotificationModel notificationModel3 = this.notification;
            // Content is hidden when it is null or empty. Whitespace-only content still shows.
            if ((notificationModel3 != null ? notificationModel3.getContent() : null) == null || notificationModel3.getContent().length() == 0) {
                TextView textView3 = (TextView) _$_findCachedViewById(R.id.notification_content);
                Intrinsics.checkNotNullExpressionValue(textView3, "notification_content");
                textView3.setVisibility(View.GONE);
            }
            ((Button) _$_findCachedViewById(R.id.notification_okBtn)).setOnClickListener(new NotificationClickListener(0, this));
            ((Button) _$_findCachedViewById(R.id.notification_rejectBtn)).setOnClickListener(new NotificationClickListener(1, this));
            ((ImageView) _$_findCachedViewById(R.id.notification_imgDismiss)).setOnClickListener(new NotificationClickListener(2, this));
            // Type 11 reveals the reject button and labels OK with approve. Types 1 and 12 use a
            // framework string. Type 2 only forces the title visible and returns, keeping the
            // layout's label. Any other type, or a null notification, gets view_more. The
            // listeners are set above, so the early return leaves them working.
            NotificationModel notificationModel4 = this.notification;
            Integer valueOf = notificationModel4 != null ? Integer.valueOf(notificationModel4.getNotificationType()) : null;
            Button button;
            if ((valueOf == null || valueOf.intValue() != 1) && ((valueOf == null || valueOf.intValue() != 12) && (valueOf == null || valueOf.intValue() != 11))) {
                if (valueOf == null || valueOf.intValue() != 2) {
                    button = (Button) _$_findCachedViewById(R.id.notification_okBtn);
                    Intrinsics.checkNotNullExpressionValue(button, "notification_okBtn");
                    str = getString(R.string.view_more);
                } else {
                    TextView textView4 = (TextView) _$_findCachedViewById(R.id.notification_title);
                    Intrinsics.checkNotNullExpressionValue(textView4, "notification_title");
                    textView4.setVisibility(View.VISIBLE);
                    return;
                }
            } else if (valueOf == null || valueOf.intValue() != 11) {
                button = (Button) _$_findCachedViewById(R.id.notification_okBtn);
                Intrinsics.checkNotNullExpressionValue(button, "notification_okBtn");
                str = getString(17039370);
            } else {
                Button button3 = (Button) _$_findCachedViewById(R.id.notification_rejectBtn);
                Intrinsics.checkNotNullExpressionValue(button3, "notification_rejectBtn");
                button3.setVisibility(View.VISIBLE);
                button = (Button) _$_findCachedViewById(R.id.notification_okBtn);
                Intrinsics.checkNotNullExpressionValue(button, "notification_okBtn");
                str = getString(R.string.approve);
            }
            button.setText(str);
        }
    }

    /**
     * Clearing the cache when the view is destroyed keeps later lookups from returning views of
     * the old hierarchy if the view is recreated.
     */
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Caches lookups by id. It returns null before the view exists, and a cached null result is
     * searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        view = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }
}
