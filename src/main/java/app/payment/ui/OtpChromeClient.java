/*
 * Gives the OTP page a fresh WebView whenever the page asks for a new window. The new view is
 * configured by the owning activity, uses the same OTP web view client class and is stored in
 * backupWebView. Each call replaces any earlier reference held there.
 */
package app.payment.ui;

import android.os.Message;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quamera.enets.view.OTPCallBackWebView;

/**
 * Opens windows requested by the OTP page in a new WebView placed on top of the layout.
 */
public class OtpChromeClient extends WebChromeClient {

    public final OTPCallBackWebView webView;

    public OtpChromeClient(final OTPCallBackWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

        webView.backupWebView = new WebView(webView);
        webView.activityRef.configureWebView(webView.backupWebView);
        CookieManager.getInstance();
        // Third-party cookie acceptance is set per WebView, so the new view needs its own call.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView.backupWebView, true);
        webView.backupWebView.setWebViewClient(webView.new OtpCallbackWebViewClient());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.backupWebView.setLayoutParams(layoutParams);
        webView.constraintLayout.addView(webView.backupWebView);
        webView.constraintLayout.bringChildToFront(webView.backupWebView);
        // Handing the view to the transport and sending the message lets WebView load the new
        // window into it. Returning true confirms the window was created.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(webView.backupWebView);
        resultMsg.sendToTarget();
        return true;
    }
}
