/*
 * Turns a payment configuration response into a bottom-sheet list of payment methods, launches the
 * screen or external app for the chosen method, and maps what comes back into success or error
 * results on the ErrorCallback. validatePaymentList must run first: it filters the service list,
 * stores paymentItems, paymentResponse and selectedPaymentId, and decides whether the sheet runs
 * in single-payment mode. setupDialog then builds the list, or in single-payment mode skips the
 * choice and calls startPayment at once. startPayment opens a card or direct-debit activity, or
 * checks for the wallet app and requests QR data in the background; onActivityResult branches on
 * the request code, handling the two QR codes inline and passing every other code to
 * handlePaymentResult. The isDirectDebit flag set in startPayment carries over to pick the error
 * codes reported there.
 */
package app.payment.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.quamera.enets.view.DeeplinkInterceptorActivity;
import com.quamera.enets.view.OTPCallBackWebView;
import com.quamera.enets.view.PaymentCardDetails;
import com.onegalleface.ogf.R;

import e.h.a.api.ApsQrDataCallable;
import e.h.a.api.ProgressManager;
import e.h.a.api.TransactionRequester;
import payment.gateway.sdk.callback.ErrorCallback;
import app.payment.callback.RecyclerTouchListener;
import app.payment.sdk.config.AppConfig;
import app.payment.exception.RequestException;
import app.payment.exception.ServiceException;
import e.h.a.log.Logger;
import e.h.a.model.ApiResult;
import e.h.a.model.ConfigDefaults;
import e.h.a.model.ConfigResponse;
import e.h.a.model.ConfigResponse.ConfigMessage;
import e.h.a.model.ConfirmResponse;
import e.h.a.model.ConfirmResponse.ConfirmMessage;
import e.h.a.model.PaymentServiceInfo;
import e.h.a.model.QrResponse;
import app.payment.sdk.util.DialogUtils;
import app.payment.util.PaymentType;
import app.payment.sdk.util.StringUtils;
import app.payment.result.ErrorResult;
import app.payment.result.PendingResult;
import app.payment.result.ResultCodes;
import app.payment.result.ResultInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import tasks.TaskRunner;

/**
 * Bottom sheet entry point of the payment flow.
 * <p>
 * Shows the list of available payment options and starts the sub-module
 * the end user selects by clicking one of them.
 */
public final class QrPaymentActivity extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * log tag
     */
    public static final String TAG = QrPaymentActivity.class.getSimpleName();
    /**
     * used to check QR payment is executing / active
     */
    public static QrPaymentActivity activeInstance = null;
    /**
     * is VisaMaster
     */
    public static boolean isVisaMaster = false;
    /**
     * is amex
     */
    public static boolean isAmex = false;
    /**
     * Recycler view to show payment modes.
     */
    public RecyclerView paymentList;
    /**
     * application context
     */
    public Context context;
    /**
     * result callback
     */
    public ErrorCallback callback;
    /**
     * stores view
     */
    public View contentView;
    /**
     * payment adaptor method
     */
    public PaymentAdapter adapter = null;
    /**
     * initial payment response
     */
    public ConfigResponse paymentResponse = null;
    /**
     * transaction random
     */
    public String txnRand = "";
    /**
     * direct debit transaction
     */
    public boolean isDirectDebit = false;
    /**
     * check payment list displayed
     */
    public boolean isListShown = false;
    /**
     * only one payment mode
     */
    public boolean isSinglePayment = false;
    /**
     * payment item list data model.
     */
    public List<PaymentServiceInfo> paymentItems = null;
    /**
     * single payment service id
     */
    public String selectedPaymentId = "";
    /**
     * bottom sheet slide call back
     */
    public BottomSheetBehavior.BottomSheetCallback sheetCallback = new
            BottomSheetBehavior.BottomSheetCallback() {
                /**
                 * When bottomsheet changes; a hidden sheet dismisses the fragment
                 */
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    // Only state 5 reacts, and even then a single-payment sheet stays up, because
                    // in that mode setupDialog collapses it to zero peek height and starts the
                    // payment itself.
                    if (newState == 5) {
                        if (!isSinglePayment) {
                            QrPaymentActivity.this.dismiss();
                        }
                    }
                }

                /**
                 * When bottomsheet slides
                 */
                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }
            };

    /**
     * hands the QR data to the deeplink interceptor.
     */
    public static void startDeeplinkPayment(QrPaymentActivity fragment, QrResponse response) {
        // Packs the QR string from the response message into a bundle; request code 24004 is what
        // onActivityResult matches to parse the returned deeplink.
        Bundle bundle = new Bundle();
        bundle.putString("ENETS_QR_DATA", response.getMessage().getQrData());
        Intent intent = new Intent(fragment.getContext(), DeeplinkInterceptorActivity.class);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 24004);
    }

    /**
     * hands the QR data to the NetsPay bill pay action.
     */
    public static void startBillPayment(QrPaymentActivity fragment, QrResponse response) {
        // The intent is pinned to the wallet package with a bill-pay action and flags the caller
        // as a merchant app; request code 24003 selects the extras-based branch of
        // onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putString("com.quamera.netspay.intent.extra.QR_DATA", response.getMessage().getQrData());
        Intent intent = new Intent();
        intent.setAction("com.quamera.netspay.action.BILL_PAY");
        intent.setPackage("com.quamera.netspay");
        intent.putExtra("com.quamera.netspay.intent.extra.MERCHANT_APP", true);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 24003);
    }

    /**
     * Creates the dialog and captures the context that setupDialog, startPayment and the adapter
     * use; setupDialog checks it for null and reports an error instead of inflating.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Logger.info(TAG, "init");
        final com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(getContext(), getTheme());
        this.context = getContext();
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sheet is dismissed before any branch runs, so every result path, success or error,
        // closes the sheet; the callbacks below still fire afterwards.
        dismiss();
        // 24004 comes from startDeeplinkPayment. A missing intent, a URI lacking retCode or
        // source, or any exception all end in a generic error built from 5101 and 69076, with a
        // last argument of 2 or 3.
        if (requestCode == 24004) {
            try {
                ResultInfo resultInfo;
                if (data == null) {
                    Logger.error(TAG, "Payment may not be successful. Intent object or uri is null.");
                    resultInfo = ResultCodes.buildResultForCode("5101", "69076", "2");
                    callback.onError(resultInfo);
                    return;
                }

                Logger.debug(TAG, "Intent : " + data);
                Uri uri = Uri.parse(data.getStringExtra("KEY_ENETS_DEEPLINK"));
                Logger.debug(TAG, "Incoming Deeplink URI [processNetspaySpecDeeplinkDetails]: " + uri);
                boolean isValidUri = false;
                if (null != uri) {
                    Set<String> queryParams = uri.getQueryParameterNames();
                    if (queryParams.contains("retCode") && queryParams.contains("source")) {
                        isValidUri = true;
                    }
                }
                // The cancel check runs only once the URI is valid; with an invalid URI a
                // cancelled result still gets the generic error rather than the mapped cancel
                // code.
                if (isValidUri) {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        // Cancellation maps the fixed code 69076 through mapDeepLinkCode, and
                        // mapCreditCode then turns the mapped code into the message stored in the
                        // ResultInfo.
                        String errorCode = ResultCodes.mapDeepLinkCode("69076");
                        String errorMessage = ResultCodes.mapCreditCode(errorCode);
                        Logger.error(TAG, "Deeplink interceptor returned result cancelled");
                        Logger.error(TAG, "Final Error Code : " + errorCode);
                        resultInfo = new ResultInfo(errorCode, errorMessage);
                        callback.onError(resultInfo);
                        return;
                    }
                    String source = uri.getQueryParameter("source");
                    String returnCode = uri.getQueryParameter("retCode");
                    // transactionDetails is only logged; the success result carries fixed values,
                    // not anything taken from the URI.
                    String txnDetails = uri.getQueryParameter("transactionDetails");
                    Logger.debug(TAG, "URI Source: " + source);
                    Logger.debug(TAG, "Return Code: " + returnCode);
                    Logger.debug(TAG, "Transaction Details: " + txnDetails);
                    // Only retCode 1004 counts as success, reported as a PendingResult with code
                    // 00000; any other value goes through the same two-step mapping as the cancel
                    // case.
                    if ("1004".equals(returnCode)) {
                        Logger.info(TAG, "Transaction successful.");
                        Objects.requireNonNull(ProgressManager.getInstance());
                        PendingResult result = new PendingResult("00000", "com.quamera.netspay");
                        callback.onSuccess(result);
                    } else {
                        Logger.error(TAG, "Error Code : " + returnCode);
                        String errorCode = ResultCodes.mapDeepLinkCode(returnCode);
                        String errorMessage = ResultCodes.mapCreditCode(errorCode);
                        Logger.error(TAG, "Final Error Code : " + errorCode);
                        resultInfo = new ResultInfo(errorCode, errorMessage);
                        callback.onError(resultInfo);
                    }
                } else {
                    Logger.error(TAG, "URI is invalid. Payment may not be successful");
                    resultInfo = ResultCodes.buildResultForCode("5101", "69076", "2");
                    callback.onError(resultInfo);
                }
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage());
                final ResultInfo error = ResultCodes.buildResultForCode("5101", "69076", "3");
                callback.onError(error);
            }
        } else if (requestCode == 24003) {
            try {
                ResultInfo resultInfo;
                if (data == null) {
                    Logger.error(TAG, "Payment may not successful. Intent object is null.");
                    resultInfo = ResultCodes.buildResultForCode("5101", "69076", "2");
                    callback.onError(resultInfo);
                    return;
                }
                Logger.error(TAG, "Intent : " + data);
                Bundle extras = data.getExtras();
                if (extras != null) {
                    for (String key : extras.keySet()) {
                        Logger.error(TAG, String.format("Key : %s, Value : %s", key, String.valueOf(extras.get(key))));
                    }
                }
                String key1 = data.getStringExtra("com.quamera.enets.view.extra.KEY1");
                String key2 = data.getStringExtra("com.quamera.enets.view.extra.KEY2");
                Logger.error(TAG, "key 1 : " + key1);
                Logger.error(TAG, "key 2 : " + key2);
                // A missing status extra defaults to false, so an absent flag is treated as a
                // failed transaction.
                boolean trxStatus = data.getBooleanExtra("com.quamera.enets.view.extra.TXN_STATUS", false);
                if (!trxStatus) {
                    String errorCode = data.getStringExtra("com.quamera.enets.view.extra.ERROR_CODE");
                    // An empty or missing error code falls back to 69076 before the
                    // wallet-specific mapping, so the caller always gets a mapped code.
                    if (StringUtils.isNullOrEmpty(errorCode)) {
                        errorCode = "69076";
                    }
                    Logger.error(TAG, "Error Code : " + errorCode);
                    errorCode = ResultCodes.mapNetsPayCode(errorCode);
                    String errorMessage = ResultCodes.mapCreditCode(errorCode);
                    Logger.error(TAG, "Final Error Code : " + errorCode);
                    resultInfo = new ResultInfo(errorCode, errorMessage);
                    callback.onError(resultInfo);
                    return;
                }
                Logger.info(TAG, "Transaction successful.");
                if (data.getBooleanExtra("com.quamera.enets.view.extra.TXN_STATUS", false)) {
                    PendingResult result = new PendingResult("00000", "NetsPay");
                    callback.onSuccess(result);
                } else {
                    Logger.info(TAG, "Transaction not successful.");
                    resultInfo = ResultCodes.buildResultForCode("5101", "69076", "3");
                    callback.onError(resultInfo);
                }
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage());
                final ResultInfo error = ResultCodes.buildResultForCode("5101", "69076", "3");
                callback.onError(error);
            }
        } else {
            // Any other request code, including 24006 from the card screen and 24001 from the
            // direct-debit screen, goes to handlePaymentResult, which relies on isDirectDebit as
            // startPayment left it.
            this.handlePaymentResult(resultCode, data);
        }
    }

    /**
     * Inflate the layout for this fragment
     *
     * @param dialog
     * @param style
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Runs after onCreateDialog, so context comes from there; setRetainInstance keeps this
        // fragment object, and with it paymentItems and paymentResponse, across configuration
        // changes.
        setRetainInstance(true);
        if (this.context == null) {
            Logger.error(TAG, "Fragment context is null.");
            callback.onError(ResultCodes.buildResultForCode("2100", "68001", "1"));
            return;
        }
        contentView = View.inflate(this.context, R.layout.modal_bottomsheet, null);
        if (contentView.getParent() != null) {
            final ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null)
                parent.removeView(contentView);
        }
        // setContentView places the view inside the dialog's sheet container, and that container's
        // CoordinatorLayout params hold the behaviour fetched next.
        dialog.setContentView(contentView);
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        // Only a BottomSheetBehavior receives the callback and the peek height; any other
        // behaviour leaves the sheet with its defaults.
        if (null != behavior && behavior instanceof BottomSheetBehavior) {
            final BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) behavior;
            // replaces all registered callbacks with this one
            sheetBehavior.setBottomSheetCallback(sheetCallback);
            // Portrait uses a peek height of -1; landscape waits for the first layout pass and
            // uses the content's measured height as the peek.
            if (this.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                sheetBehavior.setPeekHeight(-1);
            } else {
                contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so the peek height is set once, from
                        // the first measurement; a content height of 640 px gives a 640 px peek.
                        contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int height = contentView.getMeasuredHeight();
                        sheetBehavior.setPeekHeight(height);
                    }
                });
            }
        }
        // In single-payment mode no choice is shown, so on show the sheet is collapsed to zero
        // peek while startPayment runs below.
        if (isSinglePayment) {
            getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    com.google.android.material.bottomsheet.BottomSheetDialog d = (com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface;
                    // design_bottom_sheet is the Material dialog's sheet container; requesting
                    // layout on the coordinator's parent applies the new zero peek.
                    FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setPeekHeight(0); //height want to display
                    coordinatorLayout.getParent().requestLayout();
                }
            });
        }
        getDialog().getWindow().clearFlags(2);
        final View view = contentView;
        // paymentItems must already be filled by validatePaymentList; a null list throws here,
        // before the list is built.
        Logger.info(TAG, "Payment list size " + paymentItems.size());
        this.paymentList = view.findViewById(R.id.pay_list);
        // The adapter copies the paymentItems reference when constructed, so assigning a new list
        // to paymentItems later does not change what the rows show.
        adapter = new PaymentAdapter();
        paymentList.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        paymentList.setLayoutManager(layoutManager);
        paymentList.addItemDecoration(new DividerDecoration(context));
        paymentList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        paymentList.setAdapter(adapter);
        isListShown = false;
        Logger.debug(TAG, "Parent Activity is: " + getActivity().getClass().getName());
        // With one option the choice is made for the user from selectedPaymentId; otherwise taps
        // on rows are routed through PaymentItemClickListener.
        if (isSinglePayment) {
            Logger.info(TAG, "Service list size 1");
            startPayment(selectedPaymentId);
        } else {
            paymentList.addOnItemTouchListener(new RecyclerTouchListener(context, new PaymentItemClickListener(this)));
        }
    }

    /**
     * build QR request
     *
     * @param paymentId payment mode id.
     * @return the request, or null if it cannot be built
     */
    public final ConfirmResponse buildQrRequest(final String paymentId) {
        // Builds the QR request from paymentResponse: txnRand and the reference come from the
        // validated message, and the merchant id from the first service entry whose id contains
        // paymentId as a substring, so APS would match an id such as APS_QR.
        try {
            final ConfirmResponse request = new ConfirmResponse();
            final ConfirmMessage message = request.new ConfirmMessage();
            final ConfigMessage info = getValidPaymentInfo(paymentResponse);
            // getValidPaymentInfo gives null for a missing response or message, an empty service
            // list or an empty txnRand, and no request is built.
            if (info == null) {
                return null;
            }
            // txnRand is also stored on the fragment, so the field holds the value from the last
            // request built.
            txnRand = info.getTxnRand();
            message.setTxnRand(txnRand);
            message.setNetsTxnRef(info.getNetsTxnRef());
            final List<PaymentServiceInfo> serviceInfoList = info.getPaymentServiceInfoList();
            PaymentServiceInfo serviceInfo = null;
            if (serviceInfoList != null && serviceInfoList.size() != 0) {
                for (int i = 0; i < serviceInfoList.size(); i++) {
                    final PaymentServiceInfo candidate = serviceInfoList.get(i);
                    if (candidate.getPaymentServiceId().contains(paymentId)) {
                        serviceInfo = candidate;
                        break;
                    }
                }
            }
            // When no entry matched, serviceInfo is still null here; the exception lands in the
            // catch, the method returns null, and startPayment reports that as 69004.
            message.setNetsMid(serviceInfo.getNetsMid());
            message.setNetsMidIndicator("I");
            message.setPaymentMode("QR");
            request.setStatus(paymentResponse.getStatus());
            request.setMessage(message);
            message.setClientInfo(StringUtils.getClientInfo(this.context));
            return request;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * handle payment result.
     *
     * @param resultCode
     * @param data
     */
    public final void handlePaymentResult(final int resultCode, final Intent data) {
        // On RESULT_OK every failure builds an error whose first code is 2200 when isDirectDebit
        // is true and 2300 otherwise, with a last argument of 3; the non-OK branch uses the same
        // prefixes with a last argument of 1.
        if (resultCode == Activity.RESULT_OK) {
            try {
                ResultInfo result;
                if (data == null) {
                    Logger.error(TAG, "Payment was not successful. Intent object is null.");
                    if (isDirectDebit) {
                        result = ResultCodes.buildResultForCode("2200", "68001", "3");
                        callback.onError(result);
                    } else {
                        result = ResultCodes.buildResultForCode("2300", "68001", "3");
                        callback.onError(result);
                    }
                    return;
                }
                // The success extra is read as a Serializable and cast to ConfigDefaults; a value
                // of another type throws ClassCastException, which the catch turns into the 68001
                // error.
                if (data.getSerializableExtra("com.quamera.enets.view.extra.SUCCESS_STATUS") == null) {
                    Logger.error(TAG, "Payment was not successful. Intent object is null.");
                    if (isDirectDebit) {
                        result = ResultCodes.buildResultForCode("2200", "68001", "3");
                        callback.onError(result);
                    } else {
                        result = ResultCodes.buildResultForCode("2300", "68001", "3");
                        callback.onError(result);
                    }
                    return;
                }
                final ConfigDefaults response = (ConfigDefaults) data.getSerializableExtra("com.quamera.enets.view.extra.SUCCESS_STATUS");
                if (response == null) {
                    Logger.error(TAG, "Payment response object is null.");
                    if (isDirectDebit) {
                        result = ResultCodes.buildResultForCode("2200", "68001", "3");
                        callback.onError(result);
                    } else {
                        result = ResultCodes.buildResultForCode("2300", "68001", "3");
                        callback.onError(result);
                    }
                    return;
                }

                // The second value is checked before the first; if it is missing the error is
                // 69005, whatever the first value holds.
                if (StringUtils.isNullOrEmpty(response.defaultValueTwo)) {
                    Logger.error(TAG, "HMAC is null or empty.");
                    if (isDirectDebit) {
                        result = ResultCodes.buildResultForCode("2200", "69005", "3");
                        callback.onError(result);
                    } else {
                        result = ResultCodes.buildResultForCode("2300", "69005", "3");
                        callback.onError(result);
                    }
                    return;
                }
                // Success needs non-empty first and second values; the third is passed along
                // unchecked and may be empty.
                if (!StringUtils.isNullOrEmpty(response.defaultValueOne)) {
                    Logger.info(TAG, "Transaction successful.");
                    ErrorResult finalResult = new ErrorResult(response.defaultValueOne, response.defaultValueTwo, response.defaultValueThree);
                    callback.onSuccess(finalResult);
                } else {
                    Logger.error(TAG, "Transaction data is null.");
                    if (isDirectDebit) {
                        // The detail code differs by path here: 69034 for direct debit and 69045
                        // otherwise.
                        result = ResultCodes.buildResultForCode("2200", "69034", "3");
                        callback.onError(result);
                    } else {
                        result = ResultCodes.buildResultForCode("2300", "69045", "3");
                        callback.onError(result);
                    }
                }
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage());
                ResultInfo error;
                if (isDirectDebit) {
                    error = ResultCodes.buildResultForCode("2200", "68001", "3");
                } else {
                    error = ResultCodes.buildResultForCode("2300", "68001", "3");
                }
                callback.onError(error);
            }
        } else {
            // A non-empty cancelled-status extra is passed through unmapped as the error code,
            // with the action-status extra as its message; without it the generic 68001 error is
            // sent.
            try {
                ResultInfo result;
                if (data == null) {
                    Logger.error(TAG, "Payment was not successful. Intent object is null.");
                    if (isDirectDebit) {
                        result = ResultCodes.buildResultForCode("2200", "68001", "1");
                        callback.onError(result);
                    } else {
                        result = ResultCodes.buildResultForCode("2300", "68001", "1");
                        callback.onError(result);
                    }
                    return;
                }
                final String cancelledStatus = data.getStringExtra("com.quamera.enets.view.extra.CANCELLED_STATUS");
                String actionStatus;
                if (!StringUtils.isNullOrEmpty(cancelledStatus)) {
                    Logger.error(TAG, cancelledStatus);
                    actionStatus = data.getStringExtra("com.quamera.enets.view.extra.ACTION_STATUS");
                    result = new ResultInfo(cancelledStatus, actionStatus);
                    callback.onError(result);
                    return;
                }
                Logger.error(TAG, "Payment was not successful. Error message object is null.");
                if (isDirectDebit) {
                    result = ResultCodes.buildResultForCode("2200", "68001", "1");
                    callback.onError(result);
                } else {
                    result = ResultCodes.buildResultForCode("2300", "68001", "1");
                    callback.onError(result);
                }
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage());
                Logger.error(TAG, "Payment was not successful. Unknown error occurred.");
                ResultInfo error;
                if (isDirectDebit) {
                    error = ResultCodes.buildResultForCode("2200", "68001", "1");
                } else {
                    error = ResultCodes.buildResultForCode("2300", "68001", "1");
                }
                callback.onError(error);
            }
        }
    }

    /**
     * start payment with id
     *
     * @param id payment mode id.
     */
    public final void startPayment(final String id) {
        Logger.info(TAG, "***************************************************************************");
        Logger.info(TAG, id);
        // Dispatches on the type fromCode derives from id; an id of any other type reaches the
        // default and returns without calling the callback.
        final PaymentType paymentType = PaymentType.fromCode(id);
        switch (paymentType) {
            case CC:
            case CC_AMEX:
                // isDirectDebit is set before launching so handlePaymentResult picks the 2300
                // codes when the card screen returns on 24006.
                isDirectDebit = false;
                final ApiResult data = new ApiResult();
                final Intent enetsPaymentOptionSelection = new Intent(context, PaymentCardDetails.class);
                final Bundle extras = new Bundle();
                // The full configuration response and the callback are wrapped in an ApiResult and
                // serialized by Gson into a single string extra.
                data.configResponse = paymentResponse;
                data.txnInfo = callback;
                extras.putString("com.quamera.enets.view.extra.PaymentMethodsListFragment.PAY_DATA", new Gson().toJson(data));
                enetsPaymentOptionSelection.putExtras(extras);
                QrPaymentActivity.this.startActivityForResult(enetsPaymentOptionSelection, 24006);
                break;
            case DD:
                isDirectDebit = true;
                final Intent ddIntent = new Intent(context, OTPCallBackWebView.class);
                final Bundle data2 = new Bundle();
                // The global AppConfig.creditCardMode is cleared before the direct-debit screen
                // opens; only txnRand and the choice DD are passed, not the whole response.
                AppConfig.creditCardMode = false;
                final ConfigMessage paymentInfo = getValidPaymentInfo(paymentResponse);
                if (paymentInfo == null) {
                    // Without a valid configuration the screen is not opened and error 2200 with
                    // 69005 is reported.
                    this.callback.onError(ResultCodes.buildResultForCode("2200", "69005", "1"));
                    return;
                }
                data2.putString("com.quamera.enets.view.extra.PaymentMethodsListFragment.TXN_RAND", paymentInfo.getTxnRand());
                data2.putString("com.quamera.enets.view.extra.PaymentMethodsListFragment.CHOICE", "DD");
                ddIntent.putExtras(data2);
                QrPaymentActivity.this.startActivityForResult(ddIntent, 24001);
                break;
            case NETSPAY:
                // context is fetched again when null, since the app checks and the progress dialog
                // below need it.
                if (context == null) {
                    context = getContext();
                }
                Objects.requireNonNull(ProgressManager.getInstance());
                try {
                    Objects.requireNonNull(ProgressManager.getInstance());
                    boolean isAppAvailable;
                    // With debugEnabled only installation is checked; otherwise the app must also
                    // handle the URI scheme, so an installed app that cannot handle it still
                    // counts as unavailable.
                    if (ProgressManager.debugEnabled) {
                        isAppAvailable = StringUtils.isAppInstalled("com.quamera.netspay", context);
                    } else {
                        boolean isInstalled = StringUtils.isAppInstalled("com.quamera.netspay", context);
                        boolean canHandleScheme = StringUtils.canHandleScheme("netspay", context);
                        if (!canHandleScheme) {
                            Logger.error(TAG, "URI with scheme: netspay and host: payment cannot be handled");
                        }
                        isAppAvailable = isInstalled && canHandleScheme;
                    }
                    Logger.debug(TAG, "is App Available: " + isAppAvailable);
                    // An unavailable app dismisses the sheet and reports 2500 with 69071, and no
                    // request is sent.
                    if (!isAppAvailable) {
                        Logger.error(TAG, "Please install [com.quamera.netspay] app before proceeding.");
                        dismissSheet();
                        callback.onError(ResultCodes.buildResultForCode("2500", "69071", "1"));
                        return;
                    }
                } catch (ServiceException s) {
                    Logger.error(TAG, "Please install [com.quamera.netspay] app before proceeding.");
                    callback.onError(ResultCodes.buildResultForCode("2500", "69071", "1"));
                    return;
                }

                final ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("Please wait...");
                progressDialog.setCancelable(false);
                final ErrorCallback errorCallback = callback;
                try {
                    // The request is built before the network check; no network gives 69001, a
                    // null request gives 69004, and in both cases the progress dialog is never
                    // shown.
                    final ConfirmResponse apsRequest = buildQrRequest("APS");
                    ResultInfo resultInfo;
                    if (!StringUtils.isNetworkAvailable(context)) {
                        Logger.error(TAG, "Internet is not available.");
                        resultInfo = ResultCodes.buildResultForCode("2500", "69001", "1");
                        errorCallback.onError(resultInfo);
                    } else if (apsRequest != null) {
                        DialogUtils.show(progressDialog);
                        final TransactionRequester requester = TransactionRequester.getInstance();
                        // The progress dialog and the callback captured above are handed to
                        // QrPaymentCallback together with this fragment.
                        final QrPaymentCallback qrCallback = new QrPaymentCallback(this, progressDialog, errorCallback, "com.quamera.netspay", "netspay");
                        try {
                            // generates the QR data in the background
                            TaskRunner.run(new ApsQrDataCallable(requester, apsRequest, qrCallback, 2));
                        } catch (Exception e) {
                            // A failure to start the task is rethrown as RequestException so the
                            // outer catch dismisses the progress dialog and the sheet and reports
                            // 68001.
                            Logger.error(TransactionRequester.TAG, e.getMessage());
                            throw new RequestException(e.getMessage());
                        }
                    } else {
                        Logger.error(TAG, "QR request object is null.");
                        resultInfo = ResultCodes.buildResultForCode("2500", "69004", "1");
                        errorCallback.onError(resultInfo);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, e.getMessage());
                    DialogUtils.dismiss(progressDialog);
                    dismissSheet();
                    errorCallback.onError(ResultCodes.buildResultForCode("2500", "68001", "1"));
                }
                break;
            default:
                //Do nothing
                break;
        }
    }

    /**
     * removes all payment option from list which are not supported
     *
     * @return 0 if the list is usable, 1 or 2 on an invalid response
     */
    public int validatePaymentList(final ConfigResponse response) {
        // Must run before setupDialog: it fills paymentItems and, when it returns 0, stores
        // response in paymentResponse for buildQrRequest and startPayment. isSinglePayment is
        // cleared first, so only the one-entry path sets it again.
        Logger.debug(TAG, "Validate Payment List : " + response.toString());
        isSinglePayment = false;
        String errorMessage;
        if (response.getMessage() != null) {
            if (response.getMessage().getPaymentServiceInfoList() == null || response.getMessage().getPaymentServiceInfoList().size() == 0) {
                Logger.error(TAG, "Payment response service list either null or empty.");
                return 2;
            }
            List<PaymentServiceInfo> infoList;
            infoList = response.getMessage().getPaymentServiceInfoList();
            PaymentType amexPaymentType = PaymentType.CC_AMEX;
            PaymentType visaMasterPaymentType = PaymentType.CC;
            List<PaymentServiceInfo> validInfoList = new ArrayList<>();
            // The static card flags come from the unfiltered list, and this method only ever sets
            // them to true, so both can be true although only one card entry is kept.
            if (StringUtils.containsType(infoList, visaMasterPaymentType)) {
                isVisaMaster = true;
                Logger.debug(TAG, " is_Visa_Master = true");
            }
            if (StringUtils.containsType(infoList, amexPaymentType)) {
                isAmex = true;
                Logger.debug(TAG, " is_Amex = true");
            }
            try {
                // Keeps the first entry of each kind, as judged by containsType on the kept list:
                // DD and NETSPAY once each, and the two card types share one slot. For example
                // [CC_AMEX, DD, CC, DD, QR] becomes [CC_AMEX, DD].
                for (int i = 0; i < infoList.size(); i++) {
                    final PaymentServiceInfo info = infoList.get(i);
                    final PaymentType paymentType = PaymentType.fromCode(info.getPaymentServiceId());
                    switch (paymentType) {
                        case DD:
                        case NETSPAY:
                            if (!StringUtils.containsType(validInfoList, paymentType)) {
                                validInfoList.add(info);
                            }
                            break;
                        case CC:
                        case CC_AMEX:
                            if (!StringUtils.containsType(validInfoList, visaMasterPaymentType) && !StringUtils.containsType(validInfoList, amexPaymentType)) {
                                validInfoList.add(info);
                            }
                            break;
                        default:
                            //Do nothing
                            break;
                    }
                }
            } catch (Exception e) {
                // Any exception while filtering discards the whole list, and the method then
                // returns 2.
                Logger.error(TAG, "An error occurred in removeItems");
                validInfoList = null;
            }
            this.paymentItems = validInfoList;
            if (paymentItems == null) {
                return 2;
            }
            // Any size other than one returns 0 with isSinglePayment false, including an empty
            // list when every entry was dropped.
            if (paymentItems.size() != 1) {
                this.paymentResponse = response;
                return 0;
            }
            Logger.info(TAG, "Service list size 1");
            // A single entry with a non-empty id turns on single-payment mode; a null entry or an
            // empty id returns 1 and leaves paymentResponse unchanged.
            PaymentServiceInfo singleSelectedPayment = paymentItems.get(0);
            if (singleSelectedPayment == null) {
                errorMessage = "PaymentInfoListDataModel is null";
            } else {
                selectedPaymentId = singleSelectedPayment.getPaymentServiceId();
                if (!StringUtils.isNullOrEmpty(selectedPaymentId)) {
                    isSinglePayment = true;
                    this.paymentResponse = response;
                    return 0;
                }
                errorMessage = "singleSelectedPayment is null";
            }
        } else {
            errorMessage = "Payment response message data is null.";
        }
        Logger.error(TAG, errorMessage);
        return 1;
    }

    /**
     * api validate payment response object.
     *
     * @param response
     * @return the message data, or null if it is not usable
     */
    public static ConfigMessage getValidPaymentInfo(final ConfigResponse response) {
        // Static and reading only its argument; buildQrRequest and the direct-debit path of
        // startPayment both rely on its null result to stop.
        if (response == null) {
            return null;
        }
        final ConfigMessage paymentInfo = response.getMessage();
        if (paymentInfo == null) {
            return null;
        }
        if (paymentInfo.getPaymentServiceInfoList() == null || paymentInfo.getPaymentServiceInfoList().size() == 0) {
            return null;
        }
        if (StringUtils.isNullOrEmpty(paymentInfo.getTxnRand())) {
            return null;
        }
        return paymentInfo;
    }

    /**
     * dismiss the active instance
     */
    public final void dismissSheet() {
        // Dismisses whatever the static activeInstance holds, which need not be this fragment;
        // when it is null nothing is dismissed.
        com.google.android.material.bottomsheet.BottomSheetDialogFragment active = activeInstance;
        if (active != null) {
            active.dismiss();
        }
    }

    /**
     * divider decoration.
     */
    public final class DividerDecoration extends RecyclerView.ItemDecoration {

        /**
         * divider.
         */
        public Drawable divider;

        /**
         * constructors
         */
        public DividerDecoration(final Context context) {
            // The drawable is loaded once per decoration; onDraw reuses it, moving its bounds for
            // each row.
            divider = context.getDrawable(R.drawable.line_divider);
        }

        /**
         * draws the divider
         *
         * @param canvas  context
         * @param parent  parent
         * @param state   view state
         */
        @Override
        public void onDraw(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
            // Each attached row gets a divider across the list's padded width, starting below the
            // row's bottom margin and as tall as the drawable; row bottom 120, margin 4 and height
            // 2 give bounds from 124 to 126.
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }
    }

    /**
     * class to handle list.
     */
    public final class PaymentAdapter extends RecyclerView.Adapter {
        /**
         * list of payment options.
         */
        public List<PaymentServiceInfo> items = paymentItems;

        /**
         * call for bind the view holder.
         *
         * @param viewHolder the holder view.
         * @param iPos       position of the item view.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int iPos) {
            // Rows are filled from the type fromCode derives from the service id; both card types
            // share one label and icon, and QR rows show the raw service id.
            final PaymentViewHolder holder = (PaymentViewHolder) viewHolder;
            final PaymentServiceInfo item = items.get(iPos);
            final PaymentType paymentType;
            {
                paymentType = PaymentType.fromCode(item.getPaymentServiceId());
                switch (paymentType) {
                    case DD:
                        holder.icon.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.enets));
                        holder.label.setText("Direct Debit");
                        break;
                    case CC:
                    case CC_AMEX:
                        holder.icon.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.credit_card2));
                        holder.label.setText("Credit Card");
                        break;
                    case QR:
                        holder.label.setText(item.getPaymentServiceId());
                        holder.icon.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.credit_card));
                        break;
                    case NETSPAY:
                        Objects.requireNonNull(ProgressManager.getInstance());
                        // In debug mode the bundled icon and a fixed label are used; otherwise
                        // icon and label come from the installed wallet package through
                        // PackageManager.
                        if (ProgressManager.debugEnabled) {
                            final Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.netspay);
                            holder.icon.setImageBitmap(icon);
                            Objects.requireNonNull(ProgressManager.getInstance());
                            holder.label.setText("NetsPay");
                        } else {
                            try {
                                Objects.requireNonNull(ProgressManager.getInstance());
                                final Drawable icon = context.getPackageManager().getApplicationIcon("com.quamera.netspay");
                                holder.icon.setImageDrawable(icon);
                                final ApplicationInfo ai = context.getPackageManager().getApplicationInfo("com.quamera.netspay", 0);
                                final String applicationName = context.getPackageManager().getApplicationLabel(ai).toString();
                                holder.label.setText(applicationName);
                            } catch (PackageManager.NameNotFoundException e) {
                                // A missing package still produces a row, with a placeholder icon,
                                // a not-installed label and a fixed text colour.
                                Logger.error(TAG, "Could not find package name");
                                holder.icon.setImageResource(R.drawable.ic_qr_wallet_not_present);
                                Objects.requireNonNull(ProgressManager.getInstance());
                                holder.label.setText("QR Wallet App (com.quamera.netspay) not Installed");
                                holder.label.setTextColor(-8355712);
                            }
                        }
                        break;
                    default:
                        //Do nothing
                        break;
                }
            }
        }

        /**
         * crate the payment view holder.
         *
         * @param parent view group object
         * @param iPos   view type.
         * @return payment view holder.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int iPos) {
            // The view-type argument, named iPos here, is ignored, so every row uses the same
            // layout; attachToRoot is false because RecyclerView attaches rows itself.
            final View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.payment_list_row, parent, false);
            return new PaymentViewHolder(view);
        }

        /**
         * return count of payment options.
         *
         * @return get payment options size.
         */
        @Override
        public int getItemCount() {
            // Counts the list captured at construction; if paymentItems was null then, this
            // throws.
            return items.size();
        }

        /**
         * handle the payment view set, find view id commands handled here.
         */
        public class PaymentViewHolder extends RecyclerView.ViewHolder {

            /**
             * payment option icon.
             */
            public ImageView icon;
            /**
             * payment options label.
             */
            public TextView label;

            /**
             * Constructor
             *
             * @param view view.
             */
            public PaymentViewHolder(final View view) {
                // Both views are looked up once per holder, so binding a recycled row does not
                // search the layout again.
                super(view);
                icon = view.findViewById(R.id.pay_image);
                label = view.findViewById(R.id.payment_name);
            }
        }
    }
}
