/*
 * Presents the paged list held by an AsyncPagedListDiffer as a read-only ObservableList. New pages
 * go in through submitList; the differ compares them with the current list and reports each
 * insert, removal, move and change to ListUpdateForwarder, which passes it through changeRegistry
 * to every registered callback, with this list as sender. get and size ask the differ, while
 * search, iteration, sublists and equality read its current list. Mutators inherited from
 * AbstractList are not overridden, so they throw UnsupportedOperationException.
 */
package me.tatarka.bindingcollectionadapter2.collections;

import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * An observable {@link AbstractList} implementation that is backed by an AsyncPagedListDiffer.
 *
 * @param <T> the contained data type, should support .equals
 */
@SuppressWarnings("unchecked")
public class AsyncDiffPagedObservableList<T> extends AbstractList<T> implements ObservableList<T> {
	/**
	 * The field initializer creates this before the constructor body runs, so it is ready before
	 * the differ holds the forwarder and can call back.
	 */
	public final ListChangeRegistry changeRegistry = new ListChangeRegistry();
	public final AsyncPagedListDiffer differ;

	public AsyncDiffPagedObservableList(AsyncDifferConfig<T> config) {
		differ = new AsyncPagedListDiffer<>(new ListUpdateForwarder(), config);
	}

	@Override
	public void addOnListChangedCallback(OnListChangedCallback callback) {
		changeRegistry.add(callback);
	}

	public void submitList(PagedList<T> list) {
		differ.submitList(list);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof AsyncDiffPagedObservableList)) return false;

		AsyncDiffPagedObservableList comparableObj = (AsyncDiffPagedObservableList) obj;

		return currentList().equals(comparableObj.currentList());
	}

	@Override
	public T get(int index) {
		// Unlike indexOf or listIterator, this goes through the differ rather than the current
		// list, so the PagedList also learns which position was read.
		return (T) differ.getItem(index);
	}

	@Override
	public int hashCode() {
		return currentList().hashCode();
	}

	@Override
	public int indexOf(Object obj) {
		return currentList().indexOf(obj);
	}

	@Override
	public int lastIndexOf(Object obj) {
		return currentList().lastIndexOf(obj);
	}

	@Override
	public ListIterator<T> listIterator(int index) {
		return currentList().listIterator(index);
	}

	/**
	 * The submitted list, or an empty one before any list is submitted, as size() has it.
	 */
	private List<T> currentList() {
		List<T> list = differ.getCurrentList();
		// getCurrentList is null until the first submitList, and size is then 0; the empty list
		// keeps every reader of this method from failing on null.
		return list != null ? list : Collections.emptyList();
	}

	@Override
	public void removeOnListChangedCallback(OnListChangedCallback callback) {
		changeRegistry.remove(callback);
	}

	@Override
	public int size() {
		return differ.getItemCount();
	}

	@Override
	public List<T> subList(int fromIndex, int toIndex) {
		return currentList().subList(fromIndex, toIndex);
	}

	public class ListUpdateForwarder implements ListUpdateCallback {

		@Override
		public void onInserted(int i, int j) {
			changeRegistry.notifyInserted(AsyncDiffPagedObservableList.this, i, j);
		}

		@Override
		public void onRemoved(int i, int j) {
			changeRegistry.notifyRemoved(AsyncDiffPagedObservableList.this, i, j);
		}

		@Override
		public void onMoved(int i, int j) {
			// ListUpdateCallback reports a move of one item, so the count passed on is always 1.
			changeRegistry.notifyMoved(AsyncDiffPagedObservableList.this, i, j, 1);
		}

		@Override
		public void onChanged(int position, int count, Object payload) {
			// The payload is dropped, so listeners only hear which range changed.
			changeRegistry.notifyChanged(AsyncDiffPagedObservableList.this, position, count);
		}
	}
}
