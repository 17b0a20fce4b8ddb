package app.payment.viewmodel;

import k.q.b0;

/**
 * Declares no fields or methods of its own beyond its superclass.
 */
public final class PaymentViewModel extends b0 {

}
