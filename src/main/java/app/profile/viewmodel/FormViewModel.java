package app.profile.viewmodel;

import k.q.ViewModel;

/**
 * Declares no state or methods; only base ViewModel behaviour applies here.
 */
public final class FormViewModel extends ViewModel {

}
