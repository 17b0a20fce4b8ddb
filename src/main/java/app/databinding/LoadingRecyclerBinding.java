/*
 * Binds a layout made of an included progress container, a swipe-refresh list and status texts; it
 * has no data expressions of its own. Its only work is keeping the included
 * ProgressContainerBinding in step with it. executeBindings clears its own flag and runs the
 * child's bindings, and hasPendingBindings also asks the child. invalidateAll invalidates the
 * child before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.databinding.ProgressContainerBinding;
import com.onegalleface.ogf.R;

public class LoadingRecyclerBinding extends app.databinding.RecyclerRefreshBinding3 {

    public static final IncludedLayouts INCLUDES;

    static {
        // Seven slots in all. The include sits inside slot 0, the root, and its binding from the
        // view_progress_container layout goes into slot 1.
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"view_progress_container"}, new int[]{1}, new int[]{R.layout.view_progress_container});
    }

    public long mDirtyFlags = -1L;

    public static final SparseIntArray VIEW_IDS;

    static {

        VIEW_IDS = new SparseIntArray();
        // Views without binding tags are found by id and take slots 2 to 6.
        VIEW_IDS.put(R.id.progressContainer, 2);
        VIEW_IDS.put(R.id.please_wait, 3);
        VIEW_IDS.put(R.id.coming_soon, 4);
        VIEW_IDS.put(R.id.swipeRefreshLayout, 5);
        VIEW_IDS.put(R.id.recyclerView, 6);
    }

    /** Included view_progress_container layout. */
    public final ProgressContainerBinding progressInclude;

    public final FrameLayout root;

    public LoadingRecyclerBinding(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    private LoadingRecyclerBinding(k.l.e_2 bindingComponent, View view, Object[] viewObjects) {
        // REQUIRES is 0, so no observable fields are registered; this is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0,
                (TextView) viewObjects[4],
                (TextView) viewObjects[3],
                (LinearLayout) viewObjects[2],
                (RecyclerView) viewObjects[6],
                (SwipeRefreshLayout) viewObjects[5]);
        this.progressInclude = (ProgressContainerBinding) viewObjects[1];
        // Attaches the included binding as a child of this binding.
        setContainedBinding(this.progressInclude);
        this.root = (FrameLayout) viewObjects[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int LOCAL_FIELD, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The 0x1 bit from invalidateAll is cleared here without any view of this layout being
            // written.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.progressInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if((this.mDirtyFlags) != 0) {
                return true;
            }
        }
        // A rebind still pending in the child also counts as pending for this binding.
        if(this.progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        this.progressInclude.invalidateAll();
        requestRebind();
    }
}
