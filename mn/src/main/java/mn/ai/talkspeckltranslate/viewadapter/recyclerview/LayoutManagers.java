/*
 * Factory methods that return LayoutManagerProvider objects for the layoutManager binding. Each
 * provider builds its manager only when it is handed the RecyclerView, so the manager can use that
 * view's context. Every createLayoutManager call makes a new manager, which matters because a
 * layout manager can be attached to only one RecyclerView at a time. Arguments such as orientation
 * and spanCount are captured when the provider is made and reused on each call.
 */
package mn.ai.talkspeckltranslate.viewadapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * RecyclerView的布局管理器类
 */
public abstract class LayoutManagers {

    /**
     * 垂直方向的线性布局
     */
    public static LayoutManagerProvider createLinearLayoutManager() {
        return new LayoutManagerProvider() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
                return new LinearLayoutManager(recyclerView.getContext());
            }
        };
    }

    /**
     * 水平或垂直线性布局
     *
     * @param orientation  方向
     * @param reverseLayout 是否反转其视图布局
     */
    public static LayoutManagerProvider createOrientedLinearLayoutManager(final int orientation, final boolean reverseLayout) {
        return new LayoutManagerProvider() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
                // orientation takes the HORIZONTAL or VERTICAL values of LinearLayoutManager, and
                // reverseLayout true lays items out from the far end.
                return new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);

            }
        };
    }

    /**
     * 网格布局
     *
     * @param spanCount 列数
     */
    public static LayoutManagerProvider createGridLayoutManager(final int spanCount) {
        return new LayoutManagerProvider() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
                return new GridLayoutManager(recyclerView.getContext(), spanCount);
            }
        };
    }

    /**
     * flexbox布局，横向排列并自动换行
     */
    public static LayoutManagerProvider createFlexboxLayoutManager() {
        return new LayoutManagerProvider() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                // ROW with WRAP places items left to right and starts a new line when the current
                // one is full.
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setFlexWrap(FlexWrap.WRAP);
                return layoutManager;
            }
        };
    }


    /**
     * 堆栈
     */
    public static LayoutManagerProvider createStackedLinearLayoutManager() {
        return new LayoutManagerProvider() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
                // With stack from end set, a short list sits against the bottom edge instead of
                // the top.
                layoutManager.setStackFromEnd(true);
                return layoutManager;
            }
        };
    }

    public interface LayoutManagerProvider {
        /**
         * Lets a binding expression pass a recipe for a manager instead of a manager instance.
         */
        RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView);
    }
}
