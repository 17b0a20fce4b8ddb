/*
 * Holds the icon ImageView, divider View and label TextView of the item_single_banner layout plus
 * a HistoryItem, and leaves setViewModel to a subclass. inflate() builds the binding through
 * ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.games.item.HistoryItem;
import com.onegalleface.ogf.R;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final ImageView iconImage;

    public final View divider;

    public final TextView labelText;

    /**
     * Nothing in this class assigns it; only subclasses set it.
     */
    public HistoryItem viewModel;

    public ImageTextBinding2(Object obj, View view, int i, ImageView imageView, View view2, TextView textView) {
        super(obj, view, i);
        this.iconImage = imageView;
        this.divider = view2;
        this.labelText = textView;
    }

    public abstract void setViewModel(HistoryItem historyItem);

    /** Inflates item_single_banner, unattached, and returns its binding. */
    public static ImageTextBinding2 inflate(LayoutInflater inflater) {
        // The cast assumes that the binding created for item_single_banner is an
        // ImageTextBinding2.
        return (ImageTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_single_banner, null, false, null);
    }
}
