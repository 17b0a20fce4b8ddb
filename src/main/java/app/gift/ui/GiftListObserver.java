/*
 * Observer that applies one paged load of voucher groups to VoucherWalletFragment; the update is a
 * TakeSkipRange whose data is a Resource. On status ordinal 1 it hides progress, calls F() and K()
 * on voucherAdapter with a "please try again" PlaceholderItem, and shows the error dialog if there
 * is one. On ordinal 0, when skip is 0, it first calls v() and H() and hides the confirmation box.
 * It then wraps each VoucherGroup as a GroupedVoucherItem plus one VoucherItem per reward and adds
 * them to voucherAdapter. It updates the scroll listener's paging fields and adds an
 * EmptyVoucherItem or calls H() depending on voucherAdapter.n(). Last, it rebuilds the header
 * TitleItem from every group now in the adapter. Other ordinals do nothing.
 */
package app.gift.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.model.CurrencyModel;
import app.data.points.VoucherGroup;
import app.data.points.RewardModel;
import app.ui.binding3.WalletBindingBase;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.picker.EndlessScrollListener;
import app.picker.ErrorDialogHelper;
import app.response.model.TakeSkipRange;
import app.storage.GsonHolder;

import com.onegalleface.ogf.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import android.view.View;

public final class GiftListObserver implements Observer {
    public final VoucherWalletFragment fragment;

    public GiftListObserver(VoucherWalletFragment voucherWalletFragment) {
        this.fragment = voucherWalletFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VoucherWalletFragment voucherWalletFragment = this.fragment;
        TakeSkipRange takeSkipRange = (TakeSkipRange) obj;
        VoucherWalletFragment.Companion companion = VoucherWalletFragment.Companion;
        Intrinsics.checkNotNullParameter(voucherWalletFragment, "this$0");
        Resource t = takeSkipRange.data;
        int ordinal = t.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                voucherWalletFragment.hideProgress();
                voucherWalletFragment.voucherAdapter.F();
                e.m.a.l_2 itemAdapter = voucherWalletFragment.voucherAdapter;
                String message = voucherWalletFragment.getString(R.string.please_try_again);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_try_again)");
                itemAdapter.K(new PlaceholderItem(R.drawable.ogf_placeholder_square, message));
                ErrorModel errorModel = takeSkipRange.data.error;
                // The dialog appears only when the resource carries an error model; the
                // placeholder is added either way.
                if (errorModel != null) {
                    ErrorDialogHelper errorDialogHelper = ErrorDialogHelper.instance;
                    Context context = voucherWalletFragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                    errorDialogHelper.showError(context, errorModel);
                }
            }
        } else {
            String str = "";
            // skip 0 means nothing is skipped, e.g. a reload from the start; only then is the
            // adapter prepared and the box hidden, so a larger skip adds to what is already shown.
            if (takeSkipRange.skip == 0) {
                voucherWalletFragment.voucherAdapter.v();
                voucherWalletFragment.voucherAdapter.H();
                WalletBindingBase walletBindingBase = voucherWalletFragment.binding;
                if (walletBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Throws above if the fragment's binding was never assigned.
                walletBindingBase.confirmationBox.root.setVisibility(View.GONE);
            }
            Object t2 = t.data;
            // The data is expected to be an ArrayList of VoucherGroup, as the casts below require.
            if (t2 != null && (t2 instanceof List)) {
                ArrayList arrayList = (ArrayList) t2;
                for (VoucherGroup groupedVoucherGroup : (ArrayList<VoucherGroup>) arrayList) {
                    // Each group's GroupedVoucherItem goes into a new e.m.a.c built with false,
                    // and the group's rewards become VoucherItems in a separate e.m.a.l_2 given to
                    // that e.m.a.c through u().
                    GroupedVoucherItem groupedVoucherItem = new GroupedVoucherItem(groupedVoucherGroup);
                    e.m.a.c expandableGroup = new e.m.a.c(groupedVoucherItem, false);
                    e.m.a.l_2 itemAdapter2 = new e.m.a.l_2();
                    Iterable<RewardModel> rewards = groupedVoucherGroup.getRewards();
                    // collectionSizeOrDefault presizes the list to the rewards' size, or to 10
                    // when the rewards are not a Collection.
                    ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rewards, 10));
                    for (RewardModel rewardModel : rewards) {
                        arrayList2.add(new VoucherItem(rewardModel, voucherWalletFragment, true));
                    }
                    itemAdapter2.l(arrayList2);
                    expandableGroup.u(itemAdapter2);
                    voucherWalletFragment.voucherAdapter.u(expandableGroup);
                }
                // This block, with the paging update, runs only when the data was a List; a
                // success with null data leaves progress and the refresh spinner as they were.
                voucherWalletFragment.hideProgress();
                WalletBindingBase walletBindingBase2 = voucherWalletFragment.binding;
                if (walletBindingBase2 != null) {
                    walletBindingBase2.swipeRefresh.setRefreshing(false);
                    voucherWalletFragment.voucherAdapter.F();
                    EndlessScrollListener endlessScrollListener = voucherWalletFragment.scrollListener;
                    // loading is cleared, and lastPosition is taken from voucherAdapter.d() after
                    // this page's groups were added.
                    endlessScrollListener.loading = false;
                    endlessScrollListener.lastPosition = voucherWalletFragment.voucherAdapter.d();
                    // Decided from this page alone: 15 or more groups sets hasMore true, while 14
                    // sets it false.
                    voucherWalletFragment.scrollListener.hasMore = arrayList.size() >= 15;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            // Checked after every successful response, including one with null data.
            if (voucherWalletFragment.voucherAdapter.n() == 0) {
                voucherWalletFragment.voucherAdapter.K(new EmptyVoucherItem(voucherWalletFragment));
            } else {
                voucherWalletFragment.voucherAdapter.H();
            }
            // The total title is built again on every page: the count of every voucher loaded so
            // far and the value of those worth a fixed amount (uom 1).
            int totalCount = 0;
            double totalValue = 0.0;
            // Only entries of voucherAdapter.y() that are e.m.a.c whose item 0 is a
            // GroupedVoucherItem are counted; all other entries are skipped.
            for (Object group : voucherWalletFragment.voucherAdapter.y()) {
                if (group instanceof e.m.a.c && ((e.m.a.c) group).getItem(0) instanceof GroupedVoucherItem) {
                    VoucherGroup voucherGroup = ((GroupedVoucherItem) ((e.m.a.c) group).getItem(0)).voucher;
                    totalCount += voucherGroup.getRewards().size();
                    if (voucherGroup.getRewardValueUom() != null && voucherGroup.getRewardValueUom() == 1 && voucherGroup.getRewardValue() != null) {
                        // Worked example: a group with uom 1, value 50 and 3 rewards adds 3 to the
                        // count and 150 to the value; a group with another uom or no value adds
                        // only to the count.
                        totalValue += voucherGroup.getRewardValue() * voucherGroup.getRewards().size();
                    }
                }
            }
            {
                StringBuilder r = new StringBuilder();
                // The text is a space, then the stored currency code or nothing, then the value
                // with grouping separators and no decimals, e.g. 1234.6 with code USD gives "
                // USD1,235" in an English locale.
                r.append(' ');
                Context context = voucherWalletFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkParameterIsNotNull(context, "context");
                GsonHolder gsonHolder = GsonHolder.instance;
                SharedPreferences sharedPreferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026l\", Context.MODE_PRIVATE)");
                // The currency is read again on each page as JSON under "currency" in the
                // "my_prefs.xml" preferences; when Gson yields null, only the space comes before
                // the amount.
                String currencyJson = sharedPreferences.getString("currency", "");
                CurrencyModel currencyModel = GsonHolder.gson.fromJson(currencyJson, CurrencyModel.class);
                StringBuilder builder = r.append(currencyModel != null ? (Object) currencyModel.getCurrencyCode() : (Object) str);
                String formatted = String.format("%,.0f", Arrays.copyOf(new Object[]{totalValue}, 1));
                Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
                builder.append(formatted);
                // titleItem is replaced on each successful page and then passed to headerAdapter
                // through J(); checkNotNull holds because it was just assigned.
                voucherWalletFragment.titleItem = new TitleItem(totalCount, builder.toString());
            }
            e.m.a.l_2 totalSection = voucherWalletFragment.headerAdapter;
            TitleItem totalItem = voucherWalletFragment.titleItem;
            Intrinsics.checkNotNull(totalItem);
            totalSection.J(totalItem);
        }
    }
}
