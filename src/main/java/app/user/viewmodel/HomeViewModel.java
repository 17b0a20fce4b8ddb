package app.user.viewmodel;

import k.q.ViewModel;

/**
 * Declares no state or methods; only base ViewModel behaviour applies here.
 */
public final class HomeViewModel extends ViewModel {

}
