/*
 * Abstract base for the word book item binding. It keeps the icon ImageView, the word TextView and
 * the WordItemViewModel variable, and hands the component, root and observable slot count to
 * ViewDataBinding.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mn.ai.talkspeckltranslate.ui.activity.word_book.WordItemViewModel;

public abstract class ItemWordBookBinding extends ViewDataBinding {
    // fields
    public final ImageView iconView;
    public final TextView wordView;

    // variables
    public WordItemViewModel viewModel;

    public ItemWordBookBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView _iconView
            , TextView _wordView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = _iconView;
        this.wordView = _wordView;
    }

}
