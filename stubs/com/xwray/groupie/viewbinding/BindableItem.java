// Stand-in for groupie's viewbinding BindableItem (com.xwray.groupie.viewbinding) under its real member names:
// bind, getLayout, initializeViewBinding. It extends e.m.a.m.a, the same row under its shortened member names, so
// both kinds of rows sit in the same sections and reach the same click listeners.
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class BindableItem<T extends ViewBinding> extends e.m.a.m.a<T> {
    public BindableItem() {
        super();
    }

    public BindableItem(long id) {
        super(id);
    }

    public abstract void bind(T viewBinding, int position);

    public void bind(T viewBinding, int position, List<Object> payloads) {
        bind(viewBinding, position);
    }

    @Override
    public abstract int getLayout();

    protected abstract T initializeViewBinding(View view);

    @Override
    public GroupieViewHolder<T> createViewHolder(View itemView) {
        return new GroupieViewHolder<>(initializeViewBinding(itemView), itemView);
    }

    @Override
    public void bind(GroupieViewHolder<T> viewHolder, int position, List<Object> payloads) {
        bind(viewHolder.binding, position, payloads);
    }

    @Override
    public void h(T viewBinding, int position) {
        bind(viewBinding, position);
    }

    @Override
    public int k() {
        return getLayout();
    }

    @Override
    public k.c0.a l(View view) {
        return (k.c0.a) initializeViewBinding(view);
    }
}
