/*
 * Concrete payment row binding that derives an image, a location, a title and a date range from a
 * CheckoutItem. The game channel takes priority and the product is the fallback. setPayment stores
 * the item and sets dirty bit 1, and y() sets bit 2. j() snapshots and clears the bits under the
 * lock, then computes every value in one pass, formatting dates with Joda-Time into the device's
 * default zone.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.model.RewardChannelModel;
import app.common.model.ValidLocationModel;
import app.data.points.RewardModel;
import app.games.item.CheckoutItem;
import app.swipe.ImageLoader;
import com.onegalleface.ogf.R;
import app.util.ContextHelper;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class PaymentItemViewBinding extends PaymentItemBinding {
    /**
     * Bit 1 marks a new or changed payment and bit 2 a full rebind; j() tests both through mask 3.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public PaymentItemViewBinding(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 5, null, null));
    }

    // Receives the views mapped from the layout before the base fields are set.
    private PaymentItemViewBinding(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        // Slots: 0 root layout, 1 icon, 2 amountText, 3 dateText, 4 titleText.
        super(bindingComponent, view, 1, (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Starts with every bit set, but the y() call below replaces this with 2.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.titleText.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.amountText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean D(int i, Object obj, int i2) {
        boolean changed = false;
        // Only field id 0, the payment item, is tracked.
        if (i != 0) {
            return false;
        }
        CheckoutItem checkoutItem = (CheckoutItem) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void j() {
        long j;
        String imageUrl;
        String title;
        String locationName;
        String dateRange;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckoutItem checkoutItem = this.payment;
        // titleText visibility defaults to 0 (View.VISIBLE) and becomes 8 only in the reward-id
        // check below.
        int i = 0;
        long j2 = j & 3;
        if (j2 != 0) {
            String endText;
            String startText;
            if (checkoutItem != null) {
                RewardChannelModel game = checkoutItem.game;
                // Without a game, the product's photo URL is used when it is non-null and
                // non-empty, otherwise the banner URL; with no product either, the URL is null.
                if (game == null) {
                    RewardModel product = checkoutItem.product;
                    if (product == null) {
                        imageUrl = null;
                    } else {
                        String photoUrl = product.getPhotoUrl();
                        if (photoUrl != null && photoUrl.length() != 0) {
                            imageUrl = product.getPhotoUrl();
                        } else {
                            imageUrl = product.getBannerUrl();
                        }
                    }
                } else if (game.getChannelType() == 7) {
                    imageUrl = game.getThumbnailUrl();
                } else if (game.getPhotoUrl().length() > 0) {
                    imageUrl = game.getPhotoUrl();
                } else {
                    imageUrl = game.getBannerUrl();
                }
                // The title comes from the game, then the product, and is "" rather than null when
                // the item has neither.
                RewardChannelModel game2 = checkoutItem.game;
                if (game2 != null) {
                    title = game2.getTitle();
                } else {
                    RewardModel product2 = checkoutItem.product;
                    title = product2 != null ? product2.getTitle() : "";
                }
                // The valid location follows the same game-then-product order and yields a null
                // location name when neither has one.
                RewardChannelModel game3 = checkoutItem.game;
                ValidLocationModel validLocation;
                if (game3 != null) {
                    validLocation = game3.getValidLocation();
                } else {
                    RewardModel product3 = checkoutItem.product;
                    validLocation = product3 != null ? product3.getValidLocation() : null;
                }
                locationName = validLocation == null ? null : validLocation.getLocationName();
                RewardModel product4 = checkoutItem.product;
                // A product with rewardId above 0 hides titleText (8, View.GONE) even when a game
                // is also set; for example, rewardId 12 hides it and rewardId 0 leaves it visible.
                if (product4 != null && product4.getRewardId() > 0) {
                    i = 8;
                }
                RewardChannelModel game4 = checkoutItem.game;
                // endText starts as "" and stays that way when the end date is null.
                endText = "";
                String endDate;
                // The end date comes from the game when present, otherwise the product, otherwise
                // "".
                if (game4 != null) {
                    endDate = game4.getEndDate();
                } else {
                    RewardModel product5 = checkoutItem.product;
                    endDate = product5 != null ? product5.getEndDate() : "";
                }
                // Only a null end date skips formatting. The string is parsed by Joda DateTime,
                // moved to the device's default time zone and printed as two-digit day, English
                // short month and four-digit year. The zone shift can move the shown day across
                // midnight.
                if (endDate != null) {
                    org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("dd MMM yyyy").withLocale(Locale.ENGLISH);
                    endText = new DateTime(endDate).withZone(DateTimeZone.getDefault()).toString(formatter);
                }
                RewardChannelModel game5 = checkoutItem.game;
                startText = "";
                // The start date follows the same game-then-product order and formatting as the
                // end date.
                String startDate;
                if (game5 != null) {
                    startDate = game5.getStartDate();
                } else {
                    RewardModel product6 = checkoutItem.product;
                    startDate = product6 != null ? product6.getStartDate() : "";
                }
                if (startDate != null) {
                    org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("dd MMM yyyy").withLocale(Locale.ENGLISH);
                    startText = new DateTime(startDate).withZone(DateTimeZone.getDefault()).toString(formatter);
                }
            } else {
                // A null item leaves every derived value null, including both date texts.
                imageUrl = null;
                title = null;
                endText = null;
                locationName = null;
                startText = null;
            }
            // The date line is built in order: start text, ' ', '-', ' ', then the end text,
            // through ContextHelper.
            dateRange = ContextHelper.appendString(ContextHelper.appendChar(ContextHelper.appendChar(ContextHelper.appendChar(startText, ' '), '-'), ' '), endText);
        } else {
            imageUrl = null;
            title = null;
            dateRange = null;
            locationName = null;
        }
        if (j2 != 0) {
            // The location name goes into titleText, together with the reward-id visibility, and
            // the title goes into amountText.
            k.i.b.f.R(this.titleText, locationName);
            this.titleText.setVisibility(i);
            ImageLoader.load(this.iconImage, imageUrl, null);
            k.i.b.f.R(this.dateText, dateRange);
            k.i.b.f.R(this.amountText, title);
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            // Reports pending work while any dirty bit remains, which is until j() clears it.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it, replacing any pending bits with the full-rebind
            // bit.
            this.dirtyFlags = 2;
        }
        G();
    }

    @Override
    public void setPayment(CheckoutItem checkoutItem) {
        // Registers the item under field id 0, the same id D() checks, stores it, then sets bit 1
        // so j() recomputes every view.
        I(0, checkoutItem);
        this.payment = checkoutItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        g(4);
        G();
    }
}
