/*
 * Hosts the word book screen: it gets a WordBookViewModel from the shared factory, inflates the
 * word book layout and styles the system bars around the toolbar. Click handling is empty here, so
 * the view model drives the list and its commands.
 */
package mn.ai.talkspeckltranslate.ui.activity.word_book;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityWordBookBinding;

public class WordBookActivity extends BaseActivity<ActivityWordBookBinding, WordBookViewModel> {
    @Override
    public WordBookViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(WordBookViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_word_book;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // The toolbar is passed as the title bar so ImmersionBar pads it below the status bar;
        // dark status-bar text and dark navigation icons are requested over the bar_color
        // background.
        ImmersionBar.with(this)
                .titleBar(binding.toolbar.toolbar)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.bar_color)
                .init();
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {
    }
}
