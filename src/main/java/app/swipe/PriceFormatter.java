/*
 * Turns a numeric price and a type code into display text. For type 1 it reads the currency and
 * format pattern from the same private preferences file PreferencesHelper uses.
 */
package app.swipe;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.model.CurrencyModel;
import app.storage.GsonHolder;

import com.onegalleface.ogf.R;

import java.util.Arrays;

public final class PriceFormatter {
    /**
     * Formats a price for display: type 1 with the stored currency and price format,
     * 2 with the pt label, 3 as hours, 4 as a percentage; any other type as the whole number.
     */
    public static final String formatPrice(Context context, Integer type, double price) {
        // The default truncates toward zero rather than rounding, so 12.9 gives "12". Null or
        // unknown types return this as is, and type 4 appends " %" to it, giving "12 %".
        String result = String.valueOf((int)price);
        if (type != null && type == 1) {
            GsonHolder gsonHolder = GsonHolder.instance;
            String currencyJson = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).getString("currency", "");
            // An empty stored string makes Gson return null, which drops the currency prefix from
            // the result.
            CurrencyModel currency = GsonHolder.gson.fromJson(currencyJson, CurrencyModel.class);
            String currencyValue = currency!=null?currency.getCurrencyCode():null;
            SharedPreferences preferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
            String storedFormat = preferences.getString("price_format", "%,.2f");
            String priceFormat = storedFormat != null ? storedFormat : "%,.2f";
            // With currency code USD, the default pattern and a price of 1234.5, this gives "USD
            // 1,234.50"; grouping and decimal marks follow the default locale.
            result = (currencyValue != null ? currencyValue + ' ' : "") + String.format(priceFormat, Arrays.copyOf(new Object[]{price}, 1));

        } else if (type != null && type == 2) {
            String format = String.format("%,.0f", Arrays.copyOf(new Object[]{price}, 1));
            result = format + ' ' + context.getString(R.string.pt);

        } else if (type != null && type == 3) {
            // The price is truncated to int both to pick the plural form and to fill the number,
            // so 1.5 picks the form for 1 and shows 1.
            result = context.getResources().getQuantityString(R.plurals.hours, (int)price, (int)price);

        } else if (type != null && type == 4) {
            result = result + " %";
        }

        return result;
    }
}
