/*
 * Binds a layout made of a FrameLayout root and two ImageViews to a GameItem, and loads the photo
 * URL of the item's game into leftIcon. setData stores the item and sets dirty bit 1. y() resets
 * the flags to bit 2. j() takes and clears the flags, then loads the image when either bit was
 * set. v() reports whether any bit is still pending, and every read or write of the flags happens
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.common.model.RewardChannelModel;
import app.games.item.GameItem;
import app.swipe.ImageLoader;

public class CloseButtonBinding extends ImageBindingBase {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Index 2 matches objects[2], which the private constructor hands to the superclass as
        // rightIcon.
        viewIds.put(R.id.btn_close, 2);
    }

    /**
     * Starts with every bit set; the constructor's call to y() replaces this with 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootFrame;

    public CloseButtonBinding(k.l.e_2 component, View view) {
        this(component, view, ViewDataBinding.C(component, view, 3, null, viewIds));
    }

    // Receives the mapped views so they can be handed to the super constructor
    private CloseButtonBinding(k.l.e_2 component, View view, Object[] objects) {
        // objects[1] becomes leftIcon, objects[2] becomes rightIcon and objects[0] is the root
        // frame.
        super(component, view, 1, (ImageView)objects[1], (ImageView)objects[2]);
        leftIcon.setTag(null);
        rootFrame = (FrameLayout)objects[0];
        rootFrame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean D(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Only the bound item, local field 0, is tracked, and any other local field reports no
        // change.
        if ( localFieldId != 0 ) {
            return false;
        }
        GameItem changedData = (GameItem) obj;
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                this.dirtyFlags |= 1L;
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
        GameItem data = this.data;
        // Bit 1 comes from setData or D, and bit 2 comes from y(). Example: after construction the
        // flags are 2, setData ORs in 1 to give 3, and 3 & 3 = 3, so the image loads.
        long changedFlags = dirtyFlags & 3L;
        String photoUrl;
        if ( changedFlags != 0L ) {
            RewardChannelModel game;
            // A null item and a null game both leave photoUrl null, and that null is still passed
            // to ImageLoader.load.
            if ( data != null ) {
                game = data.game;
            } else {
                game = null;
            }
            if ( game != null ) {
                photoUrl = game.getPhotoUrl();
            } else {
                photoUrl = null;
            }
        } else {
            photoUrl = null;
        }
        if ( changedFlags != 0L ) {
            ImageLoader.load(leftIcon, photoUrl, null);
        }
    }

    @Override
    public void setData(@Nullable GameItem data) {
        I(0, data);
        // The item is assigned before bit 1 is set under the lock. j() takes the same lock before
        // reading data, so once it sees the bit it also sees this item.
        this.data = data;
        synchronized ( this ) {
            this.dirtyFlags |= 1L;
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
