/*
 * Binds the cards list screen, whose layout includes a progress container as a nested binding. It
 * has no variables of its own, so D always returns false. Each step is also passed to the nested
 * binding: j() clears its flag and calls progressView.k(), and v() reports pending work if its own
 * flag is set or progressView.v() returns true. y() sets its flag and calls progressView.y()
 * before G().
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.onegalleface.ogf.R;

import app.base.databinding.ProgressContainerBinding;

public class CardsListBinding extends ListBinding
{
    public final ConstraintLayout container;

    public long dirtyFlags;
    public final ProgressContainerBinding progressView;

    public static final ViewDataBinding.e_2 includedLayouts = new e_2(6);
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static
    {
        // The included view_progress_container layout is given slot 2, and four view ids are
        // mapped to slots 1, 3, 4 and 5, which fills a six-slot bindings array together with the
        // root at slot 0.
        includedLayouts.a(0, new String[] {"view_progress_container"}, new int[] {2}, new int[] {R.layout.view_progress_container});
        viewIdIndex.put(R.id.toolbar_layout, 1);
        viewIdIndex.put(R.id.ll_proceed, 3);
        viewIdIndex.put(R.id.tv_last_card_use, 4);
        viewIdIndex.put(R.id.recycler_view, 5);
    }

    public CardsListBinding(k.l.e_2 bindingComponent, View view)
    {
        this(bindingComponent, view, C(bindingComponent, view, 6, includedLayouts, viewIdIndex));
    }

    private CardsListBinding(k.l.e_2 bindingComponent, View view, Object[] bindings)
    {
        // Slot 3 becomes root and slot 5 becomes list; slots 1 and 4 go to ListBinding, which
        // keeps neither.
        super(bindingComponent, view, 0, (LinearLayout) bindings[3], (RecyclerView) bindings[5], (View) bindings[1], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.progressView = (ProgressContainerBinding) bindings[2];
        // Stores this binding in the included binding's p field, but only when slot 2 held a
        // binding.
        if (this.progressView != null) {
            this.progressView.p = this;
        }
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public void j()
    {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.progressView.k();
    }

    @Override
    public boolean D(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean v()
    {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flags, so pending work in the nested
        // binding also counts.
        if (this.progressView.v()) {
            return true;
        }
        return false;
    }

    @Override
    public void y()
    {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.progressView.y();
        G();
    }
}
