/*
 * Supplies one inflated page per RewardChannelModel to a ViewPager. Each page gets a HistoryItem
 * view model wrapping its item, plus a BannerItemClickListener holding its position, which sends
 * taps back through the listener field. The binding field is overwritten on every instantiateItem,
 * so it refers only to the most recently created page.
 */
package e.a.h.e.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.common.model.RewardChannelModel;
import app.databinding.ImageTextBinding2;
import app.games.item.HistoryItem;

import java.util.ArrayList;

public final class BannerAdapter extends PagerAdapter {
    public OnBannerClickListener listener;
    public ImageTextBinding2 binding;
    public final ArrayList<RewardChannelModel> items;

    public BannerAdapter(ArrayList<RewardChannelModel> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages.
        ArrayList<RewardChannelModel> items = this.items;
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are returned as their own root view, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageTextBinding2 inflatedBinding = ImageTextBinding2.inflate(LayoutInflater.from(container.getContext()));
        this.binding = inflatedBinding;
        // Banner pages hide the divider and the label of the shared layout.
        getBinding().divider.setVisibility(View.GONE);
        getBinding().labelText.setVisibility(View.GONE);
        ArrayList<RewardChannelModel> items = this.items;
        if (items != null) {
            RewardChannelModel rewardChannelModel = items.get(position);
            // A null entry still produces a page, but with no view model set on it.
            if (rewardChannelModel != null) {
                HistoryItem historyItem = new HistoryItem();
                historyItem.review = rewardChannelModel;
                getBinding().setViewModel(historyItem);
            }
        }
        // Width and height of -1 are MATCH_PARENT, so the page fills the pager.
        container.addView(getBinding().getRoot(), -1, -1);
        getBinding().getRoot().setOnClickListener(new BannerItemClickListener(this, position));
        View view = getBinding().getRoot();
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the root view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    public final ImageTextBinding2 getBinding() {
        return this.binding;
    }

    public interface OnBannerClickListener {
        void onItemClick(RewardChannelModel rewardChannelModel);
    }
}
