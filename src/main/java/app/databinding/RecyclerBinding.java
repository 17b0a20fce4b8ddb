/*
 * Binds a layout whose only bound view is a RecyclerView, passed to RecyclerBindingBase from slot
 * 0 of the one-element array that C returns. It observes nothing: D() always returns false, j()
 * only clears the flag, and y() sets the flag to 1 before calling G().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.onegalleface.ogf.R;

public class RecyclerBinding extends RecyclerBindingBase {

    public long dirtyFlags = -1L;

    public RecyclerBinding(k.l.e_2 bindingComponent, View view) {
        super(bindingComponent, view, 0, (RecyclerView) ViewDataBinding.C(bindingComponent, view, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean D(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        G();
    }
}
