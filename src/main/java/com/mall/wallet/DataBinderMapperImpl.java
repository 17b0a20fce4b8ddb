/*
 * Resolves data-binding classes for this module's layouts from a layout resource id and the root
 * view's tag. INTERNAL_LAYOUT_ID_LOOKUP turns each resource id into a private constant from 1 to
 * 29. getDataBinder switches on that constant, checks the tag against the expected
 * "layout/<name>_0" string and builds the matching binding. LayoutTagIds maps the same tag strings
 * back to resource ids for getLayoutId. The two tables and the switch must list the same 29
 * layouts, and collectDependencies names six further mappers.
 */
package com.mall.wallet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.ui.binding3.PaymentSummaryBindingImpl;
import app.ui.binding3.VoucherActionBindingImpl;
import app.ui.binding3.TransactionItemBinding;
import app.ui.binding3.OrderTotalBinding;
import app.ui.binding3.VoucherItemBinding;
import app.ui.binding3.QrCodeScreenBinding;
import app.ui.binding3.EmptyPlaceHolderBinding;
import app.ui.binding3.PlaceHolderImageBinding;
import app.ui.binding3.ProductCardBinding;
import app.ui.binding3.PaymentFlowBinding;
import app.ui.binding3.VoucherItemBindingImpl;
import app.ui.binding3.RecyclerRefreshScreenBinding;
import app.ui.binding3.ExpiryDateItemBinding;
import app.ui.binding3.OrderDetailItemBinding;
import app.ui.binding3.OrderItemBinding;
import app.ui.binding3.TitleDescBinding;
import app.ui.binding3.QrCodeBinding;
import app.ui.binding3.CouponItemBinding;
import app.ui.binding3.CouponListBinding;
import app.ui.binding3.WebViewBinding;
import app.ui.binding3.TabsScreenBinding;
import app.ui.binding3.PlaceholderBinding;
import app.ui.binding3.UpdatePromptBinding;
import app.ui.binding3.WalletBinding;
import app.ui.binding3.VoucherItemBinding3;
import app.ui.binding3.ProgressRecyclerBinding;
import app.ui.binding3.PointsItemBinding;
import app.ui.binding3.GreetingCardFormBinding;
import app.ui.binding3.AmountItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled once in static initialisers, so every instance shares the same
 * two lookup tables, and the methods here only read them.
 */
public class DataBinderMapperImpl extends k.l.d {

  /**
   * Constants start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as an unknown layout, so no layout may be given 0. Values must be distinct, and each
   * one needs a case in the single-view switch.
   */
  private static final int LAYOUT_ACTIVITYAVAILABLEVOUCHER = 1;

  private static final int LAYOUT_ACTIVITYGIFTIT = 2;

  private static final int LAYOUT_ACTIVITYMERCHANTQR = 3;

  private static final int LAYOUT_ACTIVITYMYINTEREST = 4;

  private static final int LAYOUT_ACTIVITYRECYCLERVIEWLIGHT = 5;

  private static final int LAYOUT_ACTIVITYTRANSACTIONHISTORYPOINTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYTRANSACTIONHISTORYSPENDINGDETAIL = 7;

  private static final int LAYOUT_ACTIVITYVIEWQR = 8;

  private static final int LAYOUT_ACTIVITYVOUCHERDETAIL = 9;

  private static final int LAYOUT_ACTIVITYWALLETHISTORY = 10;

  private static final int LAYOUT_DIALOGWELCOME = 11;

  private static final int LAYOUT_FRAGMENTMALLWALLET = 12;

  private static final int LAYOUT_FRAGMENTWALLETHISTORYTAB = 13;

  private static final int LAYOUT_GROUPVOUCHERSSELECTEDCONFIRMATIONBOX = 14;

  private static final int LAYOUT_ITEMAVAILABLEVOUCHERTOTAL = 15;

  private static final int LAYOUT_ITEMEMPTY = 16;

  private static final int LAYOUT_ITEMGREETINGCARD = 17;

  private static final int LAYOUT_ITEMGROUPEDVOUCHER = 18;

  private static final int LAYOUT_ITEMPOINT = 19;

  private static final int LAYOUT_ITEMPOINTHEADER = 20;

  private static final int LAYOUT_ITEMTITLE = 21;

  private static final int LAYOUT_ITEMVOUCHER = 22;

  private static final int LAYOUT_ITEMVOUCHERBODY = 23;

  private static final int LAYOUT_ITEMVOUCHEREMPTY = 24;

  private static final int LAYOUT_ITEMVOUCHERHEADER = 25;

  private static final int LAYOUT_ITEMWALLETHISTORYPOINT = 26;

  private static final int LAYOUT_ITEMWALLETHISTORYSPENDING = 27;

  private static final int LAYOUT_ITEMWALLETHISTORYVOUCHER = 28;

  private static final int LAYOUT_ITEMWALLETPLACEHOLDER = 29;

  /**
   * Keyed by R.layout id and valued by the constants above. The initial capacity of 29 matches the
   * number of puts below, so the array need not grow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put pairs one layout resource with its constant. Insertion order has no effect on
    // lookup, but a resource put twice would keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_available_voucher, LAYOUT_ACTIVITYAVAILABLEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_it, LAYOUT_ACTIVITYGIFTIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_qr, LAYOUT_ACTIVITYMERCHANTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_interest, LAYOUT_ACTIVITYMYINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recyclerview_light, LAYOUT_ACTIVITYRECYCLERVIEWLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_history_point_detail, LAYOUT_ACTIVITYTRANSACTIONHISTORYPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_history_spending_detail, LAYOUT_ACTIVITYTRANSACTIONHISTORYSPENDINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_qr, LAYOUT_ACTIVITYVIEWQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_detail, LAYOUT_ACTIVITYVOUCHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_history, LAYOUT_ACTIVITYWALLETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome, LAYOUT_DIALOGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_wallet, LAYOUT_FRAGMENTMALLWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_history_tab, LAYOUT_FRAGMENTWALLETHISTORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_vouchers_selected_confirmation_box, LAYOUT_GROUPVOUCHERSSELECTEDCONFIRMATIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_voucher_total, LAYOUT_ITEMAVAILABLEVOUCHERTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_greeting_card, LAYOUT_ITEMGREETINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grouped_voucher, LAYOUT_ITEMGROUPEDVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point, LAYOUT_ITEMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_header, LAYOUT_ITEMPOINTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_body, LAYOUT_ITEMVOUCHERBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_empty, LAYOUT_ITEMVOUCHEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_header, LAYOUT_ITEMVOUCHERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_history_point, LAYOUT_ITEMWALLETHISTORYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_history_spending, LAYOUT_ITEMWALLETHISTORYSPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_history_voucher, LAYOUT_ITEMWALLETHISTORYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_place_holder, LAYOUT_ITEMWALLETPLACEHOLDER);
  }

  /**
   * Returns the mappers for layouts this one does not handle: the library base-adapters mapper
   * plus five other modules' mappers. A new list is built on each call, and its capacity of 6
   * equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mall.DataBinderMapperImpl());
    result.add(new com.mall.payment.DataBinderMapperImpl());
    result.add(new com.mall.uibase.DataBinderMapperImpl());
    result.add(new com.mall.user.DataBinderMapperImpl());
    result.add(new com.scanlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. It looks up the internal constant, requires a tag, then
   * compares the tag with that layout's expected string before constructing anything.
   */
  @Override
  public ViewDataBinding getDataBinder(k.l.e_2 bindingComponent, View view, int layoutId) {
    // A layout id absent from the table, such as one from another module, gives 0, skips the if
    // and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is an error, not a null result, so a view passed
      // with a known id but never given a tag fails here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: R.layout.item_point looks up 19 and lands in LAYOUT_ITEMPOINT. With tag
      // "layout/item_point_0" it returns a new ExpiryDateItemBinding. Any other tag, such as
      // "layout/item_title_0", throws IllegalArgumentException naming item_point and the received
      // tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAVAILABLEVOUCHER: {
          // equals is called on the literal, so a tag that is not a String fails the test and
          // reaches the throw instead of raising a cast error.
          if("layout/activity_available_voucher_0".equals(tag)) {
            // Each case builds its own binding class on the given component and root view. The
            // class names here do not follow the layout names, so this switch is the place to
            // check which binding a layout gets.
            return new PaymentSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_available_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTIT: {
          if("layout/activity_gift_it_0".equals(tag)) {
            return new GreetingCardFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_it is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTQR: {
          if("layout/activity_merchant_qr_0".equals(tag)) {
            return new QrCodeScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINTEREST: {
          if("layout/activity_my_interest_0".equals(tag)) {
            return new PaymentFlowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLERVIEWLIGHT: {
          if("layout/activity_recyclerview_light_0".equals(tag)) {
            return new RecyclerRefreshScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recyclerview_light is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONHISTORYPOINTDETAIL: {
          if("layout/activity_transaction_history_point_detail_0".equals(tag)) {
            return new OrderDetailItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_history_point_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONHISTORYSPENDINGDETAIL: {
          if("layout/activity_transaction_history_spending_detail_0".equals(tag)) {
            return new OrderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_history_spending_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWQR: {
          if("layout/activity_view_qr_0".equals(tag)) {
            return new QrCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOUCHERDETAIL: {
          if("layout/activity_voucher_detail_0".equals(tag)) {
            return new CouponListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETHISTORY: {
          if("layout/activity_wallet_history_0".equals(tag)) {
            return new TabsScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWELCOME: {
          if("layout/dialog_welcome_0".equals(tag)) {
            return new UpdatePromptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLWALLET: {
          if("layout/fragment_mall_wallet_0".equals(tag)) {
            return new WalletBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETHISTORYTAB: {
          if("layout/fragment_wallet_history_tab_0".equals(tag)) {
            return new ProgressRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_history_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPVOUCHERSSELECTEDCONFIRMATIONBOX: {
          if("layout/group_vouchers_selected_confirmation_box_0".equals(tag)) {
            // Like the cases for activity_available_voucher and item_grouped_voucher, this case
            // constructs an Impl class directly, while the others construct the named binding
            // class itself.
            return new VoucherActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_vouchers_selected_confirmation_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLEVOUCHERTOTAL: {
          if("layout/item_available_voucher_total_0".equals(tag)) {
            return new OrderTotalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_available_voucher_total is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if("layout/item_empty_0".equals(tag)) {
            return new EmptyPlaceHolderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGREETINGCARD: {
          if("layout/item_greeting_card_0".equals(tag)) {
            return new ProductCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_greeting_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPEDVOUCHER: {
          if("layout/item_grouped_voucher_0".equals(tag)) {
            return new VoucherItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_grouped_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINT: {
          if("layout/item_point_0".equals(tag)) {
            return new ExpiryDateItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTHEADER: {
          if("layout/item_point_header_0".equals(tag)) {
            return new AmountItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_point_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE: {
          if("layout/item_title_0".equals(tag)) {
            return new TitleDescBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHER: {
          if("layout/item_voucher_0".equals(tag)) {
            return new CouponItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHERBODY: {
          if("layout/item_voucher_body_0".equals(tag)) {
            return new WebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_body is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHEREMPTY: {
          if("layout/item_voucher_empty_0".equals(tag)) {
            return new PlaceholderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHERHEADER: {
          if("layout/item_voucher_header_0".equals(tag)) {
            return new VoucherItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETHISTORYPOINT: {
          if("layout/item_wallet_history_point_0".equals(tag)) {
            return new PointsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_history_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETHISTORYSPENDING: {
          if("layout/item_wallet_history_spending_0".equals(tag)) {
            return new TransactionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_history_spending is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETHISTORYVOUCHER: {
          if("layout/item_wallet_history_voucher_0".equals(tag)) {
            return new VoucherItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_history_voucher is invalid. Received: " + tag);
        }
        // Last case. A constant with no case here would pass the greater-than-zero check, skip the
        // whole switch and return null.
        case  LAYOUT_ITEMWALLETPLACEHOLDER: {
          if("layout/item_wallet_place_holder_0".equals(tag)) {
            return new PlaceHolderImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_place_holder is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts absent from the table, and for a looked-up constant that has no case
    // above.
    return null;
  }

  /**
   * Multi-view overload. It validates the first view's tag but has no switch, so it never
   * constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. For a known layout, a missing tag throws; otherwise
    // this overload returns null on every path.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root view's tag string back into its R.layout id, using the table in LayoutTagIds.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 before the HashMap is consulted.
    if (tag == null) {
      return 0;
    }
    // Lookup is by exact string: "layout/item_title_0" yields R.layout.item_title, while
    // "layout/item_title" or a tag from another module is absent.
    Integer tmpVal = LayoutTagIds.layoutTagMap.get(tag);
    // 0 serves as not-found, the same sentinel that getDataBinder reads from
    // INTERNAL_LAYOUT_ID_LOOKUP. tmpVal is unboxed only when it is non-null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse table from tag string to R.layout id. Each key is the exact string that the matching
   * case in getDataBinder compares against, so both must be changed together.
   */
  public static class LayoutTagIds {
    /**
     * Sized for the 29 entries put below. It is filled once by the static initialiser, and
     * getLayoutId only reads it.
     */
    public final static HashMap<String, Integer> layoutTagMap = new HashMap<String, Integer>(29);
    static {
    // Entries follow the same order as INTERNAL_LAYOUT_ID_LOOKUP. Order does not affect lookup.
    layoutTagMap.put("layout/activity_available_voucher_0", R.layout.activity_available_voucher);
    layoutTagMap.put("layout/activity_gift_it_0", R.layout.activity_gift_it);
    layoutTagMap.put("layout/activity_merchant_qr_0", R.layout.activity_merchant_qr);
    layoutTagMap.put("layout/activity_my_interest_0", R.layout.activity_my_interest);
    layoutTagMap.put("layout/activity_recyclerview_light_0", R.layout.activity_recyclerview_light);
    layoutTagMap.put("layout/activity_transaction_history_point_detail_0", R.layout.activity_transaction_history_point_detail);
    layoutTagMap.put("layout/activity_transaction_history_spending_detail_0", R.layout.activity_transaction_history_spending_detail);
    layoutTagMap.put("layout/activity_view_qr_0", R.layout.activity_view_qr);
    layoutTagMap.put("layout/activity_voucher_detail_0", R.layout.activity_voucher_detail);
    layoutTagMap.put("layout/activity_wallet_history_0", R.layout.activity_wallet_history);
    layoutTagMap.put("layout/dialog_welcome_0", R.layout.dialog_welcome);
    layoutTagMap.put("layout/fragment_mall_wallet_0", R.layout.fragment_mall_wallet);
    layoutTagMap.put("layout/fragment_wallet_history_tab_0", R.layout.fragment_wallet_history_tab);
    layoutTagMap.put("layout/group_vouchers_selected_confirmation_box_0", R.layout.group_vouchers_selected_confirmation_box);
    layoutTagMap.put("layout/item_available_voucher_total_0", R.layout.item_available_voucher_total);
    layoutTagMap.put("layout/item_empty_0", R.layout.item_empty);
    layoutTagMap.put("layout/item_greeting_card_0", R.layout.item_greeting_card);
    layoutTagMap.put("layout/item_grouped_voucher_0", R.layout.item_grouped_voucher);
    layoutTagMap.put("layout/item_point_0", R.layout.item_point);
    layoutTagMap.put("layout/item_point_header_0", R.layout.item_point_header);
    layoutTagMap.put("layout/item_title_0", R.layout.item_title);
    layoutTagMap.put("layout/item_voucher_0", R.layout.item_voucher);
    layoutTagMap.put("layout/item_voucher_body_0", R.layout.item_voucher_body);
    layoutTagMap.put("layout/item_voucher_empty_0", R.layout.item_voucher_empty);
    layoutTagMap.put("layout/item_voucher_header_0", R.layout.item_voucher_header);
    layoutTagMap.put("layout/item_wallet_history_point_0", R.layout.item_wallet_history_point);
    layoutTagMap.put("layout/item_wallet_history_spending_0", R.layout.item_wallet_history_spending);
    layoutTagMap.put("layout/item_wallet_history_voucher_0", R.layout.item_wallet_history_voucher);
    layoutTagMap.put("layout/item_wallet_place_holder_0", R.layout.item_wallet_place_holder);
    }
  }
}
