/*
 * Hosts the phonetic screen: a two-tab indicator above a single list owned by PhoneticViewModel.
 * On startup the activity loads the phonetic data, builds the tab navigator and shows tab 0.
 * Tapping a tab moves the indicator through the shared FragmentContainerHelper and asks the view
 * model to swap the list contents. No pager sits behind the tabs, so the helper alone keeps the
 * indicator in step with clicks.
 */
package mn.ai.talkspeckltranslate.ui.activity.phonetic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.libcoremodel.view.CustomSimplePagerTitleView;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityPhoneticBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

public class PhoneticActivity extends BaseActivity<ActivityPhoneticBinding,
        PhoneticViewModel> {
    /**
     * Tab labels; their count sets the number of tabs, and each tab index goes to setTitleType,
     * where 0 selects vowel data and any other index selects consonant data.
     */
    public static String[] titles = {"元音", "辅音"};
    /**
     * Shared by the navigator setup and the click handlers; once attached to the indicator,
     * handlePageSelected changes the selection without a ViewPager.
     */
    public final FragmentContainerHelper helper = new FragmentContainerHelper();


    public static String[] getTitles() {
        return titles;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phonetic;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Fits the custom back view below the status bar and switches the status bar to dark
        // icons.
        ImmersionBar.with(this)
                .titleBar(binding.backView)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.bar_background)
                .init();
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void initView() {
        super.initView();
        // Order matters: getData must fill the bean before setTitleType(0), which leaves the list
        // unchanged while no data is loaded.
        viewModel.getData();
        initNavigator();
        viewModel.setTitleType(0);
    }


    public final void initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full indicator width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return getTitles().length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3d));
                indicator.setLineWidth(UIUtil.dip2px(context, 27d));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3d));
                indicator.setColors(Utils.getApp().getColor(R.color.indicator_line));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CustomSimplePagerTitleView pagerTitleView = new CustomSimplePagerTitleView(context);
                pagerTitleView.setText(getTitles()[index]);
                pagerTitleView.setTextSize(16);
                pagerTitleView.setNormalColor(Utils.getApp().getColor(R.color.title_normal));
                pagerTitleView.setSelectedColor(Utils.getApp().getColor(R.color.title_selected));
                pagerTitleView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Moves the indicator first, then swaps the list to the tapped
                                // tab's data; index is the position captured for this title view.
                                helper.handlePageSelected(index);
                                switchTitleType(index);
                            }
                        }
                );
                return pagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Attached after setNavigator so the helper drives the navigator that was just installed.
        helper.attachMagicIndicator(binding.magicIndicator);
    }

    @Override
    public PhoneticViewModel initViewModel() {
        // Obtained through the app-wide factory, which supplies the repository that the view
        // model's constructor takes.
        return ViewModelProviders.of(this,
                ViewModelFactory.getInstance(Utils.getApp())).get(PhoneticViewModel.class);
    }

    public final void switchTitleType(int index) {
        viewModel.setTitleType(index);
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }
}
