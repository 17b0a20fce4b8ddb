/*
 * Describes the progress row for a list adapter. Method k returns the item_progress layout, and l
 * binds an inflated view of that layout to ItemProgressBinding. Method h only checks that the
 * binding is non-null, because the row carries no data.
 */
package app.progress.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.base.databinding.ItemProgressBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressItemDelegate extends e.m.a.m.a<ItemProgressBinding>
{

    @Override
    public int k()
    {
        return R.layout.item_progress;
    }

    @Override
    public void h(k.c0.a viewBinding, int position) {
        Intrinsics.checkParameterIsNotNull((ItemProgressBinding)viewBinding, "viewBinding");
    }

    @Override
    public k.c0.a l(View view) 
    {
        Intrinsics.checkParameterIsNotNull((View)view, "view");
        // Binds the progress row layout without a binding component
        return (ItemProgressBinding) ViewDataBinding.bind(null, view, R.layout.item_progress);
    }
}
