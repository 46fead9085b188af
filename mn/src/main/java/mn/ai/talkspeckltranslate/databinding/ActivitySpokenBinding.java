/*
 * Abstract binding base for the spoken screen layout. It holds the nested toolbar binding, a
 * RecyclerView and a ViewPager2 received from a subclass constructor, plus the SpokenViewModel
 * last set on it.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import mn.ai.talkspeckltranslate.ui.activity.spoken.SpokenViewModel;

public abstract class ActivitySpokenBinding extends ViewDataBinding {

    public final ToolbarLayoutBinding toolbar;

    /**
     * Not final, since setViewModel in the subclass overwrites it on each call.
     */
    public SpokenViewModel mViewModel;
    public final RecyclerView recyclerView;


    public final ViewPager2 viewPager;


    public ActivitySpokenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarLayoutBinding Toolbar, RecyclerView recyclerview, ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = Toolbar;
        this.recyclerView = recyclerview;
        this.viewPager = viewPager;
    }
}
