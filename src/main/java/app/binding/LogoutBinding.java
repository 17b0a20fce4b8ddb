/*
 * Binds a layout whose root LinearLayout holds the logout button and has no variables to bind. The
 * static map places R.id.logoutBtn at slot 1, which is passed up to SimpleTextBinding as its
 * TextView, while slot 0 is the container. dirtyFlags only tracks a pending refresh: y() sets it
 * to 1, j() clears it without touching any view, and v() reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.onegalleface.ogf.R;

public class LogoutBinding extends SimpleTextBinding
{
    public final LinearLayout container;

    public long dirtyFlags;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static
    {
        viewIdIndex.put(R.id.logoutBtn, 1);
    }

    public LogoutBinding(k.l.e_2 bindingComponent, View view)
    {
        this(bindingComponent, view, C(bindingComponent, view, 2, null, viewIdIndex));
    }

    private LogoutBinding(k.l.e_2 bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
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
