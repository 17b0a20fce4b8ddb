/*
 * Shows a dialog whose pager pages through reward channels taken from the arguments, advancing
 * every five seconds. onCreateDialog inflates the binding, builds the adapter, registers this
 * fragment as its AdListener and starts slideRunnable on handler; onDestroy removes it. Close taps
 * from a page dismiss the dialog, and channel taps go through onChannelSelected to listener when
 * one is set.
 */
package advertisement;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.onegalleface.ogf.R;
import com.viewpagerindicator.CirclePageIndicator;

import app.common.model.RewardChannelModel;
import app.databinding.ViewPagerBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;

public final class AdDialogFragment extends DialogFragment implements AdPagerAdapter.AdListener {
    public static final int DEFAULT_INDEX;
    public final Runnable slideRunnable;
    public AdPagerAdapter adapter;
    public ViewPagerBinding binding;
    public AdDialogFragment.ChannelPickListener listener;
    public final Handler handler = new Handler();
    /**
     * Used for both the first post and every repost of slideRunnable, so pages change every 5000
     * ms.
     */
    public final long delayMillis = 5000L;

    static {
        DEFAULT_INDEX = 0;
    }

    public AdDialogFragment() {
        // Moves to the next page, wrapping to the first, and schedules itself again
        slideRunnable = new Runnable() {
            @Override
            public void run() {
                ViewPager viewPager;
                int item;
                // Wrap example: with three channels and the pager on page 2, 2 + 1 < 3 fails, so
                // the pager goes back to page 0.
                if (getBinding().viewPager.getCurrentItem() + 1 < getAdapter().getCount()) {
                    viewPager = getBinding().viewPager;
                    item = viewPager.getCurrentItem() + 1;
                } else {
                    viewPager = getBinding().viewPager;
                    item = 0;
                }
                viewPager.setCurrentItem(item);
                AdDialogFragment fragment = AdDialogFragment.this;
                // Reposting from inside run keeps the loop going until onDestroy removes the
                // callback.
                fragment.handler.postDelayed(this, fragment.delayMillis);
            }
        };
    }

    @Override
    public android.app.Dialog onCreateDialog(android.os.Bundle bundle) {
        android.os.Bundle args = getArguments();
        ArrayList<RewardChannelModel> channelList = args == null ? null : args.getParcelableArrayList("image_ad");
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewPagerBinding inflate = (ViewPagerBinding) ViewDataBinding.w(inflater, R.layout.dialog_image_advertisement, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        Intrinsics.checkNotNullParameter(inflate, "<set-?>");
        // binding is stored before the empty check because the dialog built below calls getBinding
        // in both branches.
        binding = inflate;
        // With no channels the fragment dismisses itself, but a dialog is still built and returned
        // below, with no adapter and no auto-slide.
        if ((channelList == null || channelList.isEmpty() ? 1 : 0) != 0) {
            dismiss();
        } else {
            AdPagerAdapter adapter = new AdPagerAdapter(channelList);
            Intrinsics.checkNotNullParameter(adapter, "<set-?>");
            this.adapter = adapter;
            // Routes page taps to onChannelSelected and close taps to onClose.
            getAdapter().listener = this;
            ViewPager viewPager = getBinding().viewPager;
            if (viewPager != null) {
                viewPager.setAdapter(getAdapter());
            }
            CirclePageIndicator circlePageIndicator = getBinding().indicator;
            if (circlePageIndicator != null) {
                circlePageIndicator.setViewPager(getBinding().viewPager);
            }
            ProgressBar progressBar = getBinding().progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            ViewPager viewPager2 = getBinding().viewPager;
            if (viewPager2 != null) {
                viewPager2.setPageTransformer(false, DepthPageTransformer.INSTANCE);
            }
            // adapter is assigned above, before this first post; slideRunnable needs that because
            // it calls getAdapter.
            handler.postDelayed(slideRunnable, delayMillis);
        }
        AlertDialog create = new AlertDialog.Builder(requireContext()).setView(getBinding().j).create();
        Intrinsics.checkNotNullExpressionValue(create, "Builder(requireContext())\n                .setView(mBinding.root)\n                .create()");
        return create;
    }

    @Override
    public void onClose() {
        dismiss();
    }

    /**
     * Only sets the dialog window's background and returns null, so the dialog keeps the content
     * view given in onCreateDialog.
     */
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window;
            if (dialog == null) {
                window = null;
            } else {
                window = dialog.getWindow();
            }
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this removal the handler would keep reposting slideRunnable after the fragment
        // is destroyed.
        handler.removeCallbacks(slideRunnable);
    }

    @Override
    public void onChannelSelected(RewardChannelModel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        ChannelPickListener listener = this.listener;
        if (listener != null) {
            listener.onChannelPicked(channel);
        }
    }

    /**
     * Throws rather than returning null while adapter is unset, which stays the case when
     * onCreateDialog dismissed for an empty list.
     */
    public final AdPagerAdapter getAdapter() {
        AdPagerAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    /**
     * Throws rather than returning null until onCreateDialog has stored the binding.
     */
    public final ViewPagerBinding getBinding() {
        ViewPagerBinding mBinding = this.binding;
        if (mBinding != null) {
            return mBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    public interface ChannelPickListener {
        void onChannelPicked(RewardChannelModel rewardChannelModel);
    }
}
