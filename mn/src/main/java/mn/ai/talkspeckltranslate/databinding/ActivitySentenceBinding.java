/*
 * Holds the sentence layout's toolbar binding, its recycler view and the SentenceViewModel
 * variable. The constructor stores the views handed over by the implementing subclass, which
 * supplies all the binding logic.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mn.ai.talkspeckltranslate.ui.activity.sentence.SentenceViewModel;

public abstract class ActivitySentenceBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarLayoutBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    public SentenceViewModel mViewModel;

    public ActivitySentenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarLayoutBinding Toolbar
        , RecyclerView RecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = Toolbar;
        this.recyclerView = RecyclerView;
    }
}
