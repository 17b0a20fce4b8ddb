package app.progress.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.base.databinding.ItemProgressBinding;

import n.t.b.h_2;

/**
 * Delegate for a static progress row; it binds no per-item data.
 */
public final class ProgressItemDelegate extends e.m.a.m.a<ItemProgressBinding>
{

    @Override
    public int k()
    {
        return R.layout.item_progress;
    }

    @Override
    public void h(k.c0.a viewBinding, int position) {
        h_2.g((ItemProgressBinding)viewBinding, "viewBinding");
    }

    @Override
    public k.c0.a l(View view) 
    {
        h_2.g((View)view, "view");
        // Binds the progress row layout without a binding component
        return (ItemProgressBinding) ViewDataBinding.bind(null, view, R.layout.item_progress);
    }
}
