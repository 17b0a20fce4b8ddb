/*
 * Base that exposes one RecyclerView as a final field for bindings such as RecyclerBinding2, which
 * supplies it from objects index 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBindingBase2(@NonNull Object component, @NonNull View view, int bindingId, @NonNull RecyclerView recyclerView) {
        super(component, view, bindingId);
        this.recyclerView = recyclerView;
    }
}
