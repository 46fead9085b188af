/*
 * Shows a results screen with a row of tabs above a content area, where choosing a tab changes
 * which fragment is visible. Tab labels come from a string array resource that initView loads into
 * the static titles array, and the navigator adapter reads that array for its tab count and
 * labels. A FragmentContainerHelper holds the indicator's selected state. Each tab click updates
 * the helper and calls showFragment with the same index, so the highlighted tab and the shown
 * fragment stay in step.
 */
package mn.ai.talkspeckltranslate.ui.activity.result;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.BR;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityTestResultBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class TestResultActivity extends BaseActivity<ActivityTestResultBinding, TestResultViewModel> {
    /**
     * Positions in this list are meant to match positions in titles: tab i shows fragments.get(i).
     */
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Static, so it is shared by every instance and keeps the last loaded labels until initView
     * replaces them.
     */
    public static String[] titles = {};
    public final FragmentContainerHelper tabHelper = new FragmentContainerHelper();

    @Override
    public void initStatus() {
        super.initStatus();

        // titleBar pads binding.topBar by the status bar height, and statusBarDarkFont(false)
        // keeps status bar icons light.
        ImmersionBar.with(this)
                .navigationBarEnable(false)
                .statusBarDarkFont(false)
                .titleBar(binding.topBar)
                .navigationBarColor(2131100380)
                .init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_test_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void initView() {
        super.initView();

        // Must run before initMagicIndicator, because the adapter's getCount and getTitleView read
        // titles.
        titles = getResources().getStringArray(R.array.test_result_titles);

        initFragments();
        initMagicIndicator();

        // Selects tab 0 without animation, and needs the helper already attached by
        // initMagicIndicator to reach the indicator.
        tabHelper.handlePageSelected(0, false);
        showFragment(0);
    }

    public final void initFragments() {
    }

    public final void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode on, the tabs split the navigator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setNormalColor(Utils.getApp().getColor(2131099728));
                simplePagerTitleView.setSelectedColor(Utils.getApp().getColor(2131099731));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the indicator first, then swaps the fragment, using the same
                        // captured index for both.
                        tabHelper.handlePageSelected(index);
                        showFragment(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Together with the fixed 27dp width, this sets a short rounded bar under the
                // selected title.
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context,3));
                indicator.setLineWidth(UIUtil.dip2px(context,27));
                indicator.setRoundRadius(UIUtil.dip2px(context,3));
                indicator.setColors(getResources().getColor(2131099738));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Registers the indicator with the helper so that handlePageSelected calls update it.
        tabHelper.attachMagicIndicator(binding.magicIndicator);
    }

    // 切换fragment
    public final void showFragment(int index) {
        // An index outside the list does nothing, so a tab with no matching fragment leaves the
        // current view unchanged.
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int size = fragments.size();
        // For example, with three fragments and index 1, fragments 0 and 2 are hidden if they are
        // already added.
        for (int i = 0; i < size; i++) {
            if (i != index) {
                Fragment fragment = fragments.get(i);
                if (fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
        }

        Fragment fragment = fragments.get(index);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The first show adds the fragment to the container, and later switches only show or
            // hide it, so its state is kept.
            transaction.add(R.id.layout_content, fragment);
        }

        // Allows committing after the activity state is saved, but such a change can be lost if
        // the activity is later restored.
        transaction.commitAllowingStateLoss();
    }
}
