package app.user.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel subclass with an empty body and no state.
 */
public final class AccountViewModel extends ViewModel {

}
