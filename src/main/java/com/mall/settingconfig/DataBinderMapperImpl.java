/*
 * Resolves data-binding objects for the settings module's fourteen layouts in two steps. A
 * resource id is first turned into a local number through layoutIds; the switch case for that
 * number then checks the root view's tag and builds the binding class. getLayoutId works the other
 * way, from a tag string to a resource id, through InnerLayoutIdLookup. Layouts missing from these
 * tables give null or 0. The constants, layoutIds, the switch and sKeys must stay in step whenever
 * a layout is added or removed.
 */
package com.mall.settingconfig;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.binding.CardDetailsBinding;
import app.binding.ImageBindingImpl;
import app.binding.ImageOnlyBindingImpl;
import app.binding.LogoutBinding;
import app.binding.OnboardingBindingImpl;
import app.binding.PlaceholderTextBindingImpl;
import app.binding.PromoCodeBindingImpl;
import app.binding.RecyclerBindingImpl;
import app.binding.ReferralBindingImpl;
import app.binding.RefreshListBindingImpl;
import app.binding.SettingsBindingImpl;
import app.binding.SingleTextBinding;
import app.binding.TransactionDetailsBinding;
import app.binding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the settings module's layouts (notification list, settings, tutorial, referral, promo code and the
 * more/notification list rows) to their binding classes. Any other layout is left to the mappers from
 * collectDependencies.
 */
public class DataBinderMapperImpl extends k.l.d {
  /**
   * The local numbers run from 1 to 14 with no gaps. None may be 0, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder treats any value not above 0 as a foreign
   * layout.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATION = 1;
  private static final int LAYOUT_ACTIVITYPROMOCODE = 2;
  private static final int LAYOUT_ACTIVITYREFERRAL = 3;
  private static final int LAYOUT_ACTIVITYREFERRALDETAIL = 4;
  private static final int LAYOUT_ACTIVITYSETTING = 5;
  private static final int LAYOUT_ACTIVITYTUTORIAL = 6;
  private static final int LAYOUT_FRAGMENTTUTORIAL = 7;
  private static final int LAYOUT_ITEMCHANNELSUB = 8;
  private static final int LAYOUT_ITEMFOOTERMORE = 9;
  private static final int LAYOUT_ITEMHEADERMORE = 10;
  private static final int LAYOUT_ITEMMORE = 11;
  private static final int LAYOUT_ITEMNOTIFICATION = 12;
  private static final int LAYOUT_ITEMPLACEHOLDERSETTING = 13;
  private static final int LAYOUT_ITEMREFERRALDETAILHEADER = 14;

  /** Layout resource id to the local number above (0, the SparseIntArray default, means not this module's). */
  public static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    // Each layout has exactly one entry. A layout left out of this table is never bound by this
    // class, even if it has a case in the switch.
    layoutIds.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    layoutIds.put(R.layout.activity_promo_code, LAYOUT_ACTIVITYPROMOCODE);
    layoutIds.put(R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    layoutIds.put(R.layout.activity_referral_detail, LAYOUT_ACTIVITYREFERRALDETAIL);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    layoutIds.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    layoutIds.put(R.layout.item_channel_sub, LAYOUT_ITEMCHANNELSUB);
    layoutIds.put(R.layout.item_footer_more, LAYOUT_ITEMFOOTERMORE);
    layoutIds.put(R.layout.item_header_more, LAYOUT_ITEMHEADERMORE);
    layoutIds.put(R.layout.item_more, LAYOUT_ITEMMORE);
    layoutIds.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    layoutIds.put(R.layout.item_place_holder_setting, LAYOUT_ITEMPLACEHOLDERSETTING);
    layoutIds.put(R.layout.item_referral_detail_header, LAYOUT_ITEMREFERRALDETAILHEADER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added, and each call builds a new list.
    ArrayList<DataBinderMapper> results = new ArrayList<DataBinderMapper>(2);
    results.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    results.add(new com.mall.uibase.DataBinderMapperImpl());
    return results;
  }

  @Override
  public ViewDataBinding getDataBinder(k.l.e_2 component, View view, int layoutId) {
    // Example: R.layout.item_more maps to 11 (LAYOUT_ITEMMORE). A layout of another module maps to
    // 0 and skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag must be that layout's "layout/<name>_0" string. A missing tag throws a
      // RuntimeException instead of giving null, because the layout is already known to belong to
      // this module.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The binding class names do not follow the layout names (activity_notification gives
      // RefreshListBindingImpl, item_more gives CardDetailsBinding), so this switch is the place
      // to see which class a layout binds to. Any tag other than the expected one throws
      // IllegalArgumentException, even a valid tag of another layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if("layout/activity_notification_0".equals(tag)) {
            return new RefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOCODE: {
          if("layout/activity_promo_code_0".equals(tag)) {
            return new PromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRAL: {
          if("layout/activity_referral_0".equals(tag)) {
            return new ReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRALDETAIL: {
          if("layout/activity_referral_detail_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if("layout/activity_tutorial_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if("layout/fragment_tutorial_0".equals(tag)) {
            return new ImageOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELSUB: {
          if("layout/item_channel_sub_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTERMORE: {
          if("layout/item_footer_more_0".equals(tag)) {
            return new LogoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERMORE: {
          if("layout/item_header_more_0".equals(tag)) {
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORE: {
          if("layout/item_more_0".equals(tag)) {
            return new CardDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if("layout/item_notification_0".equals(tag)) {
            return new TransactionDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACEHOLDERSETTING: {
          if("layout/item_place_holder_setting_0".equals(tag)) {
            return new PlaceholderTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_place_holder_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFERRALDETAILHEADER: {
          if("layout/item_referral_detail_header_0".equals(tag)) {
            return new ImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_referral_detail_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts that are not in layoutIds. A known layout either returns a binding
    // or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and a missing tag throws. No case
    // here builds a binding from several root views, so even a tagged array ends in null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_setting_0" gives R.layout.activity_setting, while
    // "layout/activity_setting" without the suffix is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The reverse of layoutIds, keyed by tag string. Because it sits in a nested class, its map is
   * built only when getLayoutId first reads sKeys.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key must equal the tag checked in the matching switch case, or getLayoutId and
      // getDataBinder will disagree about the layout.
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_promo_code_0", R.layout.activity_promo_code);
      sKeys.put("layout/activity_referral_0", R.layout.activity_referral);
      sKeys.put("layout/activity_referral_detail_0", R.layout.activity_referral_detail);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/item_channel_sub_0", R.layout.item_channel_sub);
      sKeys.put("layout/item_footer_more_0", R.layout.item_footer_more);
      sKeys.put("layout/item_header_more_0", R.layout.item_header_more);
      sKeys.put("layout/item_more_0", R.layout.item_more);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_place_holder_setting_0", R.layout.item_place_holder_setting);
      sKeys.put("layout/item_referral_detail_header_0", R.layout.item_referral_detail_header);
    }
  }
}
