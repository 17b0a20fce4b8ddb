/*
 * Wires a layout of a LinearLayout root, a title TextView and a WebView, passed to
 * WebContentBinding, without binding any data. D always reports no change, j() only clears the
 * flags, and y() sets them to 1. As a result v() stays true from construction until the first j().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

public class TitleWebBinding extends WebContentBinding  {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The numbers are the objects indices the private constructor casts: 1 to the TextView and
        // 2 to the WebView, while index 0 is the root layout.
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.webview, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public TitleWebBinding(k.l.e_2 component, View view) {
        this(component, view, ViewDataBinding.C(component, view, 3, null, viewIds));
    }

    // Receives the mapped views so they can be handed to the super constructor
    private TitleWebBinding(k.l.e_2 component, View view, Object[] objects) {
        super(component, view, 0, (TextView)objects[1], (WebView)objects[2]);
        rootLayout = (LinearLayout)objects[0];
        rootLayout.setTag(null);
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
