/*
 * Binds a FavoriteItem to the two buttons of a product detail screen. From whether the item is
 * redeemed and from the product's selling unit, it chooses their backgrounds, text colors,
 * visibility, enabled state and the action label. The constructor finds the views once and queues
 * a full rebind. setViewModel and change events from the registered view model set bit 0 of
 * dirtyFlags, and invalidateAll sets bit 1. executeBindings takes and clears these bits under the
 * lock, computes every value first and then writes them all to the buttons in one block.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.points.RewardModel;
import app.games.item.FavoriteItem;
import com.onegalleface.ogf.R;
import androidx.core.content.ContextCompat;

public class ProductDetailBinding extends ListActionBinding {

    /** Bit 0: view model changed, bit 1: full rebind requested. */
    public long dirtyFlags = -1L;

    /**
     * The toolbar, the list and the progress bar carry no binding tags and are found by id in
     * slots 3 to 5; the two buttons are tagged, in slots 1 and 2.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.actionbar_toolbar, 3);
        VIEW_IDS.put(R.id.recyclerView, 4);
        VIEW_IDS.put(R.id.progressContainer, 5);
    }

    public final CoordinatorLayout root;

    public ProductDetailBinding(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private ProductDetailBinding(k.l.e_2 bindingComponent, View view, Object[] viewObjects) {
        super(bindingComponent, view, 1,
                (Toolbar) viewObjects[3],
                (Button) viewObjects[2],
                (Button) viewObjects[1],
                (ProgressBar) viewObjects[5],
                (RecyclerView) viewObjects[4]);
        this.applyButton.setTag(null);
        this.cancelButton.setTag(null);
        this.root = (CoordinatorLayout) viewObjects[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int LOCAL_FIELD, Object object, int fieldId) {
        if(LOCAL_FIELD != 0) return false;
        return onStateChange((FavoriteItem) object, fieldId);
    }

    private boolean onStateChange(FavoriteItem viewModel, int fieldId) {
        // Only property id 0 marks the view model dirty; any other id returns false.
        if(fieldId != 0) return false;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change made during this pass
            // queues another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final FavoriteItem viewModel = this.viewModel;
        // These defaults stay in place when the view model is null: visibility 0 (View.VISIBLE),
        // colors 0, and null backgrounds and text.
        Integer productType = null;
        Drawable viewModelApplyBackground = null;
        int viewModelApplyTextColor = 0;
        int viewModelApplyVisibility = 0;
        Drawable viewModelActionBackground = null;
        String viewModelActionText = null;
        int viewModelActionTextColor = 0;
        int viewModelActionEnabled = 0;

        if((dirtyFlags & 0x3L) != 0) {
            int viewModelIsRedeemed = 0;
            if(viewModel != null) {
                if(viewModel.isRedeemed()) {
                    // A redeemed item hides the apply button; otherwise its visibility stays 0,
                    // which is View.VISIBLE.
                    viewModelApplyVisibility = View.GONE;
                }
                // Colors, drawables and strings are all looked up through the root view's context.
                Context context = getRoot().getContext();
                viewModelActionTextColor = ContextCompat.getColor(context, viewModel.isRedeemed() ? R.color.colorRejectText : R.color.colorAccent);
                viewModelIsRedeemed = viewModel.isRedeemed() ? 1 : 0;
                viewModelApplyBackground = context.getDrawable(viewModel.isRedeemed() ? R.color.colorGray : R.color.colorAccent);
                if(viewModel.isRedeemed()) {
                    viewModelActionText = context.getString(R.string.fully_redeemed);
                } else {
                    // A null product leaves productType null, which picks the buy label. Example:
                    // unit 2 gives redeem_now and unit 1 gives buy_now.
                    RewardModel product = viewModel.product;
                    if(product != null) {
                        productType = product.getSellingAmountUom();
                    }
                    // Type 2 shows the redeem label, anything else the buy label.
                    if(productType == null || productType.intValue() != 2) {
                        viewModelActionText = context.getString(R.string.buy_now);
                    } else {
                        viewModelActionText = context.getString(R.string.redeem_now);
                    }
                }
                viewModelActionBackground = context.getDrawable(viewModel.isRedeemed() ? R.drawable.button_grey_disable
                        : R.drawable.button_stroke_accent);
                viewModelApplyTextColor = ContextCompat.getColor(context, !viewModel.isRedeemed() ? R.color.colorPrimary : R.color.colorRejectText);
            }
            // XOR with 1 flips the redeemed flag: redeemed (1) gives 0, so the action is disabled;
            // not redeemed (0) gives 1. With a null view model the flag stays 0, so the action
            // button is enabled.
            viewModelActionEnabled = viewModelIsRedeemed ^ 1;
        }

        if((dirtyFlags & 0x3L) != 0) {
            this.applyButton.setBackground(viewModelApplyBackground);
            this.applyButton.setTextColor(viewModelApplyTextColor);
            this.applyButton.setVisibility(viewModelApplyVisibility);
            this.cancelButton.setBackground(viewModelActionBackground);
            // Clickable and enabled follow the same flag, so for a redeemed item both are turned
            // off together.
            this.cancelButton.setClickable(viewModelActionEnabled != 0);
            this.cancelButton.setEnabled(viewModelActionEnabled != 0);
            k.i.b.f.R(this.cancelButton, viewModelActionText);
            this.cancelButton.setTextColor(viewModelActionTextColor);
        }
    }

    @Override
    public void setViewModel(FavoriteItem viewModel) {
        // Registering the model as local field 0, before the rebind is queued, lets its change
        // events reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if((this.dirtyFlags) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
