package app.payment

import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.data.points.RewardModel
import app.model.resource.ErrorModel
import app.model.resource.Resource
import app.payment.model.RequestPaymentModel
import app.payment.model.WrapperPaymentResponse
import app.payment.viewmodel.AddCartsCoroutine
import app.payment.viewmodel.CreateCartOrderCoroutine
import app.payment.viewmodel.PaymentChargeCoroutine
import app.payment.viewmodel.PaymentViewModel
import app.response.model.ResultOrderModel
import com.mall.payment.view.CreditCardListActivity
import com.onegalleface.ogf.R
import e.h.a.api.f
import e.h.a.api.g
import e.h.a.g.d
import kotlinx.coroutines.Dispatchers
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Runs the cart, then order, then payment chain. context must be both a LifecycleOwner and a
 * ViewModelStoreOwner, or the casts below throw ClassCastException.
 */
class PaymentManager(mContext: Context, mListener: Listener) :
		Listener {
	var viewModel: PaymentViewModel? = null
	var context: Context = mContext
	var listener: Listener = mListener
	var paymentModel: RequestPaymentModel? = null
	var orderModel: ResultOrderModel? = null

	/**
	 * Set once by initViewModel and handed to the payment screens as their session.
	 */
	var self: PaymentManager? = null

	/**
	 * The index picks the branch in PaymentObserver.onChanged: 0 handles the add-carts result and
	 * 1 handles the order result.
	 */
	val paymentModelObserver
			= PaymentObserver<WrapperPaymentResponse>(index = 0, manager = this)

	val orderModelObserver
			= PaymentObserver<WrapperPaymentResponse>(index = 1, manager = this)

	/**
	 * On success, reports status 2 with value 0.0 and the current time. The pattern pairs a
	 * 24-hour HH with the am/pm marker.
	 */
	val paymentResultObserver = Observer<Resource<Any>> { it ->

			when(it.status){
				Resource.Status.SUCCESS -> {
					listener.onValueChanged(
							value = 0.0,
							status = 2,
							paymentDate = DateTime().toString(DateTimeFormat.forPattern("dd/MM/yyyy HH:mm a"))
					)
				}
				Resource.Status.ERROR ->{
					listener.onItemClick(it.error, 2)
				}

			}

	}
	/**
	 * Each call creates a new LiveData and observer, so calling it twice sends the request twice.
	 * Nothing happens before initViewModel sets viewModel.
	 */
	fun updatePaymentModel(paymentModel: RequestPaymentModel){

		this.paymentModel = paymentModel

		viewModel?.run{
			liveData(
					context = Dispatchers.IO + viewModelScope.coroutineContext,
					block = AddCartsCoroutine(paymentModel)
			).observe(context as LifecycleOwner,paymentModelObserver)
		}

	}

	fun initViewModel(): PaymentManager?{
		// self is assigned only once, but viewModel is fetched again from the provider on every
		// call.
		if(self == null){
			self = this
		}
		 self?.apply {
			 viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(PaymentViewModel::class.java)
		}
		return self
	}


	class PaymentObserver<T>(private val index: Int, private val manager: PaymentManager): Observer<T>{
			override fun onChanged(t: T) {
				when(index){
					0 -> {
						val model = t as WrapperPaymentResponse
						when(model.result.status){
							Resource.Status.SUCCESS -> {
								// Null or non-list data ends the chain without any listener call.
								if(model.result.data != null && model.result.data is List<*>){
									val result = (model.result.data as ArrayList<RewardModel>)
									manager.apply {
										model.paymentModel.items = result
										this.viewModel?.run{
											liveData(
													context = Dispatchers.IO + viewModelScope.coroutineContext,
													block = CreateCartOrderCoroutine(model.paymentModel)
											).observe(context as LifecycleOwner,orderModelObserver)
										}
									}
								}
							}
							Resource.Status.ERROR ->{
								manager.apply {
									this.listener.onItemClick(model.result.error, status = 2)
								}
							}

						}

					}
					1 -> {
						val model = t as WrapperPaymentResponse
						when(model.result.status){
							Resource.Status.SUCCESS ->{
								if(model.result.data != null && model.result.data is ResultOrderModel){
									manager.orderModel = model.result.data as ResultOrderModel
									val orderModel = manager.orderModel
									var paymentType: Int
									// Type 2 applies when nothing is payable or the first reward's
									// sellingAmountUom equals 2. Otherwise the type is 1. A null
									// or empty rewards list throws here when the amount is
									// non-zero.
									paymentType = if(orderModel!!.paymentAmount != 0.0){
										if(orderModel.rewards!![0].sellingAmountUom?.equals(2) == true){
											2
										}else{
											1
										}
									}else{
										2
									}

									// With no order id, only the payment type is reported, with a
									// null error.
									if(orderModel.id.isNullOrEmpty()){
										manager.listener.onItemClick(
												status = paymentType,
												error = null
										)
									}else{
										// This is the same condition that gives type 2: the order
										// is charged directly, without a provider.
										if(orderModel.paymentAmount != 0.0 && orderModel.rewards!![0].sellingAmountUom?.equals(2) == true|| orderModel.paymentAmount == 0.0) {
											manager.viewModel?.run {
												liveData(
														context = Dispatchers.IO + viewModelScope.coroutineContext,
														block = PaymentChargeCoroutine(orderModel.id!!)
												).observe(manager.context as LifecycleOwner, manager.paymentResultObserver)
											}
										}else if(orderModel!!.paymentAmount!! > 0) {

											val preferences: SharedPreferences = manager.context.getSharedPreferences("my_prefs.xml" , AppCompatActivity.MODE_PRIVATE)

											// The provider comes from saved preferences. A missing
											// value reads as 0 and falls to the no-payment-method
											// error.
											when(preferences.getInt("payment_provider", 0)){
												1 ->{
													manager.self?.let { paymentManager ->
														if (PaymentManager2.instance == null) {
															PaymentManager2.instance = PaymentManager2
														}
														// The provider's session is always replaced with
														// this manager before the request.
														PaymentManager2.session = paymentManager
														val service = PaymentManager2.instance!!
														service.session?.let { session ->
															// eNETS request: validate the payload, show progress and send it
															val payload = orderModel.enetsPayload
															val sdk = g.a()
															val keyId = payload?.keyId
															val macValue = payload?.macValue
															val txnReq = payload?.txnReq
															val callback = service.listener
															val activity = session.context as AppCompatActivity
															g.d = true
															val tag = g.b
															e.h.a.d.a.c(tag,
																	"***************************************************************************")
															Log.i(tag, "ENETS_SDK_LOG : SDK VERSION 1.2.5(1)")
															Log.i(tag, "ENETS_SDK_LOG : Build Environment - UAT")
															Log.d(tag, "ENETS_SDK_LOG : Key ID: $keyId")
															Log.d(tag, "ENETS_SDK_LOG : HMAC: $macValue")
															Log.d(tag, "ENETS_SDK_LOG : Message: $txnReq")
															Log.d(tag,
																	"ENETS_SDK_LOG : Initiated from: " + activity.packageName
																			+ ":" + activity.javaClass.name)
															val sdkResult: e.h.a.g.h.c
															// Each failure branch builds an error result that
															// reaches callback.b at the end.
															if (e.h.a.g.b.j(keyId)) {
																e.h.a.d.a.b(tag, "KEY ID object cannot be null.")
																sdkResult = e.h.a.g.h.b.b("1000", "68001", "1")
															} else if (!e.h.a.g.b.j(macValue)) {
																// A non-cancellable dialog, so the user can't
																// dismiss it while the request runs.
																sdk.a = ProgressDialog(activity)
																sdk.a.setCancelable(false)
																sdk.a.setMessage("Please wait...")
																if (!e.h.a.g.b.i(activity)) {
																	e.h.a.d.a.b(tag,
																			"Internet is not available or current process does not have android.permission.ACCESS_NETWORK_STATE")
																	sdkResult = e.h.a.g.h.b.b("1000", "69001", "1")
																} else {
																	try {
																		d.c(sdk.a)
																		e.h.a.f.c.a().b(keyId, macValue, txnReq, 1, f(sdk, callback, activity))
																		// Once the request is dispatched, this returns
																		// before callback.b, so only failures call it here.
																		return
																	} catch (ex: e.h.a.b.c) {
																		e.h.a.d.a.b(g.b,
																				e.h.a.b.c::class.java.simpleName + ": " + ex.message)
																		d.b(sdk.a)
																		sdkResult = e.h.a.g.h.b.b("2100", "69004", "1")
																	} catch (ex: Exception) {
																		e.h.a.d.a.b(g.b,
																				ex.javaClass.simpleName + ": " + ex.message)
																		d.b(sdk.a)
																		sdkResult = e.h.a.g.h.b.b("2100", "69004", "1")
																	}
																}
															} else {
																e.h.a.d.a.b(tag, "HMAC object cannot be null.")
																sdkResult = e.h.a.g.h.b.b("1000", "68001", "1")
															}
															callback.b(sdkResult)
														}
													}
												}
												2 ->{
													CreditCardListActivity.paymentService = manager.self
													CreditCardListActivity.start(manager.context,orderModel)
												}
												else ->{
													manager.listener.onItemClick(
															status = paymentType,
															error = ErrorModel(199).apply {
																this.setErrorMessage(manager.context.getString(R.string.error_no_payment_method_found))
															}
													)
												}
											}

										}else{
											manager.listener.onItemClick(
													status = paymentType,
													error = ErrorModel(199).apply {
														this.setErrorMessage(manager.context.getString(R.string.error_unknown_error_happened))
													}
											)
										}
									}
								}
							}
							Resource.Status.ERROR ->{
								// The error status follows the first cart item's sellingAmountUom,
								// because the order data is unavailable on failure.
								val sellingAmountUom = manager.paymentModel?.items?.firstOrNull()?.sellingAmountUom
								manager.listener.onItemClick(model.result.error, status = if (sellingAmountUom == 2) 2 else 1)
							}
						}

					}
					else -> {
						// Any index other than 0 or 1 throws.
						throw NullPointerException()
					}

				}
			}


	}

	/**
	 * Forwards to the wrapped listener, so this manager can stand in as one.
	 */
	override fun onValueChanged(value: Double, status: Int, paymentDate: String) {
		listener.onValueChanged(value, status, paymentDate)
	}


	override fun onItemClick(error: ErrorModel?, status: Int) {
		listener.onItemClick(error, status)
	}
}
