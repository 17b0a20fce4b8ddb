package app.payment.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Declares no fields or methods of its own; the click handler takes its viewModelScope.
 */
public final class CreditCardListViewModel extends ViewModel {

}
