/*
 * Abstract base for a card row binding: it keeps the title text view and icon that a subclass
 * passes in, and holds the MoreEvent card that the subclass's setCard stores and later reads back
 * when it refreshes those views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.events.MoreEvent;

public abstract class CardBinding extends ViewDataBinding
{
    public final ImageView icon;
    public MoreEvent card;
    public final TextView title;

    public static final int cardIndex = 0;

    public CardBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, ImageView imageView)
    {
        super(bindingComponent, view, localFieldCount);
        this.title = textView;
        this.icon = imageView;
    }

    public abstract void setCard(MoreEvent moreEvent);
}
