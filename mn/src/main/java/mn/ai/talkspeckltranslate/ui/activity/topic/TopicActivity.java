/*
 * Shows one pager page per topic type and keeps the pager in step with the title list that
 * TopicViewModel manages. When the view model publishes the type list, the activity builds a
 * TopicFragment for each type. When the view model publishes a selected index, the pager jumps to
 * that page. Swiping is turned off, so pages change only through title selection.
 */
package mn.ai.talkspeckltranslate.ui.activity.topic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.libcoremodel.entity.DictData;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityTopicBinding;
import mn.ai.talkspeckltranslate.ui.activity.topic.fragment.TopicFragment;
import mn.ai.talkspeckltranslate.viewadapter.MyViewPagerAdapter;

public class TopicActivity extends BaseActivity<ActivityTopicBinding, TopicViewModel> {

    /**
     * Holds the pages in type-list order, so a title's index is also its page index; initPages
     * appends to this list without clearing it.
     */
    public final List<Fragment> fragments = new ArrayList<>();


    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_topic;
    }

    @Override
    public TopicViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(TopicViewModel.class);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        //设置共同沉浸式样式
        ImmersionBar.with(this).titleBar(binding.toolbar.toolbar).statusBarDarkFont(true).navigationBarColor(R.color.main_color).init();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.topicListEvent.observe(
                this,
                this::initPages);

        viewModel.uc.positionEvent.observe(
                this,
                (Observer<Integer>) integer -> {
                    // The view model sends -1 when the already selected title is tapped again, so
                    // the pager stays on its current page.
                    if (integer >= 0) {
                        // Passing false jumps straight to the page without a scroll animation.
                        binding.viewPager.setCurrentItem(integer, false);
                    }
                });
    }

    /**
     * Called once for each topicListEvent; the view model fires it before the first positionEvent,
     * so the adapter exists before setCurrentItem is called.
     */
    public final void initPages(List<DictData.Type> data) {
        for (DictData.Type type : data) {
            // Passes the type's value rather than its index; the fragment uses it to request that
            // topic's scenes.
            fragments.add(TopicFragment.newInstance(type.getValue()));
        }

        binding.viewPager.setUserInputEnabled(false);
        // Keeps every page alive so each list loads only once. Math.max is needed because
        // ViewPager2 rejects a limit of 0, which an empty type list would give.
        binding.viewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        binding.viewPager.setAdapter(new MyViewPagerAdapter(this, fragments));
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
