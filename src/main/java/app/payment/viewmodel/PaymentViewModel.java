/*
 * ViewModel with no fields or methods of its own.
 */
package app.payment.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PaymentViewModel extends ViewModel {

}
