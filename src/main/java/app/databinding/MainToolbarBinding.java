/*
 * Wires a toolbar layout of thirteen views without binding any data: a CoordinatorLayout root, an
 * AppBarLayout, and eleven views passed to PlaceholderBinding. D always reports no change, j()
 * only clears the flags, and y() sets them to 1. As a result v() is true from construction until
 * the first j().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.onegalleface.ogf.R;

public class MainToolbarBinding extends PlaceholderBinding  {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each number is the objects index that the private constructor casts for that view. For
        // example, 8 for R.id.arrow is the ImageView passed second, so changing a number means
        // changing the matching cast.
        viewIds.put(R.id.actionbar_toolbar, 2);
        viewIds.put(R.id.icon, 3);
        viewIds.put(R.id.title, 4);
        viewIds.put(R.id.start_point_title, 5);
        viewIds.put(R.id.start_point_name, 6);
        viewIds.put(R.id.start_point, 7);
        viewIds.put(R.id.arrow, 8);
        viewIds.put(R.id.end_point_title, 9);
        viewIds.put(R.id.end_point_name, 10);
        viewIds.put(R.id.end_point, 11);
        viewIds.put(R.id.bringMeBtn, 12);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @Nullable
    public final AppBarLayout appBar;

    public MainToolbarBinding(k.l.e_2 component, View view) {
        this(component, view, ViewDataBinding.C(component, view, 13, null, viewIds));
    }

    // Receives the mapped views so they can be handed to the super constructor
    private MainToolbarBinding(k.l.e_2 component, View view, Object[] objects) {
        // The super arguments do not follow index order: objects[2] comes first and objects[4]
        // comes last.
        super(component, view, 0, (View)objects[2], (ImageView)objects[8], (TextView)objects[12], (TextView)objects[11], (CardView)objects[10], (TextView)objects[9], (ImageView)objects[3], (TextView)objects[7], (CardView)objects[6], (TextView)objects[5], (TextView)objects[4]);
        rootLayout = (CoordinatorLayout)objects[0];
        rootLayout.setTag(null);
        appBar = (AppBarLayout)objects[1];
        appBar.setTag(null);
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
            // With no variables there is only this one bit, and j() clears it without touching any
            // view.
            dirtyFlags = 1L;
        }
        G();
    }
}
