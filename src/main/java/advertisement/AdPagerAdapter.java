/*
 * Supplies one ViewPager page per reward channel. instantiateItem inflates an item layout, binds
 * the channel wrapped in a GameItem, and attaches AdCloseListener to rightIcon and AdClickListener
 * to the page view. The page view itself is the key object, so isViewFromObject compares by
 * identity and destroyItem removes that same view.
 */
package advertisement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import java.util.ArrayList;

import app.common.model.RewardChannelModel;
import app.databinding.ImageBindingBase;
import app.games.item.GameItem;

import k.l.f;
import kotlin.jvm.internal.Intrinsics;

public final class AdPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final ArrayList<RewardChannelModel> channels;
    /**
     * Holds only the most recently instantiated page's binding, since each instantiateItem call
     * overwrites it.
     */
    public ImageBindingBase binding;
    public AdListener listener;

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        ViewDataBinding inflate = f.d(LayoutInflater.from(viewGroup.getContext()), R.layout.item_advertisement, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(container.context), R.layout.item_advertisement, container, false)");
        ImageBindingBase imageBindingBase = (ImageBindingBase) inflate;
        Intrinsics.checkNotNullParameter(imageBindingBase, "<set-?>");
        binding = imageBindingBase;
        ImageBindingBase mBinding = getBinding();
        GameItem gameItem = new GameItem();
        ArrayList<RewardChannelModel> channelList = channels;
        // With a null channels list the page binds a GameItem with no game; an index beyond the
        // list makes get throw.
        gameItem.game = channelList == null ? null : channelList.get(i);
        mBinding.setData(gameItem);
        getBinding().rightIcon.setOnClickListener(new AdCloseListener(this));
        viewGroup.addView(getBinding().j, -1, -1);
        // The click listener captures the page index i, so each tap reports the channel at that
        // index.
        getBinding().j.setOnClickListener(new AdClickListener(this, i));
        View view = getBinding().j;
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.root");
        return view;
    }

    public AdPagerAdapter(ArrayList<RewardChannelModel> arrayList) {
        this.channels = arrayList;
    }

    public final ImageBindingBase getBinding() {
        ImageBindingBase mBinding = binding;
        if (mBinding != null) {
            return mBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        ArrayList<RewardChannelModel> channelList = channels;
        // checkNotNull throws for a null channels list, so the adapter needs a list; an empty one
        // gives zero pages.
        Intrinsics.checkNotNull(channelList);
        return channelList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        return view == obj;
    }

    public interface AdListener {
        void onChannelSelected(RewardChannelModel rewardChannelModel);

        void onClose();
    }
}
