/*
 * Screen that shows the scene list; the base activity inflates the layout and binds the view
 * model. Its own work is the bar styling and building SceneViewModel through a shared factory.
 */
package mn.ai.talkspeckltranslate.ui.activity.scene;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivitySceneBinding;

public class SceneActivity extends BaseActivity<ActivitySceneBinding,SceneViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_scene;
    }

    @Override
    public int initVariableId() {
        // Binding variable id for the layout; SceneViewModel's itemBinding uses the same value for
        // rows.
        return 5;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Pads the toolbar below the status bar and uses dark status text.
        ImmersionBar.with(this)
                .titleBar(binding.toolbar.toolbar)
                .navigationBarColor(R.color.scene_status_bar)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    public SceneViewModel initViewModel() {
        // The factory supplies the DataRepository that SceneViewModel's constructor needs.
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this,factory).get(SceneViewModel.class);
    }


    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
