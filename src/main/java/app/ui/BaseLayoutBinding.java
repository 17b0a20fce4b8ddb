/*
 * Abstract base that adds no views or variables and only passes its arguments on to
 * ViewDataBinding.
 */
package app.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding
{
    public static final int index = 0;

    public BaseLayoutBinding(Object bindingComponent, View view, int localFieldCount)
    {
        super(bindingComponent, view, localFieldCount);
    }
}
