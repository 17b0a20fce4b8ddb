/*
 * Header row that writes one styled line: a quantity label, the voucher count, a total label and
 * the total amount. Each part is appended in turn to a SpannableStringBuilder and given its own
 * colour, size and style. The span offsets come from the label lengths and the count's digit
 * count.
 */
package app.gift.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.ui.binding3.AbstractTitleDescBinding;

public final class TitleItem extends BindableItem<AbstractTitleDescBinding> {
    public int totalCount;
    public String totalAmount;

    @Override
    public int getLayout() {
        return R.layout.item_title;
    }

    @Override
    public AbstractTitleDescBinding initializeViewBinding(View view) {
        return AbstractTitleDescBinding.bind(view);
    }

    @Override
    public void bind(AbstractTitleDescBinding viewBinding, int position) {
        Context context = viewBinding.getRoot().getContext();
        // Nothing is written when the root view has no context.
        if (context != null) {
            SpannableStringBuilder voucherCountText = new SpannableStringBuilder();
            // Label lengths are measured up front because the later span offsets are computed from
            // them, not from the builder's length at each step.
            int qtyLabel = context.getString(R.string.wallet_voucher_count_qty).length();
            int totalLabel = context.getString(R.string.wallet_voucher_count_total).length();

            voucherCountText.append(context.getString(R.string.wallet_voucher_count_qty));
            voucherCountText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.colorBlack50)), 0, qtyLabel, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            voucherCountText.setSpan(new RelativeSizeSpan(1f), 0, qtyLabel, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            voucherCountText.append(String.valueOf(this.totalCount));
            voucherCountText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.colorRed)), qtyLabel, voucherCountText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            voucherCountText.setSpan(new RelativeSizeSpan(1.1f), qtyLabel, voucherCountText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // Worked example: with a 6-char quantity label and totalCount 25, the count fills 6 to
            // 8, so totalLabelStart is 8. With a 7-char total label, the amount then starts at 15.
            int totalLabelStart = qtyLabel + String.valueOf(this.totalCount).length();
            voucherCountText.append(context.getString(R.string.wallet_voucher_count_total));
            voucherCountText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.colorBlack50)), totalLabelStart, voucherCountText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            voucherCountText.setSpan(new RelativeSizeSpan(0.9f), totalLabelStart, voucherCountText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // A space follows the amount and falls inside the amount's red, 1.1x and bold spans.
            voucherCountText.append(this.totalAmount+" ");
            voucherCountText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.colorRed)), totalLabelStart+totalLabel, voucherCountText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            voucherCountText.setSpan(new RelativeSizeSpan(1.1f), totalLabelStart+totalLabel, voucherCountText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // Labels are italic in colorBlack50, and values are bold in colorRed. The count and
            // amount are 1.1x, the quantity label 1x and the total label 0.9x.
            voucherCountText.setSpan(new StyleSpan(Typeface.ITALIC), 0, qtyLabel, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            voucherCountText.setSpan(new StyleSpan(Typeface.BOLD), qtyLabel, totalLabelStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            voucherCountText.setSpan(new StyleSpan(Typeface.ITALIC), totalLabelStart, totalLabelStart+totalLabel, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            voucherCountText.setSpan(new StyleSpan(Typeface.BOLD), totalLabelStart+totalLabel, voucherCountText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


            viewBinding.titleView.setText(voucherCountText);
        }
    }

    public TitleItem(int totalCount, String totalAmount) {
        this.totalCount = totalCount;
        this.totalAmount = totalAmount;
    }
}
