/*
 * Turns the root view of one of 58 inflated layouts into its matching ViewDataBinding subclass,
 * and also maps a root tag string back to the layout resource it names. A static SparseIntArray
 * first reduces an R.layout id to a local index from 1 to 58. The switch in b then checks the root
 * view's tag against the expected "layout/<name>_0" string and constructs the binding. The nested
 * sKeys map turns those same tag strings back into R.layout ids for d. Method a returns six
 * mappers from other packages, c (the view-array form) only validates and returns null, and both
 * tables are filled once in static initializers and only read afterwards.
 */
package com.mall;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.databinding.ApplyListBinding;
import app.databinding.BannerActivityBinding;
import app.databinding.BuyButtonsBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CartBinding;
import app.databinding.CheckboxItemBinding;
import app.databinding.CheckoutBarBinding;
import app.databinding.CloseButtonBinding;
import app.databinding.CoordinatorListBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ImageTitleBinding;
import app.databinding.ImageTitleItemBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.GameItemBinding;
import app.databinding.CardItemBinding4;
import app.databinding.CardItemViewBinding;
import app.databinding.VoucherItemBinding;
import app.databinding.SectionHeaderBinding;
import app.databinding.ListFragmentBinding;
import app.databinding.ListRefreshBinding;
import app.databinding.LoadingRecyclerBinding;
import app.databinding.MainListBinding;
import app.databinding.MainTabsBinding;
import app.databinding.MainToolbarBinding;
import app.databinding.MallHomeBindingImpl;
import app.databinding.OfferItemBinding;
import app.databinding.PagerBinding;
import app.databinding.PagerScreenBinding;
import app.databinding.PaymentItemViewBinding;
import app.databinding.PaymentListFragmentBinding;
import app.databinding.PaymentSummaryBinding;
import app.databinding.PlayGameItemBinding;
import app.databinding.PointsDialogBinding;
import app.databinding.ProductBannerBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProgressRecyclerBinding;
import app.databinding.RedeemBinding;
import app.databinding.RedeemCardBinding;
import app.databinding.RedeemItemBindingImpl;
import app.databinding.RecyclerBinding2;
import app.databinding.RefreshProgressListBinding;
import app.databinding.RouteCardBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.SearchScreenBinding;
import app.databinding.SectionTitleBinding;
import app.databinding.ProductItemBinding;
import app.databinding.TitleViewBinding;
import app.databinding.TitleWebBinding;
import app.databinding.ToolbarTabsBinding;
import app.databinding.TotalBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RedeemStatusBinding;
import app.databinding.VoucherBinding;
import app.databinding.VoucherDetailBinding;
import app.databinding.VoucherItemBinding2;
import app.databinding.VoucherItemBinding3;
import app.databinding.WebViewBinding2;
import app.databinding.WebViewFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import k.l.d;
import k.l.e_2;

/**
 * All state is static, so every instance shares the two lookup tables and an instance carries no
 * fields of its own.
 */
public class DataBinderMapperImpl extends d {

    /**
     * Local index 1, for R.layout.activity_channel_reward_detail, which b resolves to
     * ListFragmentBinding. Indices start at 1 because SparseIntArray.get returns 0 for an absent
     * key, so 0 must stay free to mean "not one of these layouts". Every index must be unique and
     * have exactly one case in b.
     */
    private static final int LAYOUT_ACTIVITYCHANNELREWARDDETAIL = 1;

    /**
     * Index 2: activity_confirm_payment, built as PaymentListFragmentBinding.
     */
    private static final int LAYOUT_ACTIVITYCONFIRMPAYMENT = 2;

    /**
     * Index 3: activity_event_list, built as ListRefreshBinding.
     */
    private static final int LAYOUT_ACTIVITYEVENTLIST = 3;

    /**
     * Index 4: activity_level, built as MainListBinding.
     */
    private static final int LAYOUT_ACTIVITYLEVEL = 4;

    /**
     * Index 5: activity_mall_selection, built as ApplyListBinding.
     */
    private static final int LAYOUT_ACTIVITYMALLSELECTION = 5;

    /**
     * Index 6: activity_marketplace_detail, built as ProductDetailBinding.
     */
    private static final int LAYOUT_ACTIVITYMARKETPLACEDETAIL = 6;

    /**
     * Index 7: activity_marketplace_list, built as ToolbarTabsBinding.
     */
    private static final int LAYOUT_ACTIVITYMARKETPLACELIST = 7;

    /**
     * Index 8: activity_navigate, built as MainToolbarBinding.
     */
    private static final int LAYOUT_ACTIVITYNAVIGATE = 8;

    /**
     * Index 9: activity_play_game_list, built as CoordinatorListBinding.
     */
    private static final int LAYOUT_ACTIVITYPLAYGAMELIST = 9;

    /**
     * Index 10: activity_promotion_list, built as RefreshProgressListBinding.
     */
    private static final int LAYOUT_ACTIVITYPROMOTIONLIST = 10;

    /**
     * Index 11: activity_recyclerview, built as ProgressRecyclerBinding.
     */
    private static final int LAYOUT_ACTIVITYRECYCLERVIEW = 11;

    /**
     * Index 12: activity_search_shop, built as SearchScreenBinding.
     */
    private static final int LAYOUT_ACTIVITYSEARCHSHOP = 12;

    /**
     * Index 13: activity_shop_detail, built as BannerActivityBinding.
     */
    private static final int LAYOUT_ACTIVITYSHOPDETAIL = 13;

    /**
     * Index 14: activity_shop_list, built as SearchFragmentBinding.
     */
    private static final int LAYOUT_ACTIVITYSHOPLIST = 14;

    /**
     * Index 15: activity_shopping_cart, built as CartBinding.
     */
    private static final int LAYOUT_ACTIVITYSHOPPINGCART = 15;

    /**
     * Index 16: dialog_image_advertisement, built as PagerScreenBinding.
     */
    private static final int LAYOUT_DIALOGIMAGEADVERTISEMENT = 16;

    /**
     * Index 17: dialog_payment_complete, built as PointsDialogBinding.
     */
    private static final int LAYOUT_DIALOGPAYMENTCOMPLETE = 17;

    /**
     * Index 18: fragment_directory, built as MainTabsBinding.
     */
    private static final int LAYOUT_FRAGMENTDIRECTORY = 18;

    /**
     * Index 19: fragment_mall_home, built as MallHomeBindingImpl.
     */
    private static final int LAYOUT_FRAGMENTMALLHOME = 19;

    /**
     * Index 20: fragment_recyclerview, built as LoadingRecyclerBinding.
     */
    private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 20;

    /**
     * Index 21: item_about_us, built as TitleWebBinding.
     */
    private static final int LAYOUT_ITEMABOUTUS = 21;

    /**
     * Index 22: item_advertisement, built as CloseButtonBinding.
     */
    private static final int LAYOUT_ITEMADVERTISEMENT = 22;

    /**
     * Index 23: item_banner_container, built as PagerBinding.
     */
    private static final int LAYOUT_ITEMBANNERCONTAINER = 23;

    /**
     * Index 24: item_cart_footer, built as CheckoutBarBinding.
     */
    private static final int LAYOUT_ITEMCARTFOOTER = 24;

    /**
     * Index 25: item_category, built as ImageTitleItemBinding.
     */
    private static final int LAYOUT_ITEMCATEGORY = 25;

    /**
     * Index 26: item_channel_reward_footer, built as RedeemBinding.
     */
    private static final int LAYOUT_ITEMCHANNELREWARDFOOTER = 26;

    /**
     * Index 27: item_channel_reward_header, built as PaymentItemViewBinding.
     */
    private static final int LAYOUT_ITEMCHANNELREWARDHEADER = 27;

    /**
     * Index 28: item_channel_reward_sub, built as WebViewBinding2.
     */
    private static final int LAYOUT_ITEMCHANNELREWARDSUB = 28;

    /**
     * Index 29: item_confirm_payment_total, built as PaymentSummaryBinding.
     */
    private static final int LAYOUT_ITEMCONFIRMPAYMENTTOTAL = 29;

    /**
     * Index 30: item_header_mall, built as SectionTitleBinding.
     */
    private static final int LAYOUT_ITEMHEADERMALL = 30;

    /**
     * Index 31: item_html_sub, built as WebViewFragmentBinding.
     */
    private static final int LAYOUT_ITEMHTMLSUB = 31;

    /**
     * Index 32: item_level, built as RedeemItemBindingImpl.
     */
    private static final int LAYOUT_ITEMLEVEL = 32;

    /**
     * Index 33: item_mall, built as CheckboxItemBinding.
     */
    private static final int LAYOUT_ITEMMALL = 33;

    /**
     * Index 34: item_market_header, built as OfferItemBinding.
     */
    private static final int LAYOUT_ITEMMARKETHEADER = 34;

    /**
     * Index 35: item_marketplace, built as RecyclerBinding2.
     */
    private static final int LAYOUT_ITEMMARKETPLACE = 35;

    /**
     * Index 36: item_marketplace_confirm_total, built as TotalBinding.
     */
    private static final int LAYOUT_ITEMMARKETPLACECONFIRMTOTAL = 36;

    /**
     * Index 37: item_marketplace_confirmed_cart, built as VoucherItemBinding2.
     */
    private static final int LAYOUT_ITEMMARKETPLACECONFIRMEDCART = 37;

    /**
     * Index 38: item_marketplace_footer, built as BuyButtonsBinding.
     */
    private static final int LAYOUT_ITEMMARKETPLACEFOOTER = 38;

    /**
     * Index 39: item_marketplace_voucher, built as VoucherItemBinding3.
     */
    private static final int LAYOUT_ITEMMARKETPLACEVOUCHER = 39;

    /**
     * Index 40: item_on_going_header, built as TitleViewBinding.
     */
    private static final int LAYOUT_ITEMONGOINGHEADER = 40;

    /**
     * Index 41: item_on_going_promotion, built as RedeemCardBinding.
     */
    private static final int LAYOUT_ITEMONGOINGPROMOTION = 41;

    /**
     * Index 42: item_place_holder, built as ImageCardBinding.
     */
    private static final int LAYOUT_ITEMPLACEHOLDER = 42;

    /**
     * Index 43: item_shop_detail_flag, built as ImageTitleBinding.
     */
    private static final int LAYOUT_ITEMSHOPDETAILFLAG = 43;

    /**
     * Index 44: item_shop_detail_tenant, built as ItemDetailBinding.
     */
    private static final int LAYOUT_ITEMSHOPDETAILTENANT = 44;

    /**
     * Index 45: item_single_banner, built as ProductBannerBinding.
     */
    private static final int LAYOUT_ITEMSINGLEBANNER = 45;

    /**
     * Index 46: item_single_event, built as CardItemBinding2.
     */
    private static final int LAYOUT_ITEMSINGLEEVENT = 46;

    /**
     * Index 47: item_single_event_full, built as RouteCardBinding.
     */
    private static final int LAYOUT_ITEMSINGLEEVENTFULL = 47;

    /**
     * Index 48: item_single_marketplace, built as VoucherDetailBinding.
     */
    private static final int LAYOUT_ITEMSINGLEMARKETPLACE = 48;

    /**
     * Index 49: item_single_marketplace_full, built as VoucherBinding.
     */
    private static final int LAYOUT_ITEMSINGLEMARKETPLACEFULL = 49;

    /**
     * Index 50: item_single_play_games, built as PlayGameItemBinding.
     */
    private static final int LAYOUT_ITEMSINGLEPLAYGAMES = 50;

    /**
     * Index 51: item_single_play_games_full, built as GameItemBinding.
     */
    private static final int LAYOUT_ITEMSINGLEPLAYGAMESFULL = 51;

    /**
     * Index 52: item_single_promotion, built as CardItemBinding4.
     */
    private static final int LAYOUT_ITEMSINGLEPROMOTION = 52;

    /**
     * Index 53: item_single_promotion_full, built as CardItemViewBinding.
     */
    private static final int LAYOUT_ITEMSINGLEPROMOTIONFULL = 53;

    /**
     * Index 54: item_single_reward_catalogue, built as VoucherItemBinding.
     */
    private static final int LAYOUT_ITEMSINGLEREWARDCATALOGUE = 54;

    /**
     * Index 55: item_title_main, built as SectionHeaderBinding.
     */
    private static final int LAYOUT_ITEMTITLEMAIN = 55;

    /**
     * Index 56: shop_list_item, built as ProductItemBinding.
     */
    private static final int LAYOUT_SHOPLISTITEM = 56;

    /**
     * Index 57: view_mall_home_list_container, built as RecyclerBinding.
     */
    private static final int LAYOUT_VIEWMALLHOMELISTCONTAINER = 57;

    /**
     * Index 58: view_mall_home_user_info, built as RedeemStatusBinding; this is the highest index,
     * matching the initial capacity of 58 given to both tables.
     */
    private static final int LAYOUT_VIEWMALLHOMEUSERINFO = 58;

    // Maps layout resource ids to the local indices used in the binder switch.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

    static {
        // Runs once when the class is initialized. The 58 keys must be distinct resource ids,
        // since a repeated key would replace the earlier index. Every value put here needs a case
        // in b, or a lookup for it passes the index test, matches no case and ends in null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_reward_detail, LAYOUT_ACTIVITYCHANNELREWARDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_payment, LAYOUT_ACTIVITYCONFIRMPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_list, LAYOUT_ACTIVITYEVENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_selection, LAYOUT_ACTIVITYMALLSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketplace_detail, LAYOUT_ACTIVITYMARKETPLACEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketplace_list, LAYOUT_ACTIVITYMARKETPLACELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigate, LAYOUT_ACTIVITYNAVIGATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_game_list, LAYOUT_ACTIVITYPLAYGAMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_list, LAYOUT_ACTIVITYPROMOTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recyclerview, LAYOUT_ACTIVITYRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_shop, LAYOUT_ACTIVITYSEARCHSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_list, LAYOUT_ACTIVITYSHOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_advertisement, LAYOUT_DIALOGIMAGEADVERTISEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_complete, LAYOUT_DIALOGPAYMENTCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_directory, LAYOUT_FRAGMENTDIRECTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_home, LAYOUT_FRAGMENTMALLHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recyclerview, LAYOUT_FRAGMENTRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_us, LAYOUT_ITEMABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advertisement, LAYOUT_ITEMADVERTISEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_container, LAYOUT_ITEMBANNERCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_footer, LAYOUT_ITEMCARTFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_reward_footer, LAYOUT_ITEMCHANNELREWARDFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_reward_header, LAYOUT_ITEMCHANNELREWARDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_reward_sub, LAYOUT_ITEMCHANNELREWARDSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_payment_total, LAYOUT_ITEMCONFIRMPAYMENTTOTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_mall, LAYOUT_ITEMHEADERMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_html_sub, LAYOUT_ITEMHTMLSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level, LAYOUT_ITEMLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall, LAYOUT_ITEMMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_header, LAYOUT_ITEMMARKETHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketplace, LAYOUT_ITEMMARKETPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketplace_confirm_total, LAYOUT_ITEMMARKETPLACECONFIRMTOTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketplace_confirmed_cart, LAYOUT_ITEMMARKETPLACECONFIRMEDCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketplace_footer, LAYOUT_ITEMMARKETPLACEFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketplace_voucher, LAYOUT_ITEMMARKETPLACEVOUCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_on_going_header, LAYOUT_ITEMONGOINGHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_on_going_promotion, LAYOUT_ITEMONGOINGPROMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_holder, LAYOUT_ITEMPLACEHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_flag, LAYOUT_ITEMSHOPDETAILFLAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_tenant, LAYOUT_ITEMSHOPDETAILTENANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_banner, LAYOUT_ITEMSINGLEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_event, LAYOUT_ITEMSINGLEEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_event_full, LAYOUT_ITEMSINGLEEVENTFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_marketplace, LAYOUT_ITEMSINGLEMARKETPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_marketplace_full, LAYOUT_ITEMSINGLEMARKETPLACEFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_play_games, LAYOUT_ITEMSINGLEPLAYGAMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_play_games_full, LAYOUT_ITEMSINGLEPLAYGAMESFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_promotion, LAYOUT_ITEMSINGLEPROMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_promotion_full, LAYOUT_ITEMSINGLEPROMOTIONFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_reward_catalogue, LAYOUT_ITEMSINGLEREWARDCATALOGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_main, LAYOUT_ITEMTITLEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_list_item, LAYOUT_SHOPLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mall_home_list_container, LAYOUT_VIEWMALLHOMELISTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mall_home_user_info, LAYOUT_VIEWMALLHOMEUSERINFO);
    }

    /**
     * Resolves a single root view to its binding. It looks up the local index, requires a non-null
     * tag, and constructs the binding only when the tag equals the one expected string. Example:
     * R.layout.item_mall gives index 33, and a root tagged "layout/item_mall_0" yields a new
     * CheckboxItemBinding built from component and view. An unregistered layout id returns null; a
     * registered id with the wrong tag throws instead.
     */
    @Override
    public ViewDataBinding b(e_2 component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id that was never put, which the next test treats as
        // an unknown layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so views of unrelated
            // layouts never reach the tag check.
            final Object tag = view.getTag();
            // A missing tag fails before the switch with a RuntimeException, because every case
            // compares against it and none could match null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the variant "_0" tag string. Any other tag, even one naming
            // the same layout, raises IllegalArgumentException with the layout name and the tag
            // received.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCHANNELREWARDDETAIL: {
                    // equals is called on the literal, so a tag of any type is compared without a
                    // cast; a tag that is not this exact String fails the match and falls to the
                    // throw below.
                    if ("layout/activity_channel_reward_detail_0".equals(tag)) {
                        return new ListFragmentBinding(component, view);
                    }
                    // Reached for any mismatching tag, for instance
                    // "layout/activity_channel_reward_detail_1"; string concatenation renders the
                    // received tag through its toString.
                    throw new IllegalArgumentException("The tag for activity_channel_reward_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONFIRMPAYMENT: {
                    if ("layout/activity_confirm_payment_0".equals(tag)) {
                        return new PaymentListFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_confirm_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEVENTLIST: {
                    if ("layout/activity_event_list_0".equals(tag)) {
                        return new ListRefreshBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_event_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLEVEL: {
                    // Trace: R.layout.activity_level maps to index 4, and a root tagged
                    // "layout/activity_level_0" yields MainListBinding. A tag with a trailing
                    // space fails equals and throws on the next line.
                    if ("layout/activity_level_0".equals(tag)) {
                        return new MainListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMALLSELECTION: {
                    if ("layout/activity_mall_selection_0".equals(tag)) {
                        return new ApplyListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mall_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMARKETPLACEDETAIL: {
                    if ("layout/activity_marketplace_detail_0".equals(tag)) {
                        return new ProductDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_marketplace_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMARKETPLACELIST: {
                    if ("layout/activity_marketplace_list_0".equals(tag)) {
                        return new ToolbarTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_marketplace_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNAVIGATE: {
                    if ("layout/activity_navigate_0".equals(tag)) {
                        return new MainToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_navigate is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPLAYGAMELIST: {
                    if ("layout/activity_play_game_list_0".equals(tag)) {
                        return new CoordinatorListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_game_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROMOTIONLIST: {
                    if ("layout/activity_promotion_list_0".equals(tag)) {
                        return new RefreshProgressListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_promotion_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECYCLERVIEW: {
                    if ("layout/activity_recyclerview_0".equals(tag)) {
                        return new ProgressRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recyclerview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHSHOP: {
                    if ("layout/activity_search_shop_0".equals(tag)) {
                        return new SearchScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_shop is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHOPDETAIL: {
                    if ("layout/activity_shop_detail_0".equals(tag)) {
                        return new BannerActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHOPLIST: {
                    if ("layout/activity_shop_list_0".equals(tag)) {
                        return new SearchFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shop_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHOPPINGCART: {
                    if ("layout/activity_shopping_cart_0".equals(tag)) {
                        return new CartBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGIMAGEADVERTISEMENT: {
                    if ("layout/dialog_image_advertisement_0".equals(tag)) {
                        return new PagerScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_image_advertisement is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPAYMENTCOMPLETE: {
                    if ("layout/dialog_payment_complete_0".equals(tag)) {
                        return new PointsDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_payment_complete is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDIRECTORY: {
                    if ("layout/fragment_directory_0".equals(tag)) {
                        return new MainTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_directory is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMALLHOME: {
                    // Index 19 lands here; MallHomeBindingImpl is the concrete class constructed
                    // for fragment_mall_home.
                    if ("layout/fragment_mall_home_0".equals(tag)) {
                        return new MallHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mall_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECYCLERVIEW: {
                    if ("layout/fragment_recyclerview_0".equals(tag)) {
                        return new LoadingRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recyclerview is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMABOUTUS: {
                    if ("layout/item_about_us_0".equals(tag)) {
                        return new TitleWebBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_about_us is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADVERTISEMENT: {
                    if ("layout/item_advertisement_0".equals(tag)) {
                        return new CloseButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_advertisement is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBANNERCONTAINER: {
                    if ("layout/item_banner_container_0".equals(tag)) {
                        return new PagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_banner_container is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCARTFOOTER: {
                    if ("layout/item_cart_footer_0".equals(tag)) {
                        return new CheckoutBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cart_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCATEGORY: {
                    if ("layout/item_category_0".equals(tag)) {
                        return new ImageTitleItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHANNELREWARDFOOTER: {
                    if ("layout/item_channel_reward_footer_0".equals(tag)) {
                        return new RedeemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_channel_reward_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHANNELREWARDHEADER: {
                    if ("layout/item_channel_reward_header_0".equals(tag)) {
                        return new PaymentItemViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_channel_reward_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHANNELREWARDSUB: {
                    if ("layout/item_channel_reward_sub_0".equals(tag)) {
                        return new WebViewBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_channel_reward_sub is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONFIRMPAYMENTTOTAL: {
                    if ("layout/item_confirm_payment_total_0".equals(tag)) {
                        return new PaymentSummaryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_confirm_payment_total is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHEADERMALL: {
                    if ("layout/item_header_mall_0".equals(tag)) {
                        return new SectionTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header_mall is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHTMLSUB: {
                    if ("layout/item_html_sub_0".equals(tag)) {
                        return new WebViewFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_html_sub is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLEVEL: {
                    // Index 32 lands here; item_level is served by RedeemItemBindingImpl.
                    if ("layout/item_level_0".equals(tag)) {
                        return new RedeemItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_level is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMALL: {
                    if ("layout/item_mall_0".equals(tag)) {
                        return new CheckboxItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMARKETHEADER: {
                    if ("layout/item_market_header_0".equals(tag)) {
                        return new OfferItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_market_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMARKETPLACE: {
                    if ("layout/item_marketplace_0".equals(tag)) {
                        return new RecyclerBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_marketplace is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMARKETPLACECONFIRMTOTAL: {
                    if ("layout/item_marketplace_confirm_total_0".equals(tag)) {
                        return new TotalBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_marketplace_confirm_total is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMARKETPLACECONFIRMEDCART: {
                    if ("layout/item_marketplace_confirmed_cart_0".equals(tag)) {
                        return new VoucherItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_marketplace_confirmed_cart is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMARKETPLACEFOOTER: {
                    if ("layout/item_marketplace_footer_0".equals(tag)) {
                        return new BuyButtonsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_marketplace_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMARKETPLACEVOUCHER: {
                    if ("layout/item_marketplace_voucher_0".equals(tag)) {
                        return new VoucherItemBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_marketplace_voucher is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMONGOINGHEADER: {
                    if ("layout/item_on_going_header_0".equals(tag)) {
                        return new TitleViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_on_going_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMONGOINGPROMOTION: {
                    if ("layout/item_on_going_promotion_0".equals(tag)) {
                        return new RedeemCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_on_going_promotion is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPLACEHOLDER: {
                    if ("layout/item_place_holder_0".equals(tag)) {
                        return new ImageCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_place_holder is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSHOPDETAILFLAG: {
                    if ("layout/item_shop_detail_flag_0".equals(tag)) {
                        return new ImageTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shop_detail_flag is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSHOPDETAILTENANT: {
                    if ("layout/item_shop_detail_tenant_0".equals(tag)) {
                        return new ItemDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shop_detail_tenant is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSINGLEBANNER: {
                    if ("layout/item_single_banner_0".equals(tag)) {
                        return new ProductBannerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_single_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSINGLEEVENT: {
                    if ("layout/item_single_event_0".equals(tag)) {
                        return new CardItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_single_event is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSINGLEEVENTFULL: {
                    if ("layout/item_single_event_full_0".equals(tag)) {
                        return new RouteCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_single_event_full is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSINGLEMARKETPLACE: {
                    if ("layout/item_single_marketplace_0".equals(tag)) {
                        return new VoucherDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_single_marketplace is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSINGLEMARKETPLACEFULL: {
                    if ("layout/item_single_marketplace_full_0".equals(tag)) {
                        return new VoucherBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_single_marketplace_full is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSINGLEPLAYGAMES: {
                    if ("layout/item_single_play_games_0".equals(tag)) {
                        return new PlayGameItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_single_play_games is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSINGLEPLAYGAMESFULL: {
                    if ("layout/item_single_play_games_full_0".equals(tag)) {
                        return new GameItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_single_play_games_full is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSINGLEPROMOTION: {
                    if ("layout/item_single_promotion_0".equals(tag)) {
                        return new CardItemBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_single_promotion is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSINGLEPROMOTIONFULL: {
                    if ("layout/item_single_promotion_full_0".equals(tag)) {
                        return new CardItemViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_single_promotion_full is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSINGLEREWARDCATALOGUE: {
                    if ("layout/item_single_reward_catalogue_0".equals(tag)) {
                        return new VoucherItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_single_reward_catalogue is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTITLEMAIN: {
                    if ("layout/item_title_main_0".equals(tag)) {
                        return new SectionHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_title_main is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOPLISTITEM: {
                    if ("layout/shop_list_item_0".equals(tag)) {
                        return new ProductItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shop_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMALLHOMELISTCONTAINER: {
                    if ("layout/view_mall_home_list_container_0".equals(tag)) {
                        return new RecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mall_home_list_container is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMALLHOMEUSERINFO: {
                    if ("layout/view_mall_home_user_info_0".equals(tag)) {
                        // Last case, for index 58. Because every index from 1 to 58 has a case
                        // that either returns or throws, a registered layout id can never leave
                        // the switch normally.
                        return new RedeemStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mall_home_user_info is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, for example any id
        // not put in the static block above.
        return null;
    }

    /**
     * Returns six further mappers, newly constructed on every call; this class's own tables cover
     * only the 58 layouts listed above.
     */
    @Override
    public List<d> a() {
        // Initial capacity 6 matches the number of adds that follow.
        ArrayList<d> result = new ArrayList<d>(6);
        // The first entry comes from the AndroidX data binding base adapters library; the other
        // five come from application and library packages.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.mall.payment.DataBinderMapperImpl());
        result.add(new com.mall.uibase.DataBinderMapperImpl());
        result.add(new com.mall.user.DataBinderMapperImpl());
        result.add(new com.mall.wallet.DataBinderMapperImpl());
        result.add(new com.scanlibrary.DataBinderMapperImpl());
        return result;
    }

    /**
     * View-array counterpart of b. It rejects a null or empty array, and for a registered layout
     * id it requires the first view to carry a tag, but it builds no binding, so the result is
     * null whenever it does not throw.
     */
    @Override
    public ViewDataBinding c(e_2 component, View[] views,
            int layoutId) {
                // Checked first so that views[0] below never indexes an empty array or
                // dereferences a null one.
                if(views == null || views.length == 0) {
                    return null;
                }
                // The same rule as in b applies: 0 means the layout id was not registered, and the
                // tag check is skipped.
                int localized = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
                if(localized > 0) {
                    // Only the first view's tag is inspected; the remaining array entries are
                    // never read.
                    Object tag = views[0].getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                }
        // Every path that does not throw ends here, including registered layouts whose first view
        // has a tag.
        return null;
    }

    /**
     * Reverse lookup from a root tag string to its R.layout id through InnerLayoutIdLookup.sKeys,
     * with 0 meaning unknown. Example: "layout/item_level_0" returns R.layout.item_level, while
     * "layout/item_level_1" returns 0 because only variant 0 tags are stored.
     */
    @Override
    public int d(String tag) {
        // Null is answered with 0 directly, without consulting the map.
        if (tag == null) {
            return 0;
        }
        // The result is kept boxed so that a missing key gives null instead of failing during
        // unboxing; the ternary on the next line converts that null to 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    /**
     * Because the tag table sits in a nested class, it is built when sKeys is first accessed,
     * which in this file happens only inside d.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keys are exactly the tag strings the switch in b accepts, and values are the R.layout
         * ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP; these tables and the switch must stay in
         * step for b and d to agree. 58 is only an initial capacity, and the map grows if needed.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

        static {
            // Entries follow the order of the put calls in the outer static block. A new layout
            // needs a line here as well as a constant, a lookup entry and a switch case.
            sKeys.put("layout/activity_channel_reward_detail_0", R.layout.activity_channel_reward_detail);
            sKeys.put("layout/activity_confirm_payment_0", R.layout.activity_confirm_payment);
            sKeys.put("layout/activity_event_list_0", R.layout.activity_event_list);
            sKeys.put("layout/activity_level_0", R.layout.activity_level);
            sKeys.put("layout/activity_mall_selection_0", R.layout.activity_mall_selection);
            sKeys.put("layout/activity_marketplace_detail_0", R.layout.activity_marketplace_detail);
            sKeys.put("layout/activity_marketplace_list_0", R.layout.activity_marketplace_list);
            sKeys.put("layout/activity_navigate_0", R.layout.activity_navigate);
            sKeys.put("layout/activity_play_game_list_0", R.layout.activity_play_game_list);
            sKeys.put("layout/activity_promotion_list_0", R.layout.activity_promotion_list);
            sKeys.put("layout/activity_recyclerview_0", R.layout.activity_recyclerview);
            sKeys.put("layout/activity_search_shop_0", R.layout.activity_search_shop);
            sKeys.put("layout/activity_shop_detail_0", R.layout.activity_shop_detail);
            sKeys.put("layout/activity_shop_list_0", R.layout.activity_shop_list);
            sKeys.put("layout/activity_shopping_cart_0", R.layout.activity_shopping_cart);
            sKeys.put("layout/dialog_image_advertisement_0", R.layout.dialog_image_advertisement);
            sKeys.put("layout/dialog_payment_complete_0", R.layout.dialog_payment_complete);
            sKeys.put("layout/fragment_directory_0", R.layout.fragment_directory);
            sKeys.put("layout/fragment_mall_home_0", R.layout.fragment_mall_home);
            sKeys.put("layout/fragment_recyclerview_0", R.layout.fragment_recyclerview);
            sKeys.put("layout/item_about_us_0", R.layout.item_about_us);
            sKeys.put("layout/item_advertisement_0", R.layout.item_advertisement);
            sKeys.put("layout/item_banner_container_0", R.layout.item_banner_container);
            sKeys.put("layout/item_cart_footer_0", R.layout.item_cart_footer);
            sKeys.put("layout/item_category_0", R.layout.item_category);
            sKeys.put("layout/item_channel_reward_footer_0", R.layout.item_channel_reward_footer);
            sKeys.put("layout/item_channel_reward_header_0", R.layout.item_channel_reward_header);
            sKeys.put("layout/item_channel_reward_sub_0", R.layout.item_channel_reward_sub);
            sKeys.put("layout/item_confirm_payment_total_0", R.layout.item_confirm_payment_total);
            sKeys.put("layout/item_header_mall_0", R.layout.item_header_mall);
            sKeys.put("layout/item_html_sub_0", R.layout.item_html_sub);
            sKeys.put("layout/item_level_0", R.layout.item_level);
            sKeys.put("layout/item_mall_0", R.layout.item_mall);
            sKeys.put("layout/item_market_header_0", R.layout.item_market_header);
            sKeys.put("layout/item_marketplace_0", R.layout.item_marketplace);
            sKeys.put("layout/item_marketplace_confirm_total_0", R.layout.item_marketplace_confirm_total);
            sKeys.put("layout/item_marketplace_confirmed_cart_0", R.layout.item_marketplace_confirmed_cart);
            sKeys.put("layout/item_marketplace_footer_0", R.layout.item_marketplace_footer);
            sKeys.put("layout/item_marketplace_voucher_0", R.layout.item_marketplace_voucher);
            sKeys.put("layout/item_on_going_header_0", R.layout.item_on_going_header);
            sKeys.put("layout/item_on_going_promotion_0", R.layout.item_on_going_promotion);
            sKeys.put("layout/item_place_holder_0", R.layout.item_place_holder);
            sKeys.put("layout/item_shop_detail_flag_0", R.layout.item_shop_detail_flag);
            sKeys.put("layout/item_shop_detail_tenant_0", R.layout.item_shop_detail_tenant);
            sKeys.put("layout/item_single_banner_0", R.layout.item_single_banner);
            sKeys.put("layout/item_single_event_0", R.layout.item_single_event);
            sKeys.put("layout/item_single_event_full_0", R.layout.item_single_event_full);
            sKeys.put("layout/item_single_marketplace_0", R.layout.item_single_marketplace);
            sKeys.put("layout/item_single_marketplace_full_0", R.layout.item_single_marketplace_full);
            sKeys.put("layout/item_single_play_games_0", R.layout.item_single_play_games);
            sKeys.put("layout/item_single_play_games_full_0", R.layout.item_single_play_games_full);
            sKeys.put("layout/item_single_promotion_0", R.layout.item_single_promotion);
            sKeys.put("layout/item_single_promotion_full_0", R.layout.item_single_promotion_full);
            sKeys.put("layout/item_single_reward_catalogue_0", R.layout.item_single_reward_catalogue);
            sKeys.put("layout/item_title_main_0", R.layout.item_title_main);
            sKeys.put("layout/shop_list_item_0", R.layout.shop_list_item);
            sKeys.put("layout/view_mall_home_list_container_0", R.layout.view_mall_home_list_container);
            // Last of the 58 entries. A duplicate key anywhere in this block would overwrite the
            // earlier value without any error.
            sKeys.put("layout/view_mall_home_user_info_0", R.layout.view_mall_home_user_info);
        }
    }
}
