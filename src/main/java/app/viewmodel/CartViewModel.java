package app.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Adds no fields or methods; all behaviour comes from ViewModel.
 */
public final class CartViewModel extends ViewModel {
}
