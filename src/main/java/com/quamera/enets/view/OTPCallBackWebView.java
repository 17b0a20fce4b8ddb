/*
 * Runs a payment's bank authentication step inside a WebView and reports the outcome through
 * PaymentResultSender. onCreate takes credit-card (3DS) or direct-debit mode from AppConfig and
 * checks the Intent extras. It then builds a form body and POSTs it to a fixed gateway URL: a
 * Base64 PaReq with TermUrl, MD and acsUrl for credit cards, or txnRand, paymentMode and
 * clientInfo for debit. OtpCallbackWebViewClient restarts a 75-second timeout on each page start,
 * cancels it when a page finishes, and turns SSL and main-frame load errors into result codes by
 * matching the failing URL. The final page ends the flow through the JavaScript bridge named
 * "Android", which yields a success Intent or a cancelled or error result. Most result codes use
 * "2300" in credit-card mode and "2200" in debit mode.
 */
package com.quamera.enets.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.onegalleface.ogf.R;

import app.payment.sdk.config.AppConfig;
import e.h.a.log.Logger;
import e.h.a.model.ConfigDefaults;
import app.payment.ui.BaseActivity;
import app.payment.ui.OtpChromeClient;
import app.payment.ui.OtpPageErrorTask;
import app.payment.ui.OtpPageLoadedTask;
import app.payment.ui.OtpProgressDialog;
import app.payment.ui.OtpTimeoutTask;
import app.payment.sdk.util.PaymentResultSender;
import app.payment.sdk.util.StringUtils;
import app.payment.result.ResultCodes;
import app.payment.result.ResultInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import androidx.appcompat.app.AppCompatActivity;

/*
 * Handles direct debit and credit card payments.
 */
public final class OTPCallBackWebView extends BaseActivity {

    /**
     * Loads the gateway and bank pages. It is set from the layout in onCreate, set up by
     * configureWebView, and destroyed three seconds after onDestroy, after which it is null.
     */
    public WebView mainWebView;
    /**
     * Only onDestroy touches it: if it is non-null, it is cleared and destroyed after the same
     * three-second delay as mainWebView.
     */
    public WebView backupWebView;
    /**
     * Created in onCreate as an OtpProgressDialog that the user cannot dismiss.
     */
    public ProgressDialog progressDialog;
    /**
     * Set to this activity at the start of onCreate. Every result path casts it to
     * AppCompatActivity, so it must be set before any result is sent.
     */
    public Context activityContext;

    public final String logTag = OTPCallBackWebView.class.getSimpleName();

    // In these fields accept data via Intent Extras
    public boolean creditCardMode = false;
    /**
     * Credit-card inputs are copied from the PaymentCardDetails extras only after all four pass
     * the blank checks in onCreate. If they were never filled, the empty defaults make
     * buildThreeDsData return null.
     */
    public String acsUrl = "";
    public String parReq = "";
    public String termUrl = "";
    public String md = "";
    /**
     * Debit inputs are read from the PaymentMethodsListFragment extras. buildDebitRequest returns
     * an empty string if either one is blank.
     */
    public String txnRand = "";
    public String paymentMode = "";

    /**
     * Form body posted in debit mode; it stays empty until onCreate builds it.
     */
    public String debitRequestData = "";
    /**
     * 3DS form body, kept in a field because shouldOverrideUrlLoading posts the same bytes again
     * to each URL navigated to in credit-card mode.
     */
    public byte[] threeDsData = null;

    /**
     * The handler and the timeout runnable are replaced together on each page start and read by
     * cancelTimeout. Both stay null until the first onPageStarted.
     */
    public Handler handler = null;
    public Runnable timeoutRunnable = null;
    public ConstraintLayout constraintLayout = null;
    public OTPCallBackWebView activityRef = null;

    /**
     * Stops the pending page timeout before posting OtpPageLoadedTask to the UI thread, so the
     * timeout cannot fire after a page has finished or failed. It is static and takes the activity
     * so the web client's callbacks can call it.
     */
    public static void hideLoading(final OTPCallBackWebView callbackActivity) {
        callbackActivity.cancelTimeout();
        callbackActivity.runOnUiThread(new OtpPageLoadedTask(callbackActivity));
    }

    /**
     * Must run before any URL is loaded. It turns JavaScript on, disables caching and file access,
     * and allows zoom. Credit-card mode turns off the wide viewport and starts at a 350 percent
     * scale. Debit mode uses the wide viewport with overview mode and an initial scale of 0, which
     * leaves WebView at its default.
     */
    public final void configureWebView(final WebView mainWebView) {
        final WebSettings webSettings = mainWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(false);
        if (creditCardMode) {
            webSettings.setUseWideViewPort(false);
        } else {
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        if (creditCardMode) {
            mainWebView.setInitialScale(350);
        } else {
            mainWebView.setInitialScale(0);
        }
        // Exposes the bridge to page scripts as the object "Android"; the result page calls
        // returnDataToAppAndroid on it.
        mainWebView.addJavascriptInterface(new OtpCallbackJsBridge(activityContext), "Android");
        // Passing true also removes cached files on disk, so no earlier page content is reused.
        mainWebView.clearCache(true);
    }

    /*
     * Constructs data bytes that is to be set a post data
     */
    public final byte[] buildThreeDsData() {
        // PaReq is encoded before the checks, so a blank parReq is still encoded and then
        // discarded by the first check.
        final byte[] encodedParReq = encodePaReq();

        if (StringUtils.isBlank(parReq)) {
            return null;
        }

        if (StringUtils.isBlank(termUrl)) {
            return null;
        }

        if (StringUtils.isBlank(md)) {
            return null;
        }

        // encodePaReq returns null when encoding threw, which ends here as a null body.
        if (encodedParReq == null || encodedParReq.length == 0) {
            return null;
        }

        byte[] threeDsDataStrBytes = null;
        final byte[] threeDsData;

        try {
            // Worked example: parReq "abc", termUrl "T", md "M" and acsUrl "A" give the parts
            // "PaReq=YWJj" and "&TermUrl=T&MD=M&acsUrl=A", which are passed to StringUtils.concat
            // to form the POST body. The values are inserted exactly as given.
            final String threeDsDataStr = "&TermUrl=" + termUrl + "&MD=" + md +  "&acsUrl=" + acsUrl;
            threeDsDataStrBytes = threeDsDataStr.getBytes();
            threeDsData = StringUtils.concat(encodedParReq, threeDsDataStrBytes);
        } catch (final Exception ex) {
            Logger.error(logTag, ex.getMessage());
            return threeDsDataStrBytes;
        }

        Logger.debug(logTag, "3DS data " + threeDsData);
        return threeDsData;
    }

    /*
     * Constructs non-3DS transaction request
     */
    public final String buildDebitRequest() {
        if (StringUtils.isBlank(txnRand)) {
            return "";
        }

        if (StringUtils.isBlank(paymentMode)) {
            return "";
        }

        String debitRequestBuilder;

        try {
            // Example: txnRand "R1" and paymentMode "P" give
            // "txnRand=R1&paymentMode=P&clientInfo=" followed by whatever
            // StringUtils.getClientInfo returns for this activity.
            debitRequestBuilder = "txnRand=" + txnRand +
                    "&paymentMode=" + paymentMode +
                    "&clientInfo=" + StringUtils.getClientInfo(activityContext);
        } catch (Exception ex) {
            Logger.error(logTag, ex.getMessage());
            return "";
        }

        Logger.debug(logTag, "BankList Data " + debitRequestBuilder);
        return debitRequestBuilder;
    }

    /**
     * Builds the bytes "PaReq=" plus the Base64 of parReq's bytes in the platform default charset.
     * Any exception is logged and null is returned, which buildThreeDsData treats as failure.
     */
    public final byte[] encodePaReq() {
        final String paramName = "PaReq=";
        byte[] encodedParReq = null;

        try {
            final byte[] paramNameData = paramName.getBytes();
            final byte[] parReqData = parReq.getBytes();
            // This is the basic Base64 encoder, with padding and no line breaks. For example,
            // "abc" becomes "YWJj" and "ab" becomes "YWI=".
            final byte[] parReqEncoded = java.util.Base64.getEncoder().encode(parReqData);
            encodedParReq = StringUtils.concat(paramNameData, parReqEncoded);
        } catch (final Exception ex) {
            Logger.error(logTag, ex.getMessage());
        }

        return encodedParReq;
    }

    /**
     * Checks run before setContentView. No network, no extras, or a blank credit-card field sends
     * an error result and returns early without building the view. Otherwise the layout and
     * toolbar are set up and the first POST is made.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent callerIntent = getIntent();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The mode comes from the global AppConfig, not from the Intent. It picks the result-code
        // prefix used below: "2300" for credit card, "2200" for debit.
        creditCardMode = AppConfig.creditCardMode;
        ResultInfo resultInfo;
        // Must be assigned before the first sendResult call below, which casts it.
        activityContext = this;

        // With no network, both modes report 69001 with action 1, differing only in the prefix.
        if (!StringUtils.isNetworkConnected(this)) {
            Logger.error(logTag, "Internet is not available.");

            if (creditCardMode) {
                resultInfo = ResultCodes.buildResultForCode("2300", "69001", "1");
            } else {
                resultInfo = ResultCodes.buildResultForCode("2200", "69001", "1");
            }

            PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) activityContext);
            return;
        } else if (callerIntent != null && callerIntent.getExtras() != null) {
            if (creditCardMode) {
                setTitle("Credit Card");
            } else {
                setTitle("Direct Debit");
            }

            final Bundle extras = callerIntent.getExtras();

            // Debit extras are read without checks here; buildDebitRequest catches blanks later.
            if (!creditCardMode) {
                txnRand = extras.getString("com.quamera.enets.view.extra.PaymentMethodsListFragment.TXN_RAND");
                paymentMode = extras.getString("com.quamera.enets.view.extra.PaymentMethodsListFragment.CHOICE");
            } else {
                // Credit-card extras are checked in a fixed order. A blank ACS_URL reports 69042,
                // and the first blank among PAR_REQ, TERM_URL and MD reports 69005. The fields are
                // filled only when all four are present.
                if (StringUtils.isBlank(extras.getString("com.quamera.enets.view.extra.PaymentCardDetails.ACS_URL"))) {
                    resultInfo = ResultCodes.buildResultForCode("2300", "69042", "1");
                    PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) activityContext);
                    return;
                } else if (StringUtils.isBlank(extras.getString("com.quamera.enets.view.extra.PaymentCardDetails.PAR_REQ"))) {
                    resultInfo = ResultCodes.buildResultForCode("2300", "69005", "1");
                    PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) activityContext);
                    return;
                } else if (StringUtils.isBlank(extras.getString("com.quamera.enets.view.extra.PaymentCardDetails.TERM_URL"))) {
                    resultInfo = ResultCodes.buildResultForCode("2300", "69005", "1");
                    PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) activityContext);
                    return;
                } else if (StringUtils.isBlank(extras.getString("com.quamera.enets.view.extra.PaymentCardDetails.MD"))) {
                    resultInfo = ResultCodes.buildResultForCode("2300", "69005", "1");
                    PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) activityContext);
                    return;
                } else {
                    acsUrl = extras.getString("com.quamera.enets.view.extra.PaymentCardDetails.ACS_URL");
                    parReq = extras.getString("com.quamera.enets.view.extra.PaymentCardDetails.PAR_REQ");
                    termUrl = extras.getString("com.quamera.enets.view.extra.PaymentCardDetails.TERM_URL");
                    md = extras.getString("com.quamera.enets.view.extra.PaymentCardDetails.MD");
                }
            }
        } else {
            if (creditCardMode) {
                resultInfo = ResultCodes.buildResultForCode("2300", "68001", "1");
            } else {
                resultInfo = ResultCodes.buildResultForCode("2200", "68001", "1");
            }

            PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) activityContext);
            return;
        }

        try {
            setContentView(R.layout.activity_otpcall_back_web_view);
            mainWebView = findViewById(R.id.otp_callback);
            final Toolbar myToolbar = findViewById(R.id.toolbar);
            setSupportActionBar(myToolbar);
            constraintLayout = findViewById(R.id.otp_callbackConstraintLayout);
            activityRef = this;

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
        } catch (final Exception ex) {
            Logger.error(logTag, ex.getMessage());
            resultInfo = ResultCodes.buildResultForCode(creditCardMode ? "2300" : "2200", "68001", "1");
            PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) activityContext);
        }

        try {
            // Configuration comes before the client and the first postUrl, so JavaScript and the
            // bridge are active when the first page loads.
            activityRef.configureWebView(mainWebView);
            mainWebView.getSettings().setSupportMultipleWindows(true);
            progressDialog = new OtpProgressDialog(OTPCallBackWebView.this, OTPCallBackWebView.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Please wait...");
            mainWebView.setWebViewClient(new OtpCallbackWebViewClient());
            mainWebView.setWebChromeClient(new OtpChromeClient(OTPCallBackWebView.this));

            if (creditCardMode) {
                // A null or empty body reports 69045. A blank acsUrl with a valid body reports
                // 69042.
                threeDsData = buildThreeDsData();

                if (threeDsData != null && threeDsData.length != 0) {
                    if (!StringUtils.isBlank(acsUrl)) {
                        // The 3DS body is posted to a fixed gateway redirect page, not to acsUrl;
                        // acsUrl travels inside the body.
                        mainWebView.postUrl("https://uat2.gateway.example/GW2/pluginpages/acsRedirectForMobile.jsp?", threeDsData);
                    } else {
                        resultInfo = ResultCodes.buildResultForCode("2300", "69042", "1");
                        PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) activityContext);
                    }
                } else {
                    resultInfo = ResultCodes.buildResultForCode("2300", "69045", "1");
                    PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) activityContext);
                }
            } else {
                // Cookies are wiped before the debit POST, so no earlier bank session goes with
                // it.
                clearCookies(this);
                debitRequestData = buildDebitRequest();

                if (!StringUtils.isBlank(debitRequestData)) {
                    String postUrl = "https://uat2.gateway.example/GW2/debit/init";
                    mainWebView.postUrl(postUrl, debitRequestData.getBytes());
                    Logger.info(logTag, postUrl);
                    Logger.info(logTag, debitRequestData);
                } else {
                    resultInfo = ResultCodes.buildResultForCode("2200", "69034", "1");
                    PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) activityContext);
                }
            }
        } catch (final Exception ex) {
            // Any exception while configuring the WebView or posting reports 68001 with action 1
            // for the current mode.
            Logger.error(logTag, ex.getMessage());

            if (creditCardMode) {
                resultInfo = ResultCodes.buildResultForCode("2300", "68001", "1");
            } else {
                resultInfo = ResultCodes.buildResultForCode("2200", "68001", "1");
            }

            PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) activityContext);
        }
    }

    /**
     * Clears cookies and schedules each existing WebView to clear its history, SSL preferences and
     * form data and then be destroyed three seconds later on that view's thread. Exceptions during
     * that cleanup are ignored. The timeout is cancelled both directly and through hideLoading,
     * which also posts OtpPageLoadedTask.
     */
    @Override
    public void onDestroy() {

        clearCookies(this);

        if (mainWebView != null) {
            mainWebView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        mainWebView.clearHistory();
                        mainWebView.clearSslPreferences();
                        mainWebView.clearFormData();
                        mainWebView.destroy();
                        mainWebView = null;
                    } catch (Exception ex) {
                    }
                }
            }, 3000);
        }

        if (backupWebView != null) {
            backupWebView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        backupWebView.clearHistory();
                        backupWebView.clearSslPreferences();
                        backupWebView.clearFormData();
                        backupWebView.destroy();
                        backupWebView = null;
                    } catch (Exception ex) {
                    }
                }
            }, 3000);
        }

        cancelTimeout();
        hideLoading(this);

        finish();
        super.onDestroy();
    }

    /**
     * Sends 69006 with action 1 for the current mode. The back button and the back key call it,
     * and the toolbar Up item sends the same codes.
     */
    public final void cancelPayment() {
        PaymentResultSender.sendResult(
                ResultCodes.buildResultForCode(creditCardMode ? "2300" : "2200",
                        "69006", "1"), (AppCompatActivity) activityContext);
    }

    /**
     * On API 22 and above, removes all cookies with no callback and flushes the store. On older
     * versions, the removal of all cookies and session cookies is wrapped in a CookieSyncManager
     * start, stop and sync.
     */
    public void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Logger.info("OTPCallBackWebView", "Using clearCookies code for API >=" + String.valueOf(Build.VERSION_CODES.LOLLIPOP_MR1));
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            Logger.info("OTPCallBackWebView", "Using clearCookies code for API <" + String.valueOf(Build.VERSION_CODES.LOLLIPOP_MR1));
            CookieSyncManager cookieSyncMngr=CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager=CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /**
     * Web client that runs the page lifecycle. Each page start runs OtpPageErrorTask and restarts
     * the timeout, each finish cancels it through hideLoading, and failures become result codes.
     * It reads and writes the outer activity's handler, timeoutRunnable, creditCardMode and
     * threeDsData.
     */
    public class OtpCallbackWebViewClient extends WebViewClient {
        public final OTPCallBackWebView owner = OTPCallBackWebView.this;
        /**
         * Set to false when a page finishes; nothing here sets it back to true on a new page
         * start.
         */
        public boolean pageLoading = true;

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
            OTPCallBackWebView.hideLoading(OTPCallBackWebView.this);
            final String logTag = OTPCallBackWebView.this.logTag;
            String error2 = null;
            // The cases are SslError's constants: 0 not yet valid, 1 expired, 2 hostname mismatch,
            // 3 untrusted authority. Any other code gets the generic text.
            switch (error.getPrimaryError()) {
                case 3:
                    error2 = "Certificate Authority is not trusted.";
                    break;
                case 2:
                    error2 = "Certificate Hostname mismatch.";
                    break;
                case 1:
                    error2 = "Certificate has expired.";
                    break;
                case 0:
                    error2 = "Certificate is not yet valid.";
                    break;
                default:
                    error2 = "SSL Certificate error.";
                    break;
            }
            Logger.error(logTag, error2);
            ResultInfo resultInfo;
            if (OTPCallBackWebView.this.creditCardMode) {
                resultInfo = ResultCodes.buildResultForCode("2300", "68001", "3");
            } else {
                resultInfo = ResultCodes.buildResultForCode("2200", "68001", "3");
            }
            PaymentResultSender.sendResult(resultInfo, (AppCompatActivity)OTPCallBackWebView.this.activityContext);
        }

        @Override
        public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger.info(OTPCallBackWebView.this.logTag, "onReceivedError : " + error.getDescription() + " failingUrl : " + request.getUrl().toString());
                if (error.getDescription().toString().contains("net::ERR") || !request.isForMainFrame()) {
                    super.onReceivedError(view, request, error);
                } else {
                    this.handleFailingUrl(error.getErrorCode(), request.getUrl().toString());
                }
            } else {
                Logger.info(OTPCallBackWebView.this.logTag, "onReceivedError : cant show description to low api");
            }
        }

        @Override
        public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
            Logger.info(OTPCallBackWebView.this.logTag, "onReceivedError deprecation : " + description + " failingUrl : " + failingUrl);
            this.handleFailingUrl(errorCode, failingUrl);
        }

        @Override
        public void onReceivedHttpError(final WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }


        @Override
        public void onPageStarted(final WebView view, final String failingUrl, final Bitmap bitmap) {
            super.onPageStarted(view, failingUrl, bitmap);
            Logger.info(OTPCallBackWebView.this.logTag, "onPageStarted :" + failingUrl);
            OTPCallBackWebView.this.runOnUiThread(new OtpPageErrorTask(OTPCallBackWebView.this));
            try {
                OTPCallBackWebView.this.cancelTimeout();
                OTPCallBackWebView.this.timeoutRunnable = new OtpTimeoutTask(this);
                // A new main-looper Handler is created on each start; cancelTimeout only removes
                // the runnable from the latest one.
                OTPCallBackWebView.this.handler = new Handler(Looper.getMainLooper());
                OTPCallBackWebView.this.handler.postDelayed(OTPCallBackWebView.this.timeoutRunnable, 75000L);
            } catch (Exception e) {
                Logger.error(OTPCallBackWebView.this.logTag, e.getMessage());
                PaymentResultSender.sendResult(ResultCodes.buildResultForCode(creditCardMode ? "2300" : "2200", "68001", "3"), (AppCompatActivity) OTPCallBackWebView.this.activityContext);
            }
        }

        @Override
        public void onPageFinished(final WebView view, final String failingUrl) {
            Logger.info(OTPCallBackWebView.this.logTag, "onPageFinished : " + failingUrl);
            pageLoading = false;
            OTPCallBackWebView.hideLoading(OTPCallBackWebView.this);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
            final StringBuilder headerMap = new StringBuilder();
            for (String name : request.getRequestHeaders().keySet()) {
                headerMap.append("Header: <").append(name).append(", ").append(request.getRequestHeaders().get(name)).append(">");
            }

            Logger.info(OTPCallBackWebView.this.logTag, "Intercepted Request(postlolli): " + request.getMethod() + " - " + request.getUrl() + ", Headers - " + headerMap.toString());

            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, final String failingUrl) {
            return super.shouldInterceptRequest(view, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String failingUrl) {
            if (OTPCallBackWebView.this.creditCardMode) {
                Logger.info(OTPCallBackWebView.this.logTag, "Loading bank page(3ds): " + failingUrl);
                view.postUrl(failingUrl, OTPCallBackWebView.this.threeDsData);
            } else {
                Logger.info(OTPCallBackWebView.this.logTag, "Loading bank page(Non-3ds): " + failingUrl);
            }
            return super.shouldOverrideUrlLoading(view, failingUrl);
        }

        /**
         * Stops the timeout and picks a result by checking substrings of the failing URL in order,
         * so the first match wins. In credit-card mode, the gateway redirect page or the fixed ACS
         * page path gives 69044 with action 1. Any other URL containing "credit" gives 69044 with
         * action 2, and anything else gives 69043 with action 2. Debit mode gives 2200/69032 for
         * the txnEnd.do page, 2201/69032 for the banksimOLD login page, and otherwise 2200/69031,
         * all with action 2.
         */
        public final void handleFailingUrl(final int errorCode, final String failingUrl) {
            Logger.error(OTPCallBackWebView.this.logTag, errorCode + " Failing url :" + failingUrl);
            OTPCallBackWebView.hideLoading(OTPCallBackWebView.this);
            ResultInfo resultInfo;
            if (OTPCallBackWebView.this.creditCardMode) {
                if (failingUrl.contains("pluginpages/acsRedirectForMobile")) {
                    Logger.error(OTPCallBackWebView.this.logTag, "Postfix 1");
                    resultInfo = ResultCodes.buildResultForCode("2300", "69044", "1");
                    PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) OTPCallBackWebView.this.activityContext);
                } else if (failingUrl.contains("3dsg.dbs.com/acspage")) {
                    Logger.error(OTPCallBackWebView.this.logTag, "Postfix 2");
                    resultInfo = ResultCodes.buildResultForCode("2300", "69044", "1");
                    PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) OTPCallBackWebView.this.activityContext);
                } else if (failingUrl.contains("credit/paResSubmitForm") || failingUrl.contains("credit")) {
                    Logger.error(OTPCallBackWebView.this.logTag, "Postfix 3");
                    resultInfo = ResultCodes.buildResultForCode("2300", "69044", "2");
                    PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) OTPCallBackWebView.this.activityContext);
                } else {
                    Logger.error(OTPCallBackWebView.this.logTag, "Unknown error occurred");
                    resultInfo = ResultCodes.buildResultForCode("2300", "69043", "2");
                    PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) OTPCallBackWebView.this.activityContext);
                }
            } else if (failingUrl.contains("https://test2.gateway.example/gateway2/debit/txnEnd.do")) {
                Logger.error(OTPCallBackWebView.this.logTag, "URL_NON_3DS_PREFIX_1");
                resultInfo = ResultCodes.buildResultForCode("2200", "69032", "2");
                PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) OTPCallBackWebView.this.activityContext);
            } else if (failingUrl.contains("https://test2.gateway.example/gateway/banksimOLD/login2")) {
                Logger.error(OTPCallBackWebView.this.logTag, "URL_NON_3DS_PREFIX_2");
                resultInfo = ResultCodes.buildResultForCode("2201", "69032", "2");
                PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) OTPCallBackWebView.this.activityContext);
            } else {
                Logger.error(OTPCallBackWebView.this.logTag, "Unknown error occurred");
                resultInfo = ResultCodes.buildResultForCode("2200", "69031", "2");
                PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) OTPCallBackWebView.this.activityContext);
            }
        }
    }

    /**
     * Object the page's JavaScript reaches as "Android". The constructor ignores its context, and
     * the methods use the outer activity's fields instead.
     */
    public class OtpCallbackJsBridge {
        public OtpCallbackJsBridge(final Context context) {
        }

        @JavascriptInterface
        public void returnDataToAppAndroid(final String HMAC,
                                           final String transactionData,
                                           final String keyID,
                                           final String stageResponseCode,
                                           final String actionCode) {
            try {
                String decodedData = URLDecoder.decode(transactionData, "UTF-8");

                if (StringUtils.isBlank(decodedData) || StringUtils.isBlank(HMAC) || StringUtils.isBlank(keyID)) {
                    finishWithStatus(stageResponseCode, actionCode);
                } else {
                    returnSuccess(decodedData, HMAC, keyID, stageResponseCode, actionCode);
                }
            } catch (UnsupportedEncodingException ex) {
                Logger.error(logTag, ex.getMessage());
                ResultInfo resultInfo;

                if (creditCardMode) {
                    resultInfo = ResultCodes.buildResultForCode("2300", "69045", "3");
                } else {
                    resultInfo = ResultCodes.buildResultForCode("2200", "69034", "3");
                }

                PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) activityContext);
            } catch (Exception ex) {
                Logger.error(logTag, ex.getMessage());
                ResultInfo resultInfo;

                if (creditCardMode) {
                    resultInfo = ResultCodes.buildResultForCode("2300", "68001", "3");
                } else {
                    resultInfo = ResultCodes.buildResultForCode("2200", "68001", "3");
                }

                PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) activityContext);
            }
        }

        /**
         * A blank actionCode becomes "3" in both branches. With a blank stageResponseCode, an
         * error result goes through PaymentResultSender: 69045 for credit, 69034 for debit.
         * Otherwise the activity itself finishes with RESULT_CANCELED and the CANCELLED_STATUS and
         * ACTION_STATUS extras. Example: stage "S1" with action "" gives CANCELLED_STATUS "S1" and
         * ACTION_STATUS "3".
         */
        public final void finishWithStatus(String stageResponseCode, String actionCode) {
            if (StringUtils.isBlank(stageResponseCode)) {
                ResultInfo resultInfo;

                if (StringUtils.isBlank(actionCode)) {
                    actionCode = "3";
                }

                if (creditCardMode) {
                    resultInfo = ResultCodes.buildResultForCode("2300", "69045", actionCode);
                } else {
                    resultInfo = ResultCodes.buildResultForCode("2200", "69034", actionCode);
                }

                PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) activityContext);
            } else {
                if (StringUtils.isBlank(actionCode)) {
                    actionCode = "3";
                }

                String resultTag = ResultCodes.TAG;
                Activity activity = (AppCompatActivity) activityContext;
                Intent resultIntent = new Intent();
                resultIntent.putExtra("com.quamera.enets.view.extra.CANCELLED_STATUS", stageResponseCode);
                resultIntent.putExtra("com.quamera.enets.view.extra.ACTION_STATUS", actionCode);
                Logger.error(PaymentResultSender.TAG, "error " + stageResponseCode + " " + actionCode);
                activity.setResult(Activity.RESULT_CANCELED, resultIntent);
                activity.finish();
            }
        }

        /**
         * Packs the decoded transaction data, HMAC and key id into a ConfigDefaults as values one,
         * two and three, in that order. It then passes the object to sendSuccessResult under
         * SUCCESS_STATUS. stageResponseCode and actionCode are only logged. Because putExtra
         * accepts the object, ConfigDefaults must be Serializable or Parcelable.
         */
        public final void returnSuccess(String transactionData,
                                        String HMAC,
                                        String keyID,
                                        String stageResponseCode,
                                        String actionCode) {
            ConfigDefaults configDefaults = new ConfigDefaults();
            configDefaults.defaultValueOne = transactionData;
            configDefaults.defaultValueTwo = HMAC;
            configDefaults.defaultValueThree = keyID;
            // Only the fact of receipt is logged for the data, HMAC and key id, not their values.
            Logger.debug(logTag, "Transaction Data received.");
            Logger.debug(logTag, "HMAC received.");
            Logger.debug(logTag, "KEY ID received.");
            Logger.debug(logTag, "Stage response code  : " + stageResponseCode);
            Logger.debug(logTag, "Action code : " + actionCode);
            boolean creditCardModeLocal = creditCardMode;

            Intent resultIntent  = new Intent();
            resultIntent.putExtra("com.quamera.enets.view.extra.SUCCESS_STATUS", configDefaults);
            PaymentResultSender.sendSuccessResult((AppCompatActivity)activityContext, resultIntent);
        }
    }

    /**
     * Removes the pending timeout only when both the handler and the runnable exist, so before the
     * first page start it does nothing. Repeated calls have no further effect.
     */
    public final void cancelTimeout() {
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
    }

    /**
     * Back never navigates inside the WebView; it cancels the payment with 69006.
     */
    @Override
    public void onBackPressed() {
        cancelPayment();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelPayment();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            PaymentResultSender.sendResult(
                    ResultCodes.buildResultForCode(creditCardMode ? "2300" : "2200",
                    "69006", "1"), OTPCallBackWebView.this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        cancelTimeout();
        super.onStop();
    }
}
