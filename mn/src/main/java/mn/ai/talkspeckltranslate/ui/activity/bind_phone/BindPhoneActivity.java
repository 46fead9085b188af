/*
 * Screen for binding a phone number to a login. start puts the LoginBean into the intent under
 * "login" and launches from the topmost activity. initParam reads it back into the static
 * loginBean, and initData passes it to the view model, so the value only arrives if initParam runs
 * before initData. initStatus styles the system bars around the toolbar.
 */
package mn.ai.talkspeckltranslate.ui.activity.bind_phone;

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
import mn.ai.libcoremodel.entity.LoginBean;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityBindPhoneBinding;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding, BindPhoneViewModel> {
    /**
     * Static, so every instance shares it and it outlives the activity; each launch overwrites it
     * in initParam.
     */
    public static LoginBean loginBean;

    public static void start(LoginBean bean) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), BindPhoneActivity.class);
        // The key "login" must match the one read in initParam; the bean travels as a Parcelable.
        intent.putExtra("login", bean);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public BindPhoneViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(BindPhoneViewModel.class);
    }

    @Override
    public int initVariableId() {
        //绑定ViewModel的变量id
        return 5;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setLoginData(loginBean);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Null when the activity was started without the extra, and that null then reaches the
        // view model through initData.
        loginBean = getIntent().getParcelableExtra("login");
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Dark status-bar text and light navigation-bar icons on the main colour. The included
        // toolbar is kept clear of the status bar.
        ImmersionBar.with(this).navigationBarDarkIcon(false).statusBarDarkFont(true).titleBar(binding.toolbarBinding.toolbar).navigationBarColor(R.color.main_color).init();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
