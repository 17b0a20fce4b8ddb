/*
 * Binds a receipt submission screen to a ReceiptForm by turning the form's claims and validators,
 * plus values saved in preferences, into texts, images and visibilities, and by sending seven
 * views' clicks through MallPickerClickListener. The constructor fills a 25-slot array, hands the
 * views to ReceiptFormBinding, clears their tags, builds the listeners and calls y. Two dirty bits
 * drive j: bit 2, set by y, attaches the listeners, and both bit 2 and bit 1, which bindForm or an
 * accepted D sets, run the form pass. j reads this.form, so form data appears only after bindForm
 * has stored a form.
 */
package app.ui.binding4;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.common.model.CurrencyModel;
import app.model.loyalty.PropertyModel;
import app.model.loyalty.Tenant;
import app.data.points.ReceiptClaim;
import app.storage.GsonHolder;
import app.swipe.ImageLoader;
import app.swipe.TenantMallListType;
import app.util.ContextHelper;
import app.ui.mall.picker.MallPickerClickListener;
import app.mall.picker.ReceiptForm;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import kotlin.text.StringsKt;
import androidx.appcompat.content.res.AppCompatResources;

public class SubmitReceiptBinding extends ReceiptFormBinding implements MallPickerClickListener.ClickHost {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each listener is a MallPickerClickListener built with this binding and its own id from 1 to
     * 7; field numbers do not match the ids, e.g. mCallback11 carries id 3 and is set on
     * shopStatusText.
     */
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback17;
    /**
     * Bit 1 marks a form change and bit 2 a full reset; -1 sets both until the constructor's y
     * replaces it with 2.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;
    /**
     * Filled from slot 15, not slot 10; j sets its visibility with the shop layout value, so it
     * shows only in states 2 and 3.
     */
    public final LinearLayout mboundView10;

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 17);
        sViewsWithIds.put(R.id.layout_banner, 18);
        sViewsWithIds.put(R.id.ll_inputs, 19);
        sViewsWithIds.put(R.id.shop_name_title, 20);
        sViewsWithIds.put(R.id.total_title, 21);
        sViewsWithIds.put(R.id.comment_tv, 22);
        sViewsWithIds.put(R.id.comment_et, 23);
        sViewsWithIds.put(R.id.progressContainer, 24);
    }

    public SubmitReceiptBinding(k.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private SubmitReceiptBinding(k.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[6], (ImageView) bindings[7], (ImageButton) bindings[9], (EditText) bindings[23], (TextView) bindings[22], (TextView) bindings[13], (TextView) bindings[2], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[1], (LinearLayout) bindings[19], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[16], (ProgressBar) bindings[24], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[20], (View) bindings[17], (EditText) bindings[14], (TextView) bindings[21]);
        this.frontImage.setTag((Object) null);
        this.backImage.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        this.mallTitleText.setTag((Object) null);
        this.mallSubtitleText.setTag((Object) null);
        this.mallContainer.setTag((Object) null);
        this.mallNameText.setTag((Object) null);
        this.mallHintText.setTag((Object) null);
        // Slots 0 and 15 are not passed to the base; this class keeps them as mboundView0 and
        // mboundView10.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView10 = (LinearLayout) bindings[15];
        this.mboundView10.setTag((Object) null);
        this.mallStatusText.setTag((Object) null);
        this.mallCountText.setTag((Object) null);
        this.shopTitleText.setTag((Object) null);
        this.shopHintText.setTag((Object) null);
        this.shopStatusText.setTag((Object) null);
        this.shopNameText.setTag((Object) null);
        this.shopInput.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Each listener gets this binding as its host and a distinct id; j attaches all seven only
        // when bit 2 is set.
        this.mCallback17 = new MallPickerClickListener(this, 6);
        this.mCallback13 = new MallPickerClickListener(this, 2);
        this.mCallback15 = new MallPickerClickListener(this, 5);
        this.mCallback12 = new MallPickerClickListener(this, 1);
        this.mCallback14 = new MallPickerClickListener(this, 4);
        this.mCallback16 = new MallPickerClickListener(this, 7);
        this.mCallback11 = new MallPickerClickListener(this, 3);
        // Sets bit 2 so the first j attaches the listeners and also runs the form pass with
        // whatever form is stored then.
        y();
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            // Replaces all pending bits with 2 and drops a pending bit 1, which loses nothing
            // because j masks with 3 and bit 2 alone still runs the form pass.
            this.mDirtyFlags = 2;
        }
        G();
    }

    @Override
    public boolean D(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the index bindForm passes along with the form, is handled; any other
        // index returns false.
        if (localFieldId != 0) {
            return false;
        }
        ReceiptForm form = (ReceiptForm) object;
        // Only field id 0 from the form sets bit 1; other field ids return false and leave the
        // flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void j() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set while this pass runs survive for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReceiptForm form = this.form;
        // Masks bits 1 and 2 together; e.g. flags 2 right after y give formDirty 2, so the form
        // values are recomputed on a reset as well as on a form change.
        long formDirty = dirtyFlags & 3;
        Uri imageUri;
        String totalAmount;
        int backImageVisibility;
        String imageUrl;
        String mallName;
        String totalWithCurrency;
        String currencyCode;
        String infoTenantName;
        int shopStatusVisibility;
        int mallContainerVisibility;
        int shopLayoutVisibility;
        String shopName;
        int mallPickerVisibility;
        String lastSubmissionText;
        String remarkText;
        if (formDirty != 0) {
            String lastSubmission;
            String remark;
            if (form != null) {
                imageUri = form.imageUri;
                // Groups thousands and always keeps two decimals with the default locale's
                // symbols; in an English locale 1234.5 becomes 1,234.50 and 0.5 becomes 0.50.
                DecimalFormat formatter = new DecimalFormat("###,###,##0.00");
                ReceiptClaim mallInfo = form.mallInfo;
                ReceiptClaim shopInfo = form.shopInfo;
                ReceiptClaim info = form.info;
                // The mall claim's amount wins over the shop claim's; with neither claim the
                // amount shown in shopInput is blank.
                if (mallInfo != null) {
                    totalAmount = formatter.format(mallInfo.getTotalAmount());
                } else if (shopInfo != null) {
                    totalAmount = formatter.format(shopInfo.getTotalAmount());
                } else {
                    totalAmount = "";
                }
                // Prefers the created date and falls back to the create date
                String createdDate = info != null ? info.getCreatedDate() : null;
                if (createdDate != null && createdDate.length() != 0) {
                    // Joda parses the string through the DateTime constructor, converts it to the
                    // default time zone and prints a day/month/year date with a 12-hour time and
                    // English AM/PM markers; a string Joda cannot parse makes that constructor
                    // throw.
                    org.joda.time.format.DateTimeFormatter dateFormatter = org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yyyy,hh:mm a").withLocale(Locale.ENGLISH);
                    lastSubmission = new DateTime(createdDate).withZone(DateTimeZone.getDefault()).toString(dateFormatter);
                } else {
                    String createDate = info != null ? info.getCreateDate() : null;
                    if (createDate == null || createDate.length() == 0) {
                        lastSubmission = "";
                    } else {
                        org.joda.time.format.DateTimeFormatter dateFormatter = org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yyyy,hh:mm a").withLocale(Locale.ENGLISH);
                        lastSubmission = new DateTime(createDate).withZone(DateTimeZone.getDefault()).toString(dateFormatter);
                    }
                }
                // 8 is View.GONE and 0 View.VISIBLE, so the back image is hidden unless
                // form.hasImageUri() returns true.
                backImageVisibility = form.hasImageUri() ? 0 : 8;
                // The front image is loaded from the form's info name, which goes to
                // ImageLoader.load in the view updates below.
                imageUrl = form.getInfoName();
                Context context = j.getContext();
                PropertyModel mallValidator = form.mallValidator;
                String validatorName = mallValidator != null ? mallValidator.getName() : null;
                // Name precedence is the mall validator, then the mall claim's property name, then
                // the shop claim's. If all fail, the select_mall prompt is shown. Each step is
                // skipped when its value is null or when StringsKt.isBlank accepts it.
                if (validatorName == null || StringsKt.isBlank(validatorName)) {
                    String mallPropertyName = mallInfo != null ? mallInfo.getPropertyName() : null;
                    if (mallPropertyName != null && !StringsKt.isBlank(mallPropertyName)) {
                        mallName = mallInfo.getPropertyName();
                    } else {
                        String shopPropertyName = shopInfo != null ? shopInfo.getPropertyName() : null;
                        if (shopPropertyName == null || StringsKt.isBlank(shopPropertyName)) {
                            mallName = context.getString(R.string.select_mall);
                        } else {
                            mallName = shopInfo.getPropertyName();
                        }
                    }
                } else {
                    mallName = mallValidator.getName();
                }
                StringBuilder sb = new StringBuilder();
                // Gson parses the saved currency JSON, and an empty stored value parses to null,
                // leaving currencyPrefix empty; otherwise the prefix is the currency code plus one
                // space.
                String currencyJson = ContextHelper.getPreference(context, "my_prefs.xml", 0, "context.getSharedPrefere\u2026l\", Context.MODE_PRIVATE)", "currency", "");
                CurrencyModel currency = GsonHolder.gson.fromJson(currencyJson, CurrencyModel.class);
                StringBuilder currencyPrefix = sb.append(currency != null ? currency.getCurrencyCode() + ' ' : "");
                Object[] objArr = new Object[1];
                // With no info claim the total is 0.0; the value and the %,.2f pattern go to
                // ContextHelper.appendFormatted with the prefix, and that pattern turns 1234.5
                // into 1,234.50 in an English locale.
                objArr[0] = info != null ? info.getTotalAmount() : 0.0;
                totalWithCurrency = ContextHelper.appendFormatted(objArr, 1, "%,.2f", "java.lang.String.format(format, *args)", currencyPrefix);
                // Reads the same currency preference again to get the bare code for mallTitleText;
                // a missing model or a null code leaves it as the empty string.
                SharedPreferences sharedPreferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                currencyCode = "";
                CurrencyModel currencyModel = GsonHolder.gson.fromJson(sharedPreferences.getString("currency", ""), CurrencyModel.class);
                if (currencyModel != null) {
                    String code = currencyModel.getCurrencyCode();
                    if (code != null) {
                        currencyCode = code;
                    }
                }
                remark = "";
                // Remark follows the same mall-then-shop order as the amount; once a mall claim
                // exists the shop remark is never used, even when the mall remark is null.
                if (mallInfo != null) {
                    String mallRemark = mallInfo.getRemark();
                    if (mallRemark != null) {
                        remark = mallRemark;
                    }
                } else if (shopInfo != null) {
                    String shopRemark = shopInfo.getRemark();
                    if (shopRemark != null) {
                        remark = shopRemark;
                    }
                }
                infoTenantName = info != null ? info.getTenantName() : null;
                int state = form.state;
                // States 2 and 3 show the shop status and the shop layout, and the mall container
                // also needs a mall or shop claim; e.g. state 2 with no claims gives shop views 0
                // and container 8, while state 1 gives 8 for all three.
                shopStatusVisibility = state != 3 && state != 2 ? 8 : 0;
                mallContainerVisibility = state != 2 && state != 3 || mallInfo == null && shopInfo == null ? 8 : 0;
                shopLayoutVisibility = state != 2 && state != 3 ? 8 : 0;
                // The shop name follows the mall name's precedence: the shop validator's tenant
                // name, then the mall claim's, then the shop claim's, else the select_shop prompt,
                // with null or blank values skipped.
                Tenant shopValidator = form.shopValidator;
                String validatorTenantName = shopValidator != null ? shopValidator.getTenantName() : null;
                if (validatorTenantName == null || StringsKt.isBlank(validatorTenantName)) {
                    String mallTenantName = mallInfo != null ? mallInfo.getTenantName() : null;
                    if (mallTenantName != null && !StringsKt.isBlank(mallTenantName)) {
                        shopName = mallInfo.getTenantName();
                    } else {
                        String shopTenantName = shopInfo != null ? shopInfo.getTenantName() : null;
                        if (shopTenantName == null || StringsKt.isBlank(shopTenantName)) {
                            shopName = context.getString(R.string.select_shop);
                        } else {
                            shopName = shopInfo.getTenantName();
                        }
                    }
                } else {
                    shopName = shopValidator.getTenantName();
                }
                SharedPreferences sharedPreferences2 = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                // The tenant/mall list is stored as JSON in my_prefs.xml; a missing or empty entry
                // and a null parse all end up as an empty list, which hides the picker.
                String jsonData = sharedPreferences2.getString("tenant_mall_list", "");
                ArrayList<?> tenants = (ArrayList<?>) (jsonData == null || jsonData.length() == 0 ? null : GsonHolder.gson.fromJson(jsonData, new TenantMallListType().getType()));
                if (tenants == null) {
                    tenants = new ArrayList<>();
                }
                // The mall picker is only shown when more than one mall is available
                mallPickerVisibility = !tenants.isEmpty() && tenants.size() != 1 ? 0 : 8;
            } else {
                // With no form, texts are null and every visibility is 0, so all of these views
                // stay shown; lastSubmission and remark are still passed as null to the format
                // strings below.
                imageUri = null;
                totalAmount = null;
                lastSubmission = null;
                backImageVisibility = 0;
                imageUrl = null;
                mallName = null;
                totalWithCurrency = null;
                currencyCode = null;
                remark = null;
                infoTenantName = null;
                shopStatusVisibility = 0;
                mallContainerVisibility = 0;
                shopLayoutVisibility = 0;
                shopName = null;
                mallPickerVisibility = 0;
            }
            lastSubmissionText = this.mallSubtitleText.getResources().getString(R.string.last_submission, lastSubmission);
            remarkText = this.mallCountText.getResources().getString(R.string.remark, remark);
        } else {
            imageUri = null;
            totalAmount = null;
            backImageVisibility = 0;
            imageUrl = null;
            mallName = null;
            totalWithCurrency = null;
            currencyCode = null;
            infoTenantName = null;
            shopStatusVisibility = 0;
            mallContainerVisibility = 0;
            shopLayoutVisibility = 0;
            shopName = null;
            mallPickerVisibility = 0;
            lastSubmissionText = null;
            remarkText = null;
        }
        // Listeners are attached only on a reset, never on a plain form change; ids by view:
        // frontImage 1, backImage 2, closeButton 4, mallNameText 5, mallStatusText 7,
        // shopStatusText 3, shopNameText 6.
        if ((dirtyFlags & 2) != 0) {
            this.frontImage.setOnClickListener(this.mCallback12);
            this.backImage.setOnClickListener(this.mCallback13);
            this.closeButton.setOnClickListener(this.mCallback14);
            this.mallNameText.setOnClickListener(this.mCallback15);
            this.mallStatusText.setOnClickListener(this.mCallback16);
            this.shopStatusText.setOnClickListener(this.mCallback11);
            this.shopNameText.setOnClickListener(this.mCallback17);
        }
        if (formDirty != 0) {
            // The front image goes through ImageLoader using the info name, while the back image
            // is loaded from imageUri with Glide.
            ImageLoader.load(this.frontImage, imageUrl, null);
            this.backImage.setVisibility(backImageVisibility);
            ImageView loadImage = this.backImage;
            // The placeholder is also Glide's loading and error image; with no URI the R.id.image
            // tag is cleared and the placeholder is set directly without Glide.
            Drawable fallback = AppCompatResources.getDrawable(loadImage.getContext(), R.drawable.image_placeholder);
            if (imageUri == null) {
                loadImage.setTag(R.id.image, (Object) null);
                loadImage.setImageDrawable(fallback);
            } else {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(loadImage).asDrawable().load(imageUri).placeholder(fallback)).error(fallback)).into(loadImage);
            }
            // mallTitleText receives the bare currency code, while shopTitleText below receives
            // the prefixed, formatted info total.
            k.i.b.f.R(this.mallTitleText, currencyCode);
            k.i.b.f.R(this.mallSubtitleText, lastSubmissionText);
            this.mallContainer.setVisibility(mallContainerVisibility);
            k.i.b.f.R(this.mallNameText, mallName);
            // The mall name and its hint share the picker visibility, so both are hidden when no
            // more than one mall is saved.
            this.mallNameText.setVisibility(mallPickerVisibility);
            this.mallHintText.setVisibility(mallPickerVisibility);
            this.mboundView10.setVisibility(shopLayoutVisibility);
            k.i.b.f.R(this.mallCountText, remarkText);
            k.i.b.f.R(this.shopTitleText, totalWithCurrency);
            k.i.b.f.R(this.shopHintText, infoTenantName);
            this.shopStatusText.setVisibility(shopStatusVisibility);
            k.i.b.f.R(this.shopNameText, shopName);
            // shopInput gets the grouped amount from the mall or shop claim, not the info total
            // shown in shopTitleText.
            k.i.b.f.R(this.shopInput, totalAmount);
        }
    }

    @Override
    public void bindForm(ReceiptForm form) {
        I(0, form);
        this.form = form;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        g(4);
        super.G();
    }
}
