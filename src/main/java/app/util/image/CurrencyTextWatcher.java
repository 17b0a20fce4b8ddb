/*
 * Formats an EditText as a money amount while the user types, reading all entered digits as cents:
 * typing 5 after 12.34 gives the digits 12345, which become 123.45. The watcher records the length
 * before each edit, rebuilds the text in afterTextChanged and detaches itself during setText, so
 * its own change does not start another pass.
 */
package app.util.image;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class CurrencyTextWatcher implements TextWatcher {
    public EditText editText;
    public int lastLength;
    public boolean deleting;
    public DecimalFormat formatter;

    public CurrencyTextWatcher(EditText editText) {
        super();
        this.editText = editText;
        formatter = new DecimalFormat("#,##0.00");
        formatter.setDecimalSeparatorAlwaysShown(true);

        String fooOne = Character.toString(formatter.getDecimalFormatSymbols().getGroupingSeparator());

        String fooTwo = Character.toString(formatter.getDecimalFormatSymbols().getDecimalSeparator());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Compared with the new length later to tell a deletion from an insertion.
        lastLength = s.length();
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editText == null)
            return;
        String str = s.toString();
        // A cleared field stays empty instead of being formatted as zero.
        if (str.isEmpty())
            return;
        editText.removeTextChangedListener(this);
        // Strips $, commas, dots and the locale's separators. "1.235" becomes "1235", which the next line turns into 12.35.
        String replace = str.replaceAll("[$,.]", "")
                .replace(Character.toString(formatter.getDecimalFormatSymbols().getGroupingSeparator()), "")
                .replace(Character.toString(formatter.getDecimalFormatSymbols().getDecimalSeparator()), "");
        deleting = lastLength > s.length();
        // Both steps use floor rounding and divide keeps scale 2, so the digit string 5 gives
        // 0.05; any character left that is not a digit makes the BigDecimal constructor throw.
        BigDecimal bigDecimal = new BigDecimal(replace).setScale(2, BigDecimal.ROUND_FLOOR).divide(new BigDecimal(100), BigDecimal.ROUND_FLOOR);
        String text = bigDecimal.toString();
        // A deletion that leaves only the digit 0 empties the field instead of showing 0.00.
        if (deleting && replace.equals("0")) {
            text = "";
        }
        String formatted = text.isEmpty() ? text : formatter.format(Double.parseDouble(text));
        editText.setText(formatted);
        // Puts the cursor at the end, because setText moves it.
        editText.setSelection(formatted.length());
        editText.addTextChangedListener(this);
    }
}
