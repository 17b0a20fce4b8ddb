/*
 * Fills a receipt-detail screen from a VoucherDatesItem: logo image, mall, shop, submitted date,
 * total amount with currency code, and an optional member remark. The layout's views are mapped
 * once into a 13-slot array, and the constructor hands them to the base class. setViewModel,
 * onFieldChange and invalidateAll mark dirty bits and request a rebind. executeBindings takes the
 * bits under the lock, derives every display value from the item's dateInfo, and then writes all
 * the views together.
 */
package app.ui.binding3;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.model.CurrencyModel;
import app.data.points.PointTransactionModel;
import app.data.points.ReceiptClaim;
import app.data.points.ReceiptModel;
import app.model.points.VoucherDatesItem;
import app.storage.GsonHolder;
import app.ui.image.ImageViewBinder;

import com.onegalleface.ogf.R;

import java.util.Arrays;

public class OrderDetailItemBinding extends OrderDetailBinding {

    /**
     * Places the id-only views (toolbar and the four title labels) into slots 8 to 12; slots 0 to
     * 7 hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static
    {
        VIEW_IDS.put(R.id.toolbar_layout, 8);
        VIEW_IDS.put(R.id.total_title, 9);
        VIEW_IDS.put(R.id.mall_title, 10);
        VIEW_IDS.put(R.id.shop_title, 11);
        VIEW_IDS.put(R.id.submitted_date_title, 12);
    }
    // dirty flag
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public OrderDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the total slot count. Slot 0 is the root, and slots 1 to 12 are unpacked in the
        // private constructor's super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }
    private OrderDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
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
        // The tags served only to locate the views during mapping, so they are cleared once each
        // view is held.
        this.logoView.setTag(null);
        this.remarkView.setTag(null);
        this.remarkTitleView.setTag(null);
        this.mallView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopView.setTag(null);
        this.submittedDateView.setTag(null);
        this.totalAmountView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the registered item, is observed; its field id 0 marks bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        VoucherDatesItem viewModel = (VoucherDatesItem) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VoucherDatesItem viewModel = mViewModel;
        int remarkVisibility = 0;
        String imageUrl = null;
        // Either bit, 0x1 (item changed) or 0x2 (full invalidation), recomputes and rewrites every
        // view; with neither set, nothing is touched.
        long changedFlags = dirtyFlags & 0x3L;
        String totalAmountText;
        String submittedDate;
        String mallName;
        String memberRemark;
        String shopName;

        if (changedFlags != 0) {
            ReceiptClaim receiptClaim;
            if (viewModel != null) {
                Context context = getRoot().getContext();
                ReceiptClaim totalSource = viewModel.dateInfo;
                // totalAmount is null only when dateInfo is null.
                Double totalAmount = totalSource == null ? null : Double.valueOf(totalSource.getTotalAmount());
                totalAmountText = "";
                if (totalAmount != null) {
                    // "<currency code> <amount>", currency taken from the stored preferences
                    StringBuilder builder = new StringBuilder();
                    // The currency preference holds JSON, which Gson parses. When no CurrencyModel
                    // results, the code part is empty and the text starts with the space.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                    String currencyJson = sharedPreferences.getString("currency", "");
                    CurrencyModel currency = GsonHolder.gson.fromJson(currencyJson, CurrencyModel.class);
                    builder.append(currency == null ? "" : currency.getCurrencyCode());
                    builder.append(' ');
                    Object[] args = new Object[1];
                    ReceiptClaim amountSource = viewModel.dateInfo;
                    args[0] = amountSource == null ? null : Double.valueOf(amountSource.getTotalAmount());
                    // %,.2f groups thousands and keeps two decimals in the default locale. Under
                    // an English locale, 1234.5 becomes 1,234.50, and the whole text reads, for
                    // example, USD 1,234.50.
                    String formattedAmount = String.format("%,.2f", Arrays.copyOf(args, 1));
                    totalAmountText = builder.append(formattedAmount).toString();
                } else {
                    PointTransactionModel transaction = viewModel.dateInfo;
                    ReceiptModel receipt;
                    Double receiptAmount;
                    if (transaction != null && (receipt = transaction.getReceipt()) != null) {
                        receiptAmount = receipt.getAmount();
                    } else {
                        receiptAmount = null;
                    }
                    // Takes the receipt's amount when dateInfo has a receipt; otherwise
                    // totalAmountText stays the empty string set above.
                    if (receiptAmount != null) {
                        StringBuilder builder = new StringBuilder();
                        SharedPreferences sharedPreferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                        String currencyJson = sharedPreferences.getString("currency", "");
                        CurrencyModel currency = GsonHolder.gson.fromJson(currencyJson, CurrencyModel.class);
                        builder.append(currency == null ? "" : currency.getCurrencyCode());
                        builder.append(' ');
                        Object[] args = new Object[1];
                        PointTransactionModel amountTransaction = viewModel.dateInfo;
                        ReceiptModel amountReceipt;
                        Double amount;
                        if (amountTransaction != null && (amountReceipt = amountTransaction.getReceipt()) != null) {
                            amount = amountReceipt.getAmount();
                        } else {
                            amount = null;
                        }
                        args[0] = amount;
                        String formattedAmount = String.format("%,.2f", Arrays.copyOf(args, 1));
                        totalAmountText = builder.append(formattedAmount).toString();
                    }
                }
                ReceiptClaim remarkSource = viewModel.dateInfo;
                String remark;
                if (remarkSource == null) {
                    remark = null;
                } else {
                    remark = remarkSource.getMemberRemark();
                }
                // Both the remark text and its title use this value: a null or empty remark hides
                // both with GONE, and any other text shows them.
                int visibility = (remark != null && remark.length() != 0) ? View.VISIBLE : View.GONE;
                PointTransactionModel urlTransaction = viewModel.dateInfo;
                ReceiptModel urlReceipt;
                String receiptUrl;
                // A missing dateInfo or receipt counts as no receipt url.
                if (urlTransaction != null && (urlReceipt = urlTransaction.getReceipt()) != null) {
                    receiptUrl = urlReceipt.getReceiptUrl();
                } else {
                    receiptUrl = null;
                }
                // prefer the receipt's own url, otherwise the claim's image
                if (receiptUrl != null && receiptUrl.length() != 0) {
                    PointTransactionModel imageTransaction = viewModel.dateInfo;
                    if (imageTransaction != null) {
                        ReceiptModel imageReceipt = imageTransaction.getReceipt();
                        if (imageReceipt != null) {
                            imageUrl = imageReceipt.getReceiptUrl();
                        } else {
                            imageUrl = null;
                        }
                    } else {
                        imageUrl = null;
                    }
                } else {
                    // When there is no receipt url, the claim's receipt image url is used; it is
                    // null when dateInfo is null.
                    ReceiptClaim imageClaim = viewModel.dateInfo;
                    if (imageClaim != null) {
                        imageUrl = imageClaim.getReceiptImageUrl();
                    } else {
                        imageUrl = null;
                    }
                }
                // The item formats its own date, and the result goes unchanged into the
                // submitted-date view.
                submittedDate = viewModel.formatDate();
                receiptClaim = viewModel.dateInfo;
                remarkVisibility = visibility;
            } else {
                // With no item, every text is null and remarkVisibility keeps its initial 0, which
                // is View.VISIBLE.
                receiptClaim = null;
                imageUrl = null;
                submittedDate = null;
                totalAmountText = null;
            }
            // Shop, mall and remark text come straight from the claim and stay null when there is
            // no item or no dateInfo.
            if (receiptClaim != null) {
                shopName = receiptClaim.getTenantName();
                mallName = receiptClaim.getPropertyName();
                memberRemark = receiptClaim.getMemberRemark();
            } else {
                memberRemark = null;
                mallName = null;
                shopName = null;
            }
        } else {
            memberRemark = null;
            mallName = null;
            shopName = null;
            submittedDate = null;
            totalAmountText = null;
        }
        if (changedFlags != 0) {
            ImageView logoView = this.logoView;
            // The placeholder drawable is resolved from the logo's context on each pass and handed
            // to ImageViewBinder together with the url.
            ImageViewBinder.setImageUrl(logoView, imageUrl, AppCompatResources.getDrawable(logoView.getContext(), R.drawable.ogf_placeholder));
            this.remarkView.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.remarkView, memberRemark);
            this.remarkTitleView.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.mallView, mallName);
            TextViewBindingAdapter.setText(this.shopView, shopName);
            TextViewBindingAdapter.setText(this.submittedDateView, submittedDate);
            TextViewBindingAdapter.setText(this.totalAmountView, totalAmountText);
        }
    }

    @Override
    public void setViewModel(VoucherDatesItem ViewModel) {
        // Registers the item as observable field 0 so its changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with only the full-invalidation bit; both bits lead to the same
            // full rebind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
