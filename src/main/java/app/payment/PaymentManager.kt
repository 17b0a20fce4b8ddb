/*
 * Runs a checkout in three chained stages. updatePaymentModel adds cart items. The index-0
 * observer turns a successful list result into a cart order. The index-1 observer then charges the
 * order directly, hands it to a payment SDK or a card list screen picked by a stored preference,
 * or reports an error. Each stage is a liveData block run on Dispatchers.IO in the view model's
 * scope and observed with the context as LifecycleOwner, so initViewModel must run first and the
 * context must be both a LifecycleOwner and a ViewModelStoreOwner. Results reach the caller only
 * through the Listener's onValueChanged and onItemClick.
 */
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
import app.model.resource.ResourceStatus
import app.payment.model.RequestPaymentModel
import app.payment.model.WrapperPaymentResponse
import app.payment.viewmodel.addCartsCoroutine
import app.payment.viewmodel.createCartOrderCoroutine
import app.payment.viewmodel.paymentChargeCoroutine
import app.payment.viewmodel.PaymentViewModel
import app.response.model.ResultOrderModel
import com.mall.payment.view.CreditCardListActivity
import com.onegalleface.ogf.R
import app.payment.result.ResultCodes
import app.payment.result.ResultInfo
import app.payment.sdk.util.DialogUtils
import app.payment.sdk.util.StringUtils
import e.h.a.api.PaymentListCallback
import e.h.a.api.ProgressManager
import e.h.a.api.TransactionRequester
import e.h.a.log.Logger
import payment.gateway.sdk.exception.MissingFieldException
import kotlinx.coroutines.Dispatchers
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class PaymentManager(mContext: Context, mListener: Listener) :
		Listener {
	/**
	 * Stays null until initViewModel runs; every stage uses viewModel?.run, so without it
	 * updatePaymentModel silently does nothing.
	 */
	var viewModel: PaymentViewModel? = null
	var context: Context = mContext
	var listener: Listener = mListener
	/**
	 * The last request given to updatePaymentModel; the order-stage error branch reads its first
	 * item to choose the reported status.
	 */
	var paymentModel: RequestPaymentModel? = null
	/**
	 * Set only when the order stage succeeds with a ResultOrderModel.
	 */
	var orderModel: ResultOrderModel? = null

	/**
	 * Filled by initViewModel and read by both provider branches, which pass this manager on as
	 * the session or payment service.
	 */
	var self: PaymentManager? = null

	/**
	 * Index 0 makes this observer handle the add-to-cart result; the same instance is reused for
	 * every updatePaymentModel call.
	 */
	val paymentModelObserver
			= PaymentObserver<WrapperPaymentResponse>(index = 0, manager = this)

	/**
	 * Index 1 makes this observer handle the create-order result and start payment.
	 */
	val orderModelObserver
			= PaymentObserver<WrapperPaymentResponse>(index = 1, manager = this)

	/**
	 * On success, reports status 2 with value 0.0 and the current time. The pattern pairs a
	 * 12-hour hh with the am/pm marker.
	 */
	val paymentResultObserver = Observer<Resource<Any>> { it ->

			when(it.status){
				ResourceStatus.SUCCESS -> {
					listener.onValueChanged(
							0.0,
							2,
							DateTime().toString(DateTimeFormat.forPattern("dd/MM/yyyy hh:mm a"))
					)
				}
				ResourceStatus.ERROR ->{
					listener.onItemClick(it.error, 2)
				}
				else -> {
				}
			}

	}
	fun updatePaymentModel(paymentModel: RequestPaymentModel){

		this.paymentModel = paymentModel

		viewModel?.run{
			// Each call builds a new LiveData whose block runs once on IO and emits into the
			// observer below; the cast throws if the context is not a LifecycleOwner.
			liveData(
					context = viewModelScope.coroutineContext + Dispatchers.IO,
					block = { addCartsCoroutine(paymentModel) }
			).observe(context as LifecycleOwner,paymentModelObserver)
		}

	}

	/**
	 * Sets self to this on the first call only and returns it. The view model is fetched from the
	 * context as ViewModelStoreOwner, so repeat calls on the same owner get the same
	 * PaymentViewModel.
	 */
	fun initViewModel(): PaymentManager?{
		if(self == null){
			self = this
		}
		 self?.apply {
			 viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(PaymentViewModel::class.java)
		}
		return self
	}


	/**
	 * Handles a stage result by index: 0 for cart items, 1 for the order; any other index throws
	 * NullPointerException on the first change.
	 */
	class PaymentObserver<T>(private val index: Int, private val manager: PaymentManager): Observer<T>{
			override fun onChanged(t: T) {
				when(index){
					0 -> {
						val model = t as WrapperPaymentResponse
						when(model.result.status){
							ResourceStatus.SUCCESS -> {
								// A null or non-list result is ignored, so the flow just stops
								// with no callback.
								if(model.result.data != null && model.result.data is List<*>){
									val result = (model.result.data as ArrayList<RewardModel>)
									manager.apply {
										// The cart items are written into the request carried by
										// the response, and that request is what the order stage
										// receives.
										model.paymentModel.items = result
										this.viewModel?.run{
											liveData(
													context = viewModelScope.coroutineContext + Dispatchers.IO,
													block = { createCartOrderCoroutine(model.paymentModel) }
											).observe(context as LifecycleOwner,orderModelObserver)
										}
									}
								}
							}
							ResourceStatus.ERROR ->{
								manager.apply {
									this.listener.onItemClick(model.result.error, 2)
								}
							}
							else -> {
							}

						}

					}
					1 -> {
						val model = t as WrapperPaymentResponse
						when(model.result.status){
							ResourceStatus.SUCCESS ->{
								if(model.result.data != null && model.result.data is ResultOrderModel){
									manager.orderModel = model.result.data as ResultOrderModel
									val orderModel = manager.orderModel
									var paymentType: Int
									// Picks the status reported with any error. A nonzero amount
									// whose first reward has sellingAmountUom 2 gives 2, any other
									// nonzero amount gives 1, and zero gives 2; for example 25.0
									// with uom 1 gives 1. A nonzero amount requires rewards to be
									// non-null and non-empty, or this throws.
									paymentType = if(orderModel!!.paymentAmount != 0.0){
										if(orderModel.rewards!![0].sellingAmountUom?.equals(2) == true){
											2
										}else{
											1
										}
									}else{
										2
									}

									// A missing or empty order id ends the flow with a null error
									// and the computed type; nothing is charged.
									if(orderModel.id.isNullOrEmpty()){
										manager.listener.onItemClick(
												null,
												paymentType
										)
									}else{
										// Reads as (nonzero amount and uom 2) or zero amount, so
										// these orders are charged directly by id with an empty
										// second argument. For example 0.0, or 25.0 with uom 2, is
										// charged here, while 25.0 with uom 1 goes to the provider
										// choice.
										if(orderModel.paymentAmount != 0.0 && orderModel.rewards!![0].sellingAmountUom?.equals(2) == true|| orderModel.paymentAmount == 0.0) {
											manager.viewModel?.run {
												liveData(
														context = viewModelScope.coroutineContext + Dispatchers.IO,
														block = { paymentChargeCoroutine(orderModel.id!!, "") }
												).observe(manager.context as LifecycleOwner, manager.paymentResultObserver)
											}
										}else if(orderModel!!.paymentAmount!! > 0) {

											// The provider is read from private preferences. A
											// missing key gives 0, which falls to the
											// no-payment-method error.
											val preferences: SharedPreferences = manager.context.getSharedPreferences("my_prefs.xml" , AppCompatActivity.MODE_PRIVATE)

											when(preferences.getInt("payment_provider", 0)){
												1 ->{
													manager.self?.let { paymentManager ->
														if (PaymentManager2.cachedInstance == null) {
															// The cached instance is filled once and then kept
															// across payments.
															PaymentManager2.cachedInstance = PaymentManager2.instance
														}
														// The block below reads the session back, so this
														// manager's context must be an AppCompatActivity for
														// the cast.
														PaymentManager2.session = paymentManager
														val service = PaymentManager2
														service.session?.let { session ->
															// eNETS request: validate the payload, show progress and send it
															val payload = orderModel.enetsPayload
															val sdk = ProgressManager.getInstance()
															val keyId = payload?.keyId
															val macValue = payload?.macValue
															val txnReq = payload?.txnReq
															val callback = service.listener
															val activity = session.context as AppCompatActivity
															ProgressManager.debugEnabled = true
															val tag = ProgressManager.TAG
															Logger.info(tag,
																	"***************************************************************************")
															Log.i(tag, "ENETS_SDK_LOG : SDK VERSION 1.2.5(1)")
															Log.i(tag, "ENETS_SDK_LOG : Build Environment - UAT")
															Log.d(tag, "ENETS_SDK_LOG : Key ID present: ${keyId != null}")
															Log.d(tag, "ENETS_SDK_LOG : HMAC present: ${macValue != null}")
															Log.d(tag, "ENETS_SDK_LOG : Message present: ${txnReq != null}")
															Log.d(tag,
																	"ENETS_SDK_LOG : Initiated from: " + activity.packageName
																			+ ":" + activity.javaClass.name)
															val sdkResult: ResultInfo
															// Each failure branch builds an error result that
															// reaches callback.onError at the end.
															if (StringUtils.isNullOrEmpty(keyId)) {
																Logger.error(tag, "KEY ID object cannot be null.")
																sdkResult = ResultCodes.buildResultForCode("1000", "68001", "1")
															} else if (!StringUtils.isNullOrEmpty(macValue)) {
																// The dialog is created only once both keyId and
																// macValue are present, and it cannot be cancelled
																// by the user.
																sdk.progressDialog = ProgressDialog(activity)
																sdk.progressDialog.setCancelable(false)
																sdk.progressDialog.setMessage("Please wait...")
																// Network availability is checked before the dialog
																// is shown, so an offline failure never leaves a
																// dialog on screen.
																if (!StringUtils.isNetworkAvailable(activity)) {
																	Logger.error(tag,
																			"Internet is not available or current process does not have android.permission.ACCESS_NETWORK_STATE")
																	sdkResult = ResultCodes.buildResultForCode("1000", "69001", "1")
																} else {
																	try {
																		DialogUtils.show(sdk.progressDialog)
																		// PaymentListCallback receives the SDK holder with
																		// its dialog, the service listener and the activity,
																		// and the result is reported from there.
																		TransactionRequester.getInstance().sendTransaction(keyId, macValue, txnReq, 1, PaymentListCallback(sdk, callback, activity))
																		// Once the request is dispatched, this returns
																		// before callback.onError, so only failures call it here.
																		return
																	} catch (ex: MissingFieldException) {
																		Logger.error(ProgressManager.TAG,
																				MissingFieldException::class.java.simpleName + ": " + ex.message)
																		// Each caught failure dismisses the dialog before
																		// the error result is built; both catches produce
																		// the same result codes.
																		DialogUtils.dismiss(sdk.progressDialog)
																		sdkResult = ResultCodes.buildResultForCode("2100", "69004", "1")
																	} catch (ex: Exception) {
																		Logger.error(ProgressManager.TAG,
																				ex.javaClass.simpleName + ": " + ex.message)
																		DialogUtils.dismiss(sdk.progressDialog)
																		sdkResult = ResultCodes.buildResultForCode("2100", "69004", "1")
																	}
																}
															} else {
																Logger.error(tag, "HMAC object cannot be null.")
																sdkResult = ResultCodes.buildResultForCode("1000", "68001", "1")
															}
															callback.onError(sdkResult)
														}
													}
												}
												2 ->{
													// The card list screen gets this manager as its
													// payment service before it is started with the
													// order.
													CreditCardListActivity.paymentService = manager.self
													CreditCardListActivity.start(manager.context,orderModel)
												}
												else ->{
													manager.listener.onItemClick(
															ErrorModel(199).apply {
																this.setErrorMessage(manager.context.getString(R.string.error_no_payment_method_found))
															},
															paymentType
													)
												}
											}

										}else{
											// Reached only when the amount is nonzero, the uom is
											// not 2 and the amount is not positive, for example
											// -5.0 with uom 1.
											manager.listener.onItemClick(
													ErrorModel(199).apply {
														this.setErrorMessage(manager.context.getString(R.string.error_unknown_error_happened))
													},
													paymentType
											)
										}
									}
								}
							}
							ResourceStatus.ERROR ->{
								val sellingAmountUom = manager.paymentModel?.items?.firstOrNull()?.sellingAmountUom
								// Reports 2 only if the first request item has sellingAmountUom 2;
								// with no items or any other uom it reports 1.
								manager.listener.onItemClick(model.result.error, if (sellingAmountUom == 2) 2 else 1)
							}
							else -> {
							}
						}

					}
					else -> {
						throw NullPointerException()
					}

				}
			}


	}

	/**
	 * Both Listener methods forward unchanged to the wrapped listener, so this manager can be
	 * passed wherever a Listener is expected.
	 */
	override fun onValueChanged(value: Double, status: Int, paymentDate: String) {
		listener.onValueChanged(value, status, paymentDate)
	}


	override fun onItemClick(error: ErrorModel?, status: Int) {
		listener.onItemClick(error, status)
	}
}
