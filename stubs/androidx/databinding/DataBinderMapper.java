// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, not served): finds the binding class of
// an inflated layout by its layout id. The tree's mappers are written with two name sets: collectDependencies /
// getDataBinder / getLayoutId, or the shortened a() / b(..) / c(..) / d(String). Each mapper overrides one set; each
// member of the first set falls back to its shortened twin, so the runtime asks the first set only.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBinderMapper {

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>(a());
    }

    /** The binding of view, inflated from layoutId, or null when the layout is not this mapper's. */
    public ViewDataBinding getDataBinder(k.l.e_2 bindingComponent, View view, int layoutId) {
        return b(bindingComponent, view, layoutId);
    }

    /** The binding of a merge layout's root views, or null. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return c((k.l.e_2) bindingComponent, views, layoutId);
    }

    /** The layout id for a root tag "layout/<name>_0", or 0 when the tag is not this mapper's. */
    public int getLayoutId(String tag) {
        return d(tag);
    }

    /** Shortened name of collectDependencies(). */
    public List<k.l.d> a() {
        return new ArrayList<k.l.d>();
    }

    /** Shortened name of getDataBinder(component, View, int). */
    public ViewDataBinding b(k.l.e_2 bindingComponent, View view, int layoutId) {
        return null;
    }

    /** Shortened name of getDataBinder(component, View[], int). */
    public ViewDataBinding c(k.l.e_2 bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /** Shortened name of getLayoutId(String). */
    public int d(String tag) {
        return 0;
    }
}
