/*
 * Abstract binding base for the topic layout. It holds the nested toolbar binding, a RecyclerView
 * and a ViewPager2 handed in by a subclass constructor, plus a non-final TopicViewModel field for
 * the bound view model.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import mn.ai.talkspeckltranslate.ui.activity.topic.TopicViewModel;

public abstract class ActivityTopicBinding extends ViewDataBinding {

    public final ToolbarLayoutBinding toolbar;

    public TopicViewModel mViewModel;
    public final RecyclerView recyclerView;


    public final ViewPager2 viewPager;


    public ActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarLayoutBinding Toolbar, RecyclerView recyclerview, ViewPager2 viewPager
        ) {
        // The three views are stored exactly as given, with no null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = Toolbar;
        this.recyclerView = recyclerview;
        this.viewPager = viewPager;
    }
}
