/*
 * Shows spoken-practice categories as ViewPager2 pages, one SpokenFragment per dictionary type.
 * SpokenViewModel raises two events: the type list, which builds the pages, and the selected
 * position, which switches the page. The list has to arrive first, so the pager has an adapter
 * before any page is selected. Swiping is turned off, so page changes come only from the view
 * model.
 */
package mn.ai.talkspeckltranslate.ui.activity.spoken;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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
import mn.ai.talkspeckltranslate.databinding.ActivitySpokenBinding;
import mn.ai.talkspeckltranslate.ui.activity.spoken.fragment.SpokenFragment;
import mn.ai.talkspeckltranslate.viewadapter.MyViewPagerAdapter;

public class SpokenActivity extends BaseActivity<ActivitySpokenBinding, SpokenViewModel> {

    /**
     * Holds the pages built so far. populateFragments appends to this list and passes the same
     * list to the pager adapter.
     */
    public final List fragments = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_spoken;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this).fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .titleBar(binding.toolbar.toolbar)
                .navigationBarColor(R.color.main_color)
                .init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.typeListEvent
                .observe(this, (Observer<List>) this::populateFragments);
        viewModel.uc.positionEvent
                .observe(this, (Observer<Integer>) this::selectPage);
    }

    @Override
    public SpokenViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(SpokenViewModel.class);
    }

    /**
     * Each type's value becomes its page's argument, so three types give pages 0 to 2 in list
     * order. The offscreen limit is raised to the page count so every page stays alive. Math.max
     * keeps the limit at 1 or more for an empty list, because ViewPager2 rejects 0.
     */
    public final void populateFragments(List list) {
        DictData.Type bean;
        for (Object o : list) {
            bean = (DictData.Type) o;
            fragments.add(SpokenFragment.newInstance(bean.getValue()));
        }
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        binding.viewPager.setAdapter(new MyViewPagerAdapter(this, fragments));
    }

    /**
     * A negative value means the title selection was cleared, and the pager then stays on its
     * current page.
     */
    private void selectPage(Integer value) {
        if (value < 0) {
            return;
        }
        binding.viewPager.setCurrentItem(value, false);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

}
