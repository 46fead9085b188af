// Stand-in for bindingcollectionadapter's paging adapter (bindingcollectionadapter-paging, not served):
// shows a PagedList in a RecyclerView through the served BindingRecyclerViewAdapters, by way of the
// app's AsyncDiffPagedObservableList (one per RecyclerView), so reading a row loads the pages around it.
package me.tatarka.bindingcollectionadapter2;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

import me.tatarka.bindingcollectionadapter2.collections.AsyncDiffPagedObservableList;

public class PagedBindingRecyclerViewAdapters {
    private static final Map<RecyclerView, AsyncDiffPagedObservableList> LISTS = new WeakHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<? super T> itemBinding, PagedList<T> items,
                                      BindingRecyclerViewAdapter<T> adapter, BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory, AsyncDifferConfig<T> diffConfig) {
        AsyncDiffPagedObservableList<T> list = LISTS.get(recyclerView);
        if (list == null) {
            list = new AsyncDiffPagedObservableList<>(diffConfig);
            LISTS.put(recyclerView, list);
        }
        list.submitList(items);
        BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, list, adapter, itemIds, viewHolderFactory, null);
    }
}
