/*
 * Hosts the main screen by giving the base activity three things: a view model from the shared
 * factory, the main layout, and the binding variable id. It adds no click handling or creation
 * logic of its own.
 */
package mn.ai.talkspeckltranslate.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import mn.ai.libcoremodel.base.BaseActivity;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ActivityMainBinding;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {


    @Override
    public MainViewModel initViewModel() {
        // ViewModelProviders scopes the instance to this activity, so it survives configuration
        // changes. The factory supplies the application and repository arguments the constructor
        // needs.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(MainViewModel.class);
    }

    @Override
    public int initVariableId() {
        //绑定ViewModel的变量id
        return 5;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



}
