package mn.ai.talkspeckltranslate.ui.activity.center;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.libcoremodel.base.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityCenterLayoutBinding;

public class CenterActivity extends BaseActivity<ActivityCenterLayoutBinding, CenterViewModel> {
    @Override
    public CenterViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(CenterViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.e;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this)
                .R(false)
                .m0(true)
                .o0(binding.h.b)
                .P(R.color.o)
                .F();
    }


    @Override
    public void onDebouncingClick(@NonNull View view) {
    }
}
