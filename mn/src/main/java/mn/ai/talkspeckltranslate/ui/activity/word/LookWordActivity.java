/*
 * Shows a sentence split into tappable words for lookup. start() sends the sentence as an Intent
 * extra, and initParam reads it. initData then passes it to the view model, which builds the word
 * list and translates the first word. The view model comes from the shared factory, so it gets the
 * application and the data repository.
 */
package mn.ai.talkspeckltranslate.ui.activity.word;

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
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityLookWordBinding;

public class LookWordActivity extends BaseActivity<ActivityLookWordBinding, LookWordViewModel> {

    /**
     * Null when the extra is missing; initData then skips setData, so the word list stays empty
     * and nothing is translated.
     */
    public String sentence;

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_look_word;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 5;
    }

    @Override
    public LookWordViewModel initViewModel() {
        LookWordViewModel webViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(LookWordViewModel.class);
        return webViewModel;
    }


    @Override
    public void initData() {
        super.initData();
        if (sentence!=null){
            viewModel.setData(sentence);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        sentence = getIntent().getStringExtra("sentence");
    }


    @Override
    public void initStatus() {
        super.initStatus();
        // keyboardEnable lets the layout move when the soft keyboard opens, and titleBar keeps the
        // toolbar below the status bar.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .titleBar(binding.toolbarLayout.toolbar)
                .navigationBarColor(R.color.system_bar).init();
    }

    //跳转页面
    public static void start(String sentence) {
        // The key "sentence" must match the one read in initParam, or the screen opens with no
        // words.
        final Intent intent = new Intent(ActivityUtils.getTopActivity(), LookWordActivity.class);
        intent.putExtra("sentence", sentence);
        ActivityUtils.startActivity(intent);
    }

}
