/*
 * Binds a receipt claim summary from a VoucherStatusItem. setViewModel registers it for change
 * callbacks under local field 0 and marks it dirty, and a later change to property 0 does the same
 * through onFieldChange. executeBindings then reads statusData to build a currency-prefixed total,
 * the remark and its visibility, the tenant and property names and the receipt image, plus a
 * display date from formatDisplayDate. A null view model leaves every text and the image URL null.
 */
package app.ui.binding3;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.common.model.CurrencyModel;
import app.data.points.ReceiptClaim;
import app.model.points.VoucherStatus;
import app.model.points.VoucherStatusItem;
import app.storage.GsonHolder;
import app.ui.image.ImageViewBinder;
import androidx.appcompat.content.res.AppCompatResources;

public class OrderItemBinding extends OrderSummaryBinding {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // Slots 8 to 12 are found by id and slots 0 to 7 through binding tags, 13 in all.
        viewIndexMap.put(R.id.toolbar_layout, 8);
        viewIndexMap.put(R.id.total_title, 9);
        viewIndexMap.put(R.id.mall_title, 10);
        viewIndexMap.put(R.id.shop_title, 11);
        viewIndexMap.put(R.id.submitted_date_title, 12);
    }
    public final ConstraintLayout rootLayout;
    public OrderItemBinding(k.l.e_2 infoComponent, View identifierView) {
        this(infoComponent, identifierView,
                ViewDataBinding.mapBindings(infoComponent, identifierView, 13, null, viewIndexMap));
    }

    private OrderItemBinding(k.l.e_2 infoComponent, View identifierView, Object[] bindings) {
        // A local field count of 1 reserves the observable registration slot 0 that setViewModel
        // uses.
        super(infoComponent, identifierView, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (View) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                );
        this.logoView.setTag(null);
        this.remarkView.setTag(null);
        this.mallView.setTag(null);
        this.shopView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submittedDateView.setTag(null);
        this.remarkTitleView.setTag(null);
        this.totalAmountView.setTag(null);
        identifierView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a view model change and 0x2 a full rebind. Every bit starts set, so a binding
     * is pending until the first pass.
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

    private boolean onChangeViewModel(VoucherStatusItem ViewModel, int fieldId) {
        // Only property id 0 dirties the view; any other id is ignored and reported as not
        // handled.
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
                return onChangeViewModel((VoucherStatusItem) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(VoucherStatusItem ViewModel) {
        // Registers under local id 0, so when the view model later reports property 0,
        // onFieldChange reaches onChangeViewModel and sets bit 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
        VoucherStatus viewModel = this.mViewModel;
        int viewModelStatusDataMemberRemarkIsEmptyTotalViewGONEViewVISIBLE = 0;
        String viewModelStatusDataReceiptImageUrl = null;
        String stringFormatContextViewTotalAmountCurrencyModelJavaLangString = null;
        String viewModelFormatDisplayDate = null;
        String viewModelStatusDataMemberRemark = null;
        String viewModelStatusDataShopMall = null;
        String viewModelStatusDataShopSubmittedOn = null;

        if ((_dirtyFlags & 0x3L) != 0) {
            ReceiptClaim viewModelStatusData = null;
            if (viewModel != null) {
                Context context = getRoot().getContext();
                ReceiptClaim totalData = viewModel.statusData;
                double doubleValueOfViewModelStatusDataTotalAmount =
                        totalData == null ? 0.0 : totalData.getTotalAmount();
                stringFormatContextViewTotalAmountCurrencyModelJavaLangString = "";
                // a negative total leaves the amount text empty
                if (!(doubleValueOfViewModelStatusDataTotalAmount < 0.0)) {
                    StringBuilder builder = new StringBuilder();
                    // The currency is read on each bind from the "currency" preference as JSON and
                    // parsed with the shared Gson instance; when parsing gives null, no currency
                    // prefix is added.
                    String currencyJson = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
                            .getString("currency", "");
                    CurrencyModel currencyModelStoreGetAmount = GsonHolder.gson.fromJson(currencyJson, CurrencyModel.class);
                    builder.append(currencyModelStoreGetAmount == null ? "" : currencyModelStoreGetAmount.getCurrencyCode() + ' ');
                    ReceiptClaim amountData = viewModel.statusData;
                    // Example: currency code USD and a total of 1234.5 give "USD 1,234.50" under
                    // an English default locale, since %,.2f groups thousands and keeps two
                    // decimals.
                    builder.append(String.format("%,.2f",
                            amountData == null ? null : Double.valueOf(amountData.getTotalAmount())));
                    stringFormatContextViewTotalAmountCurrencyModelJavaLangString = builder.toString();
                }
                ReceiptClaim remarkData = viewModel.statusData;
                String remark = remarkData == null ? null : remarkData.getMemberRemark();
                // A null or an empty remark hides the remark view; otherwise the visibility stays
                // 0, which is View.VISIBLE.
                if (remark == null || remark.length() == 0) {
                    viewModelStatusDataMemberRemarkIsEmptyTotalViewGONEViewVISIBLE = View.GONE;
                }
                viewModelFormatDisplayDate = viewModel.formatDisplayDate();
                viewModelStatusData = viewModel.statusData;
            }
            // statusData is read again outside the view model check, so these four strings stay
            // null whenever the view model or its statusData is null.
            if (viewModelStatusData != null) {
                viewModelStatusDataShopSubmittedOn = viewModelStatusData.getTenantName();
                viewModelStatusDataShopMall = viewModelStatusData.getPropertyName();
                viewModelStatusDataMemberRemark = viewModelStatusData.getMemberRemark();
                viewModelStatusDataReceiptImageUrl = viewModelStatusData.getReceiptImageUrl();
            }
        }
        if ((_dirtyFlags & 0x3L) != 0) {
            // A null receipt URL still goes to ImageViewBinder together with the placeholder
            // drawable, which is fetched from resources on each pass.
            ImageViewBinder.setImageUrl(this.logoView, viewModelStatusDataReceiptImageUrl,
                    AppCompatResources.getDrawable(this.logoView.getContext(), R.drawable.ogf_placeholder));
            this.remarkView.setVisibility(viewModelStatusDataMemberRemarkIsEmptyTotalViewGONEViewVISIBLE);
            k.i.b.f.R(this.remarkView, viewModelStatusDataMemberRemark);
            this.mallView.setVisibility(viewModelStatusDataMemberRemarkIsEmptyTotalViewGONEViewVISIBLE);
            k.i.b.f.R(this.shopView, viewModelStatusDataShopMall);
            k.i.b.f.R(this.submittedDateView, viewModelStatusDataShopSubmittedOn);
            k.i.b.f.R(this.remarkTitleView, viewModelFormatDisplayDate);
            k.i.b.f.R(this.totalAmountView, stringFormatContextViewTotalAmountCurrencyModelJavaLangString);
        }
    }
}
