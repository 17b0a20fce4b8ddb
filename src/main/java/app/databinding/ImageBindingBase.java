/*
 * Holds the two ImageViews and the GameItem shared by bindings such as CloseButtonBinding, whose
 * j() reads data and loads an image into leftIcon. Subclasses supply setData, which stores the
 * item that j() later reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.games.item.GameItem;

public abstract class ImageBindingBase extends ViewDataBinding {
    public GameItem data;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;

    public ImageBindingBase(@NonNull Object component, @NonNull View view, int bindingId, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
        super(component, view, bindingId);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public abstract void setData(@Nullable GameItem data);
}
