/*
 * Routes payment gateway SDK callbacks through server-side validation and an order-status lookup,
 * then reports the outcome to the shared session's listener. An ErrorResult from the SDK starts
 * enetsValidationCoroutine, observed by OrderCheckObserver; a true validation result starts
 * getOrderStatusCoroutine, observed by PaymentOutcomeObserver, which calls session.onValueChanged
 * only for status "SUCCESS". A PendingResult skips validation and goes straight to the
 * order-status lookup. All three stages read the companion's session, so it must be set before
 * callbacks arrive, and its context must be a LifecycleOwner.
 */
package app.payment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.data.points.PaymentTransactionModel
import app.data.points.ValidateBodyModel
import app.model.resource.ErrorModel
import app.model.resource.Resource
import app.model.resource.ResourceStatus as Status
import app.payment.model.WrapperValidateENets
import app.payment.viewmodel.enetsValidationCoroutine
import app.payment.viewmodel.getOrderStatusCoroutine
import app.response.model.ResultModel
import com.onegalleface.ogf.R
import app.payment.result.ErrorResult
import app.payment.result.PendingResult
import app.payment.result.ResultBase
import app.payment.result.ResultInfo
import payment.gateway.sdk.callback.ErrorCallback
import kotlinx.coroutines.Dispatchers

class PaymentManager2 {
    /**
     * A single shared instance observes every order-status LiveData; the emitted value is cast to
     * Resource<PaymentTransactionModel> without checking its type.
     */
    class PaymentOutcomeObserver private constructor() : Observer<Any> {
        companion object{
            val instance:PaymentOutcomeObserver = PaymentOutcomeObserver()
        }

        /**
         * A SUCCESS resource with null data, or a status other than SUCCESS or ERROR, falls
         * through without notifying the listener.
         */
        override fun onChanged(t: Any?) {
            val resource = (t as Resource<PaymentTransactionModel>)
            when(resource.status){
                Status.SUCCESS -> {
                    resource.data?.let { response ->
                        if(response is PaymentTransactionModel){
                            // Any other status string, for example "FAILED", is turned into the
                            // generic unsuccessful-payment error instead of a value change.
                            if(response.status == "SUCCESS")
                            {
                                session?.onValueChanged(response.amount,1,response.transactionDate)
                            }else{
                                reportPaymentError(PaymentManager2.instance)
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    val error = resource.error
                    // resource.error is forwarded as is, even when null, with the same code 1 used
                    // by the other error paths.
                    session?.listener?.onItemClick(error,1)
                }
                else -> {

                }
            }
        }
    }

    class OrderCheckObserver private constructor()  : Observer<Any> {
        companion object{
            val instance:OrderCheckObserver = OrderCheckObserver()
        }

        /**
         * The early return after starting the lookup keeps reportPaymentError from also firing. A
         * null session or viewModel returns silently, with no error reported.
         */
        override fun onChanged(t: Any?) {
            val result = t as WrapperValidateENets
            val resource = result.result
            when(resource.status){
                Status.SUCCESS -> {
                    resource.data?.let { data  ->
                        if(data is ResultModel){
                            if(data.result){
                                val currentSession = session ?: return
                                val orderModel = currentSession.orderModel
                                if (orderModel != null && currentSession.context != null) {
                                    val viewModel = currentSession.viewModel ?: return
                                    // A null order id is sent as an empty string rather than
                                    // aborting the lookup.
                                    val orderId = orderModel.id ?: ""
                                    // Adding Dispatchers.IO to viewModelScope's context runs the
                                    // request on the IO pool and cancels it when the ViewModel is
                                    // cleared. The builder starts only once observe() is called
                                    // below.
                                    liveData<Resource<Any>>(viewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
                                        getOrderStatusCoroutine(orderId)
                                    }.observe(currentSession.context as LifecycleOwner, PaymentOutcomeObserver.instance)
                                    return
                                }
                            }
                            // A failed validation, or a missing order or context, is reported as an error
                            reportPaymentError(PaymentManager2.instance)
                        }
                    }
                }
                Status.ERROR -> {
                    val error = resource.error
                    session?.listener?.onItemClick(error,1)
                }
                else -> {

                }
            }
        }
    }

    companion object{
        /**
         * Every path in this class reads this field, and a null session or a null context turns
         * each of them into a no-op.
         */
        var session:PaymentManager? = null

        var cachedInstance:PaymentManager2? = null

        val instance:PaymentManager2 = PaymentManager2()

        /**
         * Builds ErrorModel code 199 with the localized unsuccessful-payment message; when no
         * context is set, nothing is reported.
         */
        @JvmStatic
        public fun reportPaymentError(manager: PaymentManager2) {
            session?.context?.let { context ->
                ErrorModel(199).let { error ->
                    error.errorMessage = context.getString(R.string.error_payment_unsuccessful)
                    session?.listener?.onItemClick(error,1)
                }
            }
        }

        /**
         * An ErrorResult (transaction data, hmac, key id) goes on to server validation, and a
         * NETSPay PendingResult straight to the order status. Any other result with a context
         * present is reported as a payment error.
         */
        public val listener: ErrorCallback = object : ErrorCallback {
            override fun onSuccess(result: ResultBase?) {
                // Without a session context, no branch runs, including the error report in the
                // final else.
                session?.context?.let { context ->
                    if(result is ErrorResult){
                        // code becomes the request body; status and detail are passed alongside it.
                        val txnRes = result.code
                        val hmac = result.status
                        val keyId = result.detail
                        // If the session has no viewModel, the result is dropped without any error
                        // being reported.
                        session?.let {  nonNullSession ->
                            (nonNullSession.viewModel)?.let { nonNullViewModel ->
                                val eNetValidateBody = ValidateBodyModel(txnRes)
                                // The observer receives the validation wrapper, and that observer
                                // decides whether to go on to the order-status lookup.
                                liveData<WrapperValidateENets>(nonNullViewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
                                    enetsValidationCoroutine(hmac, keyId, eNetValidateBody)
                                }.observe(context as LifecycleOwner, OrderCheckObserver.instance)
                            }
                        }
                    }else if(result is PendingResult){
                        session?.let { nonNullSession ->
                            (nonNullSession.viewModel)?.let { nonNullViewModel ->
                                liveData<Resource<Any>>(nonNullViewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
                                    // This uses the same empty-string fallback for a missing order
                                    // id as OrderCheckObserver.
                                    getOrderStatusCoroutine(nonNullSession.orderModel?.id ?: "")
                                }.observe(context as LifecycleOwner, PaymentOutcomeObserver.instance)
                            }
                        }
                    }else{
                        reportPaymentError(instance)
                    }
                }
            }

            // String templates render a null info as "null", so a missing info yields
            // "ActionCode=null, ResponseCode:null". runOnUiThread delivers the error on the main
            // thread, and it needs the context to be an Activity.
            override fun onError(info: ResultInfo?) {
                session?.context?.let { context ->
                    ErrorModel(199).let { error ->
                        error.errorMessage = context.getString(R.string.error_payment_unsuccessful)
                        error.setErrorCodeDescription("ENets Error:ActionCode=${info?.actionCode}, ResponseCode:${info?.responseCode}")
                        (context as android.app.Activity).runOnUiThread { session?.listener?.onItemClick(error,1) }
                    }
                }
            }
        }
    }
}
