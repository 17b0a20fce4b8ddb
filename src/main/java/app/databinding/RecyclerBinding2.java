/*
 * Binds a layout whose only mapped view, index 0, is cast to RecyclerView and passed to
 * RecyclerBindingBase2; no data is bound. D always returns false, j() only clears the flags, and
 * y() sets bit 1. As a result v() is true from construction until the first j().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.onegalleface.ogf.R;

public class RecyclerBinding2 extends RecyclerBindingBase2  {
    public long dirtyFlags = -1L;

    public RecyclerBinding2(k.l.e_2 component, View view) {
        super(component, view, 0, (RecyclerView)ViewDataBinding.C(component, view, 1, null, null)[0]);
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean D(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void j() {
        synchronized ( this ) {
            dirtyFlags = 0L;
        }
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
            dirtyFlags = 1L;
        }
        G();
    }
}
