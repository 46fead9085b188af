// Stand-in for the list binding of bindingcollectionadapter's paging module (not served): a
// PagedList goes through the tree's AsyncDiffPagedObservableList into the plain adapter.
package me.tatarka.bindingcollectionadapter2;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.collections.AsyncDiffPagedObservableList;
import me.tatarka.bindingcollectionadapter2.recyclerview.R;

public class PagedBindingRecyclerViewAdapters {

    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<? super T> itemBinding, PagedList<T> items,
                                      BindingRecyclerViewAdapter<T> adapter, BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory, AsyncDifferConfig<T> diffConfig) {
        // one differ per RecyclerView, so a new PagedList (a refresh) is diffed against the shown one
        AsyncDiffPagedObservableList<T> list = (AsyncDiffPagedObservableList<T>) recyclerView.getTag(R.id.bindingcollectiondapter_list_id);
        if (list == null) {
            list = new AsyncDiffPagedObservableList<>(diffConfig);
            recyclerView.setTag(R.id.bindingcollectiondapter_list_id, list);
        }
        list.submitList(items);
        BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, list, adapter, itemIds, viewHolderFactory, null);
    }
}
