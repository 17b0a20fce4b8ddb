package payment.sdk.core.utils.cardfield;

import com.onegalleface.ogf.R;

import java.util.regex.Pattern;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
// Card brands told apart by the leading digits, with their lengths, icon and where the number is spaced.
public enum CardType {
    VISA("^4\\d*", 16, 16, R.drawable.visa),
    MASTERCARD("^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)\\d*", 16, 16, R.drawable.mastercard),
    AMEX("^3[47]\\d*", 15, 15, R.drawable.amex),
    EMPTY("^$", 12, 19, R.drawable.credit_card),
    UNKNOWN("\\d+", 12, 19, R.drawable.credit_card);

    public final Pattern pattern;
    public final int minLength;
    public final int maxLength;
    public final int iconResId;
    public final int[] amexSeparatorPositions = {4, 10};
    public final int[] defaultSeparatorPositions = {4, 8, 12};

    CardType(String regex, int minLength, int maxLength, int iconResId) {
        this.pattern = Pattern.compile(regex);
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.iconResId = iconResId;
    }
}
