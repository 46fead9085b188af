/*
 * Holds bindable toolbar state (title, colors, back icon, background, menu text and icon) with
 * setters, plus commands for the back and confirm buttons. Every default is read from the app's
 * resources through Utils.getApp() during construction, so Utils must already hold the app when an
 * instance is built. onCreate points toolbarViewModel at this same instance so layouts can bind
 * through it. Back reports through the base model's finish event, while confirm fires confirmEvent
 * on this class's own uc, so a screen must observe both holders to catch both buttons.
 */
package mn.ai.talkspeckltranslate.ui.toolbar;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import mn.ai.libcoremodel.base.BaseModel;
import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.bus.event.SingleLiveEvent;
import mn.ai.talkspeckltranslate.R;

import command.BindingCommand;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * viewModel 自带 toolbar
 */
public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    public ToolbarViewModel toolbarViewModel;

    // 标题
    public ObservableField<String> title = new ObservableField<>("");
    // 标题颜色
    public ObservableField<Integer> titleColor = new ObservableField<>(Utils.getApp().getResources().getColor(R.color.main_color));
    // 返回图标是否显示
    public ObservableField<Boolean> isBackVisible = new ObservableField<>(true);
    // 返回图标
    public ObservableField<Integer> backDrawable = new ObservableField<>(R.drawable.l);

    // toolbar背景颜色
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> toolbarBgColor = new ObservableField<>(Utils.getApp().getDrawable(R.color.a));

    // 菜单是否显示
    public ObservableField<Boolean> isVisibleMenu = new ObservableField<>(false);
    // 菜单标题
    public ObservableField<String> menuText = new ObservableField<>("");
    // 菜单图标
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> menuDrawable = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.m));
    // 菜单标题颜色
    public ObservableField<Integer> menuTextColor = new ObservableField<>(Utils.getApp().getResources().getColor(R.color.main_color));

    public ToolbarViewModel(@NonNull Application application) {
        super(application, null);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    /**
     * backOnClick reaches this through a lambda, so a subclass override replaces the finish
     * behavior.
     */
    public void backClick() {
        // Uses the base class's event holder from getUc(), not the finishEvent inside this class's
        // uc.
        getUc().getFinishEvent().call();
    }

    /**
     * The confirmClick command binds here by method reference, so an override takes effect for the
     * button too.
     */
    public void confirmClick() {
        uc.confirmEvent.call();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A self-reference that stays null until onCreate, so bindings through toolbarViewModel
        // see nothing before then.
        toolbarViewModel = this;
    }


    // 后退
    public final BindingCommand backOnClick = new BindingCommand(() -> backClick());
    // 确定
    public final BindingCommand confirmClick = new BindingCommand(this::confirmClick);



    public void setTitleText(String title) {
        this.title.set(title);
    }

    public void setTitleTextColor(Integer color) {
        titleColor.set(color);
    }

    public void setBackDrawable(Integer drawable) {
        this.backDrawable.set(drawable);
    }

    public void setToolbarBgColor(Drawable drawable) {
        toolbarBgColor.set(drawable);
    }

    public void setMenuText(String menuText) {
        this.menuText.set(menuText);
    }

    // UI事件
    public ToolbarViewModel.ToolbarEvents uc = new ToolbarViewModel.ToolbarEvents();

    // Ui事件定义
    public static class ToolbarEvents {
        // 确定事件
        public SingleLiveEvent confirmEvent = new SingleLiveEvent<>();
        public SingleLiveEvent finishEvent = new SingleLiveEvent<>();
    }


    @Override
    public void toast(String text) {
        // The y offset lifts the toast from the bottom edge by half the screen height; on a 2000
        // px tall screen it sits 1000 px up, near the middle.
        int y = ScreenUtils.getScreenHeight();
        ToastUtils.make().setGravity(Gravity.BOTTOM, 0, y /2).show(text);
    }

}
