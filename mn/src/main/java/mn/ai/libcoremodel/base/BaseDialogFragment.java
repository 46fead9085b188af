/*
 * Splits setup across two framework callbacks. onCreateView only inflates the layout and keeps the
 * binding. onViewCreated needs that binding, so it attaches the view model and ties every observer
 * to the view's lifecycle rather than the dialog's.
 */
package mn.ai.libcoremodel.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog: init(activity) then show(). Inflates its layout with data binding, binds its view
 * model, dismisses on the view model's dialog-fragment or finish event, then runs initData,
 * initView and initViewObservable.
 */
public abstract class BaseDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {
    protected V binding;
    protected VM viewModel;
    private FragmentActivity activity;

    public void init(Activity activity) {
        // The cast means a plain Activity that is not a FragmentActivity throws
        // ClassCastException. show needs this field set first, or it calls into a null activity.
        this.activity = (FragmentActivity) activity;
    }

    public void show() {
        // The fragment tag is the simple class name.
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViewModel must return non-null, since the result is used at once with no fallback,
        // unlike BaseActivity, which builds one by reflection.
        viewModel = initViewModel();
        ViewModelBinder.bind(getViewLifecycleOwner(), binding, initVariableId(), viewModel);
        // Because these observers use the view lifecycle, they stop when the view is destroyed and
        // are added again if the view is recreated.
        viewModel.getUc().getDialogFragmentEvent().observe(getViewLifecycleOwner(), v -> dismiss());
        viewModel.getUc().getFinishEvent().observe(getViewLifecycleOwner(), v -> dismiss());
        initData();
        initView();
        initViewObservable();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public void initData() {
    }

    public void initView() {
    }

    public void initViewObservable() {
    }

    public abstract void onDebouncingClick(View view);
}
