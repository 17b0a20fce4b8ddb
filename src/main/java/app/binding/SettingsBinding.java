/*
 * Abstract binding for a settings screen. It exposes the app version text, the content container,
 * the progress container and two switches, for notifications and fingerprint login, as final
 * fields. The subclass passes them in the constructor's parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final SwitchCompat notificationStatus;
  @NonNull
  public final LinearLayout progressContainer;
  @NonNull
  public final SwitchCompat switchFingerprintLogin;

  /**
   * The subclass fills these parameters from fixed slots of its mapped array, so their order here
   * sets which slot feeds which field. The exposed fields are final and assigned once.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion, LinearLayout container, TextView language, TextView languageTitle,
      SwitchCompat notificationStatus, LinearLayout progressContainer,
      SwitchCompat switchFingerprintLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.container = container;
    this.notificationStatus = notificationStatus;
    this.progressContainer = progressContainer;
    this.switchFingerprintLogin = switchFingerprintLogin;
  }
}
