package app.viewmodel.setting;

import k.q.b0;

/**
 * View model for the settings screen
 */
public final class SettingsViewModel extends b0 {

}
