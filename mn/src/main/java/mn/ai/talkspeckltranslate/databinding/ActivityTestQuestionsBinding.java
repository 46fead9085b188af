/*
 * Abstract binding base for the test questions layout. It keeps the RecyclerView, nested toolbar
 * binding and ImageView passed from a subclass constructor, plus the TestQuestionsViewModel that a
 * subclass stores.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mn.ai.talkspeckltranslate.ui.activity.testQuestions.TestQuestionsViewModel;

public abstract class ActivityTestQuestionsBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ToolbarLayoutBinding toolbar;

    /**
     * In the subclass this view gets the speckClick command, and its visibility follows
     * isTouchVisible.
     */
    public final ImageView imageView;

    public TestQuestionsViewModel mViewModel;


    public ActivityTestQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, ToolbarLayoutBinding Toolbar, ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = Toolbar;
        this.imageView = imageView;
    }
}
