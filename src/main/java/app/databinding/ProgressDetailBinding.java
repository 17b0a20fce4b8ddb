/*
 * Abstract binding for a price progress row that holds the GameImageItem shown, a ProgressBar, and
 * title, subtitle, value and total views. setPrice is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.games.item.GameImageItem;

public abstract class ProgressDetailBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public GameImageItem priceDetail;
    public final ProgressBar progressBar;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView totalText;
    public final TextView valueText;

    /**
     * Only textView2 is not stored; the rest map by position: textView to titleText, progressBar2
     * to progressBar, textView3 to subtitleText, textView4 to valueText and textView5 to
     * totalText.
     */
    public ProgressDetailBinding(Object obj, View view, int i, TextView textView, TextView textView2, ProgressBar progressBar2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.titleText = textView;
        this.progressBar = progressBar2;
        this.subtitleText = textView3;
        this.valueText = textView4;
        this.totalText = textView5;
    }

    public abstract void setPrice(GameImageItem gameImageItem);
}
