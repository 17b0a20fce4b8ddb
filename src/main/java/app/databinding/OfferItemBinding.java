/*
 * Fills one offer row from a ProductItem with the location name, discount percentage text, photo,
 * a points icon, a styled price with an optional second amount, a start–end date range and the
 * product title. setItem stores the item and sets dirty bit 1, and y() sets bit 2. j() takes and
 * clears the flags under the lock, derives every value from item.product, and writes all views
 * when either bit was set. Only bit 2 also tints the subtitle background. The views are the ones
 * the private constructor hands to DetailInfoBinding.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import app.common.model.ValidLocationModel;
import app.data.points.RewardModel;
import app.games.item.ProductItem;
import app.swipe.ImageLoader;
import app.swipe.PriceFormatter;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import android.text.Spanned;

public class OfferItemBinding extends DetailInfoBinding  {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Indices 7 and 8 match the ConstraintLayout and ImageView casts in the private
        // constructor. The other indices up to 6 are read from objects without an entry here.
        viewIds.put(R.id.top_part, 7);
        viewIds.put(R.id.divider, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public OfferItemBinding(k.l.e_2 component, View view) {
        this(component, view, ViewDataBinding.C(component, view, 9, null, viewIds));
    }

    // Receives the mapped views so they can be handed to the super constructor
    private OfferItemBinding(k.l.e_2 component, View view, Object[] objects) {
        super(component, view, 1, (TextView)objects[6], (TextView)objects[4], (ImageView)objects[8], (ImageView)objects[1], (TextView)objects[3], (ConstraintLayout)objects[7], (TextView)objects[5], (TextView)objects[2]);
        titleView.setTag(null);
        subtitleView.setTag(null);
        rootLayout = (ConstraintLayout)objects[0];
        rootLayout.setTag(null);
        iconView.setTag(null);
        dateView.setTag(null);
        statusView.setTag(null);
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
        ProductItem changedItem = (ProductItem) obj;
        // Only property 0 of the item marks the row dirty; other fields and other local fields
        // return false.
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
        ProductItem item = this.item;
        // Same flag scheme as the other bindings: bit 1 comes from setItem or D, and bit 2 from
        // y(). After construction followed by setItem the value is 3.
        long changedFlags = 3L & dirtyFlags;
        SpannableStringBuilder priceText;
        Drawable pointDrawable;
        String dateRange;
        String title;
        String photoUrl;
        String locationName;
        int priceType;
        String discountText;
        int discountVisibility;
        if ( changedFlags != 0L ) {
            RewardModel product;
            if ( item != null ) {
                RewardModel discountProduct = item.product;
                // 0 shows the subtitle and 8 hides it (View.VISIBLE and View.GONE). A discount of
                // 15.0 gives 0, while a missing product or 0.0 gives 8. With a null item, the else
                // branch below leaves the value at 0.
                discountVisibility = (discountProduct == null ? 0.0 : discountProduct.getSellingDiscountPercentage()) > 0.0 ? 0 : 8;
                Context context = j.getContext();
                RewardModel typeProduct = item.product;
                Integer uom;
                if ( typeProduct == null ) {
                    uom = null;
                } else {
                    uom = typeProduct.getSellingAmountUom();
                }
                // The points icon exists only when the selling unit equals 2. Otherwise, or when
                // there is no product, dateView gets a null drawable.
                if ( uom == null || uom.intValue() != 2 ) {
                    pointDrawable = null;
                } else {
                    RewardModel activeProduct = item.product;
                    Boolean active = activeProduct == null ? null : Boolean.valueOf(activeProduct.isUnlimitedQty());
                    Boolean activeValue = Boolean.TRUE;
                    int drawableId;
                    // Unlimited quantity gives the active icon. Otherwise a reward balance above
                    // zero does, so a balance of 3 is active and 0 is inactive.
                    if ( !Intrinsics.areEqual(active, activeValue) ) {
                        RewardModel checkedProduct = item.product;
                        if ( !Intrinsics.areEqual(checkedProduct == null ? null : Boolean.valueOf(checkedProduct.isUnlimitedQty()), activeValue) ) {
                            RewardModel pointsProduct = item.product;
                            if ( (pointsProduct == null ? 0 : pointsProduct.getRewardQtyBalance()) > 0 ) {
                                drawableId = R.drawable.point_active_small;
                            } else {
                                drawableId = R.drawable.point_inactive_small;
                            }
                        } else {
                            drawableId = R.drawable.point_inactive_small;
                        }
                    } else {
                        drawableId = R.drawable.point_active_small;
                    }
                    pointDrawable = context.getDrawable(drawableId);
                }
                product = item.product;
                StringBuilder dateBuilder = new StringBuilder();
                RewardModel startProduct = item.product;
                String endDateText = "";
                String startDate;
                String startDateText;
                // Each date is parsed as ISO text by Joda's DateTime constructor, moved to the
                // device's default zone and printed as day, short English month and year; text the
                // parser rejects throws. A missing date becomes empty, so with no end date the
                // range ends in " - ".
                if ( startProduct != null && (startDate = startProduct.getStartDate()) != null ) {
                    org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("dd MMM yyyy").withLocale(Locale.ENGLISH);
                    startDateText = new DateTime(startDate).withZone(DateTimeZone.getDefault()).toString(formatter);
                } else {
                    startDateText = "";
                }
                StringBuilder rangeBuilder = dateBuilder.append((Object) startDateText).append(" - ");
                RewardModel endProduct = item.product;
                if ( endProduct != null ) {
                    String endDate = endProduct.getEndDate();
                    if ( endDate != null ) {
                        org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("dd MMM yyyy").withLocale(Locale.ENGLISH);
                        endDateText = new DateTime(endDate).withZone(DateTimeZone.getDefault()).toString(formatter);
                    }
                }
                dateRange = rangeBuilder.append((Object) endDateText).toString();
                Context priceContext = j.getContext();
                RewardModel priceProduct = item.product;
                // With no product, priceText stays null and dateView later receives null text.
                if ( priceProduct == null ) {
                    priceText = null;
                } else {
                    String sellingPrice = PriceFormatter.formatPrice(priceContext, priceProduct.getSellingAmountUom(), priceProduct.getSellingAmount());
                    // The trailing space separates the two prices.
                    priceText = new SpannableStringBuilder(sellingPrice).append(" ");
                    // The whole text, trailing space included, starts out in the discount color.
                    priceText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(priceContext, R.color.colorDiscountBackground)), 0, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if ( priceProduct.getSellingDiscountPercentage() > 0.0 ) {
                        // The appended amount comes from getSellingDiscountAmount and is formatted
                        // with the same unit as the selling price.
                        String originalPrice = PriceFormatter.formatPrice(priceContext, priceProduct.getSellingAmountUom(), priceProduct.getSellingDiscountAmount());
                        int length = priceText.length();
                        // The strikethrough stops at length - 1 so the separating space is not
                        // struck. Example: a 5-character price makes length 6, so the strike
                        // covers 0 to 5, the gray covers 0 to 6, and the appended amount is
                        // colored from 6 to the new end.
                        priceText.setSpan(new StrikethroughSpan(), 0, length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        priceText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(priceContext, android.R.color.darker_gray)), 0, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        priceText.append(originalPrice);
                        int fullLength = priceText.length();
                        priceText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(priceContext, R.color.colorDiscountBackground)), length, fullLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } else {
                product = null;
                priceText = null;
                dateRange = null;
                pointDrawable = null;
                discountVisibility = 0;
            }
            ValidLocationModel validLocation;
            Integer sellingAmountUom;
            double discount;
            if ( product != null ) {
                validLocation = product.getValidLocation();
                sellingAmountUom = product.getSellingAmountUom();
                title = product.getTitle();
                photoUrl = product.getPhotoUrl();
                discount = product.getSellingDiscountPercentage();
            } else {
                validLocation = null;
                sellingAmountUom = null;
                title = null;
                photoUrl = null;
                discount = 0.0;
            }
            // A null location leaves the text for titleView null.
            locationName = validLocation != null ? validLocation.getLocationName() : null;
            priceType = ViewDataBinding.H(sellingAmountUom);
            // The percentage string is formatted from the raw double, so a product without a
            // discount still produces text from 0.0, which discountVisibility then hides.
            discountText = this.subtitleView.getResources().getString(R.string.percentage, Double.valueOf(discount));
        } else {
            locationName = null;
            pointDrawable = null;
            priceType = 0;
            priceText = null;
            discountText = null;
            title = null;
            dateRange = null;
            photoUrl = null;
            discountVisibility = 0;
        }
        if ( changedFlags != 0L ) {
            // Values land in these views: location name in titleView, price text and points icon
            // in dateView, date range in statusView, and product title in priceView.
            k.i.b.f.R(this.titleView, locationName);
            k.i.b.f.R(this.subtitleView, discountText);
            this.subtitleView.setVisibility(discountVisibility);
            ImageLoader.load(iconView, photoUrl, null);
            k.i.b.f.H(this.dateView, pointDrawable);
            TextView dateView = this.dateView;
            // Price type 2 gets 8 dp and any other type gets no padding. At density 1.33, 8 dp
            // gives 10.64, plus 0.5, cast to 11 px.
            float padding = priceType == 2 ? 8.0F : 0.0F;
            Context context = dateView.getContext();
            dateView.setCompoundDrawablePadding((int) (padding * context.getResources().getDisplayMetrics().density + 0.5F));
            k.i.b.f.R(this.dateView, priceText);
            k.i.b.f.R(statusView, dateRange);
            k.i.b.f.R(this.priceView, title);
        }
        // Runs only on y()'s bit, so the tint is applied after construction or a y() call rather
        // than on each item change. It also requires q to be at least 21.
        if ( (dirtyFlags & 2L) != 0L && ViewDataBinding.q >= 21 ) {
            TextView subtitleView = this.subtitleView;
            subtitleView.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.r(subtitleView, R.color.colorDiscountBackground)));
        }
    }

    @Override
    public void setItem(@Nullable ProductItem item) {
        // As in the other bindings, the item is assigned before bit 1 is set under the lock, so
        // j() sees it as soon as it sees the bit.
        I(0, item);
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
            dirtyFlags = 2L;
        }
        G();
    }
}
