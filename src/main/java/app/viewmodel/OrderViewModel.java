package app.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Declares no members of its own; everything is inherited from ViewModel.
 */
public final class OrderViewModel extends ViewModel {
}
