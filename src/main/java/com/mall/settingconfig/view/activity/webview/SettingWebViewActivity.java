/*
 * Shows either an HTML form field or a web page in a WebView, depending on whether the intent has
 * a "json" extra. With that extra, the JSON is parsed into a FormField: its name becomes the
 * action-bar title and its value is rendered as HTML. Without it, the "url" extra is parsed as a
 * FormField whose value is loaded as an address, and the raw extra is loaded if parsing throws.
 * Tapped links open an email app for mailto addresses and a separate WebViewActivity otherwise.
 * Page titles replace the title view text.
 */
package com.mall.settingconfig.view.activity.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.mall.uibase.WebViewActivity;
import com.onegalleface.ogf.R;

import app.base.BaseActivity;
import app.base.databinding.ActivityWebViewBinding;
import app.common.model.FormField;
import app.storage.GsonHolder;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Display WebView.
 */

public final class SettingWebViewActivity extends BaseActivity {

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finish();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  public ActivityWebViewBinding binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestCode = 51;
    binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    //Has extra String 'json'
    boolean hasExtraJson = getIntent().hasExtra("json");
    // This stays null on the url path, where it is parsed again from the "url" extra further down.
    FormField item = null;
    if (hasExtraJson) {
      Intent intent = getIntent();
      // Gson returns null for a null string, so item can be null here and the title is then set to
      // null.
      item = GsonHolder.gson.fromJson(intent != null ? intent.getStringExtra("json") : null, FormField.class);
      ActionBar titleBar = getSupportActionBar();
      if (titleBar != null) {
        titleBar.setTitle(item != null ? item.getName() : null);
      }
    }
    //webview settings
    binding.webview.getSettings().setJavaScriptEnabled(true);
    // Caching is turned off, so each load is fetched again rather than served from cache.
    binding.webview.getSettings().setAppCacheEnabled(false);
    binding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

    //handling webview url click and load the webview
    binding.webview.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the address itself.
        if (url != null) {
          if (url.startsWith("mailto:")) {
            List<String> parts = StringsKt.split(url, new String[]{":"}, false, 0);
            if (parts.size() < 2) {
              view.loadUrl(url);
              return true;
            }
            String email = parts.get(1);
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(url));
            intent.putExtra(Intent.EXTRA_EMAIL, email);
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            // If no app handles SENDTO, returning false passes the mailto address back to the
            // WebView.
            if (intent.resolveActivity(getPackageManager()) != null) {
              startActivity(intent);
              return true;
            }
            return false;
          } else {
            // Every other link opens in its own WebViewActivity, so this page stays where it is.
            startActivityForResult(WebViewActivity.Companion.startForResultIntent(SettingWebViewActivity.this, url), requestCode);
            return true;
          }
        }
        return false;
      }
    });

    binding.webview.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Empty titles are ignored, so the previous title remains shown.
        if (!TextUtils.isEmpty(title)) {
          if (titleView != null) {
            titleView.setText(title);
          }
        }
      }
    });


    if (!hasExtraJson) {
      try {
        // On this path the "url" extra is expected to hold FormField JSON, not a bare address.
        item = GsonHolder.gson.fromJson(getIntent().getStringExtra("url"), FormField.class);
        // finish() does not stop execution here, which is why the null check below is still
        // needed.
        if (item == null) {
          finish();
        }

        if (item != null) {
          String value = item.getValue();
          // A null or blank value also closes the screen.
          if (value == null || StringsKt.isBlank(value)) {
            finish();
          }
          String url = item.getValue();
          if (url != null) {
            binding.webview.loadUrl(url);
          }
          if (titleView != null) {
            titleView.setText(item.getName());
          }
        }
      } catch (Exception ex) {
        String url = getIntent().getStringExtra("url");
        if (url != null) {
          binding.webview.loadUrl(url);
        } else {
          finish();
        }
      }
    } else {
      if (item != null) {
        String html = item.getValue();
        if (html != null) {
          // The field value is rendered as inline HTML in UTF-8 instead of being fetched as an
          // address.
          binding.webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
      }
    }
  }

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}

    // Bit 2 of mask drops json, bit 4 drops url.
    public static Intent invoke(Companion companion, Context context, String json, String url, int mask) {
      // For example, a mask of 6 drops both values and returns an intent with no extras. onCreate
      // then finds no "json" extra, gets null from parsing the missing "url", and finishes.
      if ((mask & 2) != 0) {
        json = null;
      }
      if ((mask & 4) != 0) {
        url = null;
      }
      Intent intent = new Intent(context, SettingWebViewActivity.class);
      // Null values are never added as extras, so hasExtra("json") in onCreate is false and the
      // url path runs.
      if (json != null) {
        intent.putExtra("json", json);
      }
      if (url != null) {
        intent.putExtra("url", url);
      }
      return intent;
    }
  }
}
