/*
 * Binds a layout made of one TextView and no variables: slot 0 of the bindings array is passed to
 * TextBinding as text. y() sets dirtyFlags to 1, j() only clears it, v() reports whether it is
 * nonzero, and D always returns false, so nothing is ever copied into the view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.onegalleface.ogf.R;

public class SingleTextBinding extends TextBinding
{
    public long dirtyFlags;

    public SingleTextBinding(k.l.e_2 bindingComponent, View view)
    {
        super(bindingComponent, view, 0, (TextView) C(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.text.setTag(null);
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
