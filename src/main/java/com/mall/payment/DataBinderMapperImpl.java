/*
 * Maps this module's four layouts to their binding classes for data binding. A layout resource id
 * is first turned into a small local constant through layoutIds, then the root view's tag, which
 * must equal "layout/<name>_0", selects the binding class. getLayoutId does the reverse, from tag
 * string to resource id. collectDependencies lists two more mappers so layouts from those modules
 * can also be resolved.
 */
package com.mall.payment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.ui.CardItemBinding;
import app.ui.CardsListBinding;
import app.ui.LinearLayoutBinding;
import app.ui.WebPageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends k.l.d {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks
   * a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYCARDLIST = 1;
  private static final int LAYOUT_ACTIVITYPAYMENTWEBVIEW = 2;
  private static final int LAYOUT_ITEMCREDITCARD = 3;
  private static final int LAYOUT_ITEMCREDITCARDADD = 4;
  /**
   * Capacity 4 matches the four layouts put in below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.activity_card_list, LAYOUT_ACTIVITYCARDLIST);
    layoutIds.put(R.layout.activity_payment_web_view, LAYOUT_ACTIVITYPAYMENTWEBVIEW);
    layoutIds.put(R.layout.item_credit_card, LAYOUT_ITEMCREDITCARD);
    layoutIds.put(R.layout.item_credit_card_add, LAYOUT_ITEMCREDITCARDADD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> results = new ArrayList<DataBinderMapper>(2);
    results.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    results.add(new com.mall.uibase.DataBinderMapperImpl());
    return results;
  }

  @Override
  public ViewDataBinding getDataBinder(k.l.e_2 component, View view, int layoutId) {
    // For example, R.layout.item_credit_card gives 3 and picks the CardItemBinding case; any other
    // layout gives 0 and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so this fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCARDLIST: {
          // The tag must match exactly; a tag from another layout or variant throws
          // IllegalArgumentException naming the layout and the tag received.
          if("layout/activity_card_list_0".equals(tag)) {
            return new CardsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTWEBVIEW: {
          if("layout/activity_payment_web_view_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITCARD: {
          if("layout/item_credit_card_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITCARDADD: {
          if("layout/item_credit_card_add_0".equals(tag)) {
            // item_credit_card_add is bound with LinearLayoutBinding.
            return new LinearLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_card_add is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For a known layout only the first view's tag is checked,
    // and this method returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_credit_card_0" gives R.layout.item_credit_card; unmatched strings
    // give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a static nested class, its map is filled only when getLayoutId first touches sKeys.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_card_list_0", R.layout.activity_card_list);
      sKeys.put("layout/activity_payment_web_view_0", R.layout.activity_payment_web_view);
      sKeys.put("layout/item_credit_card_0", R.layout.item_credit_card);
      sKeys.put("layout/item_credit_card_add_0", R.layout.item_credit_card_add);
    }
  }
}
