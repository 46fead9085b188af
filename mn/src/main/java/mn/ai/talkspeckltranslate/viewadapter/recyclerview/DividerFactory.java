/*
 * Hands out deferred divider decorations for the RecyclerView divider binding.
 */
package mn.ai.talkspeckltranslate.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * item 分割线的其它扩展
 */
public abstract class DividerFactory {

    public static DecorationProvider createDividerDecoration() {
        return new DecorationProvider() {
            @Override
            public RecyclerView.ItemDecoration createItemDecoration(RecyclerView recyclerView) {
                // Makes a new DividerLine on each call, in VERTICAL mode and themed by the
                // RecyclerView's own context.
                return new DividerLine(recyclerView.getContext(), DividerLine.LineDrawMode.VERTICAL);
            }
        };
    }

    public interface DecorationProvider {
        RecyclerView.ItemDecoration createItemDecoration(RecyclerView recyclerView);
    }

}
