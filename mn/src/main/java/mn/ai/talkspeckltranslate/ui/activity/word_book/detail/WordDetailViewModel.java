/*
 * Drives a word-detail screen. setData takes a WordBean and starts two background requests, one to
 * learn whether the word is collected and one to get an example sentence, and it publishes the US
 * phonetic in brackets. The binding commands then toggle collection, ask for another sentence,
 * play the US audio or open a WordDialog for a tapped word. Every result reaches the layout
 * through ObservableFields. mAudioPlayer is created in onCreate, so audio commands depend on
 * onCreate having run first.
 */
package mn.ai.talkspeckltranslate.ui.activity.word_book.detail;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;

import command.Action;
import command.BindingCommand;
import command.ParamAction;
import app.detail.AbstractItemViewModel;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.entity.MessageResponse;
import mn.ai.libcoremodel.entity.WordBean;
import mn.ai.libcoremodel.manage.AudioPlayer;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.dialog.word.WordDialog;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONObject;

import listener.PlayListener;
import scheduler.SchedulerProvider;

/**
 * <p>描述：单词详情</p>
 */
public class WordDetailViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * The same WordBean as mWordBean, exposed for binding. setData sets both together.
     */
    public ObservableField<WordBean> wordBean = new ObservableField<>();

    /**
     * Holds the text of the first message of the first choice from the latest chat reply. Empty or
     * failed replies leave the previous text in place.
     */
    public ObservableField<String> exampleSentence = new ObservableField<>();

    /**
     * Starts as drawable n, the image used for the not-collected state. It switches to o only
     * after the server confirms the word is collected.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> collectImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.n));

    /**
     * The icon and animation flag change together: drawable a with true while audio plays, then
     * back to G with false on stop, completion or error.
     */
    public ObservableField<Drawable> isUsVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.G));
    public ObservableField<Boolean> isUsVoiceAnima = new ObservableField<>(false);

    public ObservableField<String> usPhonetic = new ObservableField<>();

    public ObservableField<Boolean> isCancelWordSelect = new ObservableField<>(false);

    private WordBean mWordBean;

    /**
     * Local copy of the server's collected state. It changes only after a request succeeds, so a
     * tap before checkCollect returns is handled as not collected.
     */
    private boolean isCollect;

    private AudioPlayer mAudioPlayer;

    public WordDetailViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The player is built here rather than in the constructor, so toPlayVoice needs onCreate
        // to have run.
        mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    public BindingCommand onDynamicTextWordCommand = new BindingCommand(new ParamAction() {
        @Override
        public void call(Object o) {
            onWordSelected((String) o);
        }

        private void onWordSelected(String param) {
            com.blankj.utilcode.util.LogUtils.d("s");
            // The flag is false while the dialog is open and turns true on dismissal, so observers
            // see one change per dismissal.
            isCancelWordSelect.set(false);
            WordDialog wordDialog = WordDialog.newInstance(param);
            wordDialog.init(ActivityUtils.getTopActivity());
            wordDialog.show();
            wordDialog.setDismissListener(() -> {
                resetWordSelect();
            });
        }

        private void resetWordSelect() {
            isCancelWordSelect.set(true);
        }
    });

    public BindingCommand nextExampleClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Reuses the current word with a prompt suffix asking for another new sentence and its
            // translation.
            exampleSentence(mWordBean.getWord(), "再造个新句子并翻译");
        }
    });

    public BindingCommand collectClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (isCollect) {
                cancelCollectWord();
            } else {
                collectWord();
            }
        }
    });

    public BindingCommand ukPhoneticVoiceClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            com.blankj.utilcode.util.LogUtils.d(mWordBean.toString());
            // Plays only when the US audio path is non-empty.
            if (mWordBean != null && !TextUtils.isEmpty(mWordBean.getAudio().getUs())) {
                isUsVoiceAnima.set(true);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.a));
                toPlayVoice(mWordBean.getAudio().getUs());
            }
        }
    });

    public void setData(WordBean value) {
        wordBean.set(value);
        this.mWordBean = value;
        // Both requests start at once and run independently; their results may arrive in either
        // order.
        checkCollect(value.getWord());
        exampleSentence(value.getWord(),"造句并翻译");

        WordBean.Phonetic phonetic = value.getPhonetic();
        // For example, a US phonetic of həˈloʊ is shown as [həˈloʊ].
        usPhonetic.set("[" + phonetic.getUs() + "]");

    }

    private void toPlayVoice(String path) {
        mAudioPlayer.setDataSource(path);
        mAudioPlayer.start(AudioManager.STREAM_MUSIC);
        // Whichever of onStop, onCompletion or onError fires, the voice icon and flag go back to
        // their idle values. onStart and onProgress change nothing.
        mAudioPlayer.setOnPlayListener(new PlayListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(long progress) {
            }

            @Override
            public void onStop() {
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.G));
            }

            @Override
            public void onCompletion() {
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.G));
            }

            @Override
            public void onError(String msg) {
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.G));
            }
        });
    }

    private void checkCollect(String word) {
        addSubscribe(HttpWrapper.collectWordCheck(word).
                subscribeOn(SchedulerProvider.io())
                .subscribe(data -> {
                    com.blankj.utilcode.util.LogUtils.d(data);
                    JSONObject json = new JSONObject(data);
                    // The reply is parsed as a JSON object whose boolean "data" field gives the
                    // collected state. If the request or parsing fails, the error handler does
                    // nothing and isCollect and collectImage keep their values.
                    isCollect = json.getBoolean("data");
                    com.blankj.utilcode.util.LogUtils.d(isCollect);
                    collectImage.set(isCollect ? Utils.getApp().getDrawable(R.drawable.o) : Utils.getApp().getDrawable(R.drawable.n));
                }, throwable -> {
                }));
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private void collectWord() {
        if (mWordBean == null) return;
        // On success the state and icon flip to collected. On failure the throwable's message is
        // toasted and nothing else changes.
        addSubscribe(HttpWrapper.collectWord(mWordBean)
                .subscribeOn(SchedulerProvider.io())
                .subscribe(r -> {
                    isCollect = true;
                    collectImage.set(Utils.getApp().getDrawable(R.drawable.o));
                }, throwable -> {
                    toast(throwable.getMessage());
                }));
    }

    private void cancelCollectWord() {
        if (mWordBean == null) return;
        // Removal is keyed by the word string alone, unlike collectWord, which sends the whole
        // bean.
        addSubscribe(HttpWrapper.collectWordCancel(mWordBean.getWord())
                .subscribeOn(SchedulerProvider.io())
                .subscribe(r -> {
                    isCollect = false;
                    collectImage.set(Utils.getApp().getDrawable(R.drawable.n));
                }, throwable -> {
                    toast(throwable.getMessage());
                }));
    }

    private void exampleSentence(String word, String e) {
        showDialog();
        // The prompt is built as a prefix, the quoted word and the suffix e. With word apple and e
        // 造句并翻译 it becomes 用这个单词"apple"造句并翻译.
        addSubscribe(HttpWrapper.chatSession("用这个单词\""+word+"\""+e)
                .subscribeOn(SchedulerProvider.io())
                .subscribe(messageResponse -> {
                    // dismissDialog runs on both the success and the error path, so the loading
                    // dialog opened by showDialog is closed either way.
                    dismissDialog();
                    com.blankj.utilcode.util.LogUtils.d(messageResponse);
                    List<MessageResponse.ChoicesBean> choices = messageResponse.getChoices();
                    // Both lists are checked before get(0), so a reply with no choices or no
                    // messages leaves exampleSentence unchanged.
                    if (!choices.isEmpty()) {
                        if (!choices.get(0).getMessages().isEmpty()) {
                            MessageResponse.ChoicesBean.MessagesBean messagesBean = choices.get(0).getMessages().get(0);
                            exampleSentence.set(messagesBean.getText());
                        }
                    }
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }
    
    public ObservableList<AbstractItemViewModel> observableExplainList = new ObservableArrayList<>();
    /**
     * Each item is bound to layout item_word_explain_detail under variable id 5, whatever its
     * position.
     */
    public ItemBinding itemExplainBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(5, R.layout.item_word_explain_detail));

}
