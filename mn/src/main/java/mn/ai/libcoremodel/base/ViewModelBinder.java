/*
 * Called by each screen base once its binding exists. A null binding skips only the layout
 * variable; the dialog observers and the lifecycle observer are still added. ON_DESTROY runs
 * onDestroy and then drops every Messenger registration whose recipient is this view model.
 */
package mn.ai.libcoremodel.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kongzue.dialogx.dialogs.WaitDialog;

import mn.ai.libcoremodel.bus.Messenger;

/**
 * What every screen base does with its view model: binds it to the layout's variable, drives its
 * lifecycle hooks from the owner's lifecycle, and shows the wait dialog it asks for.
 */
final class ViewModelBinder {
    private ViewModelBinder() {
    }

    static void bind(LifecycleOwner owner, ViewDataBinding binding, int variableId, BaseViewModel<?> viewModel) {
        if (binding != null) {
            binding.setVariable(variableId, viewModel);
            // Setting the lifecycle owner lets LiveData used in the layout update the views while
            // the owner is started.
            binding.setLifecycleOwner(owner);
        }
        viewModel.getUc().getShowDialogEvent().observe(owner, title -> WaitDialog.show(title));
        viewModel.getUc().getDismissDialogEvent().observe(owner, v -> WaitDialog.dismiss());
        // The observer is added once per bind, so a fragment whose view is recreated binds again
        // on the new view lifecycle.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            switch (event) {
                case ON_CREATE:
                    viewModel.onCreate();
                    break;
                case ON_START:
                    viewModel.onStart();
                    break;
                case ON_RESUME:
                    viewModel.onResume();
                    break;
                case ON_PAUSE:
                    viewModel.onPause();
                    break;
                case ON_STOP:
                    viewModel.onStop();
                    break;
                case ON_DESTROY:
                    viewModel.onDestroy();
                    Messenger.getDefault().unregister(viewModel);
                    break;
                default:
                    break;
            }
        });
    }
}
