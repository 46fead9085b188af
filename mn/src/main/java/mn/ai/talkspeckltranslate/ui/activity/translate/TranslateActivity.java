/*
 * Hosts the translate screen: BaseActivity inflates activity_translate and binds it to a
 * TranslateViewModel built through the shared ViewModelFactory with the application context. It
 * also styles the system bars around the toolbar.
 */
package mn.ai.talkspeckltranslate.ui.activity.translate;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityTranslateBinding;

public class TranslateActivity extends BaseActivity<ActivityTranslateBinding, TranslateViewModel> {
    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_translate;
    }

    @Override
    public TranslateViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this,ViewModelFactory.getInstance(Utils.getApp())).get(TranslateViewModel.class);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Registers the toolbar as the title bar so ImmersionBar places it below the status bar,
        // with dark status icons and a bar_color navigation bar.
        ImmersionBar.with(this).titleBar(binding.toolbarLayout.toolbar)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.bar_color)
                .init();
    }
}
