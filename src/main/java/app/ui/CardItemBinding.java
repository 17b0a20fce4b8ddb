/*
 * Binds one saved payment card row: setItem stores a CardItem, and j() shows its CreditCardModel's
 * number, expiry, holder name and selected state, plus a brand icon chosen from the card method.
 * The checkbox works both ways, because checkedListener writes the box's state back to
 * details.selected. dirtyFlags links the steps: bit value 1 marks a new item, and bit value 2 is
 * set by y() during construction. j() reads and clears the word under the object lock. It
 * refreshes the views for either bit, but installs the checkbox listener only for bit value 2.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.onegalleface.ogf.R;

import app.data.points.CreditCardModel;
import app.item.CardItem;

public class CardItemBinding extends AbstractCardItemBinding
{
    public final ConstraintLayout container;

    /**
     * Created once in the constructor and reused, so later refreshes never replace it.
     */
    public k.l.g checkedListener;
    public long dirtyFlags;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static
    {
        // Maps the fl_whole view id to slot 6 of the bindings array, which becomes the root
        // FrameLayout.
        viewIdIndex.put(R.id.fl_whole, 6);
    }

    public CardItemBinding(k.l.e_2 bindingComponent, View view)
    {
        this(bindingComponent, view, C(bindingComponent, view, 7, null, viewIdIndex));
    }

    private CardItemBinding(k.l.e_2 bindingComponent, View view, Object[] bindings)
    {
        // Slot 0 is the outer layout, 1 the brand icon, 2 the number, 3 the holder name, 4 the
        // expiry, 5 the checkbox and 6 the fl_whole frame; passing 1 up reserves one observed
        // variable, the item.
        super(bindingComponent, view, 1, (FrameLayout) bindings[6], (ImageView) bindings[1], (TextView) bindings[3], (CheckBox) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        // Writes the checkbox state back to the card details
        this.checkedListener = new k.l.g() {
            @Override
            public void a()
            {
                boolean checked = CardItemBinding.this.checkbox.isChecked();
                CardItem cardItem = CardItemBinding.this.item;
                int i = 0;
                // A null item or null details makes this a no-op, so toggling the box before
                // setItem changes no model.
                if ((cardItem != null ? 1 : 0) != 0) {
                    CreditCardModel creditCardModel = cardItem.details;
                    if ((creditCardModel != null ? 1 : i) != 0) {
                        creditCardModel.selected = checked;
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        this.cardIcon.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.holderName.setTag(null);
        this.checkbox.setTag(null);
        this.expiry.setTag(null);
        this.number.setTag(null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean D(int localFieldId, Object object, int fieldId)
    {
        // Only variable 0, the item, is observed; a change to its field 0 sets bit value 1 and
        // returns true, and anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onItemChange((CardItem) object, fieldId);
    }

    private boolean onItemChange(CardItem cardItem, int fieldId)
    {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void j()
    {
        long flags;
        CreditCardModel creditCardModel;
        String cardHolderName;
        String expiryText;
        String numberText;
        Drawable drawable;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardItem cardItem = this.item;
        // Mask 3 takes both bits, so either a new item or the forced first refresh rebuilds every
        // view.
        long changed = flags & 3;
        // Stays false when there are no details, so an empty item shows an unchecked box.
        boolean checked = false;
        if (changed != 0) {
            if (cardItem != null) {
                Context context = this.j.getContext();
                CreditCardModel details = cardItem.details;
                String type = details != null ? details.getCardMethod() : null;
                // Card brand icon, MasterCard for any unknown brand
                if (type != null) {
                    // Each case confirms its hash match with equals, and the match is
                    // case-sensitive: "VISA" gets the visa icon but "Visa" has a different hash
                    // and falls to default; a string that shares one of these hashes without being
                    // equal also gets MasterCard.
                    switch (type.hashCode()) {
                        case -46205774:
                            if (type.equals("MasterCard")) {
                                drawable = context.getDrawable(R.drawable.mastercard);
                                break;
                            } else {
                                drawable = context.getDrawable(R.drawable.mastercard);
                                break;
                            }
                        case 2012639:
                            if (type.equals("AMEX")) {
                                drawable = context.getDrawable(R.drawable.amex);
                                break;
                            } else {
                                drawable = context.getDrawable(R.drawable.mastercard);
                                break;
                            }
                        case 2634817:
                            if (type.equals("VISA")) {
                                drawable = context.getDrawable(R.drawable.visa);
                                break;
                            } else {
                                drawable = context.getDrawable(R.drawable.mastercard);
                                break;
                            }
                        default:
                            drawable = context.getDrawable(R.drawable.mastercard);
                            break;
                    }
                } else {
                    drawable = context.getDrawable(R.drawable.mastercard);
                }
                creditCardModel = cardItem.details;
            } else {
                // With no item at all, the icon is cleared to null rather than set to the
                // MasterCard default.
                drawable = null;
                creditCardModel = null;
            }
            // Null details leave the number, expiry and holder name null and the box unchecked.
            if (creditCardModel != null) {
                numberText = creditCardModel.getCardNumber();
                checked = creditCardModel.selected;
                expiryText = creditCardModel.getCardExpiry();
                cardHolderName = creditCardModel.getCardHolderName();
            } else {
                numberText = null;
                cardHolderName = null;
                expiryText = null;
            }
        } else {
            expiryText = null;
            drawable = null;
            numberText = null;
            cardHolderName = null;
        }
        if (changed != 0) {
            this.cardIcon.setImageDrawable(drawable);
            k.i.b.f.R(this.holderName, cardHolderName);
            k.i.b.f.G(this.checkbox, checked);
            k.i.b.f.R(this.expiry, expiryText);
            k.i.b.f.R(this.number, numberText);
        }
        // Only bit value 2, set by y(), reaches this step, so the listener is handed over on the
        // first pass and not again on later setItem refreshes.
        if ((flags & 2) != 0) {
            k.i.b.f.O(this.checkbox, null, this.checkedListener);
        }
    }

    @Override
    public void setItem(CardItem cardItem)
    {
        I(0, cardItem);
        this.item = cardItem;
        // Only bit value 1 is set here, so the next j() pass re-reads the item but skips the
        // checkbox listener step.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        g(4);
        G();
    }

    @Override
    public boolean v()
    {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void y()
    {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        G();
    }
}
