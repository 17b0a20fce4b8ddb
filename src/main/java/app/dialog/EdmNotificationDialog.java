/*
 * Full-size dialog showing either an EDM notification or a greeting card, both passed as
 * Parcelable arguments built by Companion.newInstance$default. onViewCreated picks the model,
 * sizes the image through a ConstraintLayout dimension ratio and loads it with Glide. It then sets
 * text visibility and attaches a dismiss handler plus two EdmNotificationClickListener instances,
 * one for the view-more text and one for the image. Views are looked up through
 * _$_findCachedViewById, whose cache is cleared in onDestroyView so it never hands back views of a
 * destroyed hierarchy.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.onegalleface.ogf.R;

import app.data.points.GreetingCardModel;
import app.notification.model.EdmNotificationModel;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EdmNotificationDialog extends DialogFragment {
    /**
     * Width:height strings for ConstraintSet.setDimensionRatio. 300:400 and 3:4 give the same
     * shape, while 300:533 makes the image taller and is picked by onViewCreated when the model's
     * text is blank.
     */
    public final String defaultRatio = "300:400";
    public HashMap viewCache;
    public final String squareRatio = "3:4";
    public final String tallRatio = "300:533";

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Bit 1 of i replaces the EDM argument with null and bit 2 replaces the greeting argument,
         * so callers pass the one model they have and set the other bit. Both keys are always
         * written, the other one holding null, and onViewCreated checks the EDM key first.
         */
        public static EdmNotificationDialog newInstance$default(Companion companion, EdmNotificationModel edmNotificationModel, GreetingCardModel greetingCardModel, int i) {
            if ((i & 1) != 0) {
                edmNotificationModel = null;
            }
            if ((i & 2) != 0) {
                greetingCardModel = null;
            }
            EdmNotificationDialog edmNotificationDialog = new EdmNotificationDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("edm_notification", edmNotificationModel);
            bundle.putParcelable("greeting_notification", greetingCardModel);
            edmNotificationDialog.setArguments(bundle);
            return edmNotificationDialog;
        }
    }

    /**
     * DialogFragment reads this theme when it builds the dialog, so the
     * TransparentBackgroundDialogMatchSize style applies without a setStyle call.
     */
    public int getTheme() {
        return R.style.TransparentBackgroundDialogMatchSize;
    }

    /**
     * Clones the container's current constraints, changes only the image's ratio and reapplies
     * them. It needs the view to exist, since the lookups return null before onCreateView has run.
     */
    public final void setImageRatio(String str) {
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(R.id.edm_notification_container);
        constraintSet.clone(constraintLayout);
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.edm_notification_image);
        Intrinsics.checkNotNullExpressionValue(imageView, "edm_notification_image");
        constraintSet.setDimensionRatio(imageView.getId(), str);
        constraintSet.applyTo((ConstraintLayout) _$_findCachedViewById(R.id.edm_notification_container));
    }

    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        // Without arguments nothing is bound, not even the dismiss button. With arguments but
        // neither model present, only the three click handlers are attached.
        if (arguments != null) {
            EdmNotificationModel edmNotificationModel = (EdmNotificationModel) arguments.getParcelable("edm_notification");
            GreetingCardModel greetingCardModel = (GreetingCardModel) arguments.getParcelable("greeting_notification");
            // For an EDM model, a null or blank message selects 300:533 and hides both title and
            // subtitle; otherwise 300:400 is used and both are shown. View more is hidden only
            // when actionScreen is exactly 0, so a null actionScreen keeps it visible.
            if (edmNotificationModel != null) {
                String message = edmNotificationModel.getMessage();
                setImageRatio((message == null || StringsKt.isBlank(message)) ? this.tallRatio : this.defaultRatio);
                loadImage(edmNotificationModel.getPhotoUrl());
                TextView textView = (TextView) _$_findCachedViewById(R.id.edm_notification_title);
                Intrinsics.checkNotNullExpressionValue(textView, "edm_notification_title");
                String message2 = edmNotificationModel.getMessage();
                textView.setVisibility(message2 == null || StringsKt.isBlank(message2) ? 8 : 0);
                TextView textView2 = (TextView) _$_findCachedViewById(R.id.edm_notification_subtitle);
                Intrinsics.checkNotNullExpressionValue(textView2, "edm_notification_subtitle");
                String message3 = edmNotificationModel.getMessage();
                textView2.setVisibility(message3 == null || StringsKt.isBlank(message3) ? 8 : 0);
                TextView textView3 = (TextView) _$_findCachedViewById(R.id.edm_notification__view_more);
                Intrinsics.checkNotNullExpressionValue(textView3, "edm_notification__view_more");
                Integer actionScreen = edmNotificationModel.getActionScreen();
                textView3.setVisibility((actionScreen != null && actionScreen.intValue() == 0) ? 8 : 0);
                TextView textView4 = (TextView) _$_findCachedViewById(R.id.edm_notification_title);
                Intrinsics.checkNotNullExpressionValue(textView4, "edm_notification_title");
                textView4.setText(edmNotificationModel.getTitle());
                TextView textView5 = (TextView) _$_findCachedViewById(R.id.edm_notification_subtitle);
                Intrinsics.checkNotNullExpressionValue(textView5, "edm_notification_subtitle");
                textView5.setText(edmNotificationModel.getMessage());
            } else if (greetingCardModel != null) {
                // For a greeting card, the title view is always hidden and view more is always
                // shown. The ratio is 300:533 only when both message and title are blank,
                // otherwise 3:4. Example: title "Hi" with a blank message gives 3:4 and hides the
                // subtitle.
                String message4 = greetingCardModel.getMessage();
                String str;
                if (message4 == null || StringsKt.isBlank(message4)) {
                    String title = greetingCardModel.getTitle();
                    str = (title == null || StringsKt.isBlank(title)) ? this.tallRatio : this.squareRatio;
                } else {
                    str = this.squareRatio;
                }
                setImageRatio(str);
                loadImage(greetingCardModel.getImageUrl());
                TextView textView6 = (TextView) _$_findCachedViewById(R.id.edm_notification_title);
                Intrinsics.checkNotNullExpressionValue(textView6, "edm_notification_title");
                textView6.setVisibility(View.GONE);
                TextView textView7 = (TextView) _$_findCachedViewById(R.id.edm_notification_subtitle);
                Intrinsics.checkNotNullExpressionValue(textView7, "edm_notification_subtitle");
                String message5 = greetingCardModel.getMessage();
                textView7.setVisibility(message5 == null || StringsKt.isBlank(message5) ? 8 : 0);
                TextView textView8 = (TextView) _$_findCachedViewById(R.id.edm_notification__view_more);
                Intrinsics.checkNotNullExpressionValue(textView8, "edm_notification__view_more");
                textView8.setVisibility(View.VISIBLE);
                TextView textView9 = (TextView) _$_findCachedViewById(R.id.edm_notification_subtitle);
                Intrinsics.checkNotNullExpressionValue(textView9, "edm_notification_subtitle");
                textView9.setText(greetingCardModel.getMessage());
            }
            ((ImageView) _$_findCachedViewById(R.id.edm_notification_imgDismiss)).setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    EdmNotificationDialog.this.dismiss();
                }
            });
            ((TextView) _$_findCachedViewById(R.id.edm_notification__view_more)).setOnClickListener(new EdmNotificationClickListener(0, edmNotificationModel, greetingCardModel, this));
            ((ImageView) _$_findCachedViewById(R.id.edm_notification_image)).setOnClickListener(new EdmNotificationClickListener(1, edmNotificationModel, greetingCardModel, this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.dialog_edm_notification, viewGroup, false);
    }

    /**
     * Caches each lookup result, including a null from findViewById. A cached null is treated as a
     * miss and searched again on the next call. Before the view exists, it returns null without
     * caching.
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

    /**
     * Glide decodes the URL as a bitmap and shows a white placeholder until it arrives. The
     * request is tied to the image view's context.
     */
    public final void loadImage(String str) {
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.edm_notification_image);
        Intrinsics.checkNotNullExpressionValue(imageView, "edm_notification_image");
        ((RequestBuilder) Glide.with(imageView.getContext()).asBitmap().load(str).placeholder(android.R.color.white)).into((ImageView) _$_findCachedViewById(R.id.edm_notification_image));
    }
}
