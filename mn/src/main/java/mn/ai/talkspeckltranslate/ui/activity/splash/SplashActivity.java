/*
 * Hosts the launch screen. Navigation and the privacy flow run in SplashViewModel, so this
 * activity only supplies its layout and view model and sets full-screen bar styling.
 */
package mn.ai.talkspeckltranslate.ui.activity.splash;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActicitySplashBinding;

public class SplashActivity extends BaseActivity<ActicitySplashBinding, SplashViewModel> {


    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public SplashViewModel initViewModel() {
        // Gets the view model from the app-wide factory; creating it triggers the privacy check
        // and the timed navigation.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(SplashViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 5;
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.acticity_splash;
    }



    @Override
    public void initView() {
        super.initView();
        // Hides the navigation bar and uses light status text for the launch layout. Here the
        // styling is set in initView, while the other screens set it in initStatus.
        ImmersionBar.with(this)

                .navigationBarDarkIcon(false)
                .statusBarDarkFont(false)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .navigationBarColor(R.color.bar_color)

                .init();

    }
}
