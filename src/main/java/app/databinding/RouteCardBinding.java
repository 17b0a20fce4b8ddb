/*
 * Fills a card from a StartDateItem with the reward's photo, location name and title, plus a date
 * range built from the item's formatted start and end dates. setItem stores the item and sets
 * dirty bit 1, and y() sets bit 2. j() takes and clears the flags under the lock, derives the
 * texts, and writes all four views when either bit was set. No view id map is passed, and the five
 * views are cast from objects indices 0 to 4.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.common.model.RewardChannelModel;
import app.common.model.ValidLocationModel;
import app.games.item.DateItem;
import app.games.item.StartDateItem;
import app.swipe.ImageLoader;
import app.util.ContextHelper;

public class RouteCardBinding extends SummaryItemBinding  {
    @NonNull
    public final CardView rootCard;
    public long dirtyFlags = -1L;

    public RouteCardBinding(k.l.e_2 component, View view) {
        this(component, view, ViewDataBinding.C(component, view, 5, null, null));
    }

    // Receives the mapped views so they can be handed to the super constructor
    private RouteCardBinding(k.l.e_2 component, View view, Object[] objects) {
        // Indices 1 to 4 go to SummaryItemBinding in the order 1, 2, 4, 3, and objects[0] is the
        // CardView root.
        super(component, view, 1, (ImageView)objects[1], (TextView)objects[2], (TextView)objects[4], (TextView)objects[3]);
        imageView.setTag(null);
        titleView.setTag(null);
        rootCard = (CardView)objects[0];
        rootCard.setTag(null);
        subtitleView.setTag(null);
        priceView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean D(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        if ( localFieldId != 0 ) {
            return false;
        }
        // The cast expects a StartDateItem, the type setItem accepts, so any other non-null type
        // throws ClassCastException. Only field 0 marks the card dirty.
        StartDateItem changedItem = (StartDateItem) obj;
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void j() {
        long dirtyFlags;
        synchronized ( this ) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DateItem item = this.item;
        long changedFlags = dirtyFlags & 3L;
        String title;
        String photoUrl;
        String locationName;
        String dateRange;
        if ( changedFlags != 0L ) {
            RewardChannelModel reward;
            String endDate;
            String startDate;
            // A null item leaves the reward, both dates, the texts and the photo URL null, and the
            // null dates still go through the ContextHelper calls below.
            if ( item != null ) {
                reward = item.review;
                endDate = item.formatEndDate();
                startDate = item.formatStartDate();
            } else {
                reward = null;
                endDate = null;
                startDate = null;
            }
            ValidLocationModel validLocation;
            if ( reward != null ) {
                validLocation = reward.getValidLocation();
                title = reward.getTitle();
                photoUrl = reward.getPhotoUrl();
            } else {
                photoUrl = null;
                validLocation = null;
                title = null;
            }
            String startPart = ContextHelper.appendChar(startDate, ' ');
            locationName = validLocation != null ? validLocation.getLocationName() : null;
            // The range is built by appending ' ' to the start text, then '-', then ' ', then the
            // end text.
            dateRange = ContextHelper.appendString(ContextHelper.appendChar(ContextHelper.appendChar(startPart, '-'), ' '), endDate);
        } else {
            photoUrl = null;
            dateRange = null;
            locationName = null;
            title = null;
        }
        if ( changedFlags != 0L ) {
            ImageLoader.load(imageView, photoUrl, null);
            // Location name goes to titleView, the range to subtitleView and the reward title to
            // priceView.
            k.i.b.f.R(titleView, locationName);
            k.i.b.f.R(subtitleView, dateRange);
            k.i.b.f.R(priceView, title);
        }
    }

    @Override
    public void setItem(@Nullable StartDateItem item) {
        I(0, item);
        // The StartDateItem is stored in item, which j() reads as a DateItem. It is assigned
        // before bit 1 is set, so j() sees it together with the bit.
        this.item = item;
        synchronized ( this ) {
            dirtyFlags |= 1L;
        }
        g(4);
        G();
    }

    @Override
    public boolean v() {
        synchronized ( this ) {
            if ( dirtyFlags != 0L ) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void y() {
        synchronized ( this ) {
            // Bit 2 alone also triggers the full write in j(), because j() tests dirtyFlags & 3.
            dirtyFlags = 2L;
        }
        G();
    }
}
