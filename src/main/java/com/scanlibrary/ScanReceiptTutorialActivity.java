/*
 * Shows a tutorial screen before receipt scanning and returns a result to the caller when the
 * continue button is pressed. Companion.createIntent$default builds the launching Intent with
 * "bundle" and "request_code" extras. onCreate inflates the layout and sets up the toolbar with a
 * close icon. The button listener copies those extras into a result Intent, adds "scan_permission"
 * set to true, and finishes with RESULT_OK. The toolbar's home item finishes without setting a
 * result.
 */
package com.scanlibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.base.BaseActivity;
import app.ui.binding4.ContinueBaseBinding;

import k.l.f;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScanReceiptTutorialActivity extends BaseActivity {
  public ContinueBaseBinding binding;

  public static final Companion Companion = new Companion(null);

  @Override
  public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ViewDataBinding dataBinding = f.f(this, R.layout.activity_tutorial_scan_receipt);
      this.binding = (ContinueBaseBinding)dataBinding;
      this.requestCode = 351;
      androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
        actionBar.setDisplayHomeAsUpEnabled(true);
      }

      // The toolbar icon is set only when initToolbar returns a toolbar; a null return leaves
      // navigation as it is.
      Toolbar toolbar = initToolbar();
      if (toolbar != null) {
        toolbar.setNavigationIcon(R.drawable.ic_close_black);
      }
      this.binding.continueBtn.setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            Intent intent = new Intent();
            Intent intent2 = getIntent();
            // Returned as "redirect": the request_code the screen was started with, 3 if that
            // extra is absent, or null if there is no launching Intent.
            intent.putExtra("redirect", intent2 != null ?
              Integer.valueOf(intent2.getIntExtra("request_code", 3)) : null);
            intent.putExtra("scan_permission", true);
            Intent intent3 = getIntent();
            // The caller's bundle goes back under the same "bundle" key, or null when there is no
            // launching Intent.
            intent.putExtra("bundle", intent3 != null ? intent3.getBundleExtra("bundle") : null);
            setResult(RESULT_OK, intent);
            finish();
          }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
      // Any other menu item goes to the superclass; only this id finishes the screen, and the
      // method returns true to mark the item as handled.
      if (item.getItemId() != 16908332) {
        return super.onOptionsItemSelected(item);
      }
      finish();
      return true;
    }

  public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {

      }

    /**
     * Writes bundle and requestCode as the two extras that the button listener in onCreate later
     * reads back from getIntent().
     */
    public static Intent createIntent$default(Companion companion, Context context, Bundle bundle, int requestCode, int mask) {
      int defaultMask = mask & 2;
      Intent intent = new Intent(context, ScanReceiptTutorialActivity.class);
      intent.putExtra("bundle", bundle);
      intent.putExtra("request_code", requestCode);
      return intent;
    }
  }
}
