package app.payment.viewmodel;

import k.q.b0;

/**
 * Declares no fields or methods of its own; the click handler takes its viewModelScope.
 */
public final class CreditCardListViewModel extends b0 {

}
