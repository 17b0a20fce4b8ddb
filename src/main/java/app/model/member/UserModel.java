/*
 * Holds the member record: Gson fills the keyed fields, setters change most of them, and a Parcel
 * carries all 24 values. writeToParcel and the Parcel constructor must list the same fields in the
 * same order with matching read and write calls. phoneVerified is declared before oAuths but is
 * written and read last. updateProfile, forceUpdateProfile, showExpand, phoneVerified, oAuths and
 * oAuthSignUpPending have no setters, so they change only through JSON or a parcel.
 */
package app.model.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The member record of user/api/user/getprofile, login and registration, also stored as JSON under
 * "user" in my_prefs.xml. Open, because UserPoints extends it.
 */
public class UserModel implements Parcelable {

    @SerializedName("accessToken")
    private String accessToken;
    @SerializedName("refreshToken")
    private String refreshToken;
    @SerializedName("memberId")
    private String memberId;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("email")
    private String email;
    // 1 male, 2 female, 0 not set
    @SerializedName("gender")
    private int gender;
    /**
     * dob and dateOfBirth come from two separate keys. Each is kept as its own string, and nothing
     * converts one into the other.
     */
    @SerializedName("dob")
    private String dob;
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @SerializedName("address")
    private AddressModel address;
    @SerializedName("interests")
    private List<InterestModel> interests;
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("photo")
    private String photo;
    @SerializedName("referralCode")
    private String referralCode;
    /**
     * Boxed so that a missing key stays null rather than false; writeValue and readValue keep that
     * null across a parcel.
     */
    @SerializedName("emailNewsletterAccepted")
    private Boolean emailNewsletterAccepted;
    @SerializedName("smsNewsletterAccepted")
    private Boolean smsNewsletterAccepted;
    /**
     * Primitive booleans default to false when the key is absent.
     */
    @SerializedName("updateProfile")
    private boolean updateProfile;
    @SerializedName("forceUpdateProfile")
    private boolean forceUpdateProfile;
    @SerializedName("showExpand")
    private boolean showExpand;
    // Whether the member's phone number is verified; false for an external sign-in still to verify one
    @SerializedName("phoneVerified")
    private Boolean phoneVerified;
    // Names of the linked external sign-in accounts, compared with R.string.facebook and R.string.google
    @SerializedName("oAuths")
    private String[] oAuths;
    // Whether an external sign-in still has its sign-up to complete (a phone number to verify); the splash then
    // has the member sign in again
    @SerializedName("oAuthSignUpPending")
    private boolean oAuthSignUpPending;

    public UserModel() {
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public final void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final String getMemberId() {
        return memberId;
    }

    public final void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final String getMobileNumber() {
        return mobileNumber;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns 0 when the JSON had no gender key, since an int field defaults to 0.
     */
    public final int getGender() {
        return gender;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }

    public final String getDob() {
        return dob;
    }

    public final void setDob(String dob) {
        this.dob = dob;
    }

    public final String getDateOfBirth() {
        return dateOfBirth;
    }

    public final void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public final AddressModel getAddress() {
        return address;
    }

    public final void setAddress(AddressModel address) {
        this.address = address;
    }

    public final List<InterestModel> getInterests() {
        return interests;
    }

    public final void setInterests(List<InterestModel> interests) {
        this.interests = interests;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final String getPhoto() {
        return photo;
    }

    public final void setPhoto(String photo) {
        this.photo = photo;
    }

    public final String getReferralCode() {
        return referralCode;
    }

    public final void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public final Boolean getEmailNewsletterAccepted() {
        return emailNewsletterAccepted;
    }

    public final void setEmailNewsletterAccepted(Boolean emailNewsletterAccepted) {
        this.emailNewsletterAccepted = emailNewsletterAccepted;
    }

    public final Boolean getSmsNewsletterAccepted() {
        return smsNewsletterAccepted;
    }

    public final void setSmsNewsletterAccepted(Boolean smsNewsletterAccepted) {
        this.smsNewsletterAccepted = smsNewsletterAccepted;
    }

    public final boolean isUpdateProfile() {
        return updateProfile;
    }

    public final boolean isForceUpdateProfile() {
        return forceUpdateProfile;
    }

    public final boolean isShowExpand() {
        return showExpand;
    }

    /**
     * Null when the key was absent, which is different from false.
     */
    public final Boolean getPhoneVerified() {
        return phoneVerified;
    }

    /**
     * Whether an external sign-in still has its sign-up to complete; linked accounts are in getOAuths2.
     */
    public final boolean getOAuths() {
        return oAuthSignUpPending;
    }

    /**
     * The linked external sign-in accounts by name; null when none was sent.
     */
    public final String[] getOAuths2() {
        return oAuths;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Every write here has a matching read at the same position in the Parcel constructor;
        // moving one without the other shifts every later value.
        parcel.writeString(accessToken);
        parcel.writeString(refreshToken);
        parcel.writeString(memberId);
        parcel.writeString(phoneNumber);
        parcel.writeString(mobileNumber);
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeString(email);
        // gender is written as an int between two strings, so it must be read with readInt at the
        // same spot.
        parcel.writeInt(gender);
        parcel.writeString(dob);
        parcel.writeString(dateOfBirth);
        // A null address is written as null and read back as null by readParcelable.
        parcel.writeParcelable(address, flags);
        // A null list is written as null. Otherwise the value written is a copy of interests,
        // whose elements are rebuilt through InterestModel's creator on the read.
        parcel.writeValue(interests == null ? null : new ArrayList<>(interests));
        parcel.writeString(avatarUrl);
        parcel.writeString(photo);
        parcel.writeString(referralCode);
        parcel.writeValue(emailNewsletterAccepted);
        parcel.writeValue(smsNewsletterAccepted);
        // Booleans travel as 1 or 0 and are read back with != 0.
        parcel.writeInt(updateProfile ? 1 : 0);
        parcel.writeInt(forceUpdateProfile ? 1 : 0);
        parcel.writeInt(showExpand ? 1 : 0);
        // A null array is written as null, and createStringArray returns null for it.
        parcel.writeStringArray(oAuths);
        // oAuthSignUpPending is the flag that getOAuths returns.
        parcel.writeInt(oAuthSignUpPending ? 1 : 0);
        parcel.writeValue(phoneVerified);
    }

    @SuppressWarnings("unchecked")
    protected UserModel(Parcel in) {
        accessToken = in.readString();
        refreshToken = in.readString();
        memberId = in.readString();
        phoneNumber = in.readString();
        mobileNumber = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        gender = in.readInt();
        dob = in.readString();
        dateOfBirth = in.readString();
        // The class loader lets readParcelable find AddressModel's creator.
        address = in.readParcelable(AddressModel.class.getClassLoader());
        // The cast is unchecked: the element type is not verified at run time, and only the class
        // loader decides how the elements are rebuilt.
        interests = (List<InterestModel>) in.readValue(InterestModel.class.getClassLoader());
        avatarUrl = in.readString();
        photo = in.readString();
        referralCode = in.readString();
        emailNewsletterAccepted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        smsNewsletterAccepted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        updateProfile = in.readInt() != 0;
        forceUpdateProfile = in.readInt() != 0;
        showExpand = in.readInt() != 0;
        // Reads the oAuths array before the pending flag, the same order as writeToParcel.
        oAuths = in.createStringArray();
        oAuthSignUpPending = in.readInt() != 0;
        // Read last, matching the final write, and keeps null, true and false distinct.
        phoneVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserModel> CREATOR = new Parcelable.Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            // Builds a plain UserModel through the protected constructor.
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };
}
