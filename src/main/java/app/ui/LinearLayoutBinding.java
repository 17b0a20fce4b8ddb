/*
 * Binds a layout made of a single LinearLayout with no variables: slot 0 of the bindings array is
 * kept as container. dirtyFlags starts at -1, and y() at the end of the constructor sets it to 1.
 * j() only clears it, v() reports whether it is nonzero, and D always returns false.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.onegalleface.ogf.R;

public class LinearLayoutBinding extends BaseLayoutBinding
{
    public final LinearLayout container;

    public long dirtyFlags;

    public LinearLayoutBinding(k.l.e_2 bindingComponent, View view)
    {
        this(bindingComponent, view, C(bindingComponent, view, 1, null, null));
    }

    private LinearLayoutBinding(k.l.e_2 bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean D(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void j()
    {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean v()
    {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void y()
    {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        G();
    }
}
