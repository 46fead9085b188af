package mn.ai.libcoremodel.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;

/**
 * A screen: inflates its layout with data binding, binds its view model to the layout and to its
 * lifecycle, finishes on the view model's finish event, then runs the hooks in this order:
 * initParam, initStatus, initData, initView, initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        ViewModelBinder.bind(this, binding, initVariableId(), viewModel);
        viewModel.getUc().getFinishEvent().observe(this, v -> finish());
        initStatus();
        initData();
        initView();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Type type = getClass().getGenericSuperclass();
        Class<VM> modelClass = type instanceof ParameterizedType
                ? (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1]
                : (Class<VM>) BaseViewModel.class;
        return new ViewModelProvider(this, ViewModelFactory.getInstance(getApplication())).get(modelClass);
    }

    /**
     * The layout to inflate.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The layout's variable id for the view model.
     */
    public abstract int initVariableId();

    /**
     * The view model; null builds the one named by the class's type argument.
     */
    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initStatus() {
    }

    public void initData() {
    }

    public void initView() {
    }

    public void initViewObservable() {
    }

    public abstract void onDebouncingClick(@NonNull View view);
}
