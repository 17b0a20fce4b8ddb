/*
 * Abstract binding for a detail row with a label, icon, subtitle and value text, plus a CartItem
 * variable that a subclass accepts through setDetail. Four of the constructor's views become
 * fields; the two constraint layouts are only part of the signature.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.games.item.CartItem;

public abstract class DetailBaseBinding extends ViewDataBinding {

    public static final int sDefaultDetailFlag = 0;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;

    /**
     * Not assigned in this class, so it stays null unless a subclass sets it.
     */
    public CartItem detailItem;

    public DetailBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                             @NonNull TextView labelText, @NonNull ConstraintLayout leftPart,
                             @NonNull ImageView iconView, @NonNull ConstraintLayout amountLayout,
                             @NonNull TextView subtitleText, @NonNull TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * The annotation allows null, so implementations have to cope with a missing item.
     */
    public abstract void setDetail(@Nullable CartItem detail);
}
