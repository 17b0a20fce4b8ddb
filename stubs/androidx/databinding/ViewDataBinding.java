// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served). The tree's bindings use
// two name sets for the same members; both are declared here, each calling its twin, and every binding overrides
// one of them: executeBindings/j, hasPendingBindings/v, invalidateAll/y, onFieldChange/D, requestRebind/G,
// updateRegistration/I, executePendingBindings/o, executeBindingsInternal/k, mapBindings/C, bind/h,
// inflateInternal/w, getColorFromResource/r, safeUnbox/H, SDK_INT/q, IncludedLayouts/e_2 (setIncludes/a), and the
// fields j (the root view) and p (the binding that includes this one).
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable implements k.c0.a {

    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** Shortened name of SDK_INT. */
    public static int q = SDK_INT;

    private static final String BINDING_TAG_PREFIX = "binding_";

    /** The root view of the layout (getRoot()). */
    public final View j;

    /** The root view under its other name. */
    public final View mRoot;

    /** The binding whose layout includes this one (set by setContainedBinding). */
    public ViewDataBinding p;

    private final Object bindingComponent;
    private final FieldListener[] fieldListeners;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean pendingRebind;
    private boolean executing;

    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = bindingComponent;
        this.fieldListeners = new FieldListener[localFieldCount];
        this.j = root;
        this.mRoot = root;
    }

    // ---- the members each binding overrides (one of each pair) ----

    /** Writes the bound values into the views. */
    public void executeBindings() {
        j();
    }

    /** Shortened name of executeBindings(). */
    public void j() {
        executeBindings();
    }

    /** Whether a value changed since the last executeBindings(). */
    public boolean hasPendingBindings() {
        return v();
    }

    /** Shortened name of hasPendingBindings(). */
    public boolean v() {
        return hasPendingBindings();
    }

    /** Marks every value dirty and schedules a rebind. */
    public void invalidateAll() {
        y();
    }

    /** Shortened name of invalidateAll(). */
    public void y() {
        invalidateAll();
    }

    /** Told when the observable registered under localFieldId changed; true when a rebind is needed. */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return D(localFieldId, object, fieldId);
    }

    /** Shortened name of onFieldChange(int, Object, int). */
    public boolean D(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    /** Sets a variable by its id; false when the binding has no such variable. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    // ---- scheduling ----

    /** Schedules executePendingBindings() on the main looper (the including binding schedules for both). */
    public void requestRebind() {
        if (p != null) {
            p.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        mainHandler.post(rebindRunnable);
    }

    /** Shortened name of requestRebind(). */
    public void G() {
        requestRebind();
    }

    /** Runs the pending bindings now (for an included binding: those of the binding that includes it). */
    public void executePendingBindings() {
        if (p == null) {
            executeBindingsInternal();
        } else {
            p.executePendingBindings();
        }
    }

    /** Shortened name of executePendingBindings(). */
    public void o() {
        executePendingBindings();
    }

    /** Runs this binding's pending bindings; an including binding calls it on its includes. */
    public void executeBindingsInternal() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** Shortened name of executeBindingsInternal(). */
    public void k() {
        executeBindingsInternal();
    }

    public static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Marks binding as included by this one. */
    public void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.p = this;
        }
    }

    @Override
    public View getRoot() {
        return j;
    }

    public Object getBindingComponent() {
        return bindingComponent;
    }

    // ---- observing the bound models ----

    /**
     * Watches observable (a BaseObservable or ObservableInt) under localFieldId instead of what was watched there
     * before; its changes reach onFieldChange. True when the watched object changed.
     */
    public boolean updateRegistration(int localFieldId, Object observable) {
        FieldListener listener = fieldListeners[localFieldId];
        if (observable == null) {
            if (listener == null) {
                return false;
            }
            listener.unregister();
            fieldListeners[localFieldId] = null;
            return true;
        }
        if (listener != null) {
            if (listener.target == observable) {
                return false;
            }
            listener.unregister();
            fieldListeners[localFieldId] = null;
        }
        if (observable instanceof Observable) {
            FieldListener added = new FieldListener(this, localFieldId, (Observable) observable);
            fieldListeners[localFieldId] = added;
            ((Observable) observable).addOnPropertyChangedCallback(added);
        }
        return true;
    }

    /** Shortened name of updateRegistration(int, Object). */
    public boolean I(int localFieldId, Object observable) {
        return updateRegistration(localFieldId, observable);
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    private static final class FieldListener extends Observable.OnPropertyChangedCallback {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Observable target;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        void unregister() {
            target.removeOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                unregister();
                return;
            }
            if (sender == target) {
                owner.handleFieldChange(localFieldId, sender, propertyId);
            }
        }
    }

    // ---- static helpers the bindings call ----

    public static int getBuildSdkInt() {
        return SDK_INT;
    }

    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /** Shortened name of getColorFromResource(View, int). */
    public static int r(View view, int resourceId) {
        return getColorFromResource(view, resourceId);
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /** Shortened name of safeUnbox(Integer). */
    public static int H(Integer boxed) {
        return safeUnbox(boxed);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** The binding of a view inflated from layoutId (found through the mapper). */
    public static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * The generated static bind(View) of every binding class: the binding of a layout's root view, the layout being
     * found from the root's tag "layout/<name>_0".
     */
    public static <T extends ViewDataBinding> T bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /** Shortened name of bind(Object, View, int). */
    public static ViewDataBinding h(Object bindingComponent, View view, int layoutId) {
        return bind(bindingComponent, view, layoutId);
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /** Shortened name of inflateInternal(..). */
    public static ViewDataBinding w(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent,
            Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** The binding stored on a layout's root view (under the app's R.id.dataBinding), or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(com.onegalleface.ogf.R.id.dataBinding);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    // ---- finding the views of an inflated layout ----

    /**
     * Walks the inflated tree from root and returns the views by slot: slot 0 is the root (tag "layout/<name>_0"),
     * a view tagged "binding_N" goes to slot N, a view whose id is in viewsWithIds goes to the slot it maps to, and
     * an included layout directly under a tagged view goes, bound through the mapper, to the slot includes gives it.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** Shortened name of mapBindings(..). */
    public static Object[] C(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Already bound (an included layout bound by its own binding).
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumber(tag, underscore + 1)) {
                slot = Integer.parseInt(tag.substring(underscore + 1));
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX) && isNumber(tag, BINDING_TAG_PREFIX.length())) {
            slot = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int includeSlot = includes == null ? -1 : slot;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean included = false;
            if (includeSlot >= 0 && includeSlot < includes.layouts.length && includes.layouts[includeSlot] != null
                    && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int slash = childTag.indexOf('/');
                if (childTag.startsWith("layout") && childTag.endsWith("_0") && slash > 0) {
                    String layoutName = childTag.substring(slash + 1, childTag.length() - 2);
                    String[] names = includes.layouts[includeSlot];
                    for (int k = nextInclude; k < names.length; k++) {
                        if (layoutName.equals(names[k])) {
                            int index = includes.indexes[includeSlot][k];
                            bindings[index] = DataBindingUtil.bind(bindingComponent, child,
                                    includes.layoutIds[includeSlot][k]);
                            nextInclude = k + 1;
                            included = true;
                            break;
                        }
                    }
                }
            }
            if (!included) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumber(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Which layouts are included under which slot, and into which slots their bindings go. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Shortened name of IncludedLayouts; a(..) is setIncludes(..). */
    public static class e_2 extends IncludedLayouts {
        public e_2(int bindingCount) {
            super(bindingCount);
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}
