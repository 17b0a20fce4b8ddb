/*
 * Maps this package's six layout resources to their generated binding classes, and maps layout
 * tags back to resource ids. A static SparseIntArray turns a resource id into a local code from 1
 * to 6. b() switches on that code and checks the root view's tag before choosing the binding type.
 * d() goes the other way, from a tag string to a resource id, through the map in
 * InnerLayoutIdLookup. a() returns mapper instances from five other packages.
 */
package com.scanlibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.ui.binding4.ContinueBinding;
import app.ui.binding4.DeleteConfirmBinding;
import app.ui.binding4.MallListBinding;
import app.ui.binding4.QrScannerBinding;
import app.ui.binding4.ReceiptDetailBindingImpl;
import app.ui.binding4.SubmitReceiptBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import k.l.d;
import k.l.e_2;

public class DataBinderMapperImpl extends d {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the id is not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYENTERRECEIPTEXTENDED = 1;

  private static final int LAYOUT_ACTIVITYRECEIPTSHOPLIST = 2;

  private static final int LAYOUT_ACTIVITYSCANQR = 3;

  private static final int LAYOUT_ACTIVITYTUTORIALSCANRECEIPT = 4;

  private static final int LAYOUT_DIALOGSUCCESSSUBMITRECEIPT = 5;

  private static final int LAYOUT_RECEIPTSHOPLISTITEM = 6;

  /**
   * Keyed by R.layout id, with the LAYOUT_ constants as values; the capacity of six matches the
   * six entries put in below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_receipt_extended, LAYOUT_ACTIVITYENTERRECEIPTEXTENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_shop_list, LAYOUT_ACTIVITYRECEIPTSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qr, LAYOUT_ACTIVITYSCANQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial_scan_receipt, LAYOUT_ACTIVITYTUTORIALSCANRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success_submit_receipt, LAYOUT_DIALOGSUCCESSSUBMITRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_shop_list_item, LAYOUT_RECEIPTSHOPLISTITEM);
  }

  // Mappers of the modules this one depends on
  @Override
  public List<d> a() {
    // The capacity of five matches the five mappers added.
    ArrayList<d> result = new ArrayList<d>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mall.DataBinderMapperImpl());
    result.add(new com.mall.payment.DataBinderMapperImpl());
    result.add(new com.mall.uibase.DataBinderMapperImpl());
    result.add(new com.mall.wallet.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding b(e_2 component, View view, int layoutId) {
    // An id outside the table yields 0, so the method falls through to return null instead of
    // throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // This check runs before the switch, so any known layout whose root has no tag throws rather
      // than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag of its own layout; any other tag throws
      // IllegalArgumentException naming the layout and the tag received. Example:
      // R.layout.activity_scan_qr looks up to 3, and the tag "layout/activity_scan_qr_0" then
      // returns a QrScannerBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYENTERRECEIPTEXTENDED: {
          if ("layout/activity_enter_receipt_extended_0".equals(tag)) {
            return new SubmitReceiptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_receipt_extended is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPTSHOPLIST: {
          if ("layout/activity_receipt_shop_list_0".equals(tag)) {
            return new MallListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANQR: {
          if ("layout/activity_scan_qr_0".equals(tag)) {
            return new QrScannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIALSCANRECEIPT: {
          if ("layout/activity_tutorial_scan_receipt_0".equals(tag)) {
            return new ContinueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial_scan_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUCCESSSUBMITRECEIPT: {
          if ("layout/dialog_success_submit_receipt_0".equals(tag)) {
            return new DeleteConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_success_submit_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTSHOPLISTITEM: {
          if ("layout/receipt_shop_list_item_0".equals(tag)) {
            return new ReceiptDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_shop_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table, since every case in the switch either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding c(e_2 component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, the first view must carry a tag or a RuntimeException is thrown; every
    // other path returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int d(String tag) {
    // A null tag and an unknown tag both map to 0. Example: "layout/activity_scan_qr_0" returns
    // R.layout.activity_scan_qr.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP: the same six layouts keyed by their tag
   * strings, which d() reads.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_enter_receipt_extended_0", R.layout.activity_enter_receipt_extended);
      sKeys.put("layout/activity_receipt_shop_list_0", R.layout.activity_receipt_shop_list);
      sKeys.put("layout/activity_scan_qr_0", R.layout.activity_scan_qr);
      sKeys.put("layout/activity_tutorial_scan_receipt_0", R.layout.activity_tutorial_scan_receipt);
      sKeys.put("layout/dialog_success_submit_receipt_0", R.layout.dialog_success_submit_receipt);
      sKeys.put("layout/receipt_shop_list_item_0", R.layout.receipt_shop_list_item);
    }
  }
}
