/*
 * Data-binding adapters for the RecyclerView attributes animator, layoutManager, divider and
 * scrollToPosition, plus a scroll listener that signals when the end of the list is reached.
 * Layout managers and decorations arrive as providers and are built here against the RecyclerView
 * being bound.
 */
package mn.ai.talkspeckltranslate.viewadapter.recyclerview;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;

import command.BindingCommand;

/**
 * RecyclerView的ViewAdapter
 */
public abstract class ViewAdapter {



    /**
     * RecyclerView item动画
     */
    @BindingAdapter(value = {"animator"}, requireAll = false)
    public static void bindItemAnimator(RecyclerView recyclerView, RecyclerView.ItemAnimator itemAnimator) {
        //数据变化时局部刷新还有Item增删的动画
        recyclerView.setItemAnimator(itemAnimator);
    }

    /**
     * RecyclerView的布局管理器属性
     */
    @BindingAdapter(value = {"layoutManager"}, requireAll = false)
    public static void bindLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerProvider provider) {
        // Replaces any earlier manager with a newly built one each time the binding value changes.
        recyclerView.setLayoutManager(provider.createLayoutManager(recyclerView));
    }

    /**
     * 可以添加多个 RecyclerView.ItemDecoration
     */
    @BindingAdapter(value = {"divider"}, requireAll = false)
    public static void bindItemDecoration(RecyclerView recyclerView, DividerFactory.DecorationProvider decorationProvider) {
        // addItemDecoration appends, so each rebinding with a provider adds one more decoration
        // instead of replacing the last one.
        recyclerView.addItemDecoration(decorationProvider.createItemDecoration(recyclerView));
    }

    @BindingAdapter(value = {"scrollToPosition"}, requireAll = false)
    public static void scrollToPosition(RecyclerView recyclerView, int position) {

        // Position 0, which is also the int default when the binding has no value, causes no
        // scroll.
        if (position != 0) {
            recyclerView.smoothScrollToPosition(position);
        }
        // 位置大于5时从底部开始堆叠
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().getItemCount();
            // Above 5 the list switches to stacking from the end: position 8 scrolls to item 8 and
            // sets stackFromEnd, while 3 only scrolls. The layout manager must be a
            // LinearLayoutManager or a subclass for the cast to hold.
            if (position > 5) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager != null) {
                    manager.setStackFromEnd(true);
                }
            }
        }
    }

    /**
     * At the end of the list, loadMoreHandler runs with the item count, and the count also goes out
     * on loadMoreSubject when one is set.
     */
    public static class OnScrollListener extends RecyclerView.OnScrollListener {
        public  BindingCommand loadMoreHandler;
        public  PublishSubject loadMoreSubject;


        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = layoutManager.getChildCount();
            //item的总数量
            int totalItemCount = layoutManager.getItemCount();
            // Fires when the last item is in view: with 10 items, first visible 4 and 6 visible, 4
            // + 6 >= 10. The check runs on every scroll callback in either direction, so the
            // handlers may get the same count several times.
            if ((visibleItemCount + layoutManager.findFirstVisibleItemPosition()) >= totalItemCount) {
                if (loadMoreHandler != null){
                    loadMoreHandler.execute(recyclerView.getAdapter().getItemCount());
                }
                if (loadMoreSubject != null){
                    loadMoreSubject.onNext(recyclerView.getAdapter().getItemCount());
                }
            }

        }


    }
}
