/*
 * Declares the views and variables of a profile display screen for subclasses such as
 * ProfileEditBinding. The constructor keeps eleven views from a longer argument list, and
 * subclasses implement setPresenter and setProfileModel to store mPresenter and mProfileModel and
 * mark them for rebinding. getProfileModel returns whatever model was last stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.edit.callbacks.ProfileClickHandler;
import app.core.user.form.ProfileFormViewModel;

public abstract class ProfileViewBinding extends ViewDataBinding {
    public final TextView addressText;
    public final ImageView avatarImage;
    public final TextView changeAvatarText;
    public final TextView dobText;
    public final ImageView editIcon;
    public final TextView firstNameText;
    public final TextView fullAddressText;
    public final TextView genderText;
    public final TextView interestsText;
    public final TextView lastNameText;
    public final TextView phoneText;
    public ProfileClickHandler mPresenter;
    /**
     * Written by subclass setters and read by their j() pass; it is null until setProfileModel
     * runs.
     */
    public ProfileFormViewModel mProfileModel;

    public abstract void setPresenter(ProfileClickHandler profileClickHandler);

    public abstract void setProfileModel(ProfileFormViewModel profileFormViewModel);

    public ProfileFormViewModel getProfileModel() {
        return mProfileModel;
    }

    /**
     * Only the avatar and edit image views and nine text views are kept, for example the third
     * TextView becomes addressText and the first becomes dobText; the two plain Views and the
     * remaining TextViews are passed in but not stored.
     */
    public ProfileViewBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, View view2, TextView textView3, View view3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, ImageView imageView2, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17) {
        super(obj, view, i);
        this.editIcon = imageView;
        this.dobText = textView;
        this.changeAvatarText = textView3;
        this.addressText = textView4;
        this.firstNameText = textView6;
        this.genderText = textView8;
        this.avatarImage = imageView2;
        this.phoneText = textView10;
        this.fullAddressText = textView12;
        this.interestsText = textView14;
        this.lastNameText = textView16;
    }
}
