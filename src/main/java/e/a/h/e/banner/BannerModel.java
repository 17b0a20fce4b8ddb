/*
 * Groupie list item that hosts the banner carousel. bind builds a fresh BannerAdapter over items,
 * registers itself as its click listener, links the page indicator to the pager, and posts an
 * AutoScrollTask on handler every intervalMs. unbind, and each new bind, remove the previous task,
 * so a rebind does not leave an old loop running alongside the new one. Taps on non-null items are
 * passed to the GameSelectionListener.
 */
package e.a.h.e.banner;

import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import app.common.model.RewardChannelModel;
import app.databinding.PagerBaseBinding;
import app.games.listener.GameSelectionListener;

import java.util.ArrayList;

public final class BannerModel extends BindableItem<PagerBaseBinding> implements BannerAdapter.OnBannerClickListener {
    /**
     * The AutoScrollTask posted by the last bind, kept so unbind and the next bind can cancel it.
     */
    public Runnable scrollTask;
    public final Handler handler;
    public final long intervalMs;
    public ArrayList<RewardChannelModel> items;
    public GameSelectionListener listener;
    public BannerAdapter bannerAdapter;

    public BannerModel(ArrayList<RewardChannelModel> list, GameSelectionListener mListener) {
        this.items = list;
        this.listener = mListener;
        // A Handler built with no arguments uses the constructing thread's Looper, so the scroll
        // task runs on that thread.
        this.handler = new Handler();
        // 5000 ms, so the banner advances every five seconds.
        this.intervalMs = 5000;
    }

    @Override
    public PagerBaseBinding initializeViewBinding(View view) {
        PagerBaseBinding pagerBaseBinding = PagerBaseBinding.bind(view);
        return pagerBaseBinding;
    }

    @Override
    public int getLayout() {
        return R.layout.item_banner_container;
    }

    @Override
    public void unbind(GroupieViewHolder<PagerBaseBinding> viewHolder) {
        Runnable runnable = this.scrollTask;
        // Stops the loop before the view is released; otherwise the task would keep moving this
        // pager after the item is unbound.
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        super.unbind(viewHolder);
    }

    @Override
    public void bind(PagerBaseBinding viewBinding, int position) {
        BannerAdapter adapter = new BannerAdapter(this.items);
        this.bannerAdapter = adapter;
        // The adapter must exist before getAdapter() is used here and inside AutoScrollTask.
        getAdapter().listener = this;
        viewBinding.viewPager.setAdapter(getAdapter());
        viewBinding.indicator.setViewPager(viewBinding.viewPager);
        ViewPager viewPager = viewBinding.viewPager;
        // Cancels any loop from an earlier bind before starting a new one, so repeated binds do
        // not stack scroll tasks.
        if (this.scrollTask != null) {
            this.handler.removeCallbacks(this.scrollTask);
        }
        AutoScrollTask autoScrollTask = new AutoScrollTask(viewPager, this);
        this.handler.postDelayed(autoScrollTask, this.intervalMs);
        this.scrollTask = autoScrollTask;
    }

    @Override
    public void onItemClick(RewardChannelModel rewardChannelModel) {
        // Null items, from null list entries or a null list, are ignored.
        if (rewardChannelModel != null) {
            this.listener.onGameSelected(rewardChannelModel);
        }
    }

    public final BannerAdapter getAdapter() {
        return this.bannerAdapter;
    }
}
