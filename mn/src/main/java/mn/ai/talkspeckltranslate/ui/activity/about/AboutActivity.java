/*
 * Shows the About screen by giving the base activity a view model from the shared factory, the
 * about layout and the binding variable id. initStatus styles the system bars around the included
 * toolbar. Clicks are not handled here; the view model's commands serve the screen's actions.
 */
package mn.ai.talkspeckltranslate.ui.activity.about;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutViewModel> {
    @Override
    public AboutViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(AboutViewModel.class);
    }

    @Override
    public int initVariableId() {
        //绑定ViewModel的变量id
        return 5;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Gives the status bar dark text and the navigation bar light icons on the main colour.
        // titleBar keeps the toolbar from the included toolbar binding clear of the status bar.
        ImmersionBar.with(this).navigationBarDarkIcon(false).statusBarDarkFont(true).titleBar(binding.toolbarBinding.toolbar).navigationBarColor(R.color.main_color).init();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
