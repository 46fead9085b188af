/*
 * Backs the phonetic screen: it loads phonetic data from a bundled JSON asset, exposes one list of
 * row view models for the selected tab, and coordinates playback and recording across those rows.
 * Rows call back into it: playVoice and setPosition reset every other row so that only one row
 * stays active. startRecord and stopRecord drive one WaveRecorder plus a timer that stops
 * recording rows after sixty seconds. Recording starts only after the microphone permission is
 * confirmed through applyVoicePermission or checkRecodeAudioPermission, and onCreate must run
 * before playVoice because it builds the audio player.
 */
package mn.ai.talkspeckltranslate.ui.activity.phonetic;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.phonetic.PhoneticConsonantViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import com.kongzue.dialogx.style.MaterialStyle;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.entity.PhoneticBean;
import mn.ai.libcoremodel.manage.AudioPlayer;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.libcoremodel.manage.recoder.WaveRecorder;
import mn.ai.talkspeckltranslate.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.Action;
import command.BindingCommand;

import listener.PlayListener;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.GsonUtils;

public class PhoneticViewModel extends BaseViewModel<DataRepository> {
    /**
     * Styling values are loaded from resources at construction and exposed as observables for data
     * binding.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> itemBg = new ObservableField<>(
            Utils.getApp().getDrawable(R.drawable.bg_phonetic_item));
    public ObservableField<Integer> textColor1 = new ObservableField<>(Utils.getApp()
            .getColor(R.color.text_color_1));
    public ObservableField<Integer> textColor2 = new ObservableField<>(Utils.getApp()
            .getColor(R.color.text_color_2));
    public ObservableField<Boolean> isVisibleLine = new ObservableField<>(true);
    /**
     * Back button command; it only fires the base finish event, leaving the actual closing to
     * whatever observes that event.
     */
    public BindingCommand backClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            getUc().getFinishEvent().call();
        }
    });

    /**
     * Latest timer subscription; startTime overwrites it, and stopRecord and onDestroy remove it.
     */
    private Disposable mSubscribe;
    public ObservableList<PhoneticConsonantViewModel> observableList =
            new ObservableArrayList<>();

    /**
     * Every row, whatever its position, binds to the same layout under variable id 5.
     */
    public ItemBinding itemBinding = ItemBinding.of((binding, position, item) -> binding.set(5,
            R.layout.phonetic_item));
    private PhoneticBean mBean;
    private WaveRecorder recorder;

    private AudioPlayer mAudioPlayer;

    /**
     * Replaces the whole list: it clears it, then wraps each entry in a row view model that is
     * given this view model.
     */
    private void setListData(List<PhoneticBean.Consonant> listData) {
        observableList.clear();

        for (PhoneticBean.Consonant item : listData) {
            observableList.add(new PhoneticConsonantViewModel(this, item));
        }
    }

    public PhoneticViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 开始录制计时器
     */
    private void startTime() {
        // Values are shifted up by one, so the stop fires only when a shifted value passes 60. The
        // source emits 0 through 60, so only the last tick, 61, sixty seconds in, triggers it.
        mSubscribe = Observable.intervalRange(0, 61, 0,
                        1, TimeUnit.SECONDS)
                .map(aLong -> aLong + 1)
                .subscribe((time) -> {
                    if (time > 60) {
                        stopTimeRecord();
                    }
                });
        addSubscribe(mSubscribe);
    }

    private void stopTimeRecord() {
        // Only rows still recording are stopped; other rows keep their state.
        for (PhoneticConsonantViewModel item : observableList) {
            if (item.getRecording()) {
                item.recording = false;
                item.stopRecording();
            }
        }
    }

    /**
     * 申请录音权限
     */
    public void applyVoicePermission(PhoneticConsonantViewModel item) {
        // Shows an explanation dialog first; its OK button starts recording at once if the
        // permission is already held, and otherwise requests it.
        MessageDialog.build()
                .setStyle(MaterialStyle.style())
                .setTheme(DialogX.THEME.LIGHT)
                .setTitle("权限申请说明")
                .setMessage(AppUtils.getAppName() + "申请麦克风权限，以便您能通过发送语音完成翻译、聊天、模拟考试等服务。" +
                        "拒绝或取消不影响其他功能使用")
                .setOkButton("我知道了")
                .setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog dialog1, View v) {
                        if (XXPermissions.isGranted(ActivityUtils.getTopActivity(),
                                Permission.RECORD_AUDIO)) {// 已经允许该权限
                            item.startRecording();
                        } else {
                            // 获取录音权限
                            checkRecodeAudioPermission(item);
                        }
                        return false;
                    }
                })
                .show();
    }

    /**
     * Requests RECORD_AUDIO. A permanent denial shows a toast and opens the permission settings
     * page, while a plain denial shows only a toast. Recording starts only when every requested
     * permission is granted, after the grant is stored in SystemStateJudge.
     */
    public void checkRecodeAudioPermission(PhoneticConsonantViewModel item) {
        XXPermissions.with(ActivityUtils.getTopActivity()).permission(Permission.RECORD_AUDIO).request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    ToastUtils.showShort("被永久拒绝授权，请手动授予录音权限");
                    XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                } else {
                    ToastUtils.showShort("获取录音权限失败");
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    SystemStateJudge.setRecordPermission(true);
                    // 获取权限成功
                    item.startRecording();
                }
            }
        });

    }


    public void getData() {
        // Parses phonetic.json from assets into mBean; setTitleType does nothing until this has
        // run.
        mBean = GsonUtils.fromJson(ResourceUtils.readAssets2String("phonetic.json"), PhoneticBean.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built here because playVoice uses it without a null check.
        mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    @Override
    public void onDestroy() {
        // Stops any row still recording before the base teardown, then drops the timer
        // subscription.
        stopTimeRecord();
        super.onDestroy();
        if (mSubscribe != null) {
            removeSubscribe(mSubscribe);
        }
    }

    public void playVoice(String path, PhoneticConsonantViewModel target) {
        // Sets the source and starts playback before installing the listener; stop, completion and
        // error all reset the target row's word state.
        mAudioPlayer.setDataSource(path);
        mAudioPlayer.start(AudioManager.STREAM_MUSIC);
        mAudioPlayer.setOnPlayListener(new PlayListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(long time) {

            }

            @Override
            public void onStop() {
                target.resetWordState();
            }

            @Override
            public void onCompletion() {
                target.resetWordState();
            }

            @Override
            public void onError(String error) {
                target.resetWordState();
            }
        });

        // Resets the word state of every other row so that only the target reflects playback.
        for (PhoneticConsonantViewModel item : observableList) {
            if (item != target) {
                item.resetWordState();
            }
        }
    }


    public void setPosition(int position, PhoneticConsonantViewModel target) {
        // Calls reset on every row except target, so target is the only row that keeps its state.
        for (PhoneticConsonantViewModel item : observableList) {
            if (item != target) {
                item.reset();
            }
        }
    }

    public void setTitleType(int typeIndex) {
        if (mBean != null) {
            // Index 0 loads vowels; any other value, for example 1 from the second tab, loads
            // consonants. With no bean loaded, the list stays as it is.
            switch (typeIndex) {
                case 0:
                    setListData(mBean.getVowel());
                    break;
                default:
                    setListData(mBean.getConsonant());
                    break;
            }
        }
    }

    public void startRecord(String path) {
        // Each call makes a new recorder for the given path and restarts the timer, so recording
        // rows are stopped after sixty seconds.
        recorder = new WaveRecorder(path);
        recorder.startRecording();
        startTime();
    }

    public void stopRecord() {
        // Stops the recorder created by the most recent startRecord, so startRecord must have run
        // first; removing the subscription cancels the sixty-second stop.
        recorder.stopRecording();
        removeSubscribe(mSubscribe);
    }

}
