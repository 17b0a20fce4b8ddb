/*
 * Fills a voucher list row from a VoucherListHolder's data: the group title goes into titleView,
 * the quantity into subtitleView, and the photo url is loaded into logoView. setViewModel does not
 * register the holder for observation, and onFieldChange always returns false. The row therefore
 * updates only when setViewModel or invalidateAll sets a dirty bit and requests a rebind.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.points.VoucherListHolder;
import app.ui.image.ImageViewBinder;

import com.onegalleface.ogf.R;

public class VoucherItemBindingImpl extends VoucherItemBinding2 {

    /**
     * Id-only views occupy slots 4 to 7: the row layout, the two voucher parts and the more icon.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static
    {
        VIEW_IDS.put(R.id.ll_hacky_view, 4);
        VIEW_IDS.put(R.id.voucher_left_part, 5);
        VIEW_IDS.put(R.id.voucher_right_part, 6);
        VIEW_IDS.put(R.id.iv_more, 7);
    }
    // views
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1L;

    public VoucherItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots in total: the root at 0, logo, title and subtitle at 1 to 3, and the id-only
        // views after them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }
    private VoucherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These three views plus the root are the ones executeBindings writes or the layout
        // tagged, so only their tags are cleared.
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.logoView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VoucherListHolder viewModel = mViewModel;
        String viewModelDataLocation = null;
        // Either bit, 0x1 from setViewModel or 0x2 from invalidateAll, rewrites all three views.
        long changedFlags = dirtyFlags & 0x3L;
        String viewModelDataImageUrl;
        String viewModelDataAmount;

        // viewModel.data is dereferenced for all three values, so it must be non-null whenever a
        // holder is set.
        if (changedFlags != 0 && viewModel != null) {
            // Prefixes the group's voucher count, e.g. 3 becomes "x 3".
            viewModelDataLocation = "x " + viewModel.data.getRewardQuantity();
            viewModelDataImageUrl = viewModel.data.getPhotoUrl();
            viewModelDataAmount = viewModel.data.getGroupTitle();
        } else {
            // Without a holder, null reaches both text setters and the image setter.
            viewModelDataImageUrl = null;
            viewModelDataAmount = null;
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelDataLocation);
            TextViewBindingAdapter.setText(this.titleView, viewModelDataAmount);
            ImageView logoView = this.logoView;
            // welcome_logo_popup is passed as the placeholder alongside the photo url.
            ImageViewBinder.setImageUrl(logoView, viewModelDataImageUrl, AppCompatResources.getDrawable(logoView.getContext(), R.drawable.welcome_logo_popup));
        }
    }

    @Override
    public void setViewModel(VoucherListHolder ViewModel) {
        // The holder is not registered for observation, so later changes inside it show only after
        // setViewModel is called again.
        mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
