/*
 * Abstract binding base for a card that shows a PlayGameItem. It keeps the title, subtitle and
 * image views supplied by a subclass's constructor, together with the item field that subclasses
 * set through their setData implementation before rebinding the card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.games.item.PlayGameItem;

public abstract class CardItemBinding3 extends ViewDataBinding {

    // values
    public final static int defaultIndex = 0;

    // views
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;
    // variables
    public PlayGameItem item;

    public CardItemBinding3(Object binding, View root, int localFieldCount
        , TextView titleView
        , CardView game_item
        , TextView subtitleView
        , ImageView imageView
    ) {
        // The card view argument is taken only so that subclasses can pass every mapped view in
        // layout order.
        super(binding, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
    }

    public abstract void setData(PlayGameItem Item);

}
