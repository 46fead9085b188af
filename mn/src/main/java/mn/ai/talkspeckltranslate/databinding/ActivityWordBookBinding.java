/*
 * Abstract binding type for the word book screen. It exposes the included toolbar binding, the
 * list RecyclerView and the SwipeRefreshLayout as final fields, along with the WordBookViewModel
 * that its subclass sets through setViewModel and reads when binding.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mn.ai.talkspeckltranslate.ui.activity.word_book.WordBookViewModel;

public abstract class ActivityWordBookBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Public and non-final; the subclass assigns it in setViewModel before marking it dirty.
   */
  public WordBookViewModel mViewModel;

  public ActivityWordBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
