/*
 * Splits setup across two framework callbacks: onCreateView only inflates the layout and keeps the
 * binding, and onViewCreated, which needs that binding, attaches the view model and runs the
 * hooks.
 */
package mn.ai.libcoremodel.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A page of a screen: inflates its layout with data binding, binds its view model to the layout
 * and to the view's lifecycle, then runs initData, initView and initViewObservable.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must not be null, since it is used at once with no fallback.
        viewModel = initViewModel();
        ViewModelBinder.bind(getViewLifecycleOwner(), binding, initVariableId(), viewModel);
        // A finish event closes the whole hosting activity, not only this fragment.
        viewModel.getUc().getFinishEvent().observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        initData();
        initView();
        initViewObservable();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Id of the layout variable that receives the view model.
     */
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
