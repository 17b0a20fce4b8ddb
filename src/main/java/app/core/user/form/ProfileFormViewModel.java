/*
 * Keeps a user as addressSource and exposes its address and email. user starts as the same object,
 * and updateFromUser resets it to addressSource and then calls f().
 */
package app.core.user.form;

import app.model.member.AddressModel;
import app.model.member.UserModel;

public final class ProfileFormViewModel extends k.l.a {
    public UserModel addressSource;
    /** The user the profile details show; updateFromUser refreshes it from addressSource. */
    public UserModel user;

    public ProfileFormViewModel(UserModel userModel) {
        this.addressSource = userModel;
        this.user = userModel;
    }

    public final void updateFromUser() {
        this.user = this.addressSource;
        f();
    }

    public final AddressModel getAddress() {
        UserModel userModel = this.addressSource;
        if (userModel == null) {
            return null;
        }
        return userModel.getAddress();
    }

    /**
     * Returns the email of addressSource, or null when no user is set.
     */
    public final String getAddressText() {
        UserModel userModel = this.addressSource;
        if (userModel == null) {
            return null;
        }
        return userModel.getEmail();
    }
}
