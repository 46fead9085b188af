/*
 * Hosts the sentence screen: the activity supplies its layout and view model and styles the system
 * bars, while list, recording and playback behaviour all live in SentenceViewModel.
 */
package mn.ai.talkspeckltranslate.ui.activity.sentence;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivitySentenceBinding;

public class SentenceActivity extends BaseActivity<ActivitySentenceBinding, SentenceViewModel> {
    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public SentenceViewModel initViewModel() {
        // Gets the view model through the app-wide factory, scoped to this activity, so the
        // provider returns the same instance across configuration changes.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(SentenceViewModel.class);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // titleBar offsets the toolbar by the status bar height so it is not drawn under the bar,
        // and the status text is dark.
        ImmersionBar.with(this)
                .titleBar(binding.toolbar.toolbar)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.bar_color)
                .init();

    }

    @Override
    public int initVariableId() {
        return 5;
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sentence;
    }



}
