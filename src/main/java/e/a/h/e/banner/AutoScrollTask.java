/*
 * Advances a ViewPager one page each time it runs, wrapping to the first page, and reposts itself
 * on the owning BannerModel's handler after intervalMs. It keeps cycling until those handler
 * callbacks are removed.
 */
package e.a.h.e.banner;

import androidx.viewpager.widget.ViewPager;

/** Moves the banner pager to the next page, wrapping to the first, and schedules itself again. */
public final class AutoScrollTask implements Runnable {
    public final BannerModel owner;
    public final ViewPager pager;

    public AutoScrollTask(ViewPager viewPager, BannerModel bannerModel) {
        this.pager = viewPager;
        this.owner = bannerModel;
    }

    @Override
    public void run() {
        int i;
        ViewPager viewPager = this.pager;
        // With 3 pages and current item 2, 2 + 1 = 3 is not below 3, so it wraps to page 0.
        // Reading getAdapter() requires BannerModel.bind to have set it already.
        if (viewPager.getCurrentItem() + 1 < this.owner.getAdapter().getCount()) {
            viewPager = this.pager;
            i = viewPager.getCurrentItem() + 1;
        } else {
            viewPager = this.pager;
            i = 0;
        }
        viewPager.setCurrentItem(i);
        BannerModel bannerModel = this.owner;
        bannerModel.handler.postDelayed(this, bannerModel.intervalMs);
    }
}
