/*
 * Backs the sentence practice list. On creation it reads sentence.json from assets, wraps each
 * entry in a SentenceItemViewModel, and exposes the items through an observable list bound to the
 * sentence_item layout. Items call back into this view model to record or play audio. Recording
 * goes through an explanation dialog, then a microphone permission request, then a recording
 * dialog whose file path is handed back to the requesting item. One AudioPlayer is shared by all
 * items, and setPosition lets one item reset all the others.
 */
package mn.ai.talkspeckltranslate.ui.activity.sentence;

import android.app.Application;
import android.media.AudioManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.util.List;

import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.entity.SentenceBean;
import mn.ai.libcoremodel.manage.AudioPlayer;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.dialog.record.RecordingDialog;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

import com.kongzue.dialogx.style.MaterialStyle;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import listener.PlayListener;

import item.SentenceItemViewModel;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.GsonUtils;

public class SentenceViewModel
        extends ToolbarViewModel<DataRepository> {
    /**
     * Created in onCreate and reused by every playVoice call, so all items play through this one
     * instance; it is null until onCreate runs.
     */
    private AudioPlayer mAudioPlayer;
    /**
     * Holds the items in asset order; the list adapter follows the add calls made on it.
     */
    public ObservableList<SentenceItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses the same layout, with each item bound under variable id 5.
     */
    public ItemBinding itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(5, R.layout.sentence_item);
    });

    public SentenceViewModel(@NonNull Application application,
                             DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built here rather than in the constructor, so playVoice must not be called before
        // onCreate.
        mAudioPlayer = new AudioPlayer(Utils.getApp());
        setTitleText(Utils.getApp().getString(R.string.sentence_title));
        initData();
    }

    private void initData() {
        String json = ResourceUtils.readAssets2String("sentence.json");
        // Gson parses the asset as a list of SentenceBean using a runtime Type token, which is why
        // the cast is unchecked.
        List<SentenceBean> beanList= (List<SentenceBean>) GsonUtils.fromJson(json, GsonUtils.getListType(SentenceBean.class));
        LogUtils.d(beanList.size());
        // Each bean becomes one item holding a reference back to this view model, so the item can
        // call its public methods.
        for (int i =0;i< beanList.size();i++){
            observableList.add(new SentenceItemViewModel(this,beanList.get(i)));
        }
    }
    // Resets every item except the given one
    public void setPosition(SentenceItemViewModel vm){
        for (SentenceItemViewModel viewModel : observableList) {
            if (viewModel != vm) {
                viewModel.reset();
            }
        }
    }


    /**
     * Builds a new dialog on each request and attaches it to the current top activity; the
     * listener passes the finished recording's file path to the item that asked.
     */
    private void showVoiceDialog(SentenceItemViewModel vm) {
        RecordingDialog recordingDialog = new RecordingDialog();
        recordingDialog.init(ActivityUtils.getTopActivity());
        recordingDialog.show();
        recordingDialog.setListener(message -> vm.onRecordFinish(message.getMediaFilePath()));
    }


    /**
     * Requests RECORD_AUDIO. The recording dialog opens only if every requested permission was
     * granted, and that grant is also saved in SystemStateJudge. If the user chose never to be
     * asked again, a toast says so and the app's system permission page opens; any other denial
     * only shows a toast.
     */
    public void checkRecodeAudioPermission(SentenceItemViewModel vm) {
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            SystemStateJudge.setRecordPermission(true);
                            showVoiceDialog(vm);
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予录音权限");
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                        } else {
                            ToastUtils.showShort("获取录音权限失败");
                        }
                    }
                });
    }


    /**
     * Points the shared player at the URL and starts it on the music stream. Progress and start
     * events are ignored, but stop, completion and error all call onPlayEnd, so the item is
     * notified in every ending case.
     */
    public void playVoice(String voiceUrl, SentenceItemViewModel vm) {

        mAudioPlayer.setDataSource(voiceUrl);
        mAudioPlayer.start(AudioManager.STREAM_MUSIC);
        mAudioPlayer.setOnPlayListener(new PlayListener() {


            @Override
            public void onProgress(long currentPosition) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                vm.onPlayEnd();
            }

            @Override
            public void onCompletion() {
                vm.onPlayEnd();
            }

            @Override
            public void onError(String msg) {

                vm.onPlayEnd();
            }

        });
    }


    /**
     * Explains why the microphone is needed before any system prompt appears. On OK, if
     * RECORD_AUDIO is already granted the recorder opens directly; otherwise the request goes
     * through checkRecodeAudioPermission. Returning false lets the dialog close after the click.
     */
    public void applyVoicePermission(SentenceItemViewModel vm) {

        MessageDialog.build().setStyle(MaterialStyle.style()).setTheme(DialogX.THEME.LIGHT)
                .setTitle("权限申请说明")
                .setMessage(AppUtils.getAppName() + "申请麦克风权限，以便您能通过发送语音完成翻译、聊天、模拟考试等服务。拒绝或取消不影响其他功能使用")
                .setOkButton("我知道了")
                .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.RECORD_AUDIO)) {
                            showVoiceDialog(vm);
                        } else {
                            checkRecodeAudioPermission(vm);
                        }
                        return false;
                    }
                }).show();
    }

}
