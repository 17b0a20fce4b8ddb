/*
 * Turns a layout id and an inflated view into the binding object for four layouts. getDataBinder
 * looks up the layout's local number in layoutIds and checks the root view's tag against the
 * expected "layout/<name>_0" before building the binding. getLayoutId goes the other way, from tag
 * to resource id, through InnerLayoutIdLookup. Layouts not known here give null or 0.
 */
package com.mall.uibase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.base.databinding.ActivityWebViewBindingImpl;
import app.base.databinding.ItemProgressBindingImpl;
import app.base.databinding.ProgressContainerBindingImpl;
import app.base.databinding.ProgressTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the shared ui module's layouts (progress container and text, progress row, web view screen) to their
 * binding classes. Any other layout is left to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends k.l.d {
  /**
   * Local numbers start at 1 because 0 is the value a lookup miss returns.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 1;
  private static final int LAYOUT_ITEMPROGRESS = 2;
  private static final int LAYOUT_VIEWPROGRESSCONTAINER = 3;
  private static final int LAYOUT_VIEWPROGRESSTEXTCONTAINER = 4;

  /** Layout resource id to the local number above (0, the SparseIntArray default, means not this module's). */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    layoutIds.put(R.layout.view_progress_container, LAYOUT_VIEWPROGRESSCONTAINER);
    layoutIds.put(R.layout.view_progress_text_container, LAYOUT_VIEWPROGRESSTEXTCONTAINER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One dependency: the data binding library's base adapters mapper.
    ArrayList<DataBinderMapper> results = new ArrayList<DataBinderMapper>(1);
    results.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return results;
  }

  @Override
  public ViewDataBinding getDataBinder(k.l.e_2 component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only this module's layouts pass; any other id falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root view raises an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEW: {
          // Only the _0 tag is accepted; a root view with any other tag throws.
          if("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESS: {
          if("layout/item_progress_0".equals(tag)) {
            return new ItemProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESSCONTAINER: {
          if("layout/view_progress_container_0".equals(tag)) {
            return new ProgressContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESSTEXTCONTAINER: {
          if("layout/view_progress_text_container_0".equals(tag)) {
            return new ProgressTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_text_container is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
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
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are root tags mapped back to resource ids. Each key must match the tag that
     * getDataBinder checks for that layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/item_progress_0", R.layout.item_progress);
      sKeys.put("layout/view_progress_container_0", R.layout.view_progress_container);
      sKeys.put("layout/view_progress_text_container_0", R.layout.view_progress_text_container);
    }
  }
}
