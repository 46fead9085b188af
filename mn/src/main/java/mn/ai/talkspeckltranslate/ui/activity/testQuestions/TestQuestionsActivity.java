/*
 * Runs the timed scene-talk screen. It binds TestQuestionsViewModel, passes it the scene from the
 * "bean" extra during data setup, and styles the system bars around the toolbar. The back key
 * opens the view-model's end-talk dialog instead of closing the screen.
 */
package mn.ai.talkspeckltranslate.ui.activity.testQuestions;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.libcoremodel.entity.SceneList;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityTestQuestionsBinding;

public class TestQuestionsActivity extends BaseActivity<ActivityTestQuestionsBinding, TestQuestionsViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_test_questions;
    }

    @Override
    public int initVariableId() {
        // Returns binding variable id 5, the same id the view-model's ItemBinding uses for chat
        // items.
        return 5;
    }

    @Override
    public TestQuestionsViewModel initViewModel() {
        // ViewModelProviders keeps one instance per activity scope, so a configuration change gets
        // the same view-model back.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(TestQuestionsViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // The scene comes from the "bean" extra. Without it setData never runs, so no messages
        // appear and the countdown does not start.
        SceneList.ListBean listBean = getIntent().getParcelableExtra("bean");
        if (listBean != null) {
            viewModel.setData(listBean);
        }

    }

    @Override
    public void initStatus() {
        super.initStatus();

        // titleBar pads the toolbar below the status bar so it does not sit under it.
        ImmersionBar.with(this).titleBar(binding.toolbar.toolbar)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.status_bar_color)
                .init();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key only shows the end-talk dialog; the screen closes when the talk ends.
            viewModel.showEndTalkDialog();
            return true;
        }

        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
