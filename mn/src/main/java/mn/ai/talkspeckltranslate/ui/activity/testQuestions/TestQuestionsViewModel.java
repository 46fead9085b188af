/*
 * Runs a timed spoken-practice chat for one scene. setData posts the scene description and opening
 * prompt into observableList and starts a 120-second countdown shown in the title; the speak
 * button checks the microphone permission and opens a recording dialog whose result is added as
 * the user's message. sessionFinished gates recording: it is cleared while a turn is pending and
 * set again by setSystemMsg or removeData. Messages are stored under one uid, and ending the talk
 * by dialog, back button or timeout stores a spoken record, calls the end-talk endpoint and closes
 * the screen.
 */
package mn.ai.talkspeckltranslate.ui.activity.testQuestions;

import android.app.Application;
import android.media.AudioManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.TipDialog;

import io.reactivex.rxjava3.core.Observable;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import chat.ChatMessageViewModel;
import scheduler.SchedulerProvider;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.db.table.SpokenRecord;
import mn.ai.libcoremodel.entity.SceneList;
import mn.ai.libcoremodel.manage.AudioPlayer;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.dialog.common.CommonDialog;
import mn.ai.talkspeckltranslate.ui.dialog.record.RecordingDialog;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.Action;
import command.BindingCommand;

import listener.DialogListener;
import listener.RecordingListener;

import com.blankj.utilcode.util.TimeUtils;

/**
 * 描述：日常生活场景viewModel
 */
public class TestQuestionsViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Session length in seconds, also the number of ticks the countdown emits.
     */
    private static final int COUNT_DOWN_TIME = 120;
    private AudioPlayer mMusicPlayer;
    private SceneList.ListBean mSceneBean;
    public ObservableField<Integer> stackFromEndPosition = new ObservableField<>(0);
    public ObservableField<Boolean> isTouchVisible = new ObservableField<>(true);
    /**
     * True when a new recording may start; it starts true but setQuestionMsg clears it as soon as
     * a scene is loaded.
     */
    private boolean sessionFinished = true;//是否完成本次对话
    /**
     * User id followed by the creation time in milliseconds; it is written as the union id and uid
     * of stored messages and as the spoken record's uid, so rows from this screen share one key.
     */
    private final String uid = SystemStateJudge.getUser().getInfo().getId() + System.currentTimeMillis();

    public TestQuestionsViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);

    }

    //给RecyclerView添加ObservableList
    public ObservableList<ChatMessageViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<ChatMessageViewModel> itemBinding = ItemBinding.of((itemBinding1, position, item) -> {
        // Type 7 is the prompt item built in setDefaultSystemMessage and type 9 the description
        // item built in setEmptyMessage; any type other than 7, 8 or 9 gets no layout from this
        // binder.
        int itemType = (Integer) item.getItemType();
        if (7 == itemType) {
            itemBinding1.set(5, R.layout.im_chat_test_recycler_receive_text_item);
        } else if (8 == itemType) {
            itemBinding1.set(5, R.layout.im_chat_test_recycler_send_text_item);
        } else if (9 == itemType) {
            itemBinding1.set(5, R.layout.im_chat_test_empty_recycler_message);
        }
    });

    public BindingCommand speckClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            checkRecodeAudioPermission();
        }
    });

    public BindingCommand onCloseSceneClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            showEndTalkDialog();
        }
    });


    private void checkRecodeAudioPermission() {
        // Recording is only offered when no turn is pending; otherwise a tip asks the user to
        // wait, both here and after a fresh grant.
        if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.RECORD_AUDIO)) {
            if (sessionFinished) {
                showVoiceDialog();
            } else {
                TipDialog.show("正在处理信息，请稍后！");
            }
        } else {
            XXPermissions.with(ActivityUtils.getTopActivity())
                    .permission(Permission.RECORD_AUDIO)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant does nothing, so the dialog opens only when the
                            // microphone permission is held.
                            if (all) {
                                if (sessionFinished) {
                                    showVoiceDialog();
                                } else {
                                    TipDialog.show("正在处理信息，请稍后！");
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // When the user chose never to be asked again, the app's permission
                            // settings page is opened so the permission can be granted by hand.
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
    }

    private void init() {
        mMusicPlayer = new AudioPlayer(Utils.getApp());

    }

    private void countDownTime() {

        //如果倒计时结束，自动调用聊天结束接口

        addSubscribe(Observable.intervalRange(0, COUNT_DOWN_TIME, 0, 1, TimeUnit.SECONDS).map(aLong -> aLong + 1)
                .subscribe(aLong -> {
                    if (aLong == COUNT_DOWN_TIME) {
                        endTalk();
                    } else {
                        // Remaining seconds split into minutes and seconds: at tick 1, 119 left
                        // shows 1:59; at tick 71, 49 left shows 0:49.
                        long l = COUNT_DOWN_TIME - aLong;
                        long countDownTime = l / 60;
                        long times = l % 60;

                        DecimalFormat df = new DecimalFormat("00");
                        setTitleText(countDownTime + ":" + df.format(times) + "后自动结束对话");
                    }
                }));
    }

    @Override
    public void backClick() {
        showEndTalkDialog();
    }

    /**
     * 弹出结束对话弹窗
     */
    public void showEndTalkDialog() {
        // Only the right-hand end button acts; the cancel callback does nothing.
        CommonDialog dialog = CommonDialog.newInstance("", "是否结束本次对话？", "取消", "结束");
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        dialog.setListener(new DialogListener() {
            @Override
            public void onRightClick() {
                endTalk();
            }

            @Override
            public void onLeftClick() {

            }
        });
    }

    /**
     * 结束对话，处理结束对话，关闭当前页面
     */
    private void endTalk() {
        //添加结束标致，记录最后一条口语练习时间

        SpokenRecord spokenRecord = new SpokenRecord();
        spokenRecord.setUid(uid);
        spokenRecord.setDateTime(TimeUtils.getNowString());
        // mSceneBean is assigned in setQuestionMsg, so it stays null if setData has not run.
        if (mSceneBean != null) {
            spokenRecord.setValue(mSceneBean.getType());

            LogUtils.e(mSceneBean.getType());
        }

        // Closing does not wait for this insert; only the end-talk request below fires the finish
        // event.
        addSubscribe(model.insertSpokenRecord(spokenRecord).subscribe(aLong -> {
            LogUtils.i("口语记录插入成功" + uid);
        }));

        //只要结束，就调用接口进行结束对话
        addSubscribe(HttpWrapper.endTalk().compose(SchedulerProvider.schedulersTransformer()).subscribe(o -> {
            // The finish event fires on both success and error, so the screen closes even when the
            // server call fails.
            getUc().getFinishEvent().call();
        }, throwable -> {
            LogUtils.e(throwable);
            getUc().getFinishEvent().call();
        }));
    }

    public void setData(SceneList.ListBean listBean) {
        ChatMessage msg1 = new ChatMessage(9);
        msg1.setText(listBean.getDescription());

        // Order matters: the description item goes first, then setQuestionMsg stores the scene
        // that setDefaultSystemMessage reads for the prompt id, and the countdown starts last.
        setEmptyMessage(listBean.getDescription());
        setQuestionMsg(listBean);
        countDownTime();
    }

    /**
     * 滚动到最后一条消息
     */
    public void toTalkEnd() {
        stackFromEndPosition.set(observableList.size());
    }

    /**
     * 显示场景问题
     */
    private void setQuestionMsg(SceneList.ListBean bean) {
        mSceneBean = bean;
        // Recording is refused from here until setSystemMsg or removeData sets the flag again.
        sessionFinished = false;
        setDefaultSystemMessage(bean.getPrompt());
    }

    /**
     * 设置默认系统消息
     */
    public void setDefaultSystemMessage(String lastMsg) {
        //界面显示消息
        ChatMessage chatMessage = new ChatMessage(7);
        // Needs mSceneBean from setQuestionMsg, since the prompt id below is read from it; each
        // call appends one type-7 item, which is shown but not stored, and moves the scroll target
        // to the end.
        chatMessage.setUnionid(uid);
        chatMessage.setAudio(true);
        chatMessage.setUpMsg(lastMsg);
        // Each turn is asked about this scene (socket type 1, as the scene list sends it).
        chatMessage.setPromptId(mSceneBean.getId());
        chatMessage.setSocketType(1);

        ChatMessageViewModel msgViewModel = new ChatMessageViewModel(this, chatMessage);
        msgViewModel.multiItemType(chatMessage.getType());
        observableList.add(msgViewModel);
        toTalkEnd();
    }

    public void setEmptyMessage(String s) {
        // Unlike prompt items, this description item is stored in the message records, marked
        // read, before display.
        ChatMessage msg1 = new ChatMessage(9);
        msg1.setUnionid(uid);
        msg1.setAudio(true);
        msg1.setRead(true);
        msg1.setEndMsg(s);

        ChatMessageViewModel msgViewModel1 = new ChatMessageViewModel(this, msg1);
        msgViewModel1.multiItemType(msg1.getType());
        observableList.add(msgViewModel1);

        insertMsgRecord(msg1);
    }

    /**
     * 移除数据
     */
    public void removeData(ChatMessageViewModel viewModel) {
        // Removing an item also reopens recording, treating that turn as over.
        observableList.remove(viewModel);
        sessionFinished = true;
    }

    /**
     * 设置用户信息
     */
    public void setUserMessage(ChatMessage msg) {
        // The user's text then becomes the up message of a new prompt item through
        // setDefaultSystemMessage.
        msg.setRead(true);
        insertMsgRecord(msg);
        setDefaultSystemMessage(msg.getText());
    }

    /**
     * 对话结束
     */
    public void testComplete(ChatMessage chatMessage) {

    }

    /**
     * 设置系统返回消息
     */
    public void setSystemMsg(ChatMessage msg) {

        msg.setRead(true);
        insertMsgRecord(msg);
        // A stored system reply ends the turn, letting the user record again.
        sessionFinished = true;
    }

    /**
     * 发送消息
     */
    private void sendUserMessage(ChatMessage msg) {
        // Recorded messages are tagged with this screen's uid, shown with their own item type and
        // stored, and recording stays blocked until setSystemMsg or removeData.
        msg.setUnionid(uid);

        ChatMessageViewModel msgViewModel = new ChatMessageViewModel(this, msg);
        msgViewModel.multiItemType(msg.getType());
        observableList.add(msgViewModel);
        sessionFinished = false;
        insertMsgRecord(msg);
    }

    private void insertMsgRecord(ChatMessage msg) {
        // Every stored message is forced to read and given this screen's uid, overriding whatever
        // the caller set.
        msg.setRead(true);
        msg.setUid(uid);
        addSubscribe(model.insertRecord(msg).compose(SchedulerProvider.schedulersTransformer()).subscribe(aLong -> {
        }));
    }

    public void updateMsgRecord(ChatMessage msg) {
        addSubscribe(model.updateRecord(msg).compose(SchedulerProvider.schedulersTransformer()).subscribe(aLong -> {
        }));
    }

    /**
     * 播放音频
     */
    public void playAudio(String voiceUrl) {
        // Does nothing until onCreate has created the player through init.
        if (mMusicPlayer == null) return;
        mMusicPlayer.setDataSource(voiceUrl);
        mMusicPlayer.start(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
        titleColor.set(Utils.getApp().getColor(R.color.title_text_color));

    }


    private void showVoiceDialog() {
        // Hides the touch control while the dialog is up; it is shown again only when a recording
        // result arrives.
        isTouchVisible.set(false);
        RecordingDialog dialog = new RecordingDialog();
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        dialog.setListener(new RecordingListener() {
            @Override
            public void onRecorded(ChatMessage result) {
                sessionFinished = false;
                sendUserMessage(result);
                isTouchVisible.set(true);
            }
        });
    }
}
