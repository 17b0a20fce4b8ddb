/*
 * Abstract binding for a referral screen. It exposes the campaign description text and its card,
 * the progress container, the referral code text, the share button and the title text as final
 * fields. The subclass supplies them in the order of the constructor's parameters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ReferralBinding extends ViewDataBinding {
  @NonNull
  public final TextView campaignDescription;
  @NonNull
  public final CardView campaignCard;
  @NonNull
  public final LinearLayout progressContainer;
  @NonNull
  public final TextView referralCode;
  @NonNull
  public final Button shareButton;
  @NonNull
  public final TextView titleText;

  /**
   * The parameters arrive in the order the subclass reads its slot array. Each exposed field is
   * assigned once and is final, so these references stay fixed for the life of the binding.
   */
  public ReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView campaignDescription, CardView campaignCard, LinearLayout headerContainer,
      TextView myReferralCodeTitle, LinearLayout progressContainer, TextView referralCode,
      Button shareButton, TextView titleText, View toolbarReferral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignDescription = campaignDescription;
    this.campaignCard = campaignCard;
    this.progressContainer = progressContainer;
    this.referralCode = referralCode;
    this.shareButton = shareButton;
    this.titleText = titleText;
  }
}
