/*
 * Binds a frame layout that contains an image and a placeholder text, with no data variables, so
 * each rebind only clears the dirty flag. The constructor maps the inflated tree into three slots:
 * the root, the image and the text. It passes the image and the text to the base class, clears the
 * root's tag and registers itself on the root view. It then invalidates to schedule the first
 * binding pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

public class PlaceHolderImageBinding extends ImageTextBinding {
    public final FrameLayout frameRoot;
    public long dirtyFlags;
    
    public PlaceHolderImageBinding(final DataBindingComponent component, final View root) {
        // The array has three slots because indexMap places the image at slot 1 and the text at
        // slot 2, and the root takes slot 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, (ViewDataBinding.IncludedLayouts)null, PlaceHolderImageBinding.indexMap));
    }

    private PlaceHolderImageBinding(final DataBindingComponent component, final View root, final Object[] objects) {
        super(component, root, 0, (ImageView)objects[1], (TextView)objects[2]);
        // Stays at -1 until invalidateAll sets it to 1 at the end of the constructor.
        this.dirtyFlags = -1L;
        this.frameRoot = (FrameLayout)objects[0];
        this.frameRoot.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public static final SparseIntArray indexMap;
    
    static {
        (indexMap = new SparseIntArray()).put(R.id.image, 1);
        PlaceHolderImageBinding.indexMap.put(R.id.place_holder_text, 2);
    }
}
