/*
 * Shows the details of one word: launch packs the WordBean into an Intent extra under the key
 * "word" and starts this screen from the top activity, initParam reads the bean back as a
 * Parcelable, and initData hands it to WordDetailViewModel. The key written in launch and read in
 * initParam must match, and initData uses the field that initParam fills, so initParam must have
 * run first.
 */
package mn.ai.talkspeckltranslate.ui.activity.word_book.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.libcoremodel.entity.WordBean;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityWordDetailBinding;

public class WordDetailActivity extends BaseActivity<ActivityWordDetailBinding, WordDetailViewModel> {
    public WordBean word;

    public static void launch(WordBean wordItem) {
        // Uses the top activity as the context, so launch can be called from an item view model
        // that holds no Activity reference.
        Intent intent = new Intent(ActivityUtils.getTopActivity(), WordDetailActivity.class);
        intent.putExtra("word", wordItem);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public WordDetailViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(WordDetailViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_word_detail;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setData(word);
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        word = intent.getParcelableExtra("word");
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Unlike the word book screen, dark navigation bar icons are turned off here.
        ImmersionBar.with(this)
                .titleBar(binding.toolbarInclude.toolbar)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(false)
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
