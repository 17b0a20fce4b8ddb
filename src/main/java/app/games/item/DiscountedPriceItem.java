/*
 * Builds styled price text for a reward: the selling price in the discount colour, or, when the
 * discount percentage is positive, that price struck through and grey, followed by the discount
 * amount in the discount colour.
 */
package app.games.item;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

import com.onegalleface.ogf.R;

import app.data.points.RewardModel;
import app.swipe.PriceFormatter;

import k.l.a;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import android.text.Spanned;

public final class DiscountedPriceItem extends a {
    public RewardModel product;

    /**
     * Returns null when no product is set; large affects only the discount amount.
     */
    public final CharSequence formatPrice(Context context, boolean large) {
        Intrinsics.checkNotNullParameter(context, "context");
        RewardModel item = product;
        if(item == null)
            return null;
        String priceTxt = PriceFormatter.formatPrice(context, item.getSellingAmountUom(), item.getSellingAmount());
        // The trailing space separates the two prices and is counted in start below.
        SpannableStringBuilder builder = (new SpannableStringBuilder(priceTxt)).append(" ");
        // The span is exclusive at both ends, so text appended later is not covered by it.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorDiscountBackground)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without a discount only the current price is shown
        if(!(item.getSellingDiscountPercentage() > 0.0D))
            return builder;
        String discountTxt = PriceFormatter.formatPrice(context, item.getSellingAmountUom(), item.getSellingDiscountAmount());
        // start includes the space, so the strikethrough over 0 to start - 1 covers the price but
        // not the space: a 6-character price gives length 7, strikethrough over 0 to 6, and
        // discount text from 7.
        int start = builder.length();
        builder.setSpan(new StrikethroughSpan(), 0, start - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Grey is laid over the same range that was given the discount colour above.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.darker_gray)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(discountTxt);
        int end = builder.length();
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorDiscountBackground)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Scales only the discount amount to 1.5 times its normal size.
        if(large)
            builder.setSpan(new RelativeSizeSpan(1.5F), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Truncates the percentage toward zero, so 12.9 gives 12, and gives 0 when no product is set.
     */
    public final int discountPercent() {
        Double discount = null;
        Object item = product;
        if(item != null)
            discount = ((RewardModel) (item)).getSellingDiscountPercentage();
        return discount != null ? (int)discount.doubleValue() : 0;
    }
}
