/*
 * Binds a HistoryItem to a banner made of an icon image, a label and a gradient view, taking the
 * photo URL and the title from the item's review channel. The constructor finds the views and
 * queues a full rebind. setViewModel and change events from the registered item set bit 0 of
 * mDirtyFlags, and invalidateAll sets bit 1. executeBindings reads and clears these bits under the
 * lock before writing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.model.RewardChannelModel;
import app.games.item.HistoryItem;
import app.swipe.ImageLoader;
import com.onegalleface.ogf.R;

public class ProductBannerBinding extends app.databinding.ImageTextBinding2 {

    /** Bit 0: view model changed, bit 1: full rebind requested. */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the gradient has no binding tag, so it alone is found by id and placed in slot 3.
        VIEW_IDS.put(R.id.banner_gradient, 3);
    }

    public final FrameLayout root;

    public ProductBannerBinding(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private ProductBannerBinding(k.l.e_2 bindingComponent, View view, Object[] viewObjects) {
        // Slot 1 is the icon image, slot 3 is the gradient view and slot 2 is the label text.
        super(bindingComponent, view, 1,
                (ImageView) viewObjects[1],
                (View) viewObjects[3],
                (TextView) viewObjects[2]);
        this.iconImage.setTag(null);
        this.root = (FrameLayout) viewObjects[0];
        this.root.setTag(null);
        this.labelText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int LOCAL_FIELD, Object object, int fieldId) {
        // Only the view model registered as local field 0 is observed, and only property id 0
        // marks it dirty.
        if(LOCAL_FIELD != 0) return false;
        return onStateChange((HistoryItem) object, fieldId);
    }

    private boolean onStateChange(HistoryItem viewModel, int fieldId) {
        if(fieldId != 0) return false;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock lets a change made during binding set a bit again
            // and start another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final HistoryItem viewModel = this.viewModel;
        String viewModelChannelPhoto = null;
        String viewModelChannelName = null;
        RewardChannelModel viewModelChannel;

        if((dirtyFlags & 0x3L) != 0) {
            // A null view model or null channel leaves both the photo URL and the title null when
            // they reach the views.
            viewModelChannel = viewModel != null ? viewModel.review : null;
            if(viewModelChannel != null) {
                viewModelChannelName = viewModelChannel.getTitle();
                viewModelChannelPhoto = viewModelChannel.getPhotoUrl();
            }
        }

        if((dirtyFlags & 0x3L) != 0) {
            // Either flag bit rewrites both views. Example: 0x1 & 0x3 = 0x1, so a setViewModel
            // call alone updates both the icon and the label.
            ImageLoader.load(this.iconImage, viewModelChannelPhoto, null);
            k.i.b.f.R(this.labelText, viewModelChannelName);
        }
    }

    @Override
    public void setViewModel(HistoryItem viewModel) {
        // Registers the new model as local field 0, replacing whatever object held that field
        // before, so its changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if((this.mDirtyFlags) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
