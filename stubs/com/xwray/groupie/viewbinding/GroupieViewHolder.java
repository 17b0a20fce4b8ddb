// Stand-in for groupie's viewbinding GroupieViewHolder (com.xwray.groupie.viewbinding): a row holder that keeps the
// row's view binding.
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public class GroupieViewHolder<T extends ViewBinding> extends com.xwray.groupie.GroupieViewHolder {
    public final T binding;

    public GroupieViewHolder(T binding, View rootView) {
        super(rootView);
        this.binding = binding;
    }
}
