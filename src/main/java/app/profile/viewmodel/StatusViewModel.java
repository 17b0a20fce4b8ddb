package app.profile.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel with no state or methods of its own.
 */
public final class StatusViewModel extends ViewModel {

}
