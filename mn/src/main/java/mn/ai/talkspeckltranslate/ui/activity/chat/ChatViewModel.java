/*
 * Drives the chat screen: it keeps the bound list of message item view models, takes typed or
 * recorded user input, shows random practice questions and scene conversations sent in over the
 * Messenger bus, and stores messages and shown questions through the repository. onCreate wires
 * the pieces in a fixed order: it loads the default voice person, fetches user, free-count and
 * message data, connects the socket, resets the talk state, and then loads the stored history,
 * after which a question is drawn. The flag sessionFinished gates new input: sending sets it
 * false, and setSystemRecordMsg or removeData set it true again. Every change to the list ends in
 * toTalkEnd, which moves the list position to the end and fires the scroll event.
 */
package mn.ai.talkspeckltranslate.ui.activity.chat;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.iflytek.cloud.SpeechUtility;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.util.TextInfo;

import app.chat.item.ChatItemViewModel;
import app.persons.PersonCatalog;

import scheduler.SchedulerProvider;

import net.valroza.SocketManager;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.bus.Messenger;
import mn.ai.libcoremodel.bus.entity.WeiXin;
import mn.ai.libcoremodel.bus.event.SingleLiveEvent;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.db.table.ChatQuestion;
import mn.ai.libcoremodel.entity.LanguagePerson;
import mn.ai.libcoremodel.entity.MessageResponse;
import mn.ai.libcoremodel.entity.UserMessage;
import mn.ai.libcoremodel.manage.AudioPlayer;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.center.CenterActivity;
import mn.ai.talkspeckltranslate.ui.activity.phase.PhaseActivity;
import mn.ai.talkspeckltranslate.ui.activity.phonetic.PhoneticActivity;
import mn.ai.talkspeckltranslate.ui.activity.scene.SceneActivity;
import mn.ai.talkspeckltranslate.ui.activity.sentence.SentenceActivity;
import mn.ai.talkspeckltranslate.ui.activity.spoken.SpokenActivity;
import mn.ai.talkspeckltranslate.ui.activity.topic.TopicActivity;
import mn.ai.talkspeckltranslate.ui.activity.translate.TranslateActivity;
import mn.ai.talkspeckltranslate.ui.activity.vip.VipActivity;
import mn.ai.talkspeckltranslate.ui.activity.word_book.WordBookActivity;
import mn.ai.talkspeckltranslate.ui.dialog.common.CommonDialog;
import mn.ai.talkspeckltranslate.ui.dialog.record.RecordingDialog;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.Action;
import command.BindingCommand;
import command.ParamAction;

import listener.DialogListener;
import listener.PlayListener;

import com.kongzue.dialogx.style.MaterialStyle;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * View model bound to the chat layout; the public observable fields and BindingCommands are read
 * by data binding, and the public methods are the entry points the item view models call back
 * into, since each item is built with this instance.
 */
public class ChatViewModel extends BaseViewModel<DataRepository> {

    /**
     * Text of the input box; set to null after a send so the box clears.
     */
    public ObservableField<String> messageValue = new ObservableField<>();
    /**
     * True while the user is not a VIP, as decided in getUserInfo; stays null until that request
     * answers.
     */
    public ObservableField<Boolean> isVisibleVipPro = new ObservableField<>();
    public ObservableField<Boolean> isEdittextVisible = new ObservableField<>(true);
    /**
     * Mirrors whether the input holds any text, through editTextChangListener.
     */
    public ObservableField<Boolean> isSendBtVisible = new ObservableField<>(false);
    /**
     * Set by toTalkEnd to the current list size, so the view can position at the last item.
     */
    public ObservableField<Integer> stackFromEndPosition = new ObservableField<>(0);
    /**
     * Starts true so input is accepted before any exchange; false means a reply is still pending
     * and new input is refused with a toast or tip.
     */
    private boolean sessionFinished = true;
    public ObservableField<Boolean> isFloatButtonOpen = new ObservableField<>(true);
    public ObservableField<Boolean> isVisibleFloatMenuButton = new ObservableField<>(true);
    /**
     * True while a scene conversation from the ChatMessage bus event is running; the close-scene
     * dialog sets it back to false.
     */
    public ObservableField<Boolean> isScene = new ObservableField<>(false);
    /**
     * Drawable for the current voice person, taken from its header image resource.
     */
    public ObservableField<Drawable> header = new ObservableField<>();
    /**
     * Image URL from a scene message; only set when the incoming socket type is 1.
     */
    public ObservableField<String> headerDrawable = new ObservableField<>();
    public ObservableField<Boolean> isHeaderCircle = new ObservableField<>(true);

    /**
     * Prompt id stamped on every outgoing message; endTalk and setQuestionMsg reset it to "0".
     */
    private String mPromptId;
    //1 场景会话  3 会话结束
    private int mSocket_type;
    //发音人
    private int mSex;
    private AudioPlayer mAudioPlayer;

    /**
     * Once true, both send commands append a VIP item instead of sending; only a successful
     * payment event (type 3) sets it back to false.
     */
    private boolean isVipLimited;
    //对应CHat语音人
    private LanguagePerson mLanguagePerson;

    /**
     * Raw server value for the "freeCount" parameter; null until getFreeMessageCount succeeds.
     */
    private String freeMsgCount;


    public BindingCommand sendMessageClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Empty input only shows a toast; a pending reply also only shows a toast, and in both
            // cases the keyboard is still hidden below.
            if (!TextUtils.isEmpty(messageValue.get())) {
                if (sessionFinished) {
                    // The VIP branch returns early, so the keyboard stays open and the typed text
                    // is kept.
                    if (isVipLimited) {
                        addVipMessage();
                        return;
                    } else {
                        // Type 8 selects the sent-text layout in itemBinding.
                        ChatMessage mMessage = new ChatMessage(messageValue.get(), 8);
                        mMessage.setAsr(true);
                        mMessage.setSex(mSex);
                        sendUserMessage(mMessage);
                        // Cleared only after sendUserMessage has taken the text, so the message
                        // keeps its content.
                        messageValue.set(null);
                    }
                } else {
                    toast(Utils.getApp().getString(R.string.g));
                }
            } else {
                toast(Utils.getApp().getString(R.string.d));
            }
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
        }
    });
    public BindingCommand classStudyClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Passes the current socket type, which is 1 during a scene and 3 otherwise.
            PhaseActivity.launch(mSocket_type);
        }
    });
    public BindingCommand vipClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(VipActivity.class);
        }
    });

    /**
     * Same flow as sendMessageClick, triggered from the keyboard; the parameter is the IME action
     * id.
     */
    public BindingCommand sendKeyBoardActionClick = new BindingCommand(i -> {
        // Any other action id does nothing at all, not even hiding the keyboard.
        if ((Integer) i == EditorInfo.IME_ACTION_SEND) {
            if (!TextUtils.isEmpty(messageValue.get())) {
                if (sessionFinished) {
                    if (isVipLimited) {
                        addVipMessage();
                        return;
                    } else {
                        ChatMessage mMessage = new ChatMessage(messageValue.get(), 8);
                        mMessage.setAsr(true);
                        mMessage.setSex(mSex);
                        sendUserMessage(mMessage);
                        messageValue.set(null);
                    }
                } else {
                    toast(Utils.getApp().getString(R.string.g));
                }
            } else {
                toast(Utils.getApp().getString(R.string.d));
            }
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
        }
    });

    public BindingCommand editTextChangListener = new BindingCommand(new ParamAction() {
        @Override
        public void call(Object value) {
            onTextChanged((String) value);
        }

        public void onTextChanged(String text) {
            // Hides the send button for null or empty text, e.g. after messageValue is set to
            // null.
            isSendBtVisible.set(!TextUtils.isEmpty(text));
        }
    });
    public BindingCommand onVoiceClick = new BindingCommand(this::showVoicePermissionDialogHit);

    /**
     * On the first use, while the stored explanation flag is unset, an explanation dialog is shown
     * and its OK button requests the permission and records the flag, so the dialog appears only
     * once. Later calls open the recorder when the permission is granted and no reply is pending,
     * or ask for the permission otherwise.
     */
    public void showVoicePermissionDialogHit() {
        if (!SystemStateJudge.getRecordPermission()) {
            MessageDialog.build()
                    .setStyle(MaterialStyle.style())
                    .setTheme(DialogX.THEME.DARK)
                    .setTitle("权限申请说明")
                    .setMessage(AppUtils.getAppName() + "申请麦克风权限，以便您能通过发送语音完成翻译、聊天、模拟考试等服务。拒绝或取消不影响其他功能使用")
                    .setOkButton("我知道了")
                    .setOkTextInfo(new TextInfo().setFontColor(Utils.getApp().getColor(R.color.m)))
                    .setOkButton((baseDialog, v) -> {
                        checkRecodeAudioPermission();
                        // Recorded at the moment OK is pressed, whatever the user then answers to
                        // the system prompt.
                        SystemStateJudge.setRecordPermission(true);
                        return false;
                    })
                    .show();
        } else {
            if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.RECORD_AUDIO)) {
                if (sessionFinished) {
                    showVoiceDialog();
                } else {
                    TipDialog.show("正在处理信息，请稍后！");
                }
            } else {
                checkRecodeAudioPermission();
            }

        }
    }

    /**
     * Draws a new question from the cached list filled by getQuestionData.
     */
    public BindingCommand randomTopicClick = new BindingCommand(this::getRandomQuestion);

    public BindingCommand wordBookClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(WordBookActivity.class);
        }
    });

    public BindingCommand translateClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(TranslateActivity.class);
        }
    });

    public BindingCommand wordPhoneticClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(PhoneticActivity.class);
        }
    });
    public BindingCommand sentenceClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(SentenceActivity.class);
        }
    });
    public BindingCommand centerClick = new BindingCommand(() -> {
        ActivityUtils.startActivity(CenterActivity.class);
    });

    public BindingCommand tabThemeClick = new BindingCommand(() -> {
        ActivityUtils.startActivity(TopicActivity.class);
        // Flips the open state of the floating menu each time one of the three tab buttons is
        // used.
        isFloatButtonOpen.set(!isFloatButtonOpen.get());
    });
    public BindingCommand tabSceneClick = new BindingCommand(() -> {
        ActivityUtils.startActivity(SceneActivity.class);
        isFloatButtonOpen.set(!isFloatButtonOpen.get());
    });
    public BindingCommand tabSpokenClick = new BindingCommand(() -> {
        ActivityUtils.startActivity(SpokenActivity.class);
        isFloatButtonOpen.set(!isFloatButtonOpen.get());
    });
    public BindingCommand onCloseSceneClick = new BindingCommand(() -> {
        // Confirmation dialog whose texts come from string resources; only its right button ends
        // the scene.
        CommonDialog commonDialog = CommonDialog.newInstance("", Utils.getApp().getString(R.string.f),
                Utils.getApp().getString(R.string.b), Utils.getApp().getString(R.string.e));
        commonDialog.init(ActivityUtils.getTopActivity());
        commonDialog.show();
        commonDialog.setListener(new DialogListener() {
            @Override
            public void onRightClick() {
                // Resets prompt id, socket type and sex before the marker message below is built,
                // so the marker uses the default voice sex.
                endTalk();
                isScene.set(false);
                isVisibleFloatMenuButton.set(true);
                // Adds a type 9 marker item and stores it, so the end of the scene appears again
                // when the history is reloaded.
                setEmptyMessage("conversation ended!");

            }

            @Override
            public void onLeftClick() {
            }
        });

    });

    /**
     * Items shown by the recycler; toTalkEnd reads its size.
     */
    public ObservableList<ChatItemViewModel> observableList = new ObservableArrayList<>();

    // 列表项布局按消息类型选择
    public ItemBinding itemBinding = ItemBinding.<ChatItemViewModel>of((binding, position, item) -> {
        // Picks the layout by message type: 7 received text, 8 sent text, 1 sent image, 9 marker
        // message, 5 VIP prompt. For example, a question built as ChatMessage(content, 7) uses the
        // receive-text layout. Any other type sets no layout.
        int itemType = (Integer) item.getItemType();

        if (7 == itemType) {
            // 5 is the binding variable id that the item view model is bound to in each layout.
            binding.set(5, R.layout.im_chat_recycler_receive_text_item);
        } else if (8 == itemType) {
            binding.set(5, R.layout.im_chat_recycler_send_text_item);
        } else if (1 == itemType) {
            binding.set(5, R.layout.im_chat_recycler_send_img_item);
        } else if (9 == itemType) {
            binding.set(5, R.layout.im_chat_recycler_message);
        } else if (5 == itemType) {
            binding.set(5, R.layout.im_chat_recycler_vip_item);
        }
    });

    /**
     * One-shot UI events observed by the view.
     */
    public UiEvents uc = new UiEvents();

    public ChatViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }

    @Override
    public void onCreate() {
        super.onCreate();

        //默认加载发音人
        initToneData();
        // Payment result event; only type 3 with a success result lifts the VIP limit and reloads
        // user info, so the VIP flag in isVisibleVipPro updates.
        Messenger.getDefault().register(this, WeiXin.class, weiXin -> {
            final int wxPayType = 3;
            if (weiXin.getType() == wxPayType) {
                if (weiXin.isOk()) {
                    isVipLimited = false;
                    getUserInfo();
                }
            }
        });
        getUserInfo();
        getFreeMessageCount();
        // Any UserMessage event triggers a fresh fetch from the server, not a use of the event's
        // own data.
        Messenger.getDefault().register(this, UserMessage.class, userMessage -> {
            getUserMessage();
        });

        // Must run before endTalk and the history query so the audio player and socket exist
        // before any message can be played or sent.
        init();

        // Starts each screen in the ended state (prompt "0", type 3), whatever was left over on
        // the server side.
        endTalk();

        getUserMessage();

        // Loads the stored history; the first question is drawn only after this query answers, on
        // success or on error.
        queryMsgRecord();

        // A ChatMessage on the bus starts a scene: input is locked until the reply is recorded,
        // scene mode is shown and the floating menu hidden.
        Messenger.getDefault().register(this, ChatMessage.class, messageBean -> {


            sessionFinished = false;
            isScene.set(true);
            isVisibleFloatMenuButton.set(false);
            mPromptId = messageBean.getPromptId();
            mSocket_type = messageBean.getSocketType();
            // Socket type 1 takes the sex, image and voice person from the message itself; other
            // types fall back to the default voice person and sex from stored settings.
            if (messageBean.getSocketType() == 1) {
                mSex = messageBean.getSex();
                headerDrawable.set((messageBean.getSceneImageUrl()));
                mLanguagePerson = GsonUtils.fromJson(messageBean.getLanguageFrom(), LanguagePerson.class);
            } else {
                initToneData();
                mSex = SystemStateJudge.getVoiceToneSex();
            }
            //	从应用场景传来的消息
            setSceneMessage(messageBean);
            setDefaultSystemMessage(messageBean.getUpMsg());
        });
        // Voice person picked elsewhere under the "tone_sex" tag; it replaces the person used for
        // new messages and updates the header image.
        Messenger.getDefault().register(this, "tone_sex", LanguagePerson.class, new ParamAction() {
            @Override
            public void call(Object value) {
                onPersonChanged((LanguagePerson) value);
            }

            public void onPersonChanged(LanguagePerson person) {
                ChatViewModel.this.mLanguagePerson = person;
                header.set(Utils.getApp().getDrawable(mLanguagePerson.getHeaderImg()));
            }
        });

    }

    /**
     * Shows or hides the VIP entry from the user's VIP state, then shares the user with other
     * listeners and caches it in SystemStateJudge; a failure only shows the error text.
     */
    private void getUserInfo() {
        addSubscribe(HttpWrapper.getUserInfo()
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(userBean -> {
                    if (userBean.getVip().isVip()) {
                        isVisibleVipPro.set(false);
                    } else {
                        isVisibleVipPro.set(true);
                    }
                    Messenger.getDefault().send(userBean);
                    SystemStateJudge.setUser(userBean);
                }, throwable -> toast(throwable.getMessage()))
        );
    }

    private void getUserMessage() {
        addSubscribe(HttpWrapper.getUserMessage()
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(userMessage -> {
                    SystemStateJudge.setUserMessage(userMessage);
                }, throwable -> toast(throwable.getMessage()))
        );
    }

    private void getFreeMessageCount() {
        // Stores the plain string result; the value is not parsed here.
        addSubscribe(HttpWrapper.getCommParam("freeCount")
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(s -> {
                    freeMsgCount = s;
                }, throwable -> toast(throwable.getMessage()))
        );
    }

    //加载对话题目数据
    private void getQuestionData() {
        // Caches the full question list for later random picks, then draws one question that has
        // not been shown yet.
        addSubscribe(HttpWrapper.getChatQuestion()
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(chatQuestions -> {
                    SystemStateJudge.setChatQuestionList(chatQuestions);
                    queryQuestionRecord(chatQuestions);
                }, throwable -> toast(throwable.getMessage())));
    }

    private void getRandomQuestion() {
        // Uses the cached list, so a question can only be drawn after getQuestionData has filled
        // it.
        queryQuestionRecord(SystemStateJudge.getChatQuestionList());

    }

    private void init() {
        // Sets up the speech SDK with the top activity as context before any recording dialog is
        // opened.
        SpeechUtility.createUtility(ActivityUtils.getTopActivity(), "appid=YOUR_IFLYTEK_APP_ID");
        mAudioPlayer = new AudioPlayer(Utils.getApp());
        // Opens the socket here; onDestroy disconnects it.
        SocketManager.getInstance().connect();
    }

    private void unInitSDK() {
    }

    private void checkRecodeAudioPermission() {
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Only opens the recorder when every requested permission was granted.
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
                        // A permanent denial sends the user to the app's system permission page,
                        // since the prompt can no longer be shown.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予录音权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                        } else {
                            toast("获取录音权限失败");
                        }
                    }
                });
    }

    private void showVoiceDialog() {
        // The recorder's listener hands back a finished message, which is sent like typed text and
        // locks input until the reply is recorded.
        RecordingDialog recordingDialog = new RecordingDialog();
        recordingDialog.init(ActivityUtils.getTopActivity());
        recordingDialog.show();
        recordingDialog.setListener(message -> {

            sessionFinished = false;
            sendUserMessage(message);
        });
    }


    private void queryMsgRecord() {
        // Both branches lead to getQuestionData: on success through setRecordData after the
        // history is listed, on error directly, so a question is always drawn after the history
        // query ends.
        addSubscribe(model.queryTalkRecord()
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(chatMessages -> {
                    setRecordData(chatMessages);
                }, throwable -> {
                    //先查出历史记录再查询题目
                            getQuestionData();

                        }
                ));
    }

    private void deleteMsgRecord(ChatMessage bean) {
        // No error handler is given to this subscription.
        addSubscribe(model.deleteRecord(bean)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(aLong -> {

                }));
    }


    public void updateMsgRecord(ChatMessage bean) {
        // A new message is not stored yet (setUserMessage stores it 100 ms later), so its update
        // fails; the insert then stores the same fields.
        addSubscribe(model.updateRecord(bean)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(integer -> {

                }, throwable -> {
                }));
    }

    /**
     * Every stored message is marked read first, even if the caller already did so.
     */
    private void insertMsgRecord(ChatMessage bean) {
        bean.setRead(true);
        addSubscribe(model.insertRecord(bean)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(aLong -> {

                }));
    }

    /**
     * Records a question as shown, so the next pick skips it.
     */
    private void insertQuestionRecord(ChatQuestion question) {
        // Stored shown questions are what setQuestionMsg filters out on the next draw.
        addSubscribe(model.insertChatQuestionRecord(question)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(aLong -> {

                }));
    }

    /**
     * Reads the questions already shown and hands both lists to setQuestionMsg; a read error means
     * no question is drawn.
     */
    private void queryQuestionRecord(List<ChatQuestion> chatQuestions) {
        addSubscribe(model.queryChatQuestionRecord()
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(chatQuestions1 -> {
                     // First argument is the list of shown questions, second is the full list.
                     setQuestionMsg(chatQuestions1, chatQuestions);
                }, throwable -> {
                }));
    }


    public static class UiEvents {
        /**
         * Fired by toTalkEnd after each change to the list.
         */
        public SingleLiveEvent scrollToBottom = new SingleLiveEvent();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops any playback when the screen leaves the foreground; the player is null only if
        // init has not run.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unInitSDK();
        // Closes the socket opened in init.
        SocketManager.getInstance().disconnect();

    }

    /**
     * Locks further sending and appends a type 5 item, which uses the VIP prompt layout; the item
     * is not stored, so it does not return with the history.
     */
    public void addVipMessage() {
        isVipLimited = true;
        ChatMessage messageBean = new ChatMessage(5);
        ChatItemViewModel chatItemViewModel = new ChatItemViewModel(this, messageBean);
        chatItemViewModel.multiItemType(5);
        observableList.add(chatItemViewModel);
        toTalkEnd();
    }

    /**
     * Stamps the current scene context on the user's message and shows it; it is not stored here,
     * since setUserMessage does the insert.
     */
    private void sendUserMessage(ChatMessage bean) {

        bean.setSocketType(mSocket_type);
        bean.setPromptId(mPromptId);
        bean.setLanguageFrom(GsonUtils.toJson(mLanguagePerson));
        ChatItemViewModel chatItemViewModel = new ChatItemViewModel(this, bean);
        chatItemViewModel.multiItemType(bean.getType());
        observableList.add(chatItemViewModel);
        // Locks input until setSystemRecordMsg or removeData runs.
        sessionFinished = false;
        toTalkEnd();

    }

    /**
     * Appends a type 7 audio item whose upMsg is the text to answer, built with the current
     * prompt, sex, socket type and voice person; it is shown but not stored.
     */
    public void setDefaultSystemMessage(String upMsg) {

        final ChatMessage mChatMessageBean = new ChatMessage(7);
        mChatMessageBean.setAudio(true);
        mChatMessageBean.setUpMsg(upMsg);
        mChatMessageBean.setPromptId(mPromptId);
        mChatMessageBean.setSex(mSex);
        mChatMessageBean.setSocketType(mSocket_type);
        mChatMessageBean.setLanguageFrom(GsonUtils.toJson(mLanguagePerson));
        ChatItemViewModel chatItemViewModel = new ChatItemViewModel(this, mChatMessageBean);
        chatItemViewModel.multiItemType(mChatMessageBean.getType());
        observableList.add(chatItemViewModel);
        toTalkEnd();
    }

    /**
     * Appends and stores a type 9 marker item with the given text, e.g. the end-of-conversation
     * notice from the close-scene dialog.
     */
    public void setEmptyMessage(String str) {
        ChatMessage messageBean = new ChatMessage(9);
        messageBean.setAudio(true);
        messageBean.setRead(true);
        messageBean.setEndMsg(str);
        messageBean.setSex(mSex);
        messageBean.setLanguageFrom(GsonUtils.toJson(mLanguagePerson));
        ChatItemViewModel chatItemViewModel = new ChatItemViewModel(this, messageBean);
        chatItemViewModel.multiItemType(messageBean.getType());
        observableList.add(chatItemViewModel);
        insertMsgRecord(messageBean);
        toTalkEnd();
    }

    /**
     * Shows the incoming scene message and stores it, so it comes back with the history.
     */
    public void setSceneMessage(ChatMessage mChatMessageBean) {
        ChatItemViewModel chatItemViewModel = new ChatItemViewModel(this, mChatMessageBean);
        chatItemViewModel.multiItemType(mChatMessageBean.getType());
        observableList.add(chatItemViewModel);
        toTalkEnd();
        insertMsgRecord(mChatMessageBean);


    }

    /**
     * Shows a message without storing it; the question record is stored separately by
     * insertQuestionRecord.
     */
    public void setSystemMsg(ChatMessage chatMessageBean) {
        ChatItemViewModel chatItemViewModel = new ChatItemViewModel(this, chatMessageBean);
        chatItemViewModel.multiItemType(chatMessageBean.getType());
        observableList.add(chatItemViewModel);
        toTalkEnd();

    }

    /**
     * Asks the chat service to grade the quoted sentence with a number from 0 to 100 and passes
     * the first message text of the first choice to the item as is. An empty choice or message
     * list leaves the item unchanged; a failure shows the error text.
     */
    public void getGrammarScore(ChatMessage chatMessage, ChatItemViewModel itemViewModel) {
        addSubscribe(HttpWrapper.chatSession("\"" + chatMessage.getText()
                + "\",根据这句话的语法正确度百分制帮我打个分数，只需要回答准确的阿拉伯数字")
                .compose(SchedulerProvider.applySchedulers()).subscribe(messageResponse -> {
                    LogUtils.i(messageResponse);
                    List<MessageResponse.ChoicesBean> choices = messageResponse.getChoices();
                    if (!choices.isEmpty()) {
                        if (!choices.get(0).getMessages().isEmpty()) {
                            itemViewModel.setGrammarScore(choices.get(0).getMessages().get(0).getText());

                        }
                    }


                }, throwable -> {
                    toast(throwable.getMessage());
                }));
    }

    public void getGrammarOptimize(String s, ChatItemViewModel itemViewModel) {

        // Sends the quoted sentence plus a prompt taken from a string resource and gives the first
        // reply text to the item as its grammar result.
        addSubscribe(HttpWrapper.chatSession("\"" + s + "\"，" + Utils.getApp().getString(R.string.m))
                .compose(SchedulerProvider.applySchedulers()).subscribe(messageResponse -> {
                    LogUtils.i(messageResponse);
                    List<MessageResponse.ChoicesBean> choices = messageResponse.getChoices();
                    // Only the first message of the first choice is used; empty lists leave the
                    // item unchanged.
                    if (!choices.isEmpty()) {
                        if (!choices.get(0).getMessages().isEmpty()) {
                            itemViewModel.setGrammarLogic(choices.get(0).getMessages().get(0).getText());
                        }
                    }

                }, throwable -> {
                    toast(throwable.getMessage());
                }));
    }


    /**
     * 调用发音人
     */
    private void initToneData() {
        // The stored tone value is used as an index into the English person list, so a value of 0
        // picks the first person; the header image follows the picked person.
        mLanguagePerson = PersonCatalog.englishPersons().get(SystemStateJudge.getVoiceToneSex());
        header.set(Utils.getApp().getDrawable(mLanguagePerson.getHeaderImg()));
    }

    public String getFreeMsgCount() {
        // May be null if the free-count request has not answered or has failed.
        return freeMsgCount;
    }


    /**
     * 结束对话
     */
    private void endTalk() {
        mPromptId = "0";
        mSocket_type = 3;
        mSex = SystemStateJudge.getVoiceToneSex();
        addSubscribe(HttpWrapper.endTalk()
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(i -> {
                }, throwable -> {
                }));


    }

    /**
     * Draws one question and shows it as a received type 7 message with the prompt reset to "0"
     * and type 3, then records it as shown. The draw needs at least one question in the full list.
     */
    private void setQuestionMsg(List<ChatQuestion> chatQuestions, List<ChatQuestion> chatQuestionList) {
        mSex = SystemStateJudge.getVoiceToneSex();
        mPromptId = "0";
        mSocket_type = 3;

        // With no questions shown yet, any question of the full list may be drawn.
        if (chatQuestions.isEmpty()) {
            ChatQuestion question = chatQuestionList.get(new Random().nextInt(chatQuestionList.size()));
            ChatMessage chatMessage = new ChatMessage(question.getContent(), 7);
            chatMessage.setPromptId(mPromptId);
            chatMessage.setSocketType(mSocket_type);
            chatMessage.setSex(mSex);
            chatMessage.setLanguageFrom(GsonUtils.toJson(mLanguagePerson));
            setSystemMsg(chatMessage);
            insertQuestionRecord(question);
        } else {
            //过滤已加载的题目
            List<ChatQuestion> questionList = chatQuestionList.stream().filter(chatQuestion -> !chatQuestions.contains(chatQuestion)).collect(Collectors.toList());
            // once every question has been shown, any may be picked again
            if (questionList.isEmpty()) questionList = chatQuestionList;
            ChatQuestion question = questionList.get(new Random().nextInt(questionList.size()));
            ChatMessage chatMessage = new ChatMessage(question.getContent(), 7);
            chatMessage.setPromptId(mPromptId);
            chatMessage.setSocketType(mSocket_type);
            chatMessage.setSex(mSex);
            chatMessage.setLanguageFrom(GsonUtils.toJson(mLanguagePerson));
            setSystemMsg(chatMessage);
            insertQuestionRecord(question);
        }

        toTalkEnd();
    }

    /**
     * Rebuilds the list from stored history in the order given, then loads questions so the drawn
     * question appears after the history.
     */
    private void setRecordData(List<ChatMessage> chatMessageBeans) {
        for (ChatMessage chatMessageBean : chatMessageBeans) {
            ChatItemViewModel chatItemViewModel = new ChatItemViewModel(this, chatMessageBean);
            chatItemViewModel.multiItemType(chatMessageBean.getType());
            observableList.add(chatItemViewModel);

        }
        //加载题目
        getQuestionData();
        toTalkEnd();
    }

    public void setUserMessage(ChatMessage m) {
        // Stores the user's message, then appends a reply item whose upMsg is the user's text, so
        // the reply is asked for that text.
        m.setRead(true);
        insertMsgRecord(m);
        setDefaultSystemMessage(m.getText());


    }

    /**
     * Stores the finished reply and unlocks input for the next message.
     */
    public void setSystemRecordMsg(ChatMessage chatMessageBean) {
        chatMessageBean.setRead(true);
        insertMsgRecord(chatMessageBean);
        sessionFinished = true;
    }

    public void removeData(ChatItemViewModel viewModel) {
        // Removes by identity and unlocks input, so a dropped item no longer blocks sending.
        observableList.remove(viewModel);
        sessionFinished = true;
    }

    public void deleteMsg(int pos, ChatMessage chatMessageBean) {
        // pos must be the item's current index in observableList; the stored record is deleted
        // separately through the repository.
        observableList.remove(pos);
        deleteMsgRecord(chatMessageBean);
    }


    public void toTalkEnd() {

        // For example, with 12 items the position becomes 12, one past the last index 11.
        stackFromEndPosition.set(observableList.size());
        uc.scrollToBottom.call();
    }

    /**
     * Resets playback on every other item so only one item shows as playing, then plays the given
     * file on the music stream. The listener resets this item when playback stops, completes or
     * fails; nothing plays while the player is null.
     */
    public void stopPlayVoice(String dataPath, ChatItemViewModel chatItemViewModel) {
        for (ChatItemViewModel itemViewModel : observableList) {
            if (itemViewModel != chatItemViewModel) {
                itemViewModel.resetPlayback();
            }
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.setDataSource(dataPath);
            mAudioPlayer.start(AudioManager.STREAM_MUSIC);
            mAudioPlayer.setOnPlayListener(new PlayListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(long progress) {
                }

                @Override
                public void onStop() {
                    chatItemViewModel.resetPlayback();
                }

                @Override
                public void onCompletion() {
                    chatItemViewModel.resetPlayback();
                }

                @Override
                public void onError(String errorMsg) {
                    chatItemViewModel.resetPlayback();
                }
            });
        }
    }


    /**
     * Same target as vipClick, for callers outside data binding.
     */
    public void openVip() {
        ActivityUtils.startActivity(VipActivity.class);
    }

}
