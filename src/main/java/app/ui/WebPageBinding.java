/*
 * Binds a web page layout with a toolbar, a WebView and no variables. The static map places
 * R.id.toolbar_layout at slot 1 and R.id.webview at slot 2, with slot 0 kept as the root
 * ConstraintLayout; both mapped views go to WebViewBinding, which keeps only the WebView. y() sets
 * dirtyFlags to 1, j() only clears it, v() reports it, and D always returns false.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.onegalleface.ogf.R;

public class WebPageBinding extends WebViewBinding
{
    public long dirtyFlags;
    public final ConstraintLayout root;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static
    {
        viewIdIndex.put(R.id.toolbar_layout, 1);
        viewIdIndex.put(R.id.webview, 2);
    }

    public WebPageBinding(k.l.e_2 bindingComponent, View view)
    {
        this(bindingComponent, view, C(bindingComponent, view, 3, null, viewIdIndex));
    }

    private WebPageBinding(k.l.e_2 bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, 0, (View) bindings[1], (WebView) bindings[2]);
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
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
