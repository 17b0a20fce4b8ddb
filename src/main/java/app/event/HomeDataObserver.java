/*
 * Builds the sections of MallHomeFragment from a home data result. On status ordinal 0 with a
 * ResultHomeDataModel, it first calls v on all five sections and G on four of them. It then adds a
 * banner from the banner list, and for each non-empty list it adds a TitleItem and a
 * HomeListContainerItem; it may also show pop-up ads once. Ordinals 0 and 1 both end by hiding
 * progress and stopping the swipe refresh indicator, and any other ordinal returns at once. The
 * sections, the channels list and the binding all belong to the fragment.
 */
package app.event;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.common.model.DisplayDetailModel;
import app.common.model.RewardChannelModel;
import app.model.resource.Resource;
import app.response.model.ResultHomeDataModel;
import app.databinding.MallHomeBinding;
import advertisement.AdDialogFragment;
import e.a.h.e.banner.BannerModel;
import androidx.lifecycle.Observer;

public final class HomeDataObserver implements Observer {
    public final MallHomeFragment fragment;

    public HomeDataObserver(MallHomeFragment mallHomeFragment) {
        this.fragment = mallHomeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MallHomeFragment mallHomeFragment = this.fragment;
        Resource resource = (Resource) obj;
        int ordinal = resource.status.ordinal();
        MallHomeBinding mallHomeBinding;
        // Any ordinal other than 0 and 1 returns here, so progress and the refresh indicator stay
        // as they are.
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            mallHomeFragment.hideProgress();
            mallHomeBinding = mallHomeFragment.binding;
        } else {
            // A null payload, or one that is not a ResultHomeDataModel, skips all the section work
            // but still hides progress and stops refreshing below.
            Object data = resource.data;
            if (data != null && data instanceof ResultHomeDataModel) {
                ResultHomeDataModel resultHomeDataModel = (ResultHomeDataModel) data;
                List<RewardChannelModel> bannerList = resultHomeDataModel.getBannerList();
                Collection marketplace = resultHomeDataModel.getMarketplace();
                Collection eventList = resultHomeDataModel.getEventList();
                Collection promotionList = resultHomeDataModel.getPromotionList();
                Collection games = resultHomeDataModel.getGames();
                // These calls come before any u or J call below; eventSection is the only section
                // that gets v without G.
                mallHomeFragment.eventSection.v();
                mallHomeFragment.channelSection.v();
                mallHomeFragment.channelSection.G();
                mallHomeFragment.marketSection.v();
                mallHomeFragment.marketSection.G();
                mallHomeFragment.promotionSection.v();
                mallHomeFragment.promotionSection.G();
                mallHomeFragment.gameSection.v();
                mallHomeFragment.gameSection.G();
                if (bannerList != null) {
                    // The banner list is cast to ArrayList without a check, so getBannerList must
                    // return an ArrayList or this throws ClassCastException; a null banner list
                    // adds no banner.
                    ArrayList<RewardChannelModel> banners = (ArrayList) bannerList;
                    BannerModel bannerModel = new BannerModel(banners, mallHomeFragment);
                    mallHomeFragment.eventSection.u(bannerModel);
                }
                // Each list below gets a title and a container only when it is non-null and
                // non-empty. The four blocks differ only in the channel type they look up and the
                // type code they pass on.
                if (eventList != null && !eventList.isEmpty()) {
                    Iterable channels = mallHomeFragment.channels;
                    DisplayDetailModel displayDetailModel;
                    // Scans channels for the first entry whose channel type is 2. For example,
                    // channels with types 4, 2, 2 yield the first type 2 entry. When nothing
                    // matches, or channels is null, displayDetailModel ends up null and the title
                    // gets a null display name.
                    if (channels != null) {
                        Iterator iterator = channels.iterator();
                        while (true) {
                            Object next;
                            if (iterator.hasNext()) {
                                next = iterator.next();
                                if (((DisplayDetailModel) next).getChannelType() != 2) {
                                    continue;
                                }
                            } else {
                                next = null;
                            }
                            displayDetailModel = (DisplayDetailModel) next;
                            break;
                        }
                    } else {
                        displayDetailModel = null;
                    }
                    e.m.a.l_2 channelSection = mallHomeFragment.channelSection;
                    Context context = mallHomeFragment.requireContext();
                    String displayName = displayDetailModel == null ? null : displayDetailModel.getDisplayName();
                    // Events use channel type 2 to find the title name but type code 1 for both
                    // TitleItem and HomeListContainerItem, which turns code 1 into SingleEventItem
                    // rows.
                    channelSection.J(new TitleItem(context, 1, displayName, mallHomeFragment));
                    e.m.a.l_2 channelSection2 = mallHomeFragment.channelSection;
                    // The list must be an ArrayList because the cast is unchecked, and
                    // HomeListContainerItem keeps this same list object.
                    ArrayList items = (ArrayList) eventList;
                    channelSection2.u(new HomeListContainerItem(items, 1, mallHomeFragment));
                }
                // Marketplace looks up channel type 4 and passes code 2 to both the title and the
                // container, which renders SingleMarketplaceItem2 rows.
                if (marketplace != null && !marketplace.isEmpty()) {
                    Iterable channels = mallHomeFragment.channels;
                    DisplayDetailModel displayDetailModel;
                    if (channels != null) {
                        Iterator iterator = channels.iterator();
                        while (true) {
                            Object next;
                            if (iterator.hasNext()) {
                                next = iterator.next();
                                if (((DisplayDetailModel) next).getChannelType() != 4) {
                                    continue;
                                }
                            } else {
                                next = null;
                            }
                            displayDetailModel = (DisplayDetailModel) next;
                            break;
                        }
                    } else {
                        displayDetailModel = null;
                    }
                    e.m.a.l_2 marketSection = mallHomeFragment.marketSection;
                    Context context = mallHomeFragment.requireContext();
                    String displayName = displayDetailModel == null ? null : displayDetailModel.getDisplayName();
                    marketSection.J(new TitleItem(context, 2, displayName, mallHomeFragment));
                    e.m.a.l_2 marketSection2 = mallHomeFragment.marketSection;
                    ArrayList items = (ArrayList) marketplace;
                    marketSection2.u(new HomeListContainerItem(items, 2, mallHomeFragment));
                }
                // Promotions look up channel type 3 and pass code 3, rendered as PromotionItem
                // rows.
                if (promotionList != null && !promotionList.isEmpty()) {
                    Iterable channels = mallHomeFragment.channels;
                    DisplayDetailModel displayDetailModel;
                    if (channels != null) {
                        Iterator iterator = channels.iterator();
                        while (true) {
                            Object next;
                            if (iterator.hasNext()) {
                                next = iterator.next();
                                if (((DisplayDetailModel) next).getChannelType() != 3) {
                                    continue;
                                }
                            } else {
                                next = null;
                            }
                            displayDetailModel = (DisplayDetailModel) next;
                            break;
                        }
                    } else {
                        displayDetailModel = null;
                    }
                    e.m.a.l_2 promotionSection = mallHomeFragment.promotionSection;
                    Context context = mallHomeFragment.requireContext();
                    String displayName = displayDetailModel == null ? null : displayDetailModel.getDisplayName();
                    promotionSection.J(new TitleItem(context, 3, displayName, mallHomeFragment));
                    e.m.a.l_2 promotionSection2 = mallHomeFragment.promotionSection;
                    ArrayList items = (ArrayList) promotionList;
                    promotionSection2.u(new HomeListContainerItem(items, 3, mallHomeFragment));
                }
                // Games look up channel type 9 and pass code 9, rendered as SinglePlayGameItem
                // rows.
                if (games != null && !games.isEmpty()) {
                    Iterable channels = mallHomeFragment.channels;
                    DisplayDetailModel displayDetailModel;
                    if (channels != null) {
                        Iterator iterator = channels.iterator();
                        while (true) {
                            Object next;
                            if (iterator.hasNext()) {
                                next = iterator.next();
                                if (((DisplayDetailModel) next).getChannelType() != 9) {
                                    continue;
                                }
                            } else {
                                next = null;
                            }
                            displayDetailModel = (DisplayDetailModel) next;
                            break;
                        }
                    } else {
                        displayDetailModel = null;
                    }
                    e.m.a.l_2 gameSection = mallHomeFragment.gameSection;
                    Context context = mallHomeFragment.requireContext();
                    String displayName = displayDetailModel == null ? null : displayDetailModel.getDisplayName();
                    gameSection.J(new TitleItem(context, 9, displayName, mallHomeFragment));
                    e.m.a.l_2 gameSection2 = mallHomeFragment.gameSection;
                    ArrayList items = (ArrayList) games;
                    gameSection2.u(new HomeListContainerItem(items, 9, mallHomeFragment));
                }
                // The show_ads_once flag is kept in the my_prefs.xml preferences file. A missing
                // key reads as false, so no ads show until something sets the flag.
                Context context = mallHomeFragment.requireContext();
                SharedPreferences sharedPreferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                // Pop-up ads are shown once, then the flag is cleared.
                if (sharedPreferences.getBoolean("show_ads_once", false)) {
                    Collection popUpAds = resultHomeDataModel.getPopUpAds();
                    // If the flag is set but the payload has no pop-up ads, the flag stays true
                    // and the next successful load tries again.
                    if (popUpAds != null && !popUpAds.isEmpty()) {
                        androidx.fragment.app.FragmentManager fragmentManager = mallHomeFragment.getChildFragmentManager();
                        // putParcelableArrayList needs an ArrayList, so the Collection is copied
                        // into a new one under the image_ad key.
                        ArrayList ads = new ArrayList<>(popUpAds);
                        AdDialogFragment adDialogFragment = new AdDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("image_ad", ads);
                        adDialogFragment.setArguments(bundle);
                        // The fragment is set as the dialog's listener before show, and the dialog
                        // is added through the fragment's child FragmentManager with an empty tag.
                        adDialogFragment.listener = mallHomeFragment;
                        adDialogFragment.show(fragmentManager, "");
                        Context context2 = mallHomeFragment.requireContext();
                        SharedPreferences sharedPreferences2 = context2.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                        // The flag is cleared only after show has been called. apply updates the
                        // in-memory preferences at once and writes the file in the background.
                        sharedPreferences2.edit().putBoolean("show_ads_once", false).apply();
                    }
                }
            }
            mallHomeFragment.hideProgress();
            mallHomeBinding = mallHomeFragment.binding;
        }
        // Reached only for ordinals 0 and 1, after hideProgress, so the swipe spinner stops
        // whether or not data arrived.
        mallHomeBinding.swipeRefreshLayout.setRefreshing(false);
    }
}
