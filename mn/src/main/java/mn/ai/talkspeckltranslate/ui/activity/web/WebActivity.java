/*
 * Shows a web page inside the app, with a title. start() packs the title and link into an Intent.
 * initParam reads them back into the public fields, and initData hands them to the view model, so
 * initParam must run before initData. initStatus keeps the toolbar clear of the status bar and
 * uses dark status bar icons.
 */
package mn.ai.talkspeckltranslate.ui.activity.web;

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
import mn.ai.talkspeckltranslate.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {

    /**
     * Both stay null when the activity is opened without the matching extras, and are passed on to
     * the view model as null.
     */
    public String link, title;

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 5;
    }

    @Override
    public WebViewModel initViewModel() {
        WebViewModel webViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(WebViewModel.class);
        return webViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Title comes first here, while start() takes the same two values in the same order.
        viewModel.setHtmlData(title, link);
    }

    @Override
    public void initParam() {
        super.initParam();
        link = getIntent().getStringExtra("link");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this).titleBar(binding.toolbar.titleBar).statusBarDarkFont(true).navigationBarColor(R.color.system_bar).init();
    }

    //跳转页面
    public static void start(String title, String link) {
        // The current top activity serves as the Intent's context, so start() can be called from
        // code that holds no Context of its own; the extra keys must match those read in
        // initParam.
        final Intent intent = new Intent(ActivityUtils.getTopActivity(), WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("link", link);
        ActivityUtils.startActivity(intent);
    }
}
