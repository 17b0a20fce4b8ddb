package app.payment.viewmodel;

import k.q.b0;

/**
 * Declares no fields or methods of its own; the click handler passes it to k.n.a.f.
 */
public final class CreditCardListViewModel extends b0 {

}
