/*
 * Binds the member QR code screen from a VoucherFilter. setItem registers the item for change
 * callbacks under local field 0, stores it and sets dirty bit 0x1, and onFieldChange sets the same
 * bit when property 0 of the item changes. executeBindings reads the credentials in filterType for
 * a token and member id, and the user in filterGroup for a photo and first name. It then draws a
 * barcode into the header image and a QR code into the QR image, and loads the profile photo with
 * Glide. The profile image's R.id.image tag is compared with the new photo URL to decide whether
 * to request it.
 */
package app.ui.binding3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.model.member.MemberCredentials;
import app.model.member.UserModel;
import app.model.points.VoucherFilter;
import app.ui.image.ImageViewBinder;
import androidx.appcompat.content.res.AppCompatResources;

public class QrCodeBinding extends AbstractQrCodeBinding {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // Slots 6 to 9 are found by id and slots 0 to 5 through binding tags, 10 in all; the
        // progress bar in slot 9 is kept but not bound here.
        viewIndexMap.put(R.id.toolbar_layout, 6);
        viewIndexMap.put(R.id.qr_subtitle, 7);
        viewIndexMap.put(R.id.cv_qr_code, 8);
        viewIndexMap.put(R.id.progress_bar, 9);
    }
    public final ConstraintLayout rootLayout;
    public QrCodeBinding(k.l.e_2 infoComponent, View identifierView) {
        this(infoComponent, identifierView,
                ViewDataBinding.mapBindings(infoComponent, identifierView, 10, null, viewIndexMap));
    }

    private QrCodeBinding(k.l.e_2 infoComponent, View identifierView, Object[] bindings) {
        // A local field count of 1 holds the single observable registration for the item.
        super(infoComponent, identifierView, 1
                , (ImageView) bindings[4]
                , (CardView) bindings[8]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (ProgressBar) bindings[9]
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (View) bindings[6]
                );
        // Binding tags are cleared only on the bound views, not on the progress bar, card,
        // subtitle or toolbar.
        this.headerImage.setTag(null);
        this.profileImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.memberNumberView.setTag(null);
        this.qrCodeImage.setTag(null);
        this.titleView.setTag(null);
        identifierView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 0x1 means the item changed and 0x2 a full rebind; the initial all-ones value keeps a
     * binding pending until the first pass.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        G();
    }

    private boolean onChangeItem(VoucherFilter Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((VoucherFilter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(VoucherFilter Item) {
        // Registering at local id 0 replaces any earlier item there, so only the current item's
        // changes reach onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        G();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        VoucherFilter item = this.item;
        String itemFilterTypeToken = null;
        String viewContextGetStringR_stringMember_no = null;
        String itemFilterGroupPhoto = null;
        String itemFilterGroupFirstName = null;

        if ((_dirtyFlags & 0x3L) != 0) {
            MemberCredentials itemFilterType = null;
            UserModel itemFilterGroup = null;
            if (item != null) {
                itemFilterType = item.filterType;
                Context context = getRoot().getContext();
                // The label and the member id are joined with no separator, so any spacing must be
                // part of the member_no string.
                String memberNoLabel = context.getString(R.string.member_no);
                MemberCredentials credentials = item.filterType;
                viewContextGetStringR_stringMember_no =
                        memberNoLabel + (credentials == null ? null : credentials.getMemberId());
                itemFilterGroup = item.filterGroup;
            }
            // The token, photo and first name are read only when their owning object exists; a
            // null item leaves all three null.
            if (itemFilterType != null) {
                itemFilterTypeToken = itemFilterType.getToken();
            }
            if (itemFilterGroup != null) {
                itemFilterGroupPhoto = itemFilterGroup.getPhoto();
                itemFilterGroupFirstName = itemFilterGroup.getFirstName();
            }
        }
        if ((_dirtyFlags & 0x3L) != 0) {
            // The header barcode and the QR code below are drawn from the same token, the barcode
            // call passing FALSE and the QR call null as the third argument.
            ImageViewBinder.setBarcodeImage(this.headerImage, itemFilterTypeToken, Boolean.FALSE);
            ImageView profileImage = this.profileImage;
            Drawable placeholder = AppCompatResources.getDrawable(profileImage.getContext(), R.drawable.empty_profile);
            String currentImageUrl;
            // The tag holds the URL last recorded for this view; when it is absent the current URL
            // is null, which counts as empty below.
            if (profileImage.getTag(R.id.image) != null) {
                currentImageUrl = profileImage.getTag(R.id.image).toString();
            } else {
                currentImageUrl = null;
            }
            if (placeholder == null) {
                placeholder = AppCompatResources.getDrawable(profileImage.getContext(), R.drawable.empty_profile);
            }
            // Example: with the tag holding URL A and a new photo B, B differs, so Glide loads it;
            // with a new photo A, nothing is requested and the existing image stays. An empty
            // photo clears the tag and shows the empty_profile placeholder at once.
            if (TextUtils.isEmpty(itemFilterGroupPhoto)) {
                profileImage.setTag(R.id.image, null);
                profileImage.setImageDrawable(placeholder);
            } else if (TextUtils.isEmpty(currentImageUrl) || !TextUtils.equals(currentImageUrl, itemFilterGroupPhoto)) {
                // load the photo, with the placeholder also shown on error
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(profileImage).asDrawable().load(itemFilterGroupPhoto).placeholder(placeholder))
                        .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).error(placeholder)).into(profileImage);
            }
            k.i.b.f.R(this.memberNumberView, viewContextGetStringR_stringMember_no);
            ImageViewBinder.setQrCodeImage(this.qrCodeImage, itemFilterTypeToken, null);
            k.i.b.f.R(this.titleView, itemFilterGroupFirstName);
        }
    }
}
