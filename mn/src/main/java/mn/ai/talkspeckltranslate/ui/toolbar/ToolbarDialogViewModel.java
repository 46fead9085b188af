/*
 * Base view model for a dialog with a toolbar: it keeps a bindable title, a back command and its
 * own close event on top of the base model's events. Subclasses supply the toolbar view model,
 * which onCreate stores, so toolbarViewModel stays null until onCreate has run. The back command
 * fires closeEvent, then runs dismiss, then fires the base model's dialog-fragment event, in that
 * order.
 */
package mn.ai.talkspeckltranslate.ui.toolbar;

import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;

import mn.ai.libcoremodel.base.BaseModel;
import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.bus.event.SingleLiveEvent;

import command.BindingCommand;

/**
 * 带toolbar的 DialogFragment 基础类
 */
public abstract class ToolbarDialogViewModel<M extends BaseModel> extends BaseViewModel<M> {
    public ToolbarDialogViewModel toolbarViewModel;
    // 标题
    public ObservableField<String> title = new ObservableField<>();

    public ToolbarDialogViewModel(@NonNull Application application) {
        super(application);
    }

    public ToolbarDialogViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Read once here, so a later change in what getToolbarViewModel returns is not picked up.
        toolbarViewModel = getToolbarViewModel();
    }

    // 返回toolbar视图模型
    public abstract ToolbarDialogViewModel getToolbarViewModel();


    public void setTitleText(String title) {
        this.title.set(title);
    }


    // 后退
    public BindingCommand backOnClick = new BindingCommand(() -> {
        this.uc.closeEvent.call();
        // The base body of dismiss is empty, so only an override adds work at this step.
        dismiss();
        getUc().getDialogFragmentEvent().call();
    });

    // UI事件
    public DialogEvents uc = new DialogEvents();

    // Ui事件定义
    public static class DialogEvents {
        // 关闭事件
        public SingleLiveEvent closeEvent = new SingleLiveEvent<>();
    }


    public void inputMethod() {
        InputMethodManager imm = (InputMethodManager) ActivityUtils.getTopActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state: a shown keyboard is hidden and a hidden one is
        // shown.
        if (imm.isActive()) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void dismiss(){

    }


}
