/*
 * Base for a member QR code screen binding. It keeps the header, profile and QR images, the member
 * number and title texts, and a progress bar. It also holds the VoucherFilter whose credentials
 * and user data the subclass binds into those views.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.points.VoucherFilter;

public abstract class AbstractQrCodeBinding extends ViewDataBinding {
    /**
     * QrCodeBinding's setItem registers this object for change callbacks under local field 0, so a
     * change to property 0 on it marks the screen dirty.
     */
    public VoucherFilter item;
    public final ImageView headerImage;
    public final ImageView profileImage;
    public final TextView memberNumberView;
    public final ProgressBar progressBar;
    public final ImageView qrCodeImage;
    public final TextView titleView;
        public AbstractQrCodeBinding(Object _bindingComponent_, View _root,
                      int _localFieldCount
                    , ImageView headerImage
                    , CardView cvQrCode // reference nothing
                    , ImageView profileImage
                    , TextView memberNumberView
                    , ProgressBar progressBar
                    , ImageView qrCodeImage
                    , TextView subtitleView // reference nothing
                    , TextView titleView
                    , View toolbarLayout // reference nothing
                    ) {
        super(_bindingComponent_, _root, _localFieldCount
        );
        this.headerImage = headerImage;
        this.profileImage = profileImage;
        this.memberNumberView = memberNumberView;
        this.progressBar = progressBar;
        this.qrCodeImage = qrCodeImage;
        this.titleView = titleView;
    }

    /**
     * In QrCodeBinding, the header and QR images are both drawn from the same filterType token, so
     * replacing the item refreshes both together.
     */
    public abstract void setItem(VoucherFilter item);
}
