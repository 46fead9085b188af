/*
 * Hosts the share screen, supplying its layout and view model and styling the system bars; the
 * share action itself is handled by ShareViewModel.
 */
package mn.ai.talkspeckltranslate.ui.activity.share;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityShareBinding;

public class ShareActivity extends BaseActivity<ActivityShareBinding, ShareViewModel> {
    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public ShareViewModel initViewModel() {
        // Gets the view model through the app-wide factory, scoped to this activity.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(ShareViewModel.class);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Unlike the sentence screen, the status bar gets its own share_bar_color here. The status
        // text is dark, the navigation icons are light, and the toolbar is padded below the status
        // bar.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(true)
                .titleBar(binding.toolbar.toolbar)
                .statusBarColor(R.color.share_bar_color)
                .navigationBarColor(R.color.bar_color)
                .init();
    }

    @Override
    public int initVariableId() {
        return 5;
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share;
    }



}
