/*
 * Hosts a web payment page in a WebView and ends when navigation reaches a success or cancel link.
 * Callers build the intent with createIntent, and onCreate reads the url and LinksModel back,
 * enables JavaScript, turns caching off, installs both clients and loads the url. Each requested
 * url is checked against the links: success shows a toast and returns RESULT_OK with a "refresh"
 * extra, cancel returns RESULT_CANCELED, and others load in place. Page titles replace the toolbar
 * title.
 */
package com.mall.payment.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.onegalleface.ogf.R;

import app.base.BaseActivity;
import app.data.points.LinksModel;
import app.ui.WebViewBinding;
import kotlin.text.StringsKt;

public final class PaymentWebViewActivity extends BaseActivity {

  public WebViewBinding binding;
  /**
   * Urls that mark the end of the payment flow
   */
  public LinksModel paymentUrl;
  public String url;

  /**
   * The extra keys "url" and "payment_url" must match the ones read in onCreate.
   */
  public static final Intent createIntent(Context context, String url, LinksModel paymentUrl) {
    Intent intent = new Intent(context, PaymentWebViewActivity.class);
    intent.putExtra("url", url);
    intent.putExtra("payment_url", paymentUrl);
    return intent;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean id = false;
    if (item.getItemId() != android.R.id.home) {
      id = super.onOptionsItemSelected(item);
    } else {
      finish();
      id = true;
    }
    return id;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_web_view);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    // With no intent both values stay null and no page is loaded.
    url = getIntent() != null ? getIntent().getStringExtra("url") : null;
    paymentUrl = getIntent() != null ? getIntent().getParcelableExtra("payment_url") : null;

    binding.webView.getSettings().setJavaScriptEnabled(true);
    // LOAD_NO_CACHE makes every page load come from the network.
    binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

    // Pages on the way load in this WebView. The flow only ends when a success or return URL
    // finishes the activity.
    binding.webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A null url returns true, so the WebView does not load it.
        if (url != null) {
          if (paymentUrl != null) {
            // Matching is a case-sensitive substring test, and String.valueOf turns a null link
            // into the text "null". Success is checked first, so a url containing both links
            // counts as success.
            if (StringsKt.contains(url, String.valueOf(paymentUrl.getSuccessLink()), false)) {
              Toast.makeText(getApplicationContext(), getString(R.string.new_card_added),
                  Toast.LENGTH_SHORT).show();
              Intent data = new Intent();
              // The caller receives refresh = 161 along with RESULT_OK.
              data.putExtra("refresh", 161);
              setResult(Activity.RESULT_OK, data);
              finish();
            } else if (StringsKt.contains(url, String.valueOf(paymentUrl.getCancelLink()), false)) {
              setResult(Activity.RESULT_CANCELED);
              finish();
            } else {
              // Returning false lets the WebView load the url itself.
              return false;
            }
          } else {
            // Without links, each navigation opens a new instance of this activity for that url
            // with request code 1611 and no links, and the current page stays put.
            startActivityForResult(createIntent(PaymentWebViewActivity.this, url, null),
                1611);
          }
        }
        return true;
      }
    });

    binding.webView.setWebChromeClient(new WebChromeClient() {
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Empty titles are ignored, so the toolbar keeps its previous text.
        if (!TextUtils.isEmpty(title) && titleView != null) {
          titleView.setText(title);
        }
      }
    });
    if (url != null) {
      binding.webView.loadUrl(url);
    }
  }
}
