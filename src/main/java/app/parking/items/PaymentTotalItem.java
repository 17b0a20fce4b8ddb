/*
 * Renders a parking payment summary. h() reads six amounts from the payment model and gets a
 * currency code from a JSON currency entry in my_prefs.xml. It formats each amount with
 * ReceiptFormatter and hides the complimentary, valet and paid rows when their amount is missing
 * or not positive. When showAmounts is false, it also hides the parking and valet rows and makes
 * the total and discount text transparent. The constructor passes the payment's hash code to the
 * super constructor.
 */
package app.parking.items;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.model.CurrencyModel;
import app.parking.model.ParkingPaymentModel;
import app.storage.GsonHolder;
import app.ui.binding.PaymentSummaryBaseBinding;
import app.notification.route.ReceiptFormatter;

import com.onegalleface.ogf.R;
import androidx.core.content.ContextCompat;

public final class PaymentTotalItem extends e.m.a.m.a<PaymentSummaryBaseBinding> {
	public ParkingPaymentModel paymentResult;
	/**
	 * When false, h() hides the parking and valet rows and colours the total and discount title
	 * and amount transparent.
	 */
	public boolean showAmounts;

	@Override // e.m.a.m.a
	public void h(k.c0.a viewBinding, int position) {
		String str;
		PaymentSummaryBaseBinding binding = (PaymentSummaryBaseBinding) viewBinding;
		Double totalAmount = this.paymentResult.getTotalAmount();
		Double parkingAmount = this.paymentResult.getParkingAmount();
		Double valetAmount = this.paymentResult.getValetAmount();
		Double complimentaryAmount = this.paymentResult.getComplimentaryAmount();
		Double paid = this.paymentResult.getPaid();
		Double discountVoucher = this.paymentResult.getDiscountVoucher();
		Context context = binding.j.getContext();
		SharedPreferences sharedPreferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
		// An empty or missing currency entry gives an empty code. JSON that parses to null gives a
		// null code. Otherwise the code of the stored CurrencyModel is used, and it goes into
		// every formatAmount call below.
		String string = sharedPreferences.getString("currency", "");
		if (TextUtils.isEmpty(string)) {
			str = "";
		} else {
			CurrencyModel currencyModel = (CurrencyModel) GsonHolder.gson.fromJson(string, CurrencyModel.class);
			if (currencyModel != null) {
				str = currencyModel.getCurrencyCode();
			} else {
				str = null;
			}
		}
		TextView textView = binding.totalAmount;
		ReceiptFormatter receiptFormatter = ReceiptFormatter.INSTANCE;
		Context totalContext = binding.j.getContext();
		// The last formatAmount argument is false for the total, parking and valet amounts and
		// true for the discount, complimentary and paid amounts.
		textView.setText(receiptFormatter.formatAmount(totalContext, str, totalAmount, false));
		TextView parkingView = binding.parkingAmount;
		Context parkingContext = binding.j.getContext();
		parkingView.setText(receiptFormatter.formatAmount(parkingContext, str, parkingAmount, false));
		TextView valetView = binding.valetAmount;
		Context valetContext = binding.j.getContext();
		valetView.setText(receiptFormatter.formatAmount(valetContext, str, valetAmount, false));
		TextView discountView = binding.appliedDiscountAmount;
		Context discountContext = binding.j.getContext();
		discountView.setText(receiptFormatter.formatAmount(discountContext, str, discountVoucher, true));
		TextView complimentaryView = binding.complimentaryAmount;
		Context complimentaryContext = binding.j.getContext();
		complimentaryView.setText(receiptFormatter.formatAmount(complimentaryContext, str, complimentaryAmount, true));
		TextView paidView = binding.paidAmount;
		Context paidContext = binding.j.getContext();
		paidView.setText(receiptFormatter.formatAmount(paidContext, str, paid, true));
		// Example: a complimentary amount of null or 0.0 hides both its amount and its title,
		// while 5.0 shows both. The valet and paid checks below follow the same rule.
		if (complimentaryAmount == null || complimentaryAmount.doubleValue() <= 0.0d) {
			binding.complimentaryAmount.setVisibility(View.GONE);
			binding.complimentaryTitle.setVisibility(View.GONE);
		} else {
			binding.complimentaryAmount.setVisibility(View.VISIBLE);
			binding.complimentaryTitle.setVisibility(View.VISIBLE);
		}
		if (valetAmount == null || valetAmount.doubleValue() <= 0.0d) {
			binding.valetAmount.setVisibility(View.GONE);
			binding.valetTitle.setVisibility(View.GONE);
		} else {
			binding.valetAmount.setVisibility(View.VISIBLE);
			binding.valetTitle.setVisibility(View.VISIBLE);
		}
		if (paid == null || paid.doubleValue() <= 0.0d) {
			binding.paidAmount.setVisibility(View.GONE);
			binding.paidTitle.setVisibility(View.GONE);
		} else {
			binding.paidAmount.setVisibility(View.VISIBLE);
			binding.paidTitle.setVisibility(View.VISIBLE);
		}
		// This runs after the per-row checks, so with showAmounts false the valet row stays hidden
		// even when valetAmount is 12.5. The parking rows have no amount check; they change only
		// here, and only ever to GONE.
		if (!this.showAmounts) {
			binding.valetTitle.setVisibility(View.GONE);
			binding.valetAmount.setVisibility(View.GONE);
			binding.parkingTitle.setVisibility(View.GONE);
			binding.parkingAmount.setVisibility(View.GONE);
			// Transparent text keeps the total and discount views in the layout and holding their
			// space, unlike GONE, which removes a view from the layout.
			binding.totalAmount.setTextColor(ContextCompat.getColor(binding.j.getContext(), R.color.transparent));
			binding.totalTitle.setTextColor(ContextCompat.getColor(binding.j.getContext(), R.color.transparent));
			binding.appliedDiscountAmount.setTextColor(ContextCompat.getColor(binding.j.getContext(), R.color.transparent));
			binding.appliedDiscountTitle.setTextColor(ContextCompat.getColor(binding.j.getContext(), R.color.transparent));
		}
	}

	@Override // e.m.a.m.a
	public int k() {
		return R.layout.item_carpark_total;
	}

	@Override // e.m.a.m.a
	public k.c0.a l(View view) {
		PaymentSummaryBaseBinding bind = (PaymentSummaryBaseBinding) ViewDataBinding.h(null, view, R.layout.item_carpark_total);
		return bind;
	}

	public PaymentTotalItem(ParkingPaymentModel paymentResult, boolean showAmounts) {
		// The payment's hashCode, widened to long, is passed to the super constructor, so two
		// payments with equal hash codes pass the same value.
		super((long) paymentResult.hashCode());
		this.paymentResult = paymentResult;
		this.showAmounts = showAmounts;
	}
}
