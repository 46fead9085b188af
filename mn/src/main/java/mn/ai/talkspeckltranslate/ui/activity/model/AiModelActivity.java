/*
 * Shows the fixed AI model details screen. It supplies the base activity with a factory-built view
 * model, the activity_ai_model layout and the binding variable id, and styles the system bars
 * around the bound toolbar.
 */
package mn.ai.talkspeckltranslate.ui.activity.model;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityAiModelBinding;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;

public class AiModelActivity extends BaseActivity<ActivityAiModelBinding, AiModelViewModel> {

    @Override
    public AiModelViewModel initViewModel() {
        // The shared factory is needed because AiModelViewModel takes an Application and a
        // DataRepository in its constructor, which the default provider cannot supply; the
        // provider also keeps the same instance across configuration changes.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(AiModelViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ai_model;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Dark status bar text on a light bar; titleBar pads the bound toolbar so it sits below
        // the status bar instead of under it.
        ImmersionBar.with(this).navigationBarDarkIcon(false)
                .statusBarDarkFont(true)
                .titleBar(binding.toolbarBinding.toolbar)
                .navigationBarColor(R.color.theme_color)
                .init();
    }

    @Override
    public int initVariableId() {
        // data-binding variable id of the view model
        return 5;
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }
}
