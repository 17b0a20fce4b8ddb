package app.viewmodel.placeholder;

import androidx.lifecycle.ViewModel;

/**
 * View model for placeholders
 */
public final class PlaceholderViewModel extends ViewModel {
}
