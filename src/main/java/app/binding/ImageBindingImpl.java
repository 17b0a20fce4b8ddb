/*
 * Loads a campaign photo into an image view whenever the bound CampaignRefer changes or the whole
 * binding is invalidated. setPromoCode and invalidateAll set bits in dirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits in one step, reads the photo
 * URL and calls ImageLoader.load. Because setVariable routes id 1 to setPromoCode, a layout
 * variable and a direct call take the same path.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.model.loyalty.CampaignRefer;
import app.swipe.ImageLoader;

import com.onegalleface.ogf.R;

@SuppressWarnings("unchecked")
public class ImageBindingImpl extends ImageBinding  {

    // bit 0: promoCode changed, bit 1: full invalidation
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, mapBindings fills its two slots only from binding tags: slot 0 is the
        // root layout and slot 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives while the image
        // loads sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CampaignRefer promoCode = this.promoCode;
        // Either bit starts a load. For example, after setPromoCode the flags are 0x1, and 0x1 &
        // 0x3 = 1; after invalidateAll they are 0x2, giving 2. The initial -1L gives 3.
        long flag = dirtyFlags & 0x3L;
        String photoUrl = null;
        if (flag != 0L) {
            // A null promoCode leaves photoUrl null, and the load below still runs with that null
            // URL.
            if (promoCode != null) {
                photoUrl = promoCode.getPhotoUrl();
            }
        }
        if (flag != 0L) {
            ImageLoader.load(this.imageView, photoUrl, null);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. A pending bit 0 is dropped, but bit 1 causes the same
            // load, so no update is lost.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of promoCode
        if (1 == variableId) {
            // The cast throws ClassCastException if id 1 is given a value that is not a
            // CampaignRefer.
            setPromoCode((CampaignRefer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPromoCode(@Nullable app.model.loyalty.CampaignRefer promoCode) {
        this.promoCode = promoCode;
        synchronized(this) {
            // Sets bit 0 under the lock that executeBindings uses to read and clear the flags.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 has changed before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
