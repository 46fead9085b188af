/*
 * Item binder for a list that checks each item with ItemChecks.check when it is bound.
 */
package app.detail;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import mn.ai.talkspeckltranslate.ui.activity.word_book.detail.WordDetailViewModel;
import support.ItemChecks;

public final class WordDetailCallback implements OnItemBind {
    @Override
    public final void onItemBind(ItemBinding itemBinding, int position, Object item) {
        ItemChecks.check(item);
        // The position is forwarded, but null is passed where the item would go.
        WordDetailViewModel.bindExplainItem(itemBinding, position, null);
    }
}
