/*
 * Backs the word dialog. setWord stores the word, starts a translation through TranslateManager
 * and asks the server whether the word is already collected. The translation result is kept in
 * mTranslate, which the click commands read, so they do nothing until it arrives. isCollect
 * changes only when a server call succeeds, and collectImage follows it. Playback goes through the
 * single mAudioPlayer created in onCreate: a click shows the animated voice drawable, and the
 * listener in toPlayVoice resets both voice icons when playback stops, completes or fails.
 */
package mn.ai.talkspeckltranslate.ui.dialog.word;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import command.Action;
import command.BindingCommand;

import explain.ExplainItem;

import listener.PlayListener;
import listener.TranslateCallback;

import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.entity.TranslateBean;
import mn.ai.libcoremodel.entity.WordBean;
import mn.ai.libcoremodel.manage.AudioPlayer;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.web.WebActivity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONObject;

import scheduler.SchedulerProvider;

import manager.TranslateManager;

public class WordViewModel extends BaseViewModel<DataRepository> {
    private int position = -1;

    public ObservableField<String> usPhonetic = new ObservableField<>();/*音标*/
    public ObservableField<String> ukPhonetic = new ObservableField<>();/*音标*/

    public ObservableField<Boolean> isEnglish = new ObservableField<>(false);
    //是否为单词
    public ObservableField<Boolean> isWord = new ObservableField<>(false);

    //当前查询的单词
    public ObservableField<String> word = new ObservableField<>();

    //收藏图片
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> collectImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_collect_normal));
    //英音音频图片
    public ObservableField<Drawable> isUkVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice));
    //是否播放动
    public ObservableField<Boolean> isUkVoiceAnima = new ObservableField<>(false);

    //美音音频图片
    public ObservableField<Drawable> isUsVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice));
    //是否播放动
    public ObservableField<Boolean> isUsVoiceAnima = new ObservableField<>(false);


    //关闭点击
    public BindingCommand closeClick=new BindingCommand(() -> {
                getUc().getDialogFragmentEvent().call();
            }
    );

    //收藏点击
    public BindingCommand collectClick=new BindingCommand(new Action() {
        @Override
        public void call() {
            // isCollect changes only inside the success handlers of collectWord and
            // cancelCollectWord, so a failed request leaves both the toggle and the icon as they
            // were.
            if (!isCollect) {
                collectWord();
            } else {
                cancelCollectWord();
            }
        }
    });
    //朗读单词点击
    public BindingCommand speckWordClick=new BindingCommand(new Action() {
        @Override
        public void call() {
            // Commands wait for a stored translation, and an empty value is skipped so the player
            // is never given an empty source.
            if (mTranslate != null) {
                if (!TextUtils.isEmpty(mTranslate.g())) {
                    // The flag and drawable are switched here before playback, and the callbacks
                    // set in toPlayVoice switch them back.
                    isUsVoiceAnima.set(true);
                    isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.anim_voice));
                    //播放语音
                    toPlayVoice(mTranslate.g());
                }
            }
        }
    });
    public BindingCommand usPhoneticVoiceClick=new BindingCommand(new Action() {
        @Override
        public void call() {
            if (mTranslate != null) {
                LogUtils.i(mTranslate.k());
                if (!TextUtils.isEmpty(mTranslate.k())) {
                    // Only the US flag and icon are set here, but the end callbacks reset both
                    // pairs.
                    isUsVoiceAnima.set(true);
                    isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.anim_voice));
                    //播放语音
                    toPlayVoice(mTranslate.k());
                }
            }
        }
    });
    public BindingCommand ukPhoneticVoiceClick=new BindingCommand(new Action() {
        @Override
        public void call() {
            if (mTranslate != null) {
                LogUtils.i(mTranslate.j());
                if (!TextUtils.isEmpty(mTranslate.j())) {
                    isUkVoiceAnima.set(true);
                    isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.anim_voice));
                    //播放语音
                    toPlayVoice(mTranslate.j());
                }
            }
        }
    });
    public BindingCommand lookFullParaphraseClick=new BindingCommand(new Action() {
        @Override
        public void call() {
            // With no translation yet stored the click does nothing; otherwise a() is passed as
            // the second argument to WebActivity.start, with an empty string as the first.
            if (mTranslate != null) {
                WebActivity.start("",mTranslate.a());
            }
        }
    });

    private boolean isCollect;//是否收藏了


    private TranslateBean mWordBean;//单词数据

    private AudioPlayer mAudioPlayer;//播放器

    private SpeechTranslateHelper.Translate mTranslate;

    public WordViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 取消收藏单词
     */
    private void cancelCollectWord() {
        // Cancelling sends the word text as the user queried it, not a value taken from
        // mTranslate. The result is observed on the main thread, where the toast and drawable
        // updates run.
        addSubscribe(HttpWrapper.collectWordCancel(word.get())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(wordBean -> {
                    isCollect=false;
                    collectImage.set(Utils.getApp().getDrawable(R.drawable.ic_collect_normal));
                }, throwable -> toast(throwable.getMessage())));
    }

    /**
     * 检查是否收藏了单词
     */
    private void checkCollect(String word) {
        addSubscribe(HttpWrapper.collectWordCheck(word)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(check -> {
                    LogUtils.i(check);
                    // The reply must be JSON with a boolean "data", e.g. {"data":true} gives the
                    // selected icon. If parsing throws, RxJava routes the error to the empty
                    // handler, so isCollect keeps its earlier value.
                    isCollect = new JSONObject(check).getBoolean("data");
                    LogUtils.i(isCollect);
                    collectImage.set(isCollect?
                            Utils.getApp().getDrawable(R.drawable.ic_collect_selected)
                            :Utils.getApp().getDrawable(R.drawable.ic_collect_normal));

                }, throwable -> {
                }));
    }

    /**
     * 收藏单词
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void collectWord() {
        // Collecting needs a translation result, and a tap before one arrives returns silently.
        if (mTranslate == null) return;
        WordBean bean = new WordBean();
        bean.setWord(mTranslate.f());
        // The whole list from i() is stored in its toString form, while the dialog itself shows
        // only the first entry.
        bean.setExplain(mTranslate.i().toString());
        bean.setPhonetic(new WordBean.Phonetic(mTranslate.l(),mTranslate.m()));
        bean.setAudio(new WordBean.AudioBean(mTranslate.j(),mTranslate.g()));

        addSubscribe(HttpWrapper.collectWord(bean)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(wordBean -> {
                    isCollect=true;
                    collectImage.set(Utils.getApp().getDrawable(R.drawable.ic_collect_selected));
                }, throwable -> toast(throwable.getMessage())));
    }

    public ObservableList<ExplainItem> observableExplainList = new ObservableArrayList<>();
    /**
     * Every explanation item gets the same layout, whatever its position.
     */
    public ItemBinding itemExplainBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(5, R.layout.item_word_explain_dialog);
    });

    /**
     * 翻译查询数据
     */
    private void setTranslateData(SpeechTranslateHelper.Translate translate) {
        // Clearing first makes a new result replace the earlier entries instead of adding to them.
        observableExplainList.clear();
        mTranslate = translate;
        LogUtils.i(translate.toString());
        /*翻译结果*/
        if (!translate.i().isEmpty()) {
            observableExplainList.add(new ExplainItem(WordViewModel.this, translate.i().get(0)));
        }
        // The result's g() value is played straight away without turning on either animation flag.
        toPlayVoice(translate.g());

    }

    /**
     * 播放音频
     */
    private void toPlayVoice(String path) {
        // Stopping first halts any clip still playing before the new source is loaded.
        mAudioPlayer.stop();
        mAudioPlayer.setDataSource(path);
        mAudioPlayer.start(AudioManager.STREAM_MUSIC);
        mAudioPlayer.setOnPlayListener(new PlayListener() {
            @Override
            public void onProgress(long l) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                // The caller may have turned on either the UK or the US pair, so every end
                // callback resets both.
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
            }

            @Override
            public void onCompletion() {
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
            }

            @Override
            public void onError(String s) {
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
            }
        });
    }

    /**
     * 播放单词音频
     */
    private void toVoiceWord(String path) {
        // Unlike toPlayVoice, nothing is stopped before the source is set, and the listener leaves
        // the voice icons untouched.
        mAudioPlayer.setDataSource(path);
        mAudioPlayer.start(AudioManager.STREAM_MUSIC);
        mAudioPlayer.setOnPlayListener(new PlayListener() {
            @Override
            public void onProgress(long l) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onCompletion() {
                //播放完成
            }

            @Override
            public void onError(String s) {

            }
        });
    }

    public void lookTranslateWord(String word){
        LogUtils.i("word="+word);
        //调用翻译接口
        TranslateManager manager = TranslateManager.getInstance();
        // A failed lookup reaches the empty onError, so mTranslate and the explanation list keep
        // whatever the previous result set.
        manager.translate(word, TranslateManager.FROM_LANGUAGE, TranslateManager.TO_LANGUAGE);
        manager.setCallback(new TranslateCallback() {
            @Override
            public void onError() {

            }

            @Override
            public void onResult(SpeechTranslateHelper.Translate translate) {
                // A null result is ignored and leaves the earlier state in place.
                if (translate != null) {
                    setTranslateData(translate);
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The player is built with the application context, and toPlayVoice depends on it, since
        // mAudioPlayer is null until this runs.
        mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    /**
     * The translation request and the collect check are started independently, and their results
     * can arrive in either order because they update separate fields.
     */
    public void setWord(String word){
        this.word.set(word);
        //调用翻译接口
        lookTranslateWord(word);
        //检查是否已经收藏了
        checkCollect(word);
    }
}
