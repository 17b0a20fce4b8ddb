/*
 * Abstract binding base for a screen that shows a Tenant with a list. It keeps the main image, the
 * icon and the RecyclerView handed in by a concrete subclass. The toolbar and secondary image
 * arguments are not stored. Subclasses supply setData to bind a Tenant.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.loyalty.Tenant;

public abstract class ImageListBinding extends ViewDataBinding {

    // views
    public final ImageView imageView;
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    // variables
    public Tenant item;

    public ImageListBinding(Object binding, View root, int localFieldCount
        , Toolbar toolbar
        , ImageView imageView
        , ImageView secondary
        , ImageView iconView
        , RecyclerView recyclerView
    ) {
        // The super call has to come first, so the three views are assigned only after
        // ViewDataBinding is set up.
        super(binding, root, localFieldCount);
        this.imageView = imageView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }

    public abstract void setData(Tenant Item);

}
