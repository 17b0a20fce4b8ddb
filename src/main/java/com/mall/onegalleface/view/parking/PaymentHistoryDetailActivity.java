/*
 * Shows one parking payment passed in the intent under "data". Its formatted amount becomes the
 * toolbar title, the binding receives a PaymentViewModel wrapping it, and the up button closes the
 * screen.
 */
package com.mall.onegalleface.view.parking;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.onegalleface.ogf.R;

import app.base.BaseActivity;
import app.payment2.PaymentViewModel;
import app.parking.model.ParkingPaymentModel;
import app.ui.binding.PaymentHistoryDetailBinding;

/**
 * Displays details of payment history
 */
public final class PaymentHistoryDetailActivity extends BaseActivity {

  public PaymentHistoryDetailBinding binding;
  public ParkingPaymentModel paymentHistoryData;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Sets the inherited request code to 411 before any layout work.
    requestCode = 411;

    binding = DataBindingUtil
        .setContentView(this, R.layout.activity_payment_history_detail);

    if (getIntent().hasExtra("data")) {
      paymentHistoryData = getIntent().getParcelableExtra("data");
    }

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    // With no payment data the title is still set, to an empty string.
    if (titleView != null) {
      String amount = "";
      if (paymentHistoryData != null) {
        // A separate PaymentViewModel is built just to format the amount; the bound item is
        // another instance.
        amount = new PaymentViewModel(paymentHistoryData).formatAmount(this);
      }
      titleView.setText(amount);
    }
    // initToolbar can return null, so the back icon is only set when a toolbar exists.
    Toolbar toolbar = initToolbar();
    if (toolbar != null) {
      toolbar.setNavigationIcon(R.drawable.back_icon);
    }
    // Without payment data the binding's item is never set.
    if (paymentHistoryData != null) {
      binding.setItem(new PaymentViewModel(paymentHistoryData));
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up button finishes this activity instead of navigating to a parent.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
