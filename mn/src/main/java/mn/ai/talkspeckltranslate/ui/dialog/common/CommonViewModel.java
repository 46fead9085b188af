/*
 * Holds the texts shown by CommonDialog and turns its two button commands into events.
 * setDialogStr fills four observable fields. Each BindingCommand's action fires the matching
 * SingleLiveEvent in uc, which CommonDialog observes to call its listener.
 */
package mn.ai.talkspeckltranslate.ui.dialog.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.bus.event.SingleLiveEvent;
import mn.ai.libcoremodel.data.source.DataRepository;

import command.Action;
import command.BindingCommand;

/**
 * Module:   CommonViewModel
 */
public class CommonViewModel extends BaseViewModel<DataRepository> {
    //文案显示
    public ObservableField<String> contentMsg = new ObservableField<>();
    //左按钮提示文案显示
    public ObservableField<String> leftButtonStr = new ObservableField<>();
    //右按钮提示文案显示
    public ObservableField<String> rightButtonStr = new ObservableField<>();
    //标题显示
    public ObservableField<String> tileMsg = new ObservableField<>();
    //左按钮点击事件
    public BindingCommand leftButtonClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // uc is declared below this field but is read only when the action runs, after
            // construction has assigned it.
            uc.leftClickEvent.call();
        }
    });

    //右按钮点击事件
    public BindingCommand rightButtonClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            uc.rightClickEvent.call();
        }
    });
    /**
     * Event holder observed by CommonDialog, with one event per button.
     */
    public CommonUiEvents uc = new CommonUiEvents();

    public CommonViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * The title goes into tileMsg; the argument order is title, content, left, right, matching the
     * call in CommonDialog.initData.
     */
    public void setDialogStr(String title, String content, String leftButtonStr, String rightButtonStr) {
        contentMsg.set(content);
        this.leftButtonStr.set(leftButtonStr);
        this.rightButtonStr.set(rightButtonStr);
        tileMsg.set(title);
    }

    //封装一个界面发生改变的观察者
    public static class CommonUiEvents {
        /**
         * Fired with no payload through call() and observed as Observer<Void>.
         */
        public SingleLiveEvent leftClickEvent = new SingleLiveEvent();
        public SingleLiveEvent rightClickEvent = new SingleLiveEvent();
    }

}
