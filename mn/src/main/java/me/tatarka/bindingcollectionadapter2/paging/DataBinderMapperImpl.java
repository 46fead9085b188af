/*
 * Acts as a data binding mapper that builds no bindings itself: both getDataBinder overloads end
 * in null. They throw only when bindingIds holds a value above zero for the layout and the view
 * has no tag. collectDependencies returns mappers from three other packages, and the BR-name and
 * tag lookups answer from two static tables.
 */
package me.tatarka.bindingcollectionadapter2.paging;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * While empty, get returns 0 for any layoutId, so the tag checks below never run.
   */
  public static final SparseIntArray bindingIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View view, int layoutId) {
    if (bindingIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] view, int layoutId) {
    // This guard comes first so that view[0] is never read from a null or empty array.
    if (view == null || view.length == 0) {
      return null;
    }
    if (bindingIds.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String id = BrIds.brNames.get(localId);
    return id;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    // A null tag or a tag absent from the empty layoutIdMap both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  public abstract static class LayoutIds {
      public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }

  public abstract static class BrIds {
      public static final SparseArray<String> brNames = new SparseArray<String>(2);

      static {
          brNames.put(0, "_all");
      }
  }
}
