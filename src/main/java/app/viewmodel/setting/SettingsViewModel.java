package app.viewmodel.setting;

import androidx.lifecycle.ViewModel;

/**
 * View model for the settings screen
 */
public final class SettingsViewModel extends ViewModel {

}
