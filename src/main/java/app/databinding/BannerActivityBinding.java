/*
 * Binds a Tenant to a banner screen whose layout includes a progress-container layout. The
 * constructor maps the layout's views into seven slots, passes them to ImageListBinding, links the
 * included binding and forces a first full bind. setData stores the tenant and sets dirty bit 1,
 * while invalidateAll sets bit 2. executeBindings then loads the tenant's logo into the icon view
 * and runs the included progress binding in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.databinding.ProgressContainerBinding;
import app.model.loyalty.Tenant;
import app.swipe.ImageLoader;

import com.onegalleface.ogf.R;
import androidx.appcompat.content.res.AppCompatResources;

public class BannerActivityBinding extends ImageListBinding {

    /**
     * Declares one include: the progress-container layout sits under the root view (slot 0), and
     * its binding lands in slot 2 of the seven-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to fixed slots 3 to 6, which the constructor reads back by index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_progress_container"}, new int[]{2}, new int[]{R.layout.view_progress_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.banner_overlay, 4);
        sViewsWithIds.put(R.id.actionbar_toolbar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public final ProgressContainerBinding progressBinding;
    public final CoordinatorLayout rootLayout;
    public long mDirtyFlags;

    public BannerActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Receives the views already mapped by mapBindings so they can be handed to the superclass.
    private BannerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the tenant is never registered as an observable, so only
        // setData or invalidateAll can lead to a rebind.
        super(bindingComponent, root, 0, ((Toolbar) bindings[5]), ((ImageView) bindings[3]), ((ImageView) bindings[4]),
                ((ImageView) bindings[1]), ((RecyclerView) bindings[6]));
        this.mDirtyFlags = -1;

        // Clears the tag that mapBindings used to locate the icon view.
        this.iconView.setTag(null);

        this.rootLayout = ((CoordinatorLayout) bindings[0]);
        this.rootLayout.setTag(null);

        this.progressBinding = ((ProgressContainerBinding) bindings[2]);
        if (this.progressBinding != null) {
            this.progressBinding.p = this;
        }

        // Stores this binding on the root view so the view can later be resolved back to its
        // binding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with the full-invalidate bit, so the first pass fills every view
        // even before any tenant is set.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setData arriving mid-pass sets a fresh bit
            // and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Tenant tenant = this.item;
        String logoUrl = null;
        // Mask 3 catches either bit: flags 1 after setData or 2 after invalidateAll both reload
        // the logo. A null tenant leaves logoUrl null, and the placeholder drawable is passed
        // either way.
        if ((dirtyFlags & 3L) != 0L) {
            if (tenant != null) {
                logoUrl = tenant.getLogoUrl();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            ImageLoader.load(this.iconView, logoUrl,
                    AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ogf_placeholder_square));
        }
        // Runs the included binding inside this pass so the progress container refreshes together
        // with the banner.
        this.progressBinding.executeBindingsInternal();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(Tenant tenant) {
        this.item = tenant;
        synchronized (this) {
            // Bit 1 records a tenant change. notifyPropertyChanged informs property listeners, and
            // requestRebind schedules executeBindings.
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // With none of its own bits set, pending work in the included progress binding still
        // counts.
        return this.progressBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 2 alone falls inside mask 3; the include is
            // invalidated as well.
            this.mDirtyFlags = 2;
        }

        this.progressBinding.invalidateAll();
        this.requestRebind();
    }
}
