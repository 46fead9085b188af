/*
 * Opens the voice settings screen and tells its view model which variant to show. launch puts an
 * int "type" extra on an intent started from the current top activity. initParam copies that extra
 * into the static phaseType, and initData then passes it to PhaseViewModel.setType, which decides
 * whether the voice sex choice is visible. This relies on initParam running before initData;
 * otherwise the static field would still hold the value from the previous launch.
 */
package mn.ai.talkspeckltranslate.ui.activity.phase;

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
import mn.ai.talkspeckltranslate.databinding.ActivityPhaseBinding;

public class PhaseActivity extends BaseActivity<ActivityPhaseBinding, PhaseViewModel> {

    /**
     * Static, so it is shared by every instance and keeps the last launched type until the next
     * initParam overwrites it.
     */
    public static int phaseType;

    public static void launch(int type) {
        // Uses the top activity as the context, so the call needs no caller-supplied context but
        // needs some activity in the foreground.
        Intent intent = new Intent(ActivityUtils.getTopActivity(), PhaseActivity.class);
        intent.putExtra("type", type);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public PhaseViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(PhaseViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phase;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setType(phaseType);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Falls back to -1 when the extra is missing; setType(-1) then shows the sex choice,
        // because only type 1 hides it.
        phaseType = getIntent().getIntExtra("type", -1);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this).navigationBarDarkIcon(false)
                .statusBarDarkFont(true)
                .titleBar(binding.toolbarLayout.toolbar)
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
