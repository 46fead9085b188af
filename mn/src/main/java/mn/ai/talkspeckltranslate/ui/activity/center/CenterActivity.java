/*
 * Hosts the personal-center screen: it gets its CenterViewModel from the shared ViewModelFactory,
 * inflates the center layout and styles the system bars around its toolbar.
 */
package mn.ai.talkspeckltranslate.ui.activity.center;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityCenterLayoutBinding;

public class CenterActivity extends BaseActivity<ActivityCenterLayoutBinding, CenterViewModel> {
    @Override
    public CenterViewModel initViewModel() {
        // The factory is built from the application context, so the view model gets the
        // application-scoped dependencies it needs.
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(CenterViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_center_layout;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // titleBar makes ImmersionBar push the toolbar below the status bar; the dark status-bar
        // font keeps text readable on a light background.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(true)
                .titleBar(binding.toolbarBinding.toolbar)
                .navigationBarColor(R.color.main_color)
                .init();
    }


    /**
     * This screen handles no view clicks here.
     */
    @Override
    public void onDebouncingClick(@NonNull View view) {
    }
}
