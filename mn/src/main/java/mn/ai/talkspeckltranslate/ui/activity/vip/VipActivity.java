/*
 * Hosts the membership screen: it binds activity_vip to a VipViewModel from the app-wide
 * ViewModelFactory and styles the status bar, while the view model holds the screen's state and
 * actions.
 */
package mn.ai.talkspeckltranslate.ui.activity.vip;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityVipBinding;

public class VipActivity extends BaseActivity<ActivityVipBinding, VipViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 5;
    }

    @Override
    public VipViewModel initViewModel() {
        // Going through ViewModelFactory supplies the view model's repository argument, and the
        // view model is scoped to this activity.
        VipViewModel homeViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(VipViewModel.class);
        return homeViewModel;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // titleBar offsets the toolbar below the dark-font status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.vip_status_bar)
                .titleBar(binding.toolbar.toolbar)
                .init();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
