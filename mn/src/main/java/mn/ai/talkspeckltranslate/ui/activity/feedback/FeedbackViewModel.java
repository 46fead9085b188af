/*
 * Backs the feedback form with the contact and description fields and a submit command. Submitting
 * checks both fields, shows a loading dialog, sends them through HttpWrapper.feedbackSubmit, then
 * on success shows a toast and fires the finish event, or on failure shows the error message. A
 * second command opens a one-item dialog that saves a bundled drawable to the photo album and
 * reports the result in a toast.
 */
package mn.ai.talkspeckltranslate.ui.activity.feedback;

import android.app.AlertDialog;
import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

import command.BindingCommand;
import command.ParamAction;

import scheduler.SchedulerProvider;

import com.blankj.utilcode.util.ImageUtils;

/**
 * 用户反馈
 */
public class FeedbackViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * This holds the contact entry and is null until a value is set, which submitFeedback treats
     * as empty.
     */
    public ObservableField<String> touchWay =new ObservableField<>();

    public ObservableField<String> feedbackDesc =new ObservableField<>();

    /**
     * This runs submitFeedback when the bound view triggers it.
     */
    public BindingCommand submitClick = new BindingCommand(() -> submitFeedback());

    public FeedbackViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    //保存图片 Dialog
    public BindingCommand saveImageClick = new BindingCommand(new ParamAction() {
        public void saveImage(View v) {
            launchSaveDialog(FeedbackViewModel.this);
        }

        @Override
        public void call(Object param) {
            saveImage((View) param);
        }
    });
    //保存图片 Dialog
    public static void launchSaveDialog(FeedbackViewModel FeedbackViewModel){
        FeedbackViewModel.showSave();
    }

    //保存图片
    private void showSave(){
        // AlertDialog needs an activity context, so the topmost activity is used rather than the
        // application.
        AlertDialog.Builder dialog = new AlertDialog.Builder(ActivityUtils.getTopActivity());
        String[] items = {"保存图片"};
        // The index is ignored because the list holds only one item.
        dialog.setItems(items, (dialog2, which) -> {
            Bitmap bitmap = ImageUtils.drawable2Bitmap(Utils.getApp().getDrawable(R.drawable.feedback_image));
            // A null result from save2Album means the save failed, so the method returns before
            // the success toast.
            if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) == null) {
                ToastUtils.showShort("保存失败！");
                return;
            }
            ToastUtils.showShort("保存成功！");
        });
        dialog.show();
    }

    //提交反馈数据
    private void submitFeedback() {
        String touchWayStr=touchWay.get();
        // Contact details are checked before the description, so with both empty only the contact
        // message shows. TextUtils.isEmpty rejects null and "" but accepts whitespace-only text.
        if (TextUtils.isEmpty(touchWayStr)) {
            toast("请填写联系方式！");
            return;
        }

        String feedbackDescStr=feedbackDesc.get();
        if (TextUtils.isEmpty(feedbackDescStr)) {
            toast("反馈内容不能为空！");
            return;
        }
        showDialog();
        // The subscription is handed to addSubscribe so the base view model keeps hold of it.
        addSubscribe(HttpWrapper.feedbackSubmit(touchWayStr,feedbackDescStr)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(httpResult -> {
                    // Both the success and error branches dismiss the loading dialog shown above.
                    dismissDialog();
                    toast(Utils.getApp().getString(R.string.feedback_submit_success));
                    // The finish event fires only after a successful reply, so a failed submit
                    // leaves the form open with its text.
                    getUc().getFinishEvent().call();
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The toolbar title is set from a string resource when the view model is created.
        setTitleText(Utils.getApp().getString(R.string.feedback_title));
    }

}
