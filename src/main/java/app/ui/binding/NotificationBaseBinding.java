/*
 * Abstract data-binding base for the notification layout. Its constructor receives two text views,
 * two images and the OK and reject buttons, but forwards only the component, root and field count
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NotificationBaseBinding extends ViewDataBinding {

    public NotificationBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                      final TextView notificationContentTextView, final ImageView notificationImage, final ImageView notificationImgDismiss,
                                      final Button notificationOkBtn, final Button notificationRejectBtn, final TextView notificationTitle) {
        super(bindingComponent, root, localFieldCount);
    }

}
