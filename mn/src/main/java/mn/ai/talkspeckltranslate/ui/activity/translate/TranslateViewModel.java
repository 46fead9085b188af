/*
 * Backs the translate screen with observable fields that the layout binds to. Input text arrives
 * through inputTextChangedListener, which either clears the result or sends the text with the
 * current from and to languages to TranslateManager. The first translation fills translateResult,
 * and each entry of c() becomes an explain item. The voice buttons find the catalog person for the
 * shown language, ask SpeckMiniMaxCompoundManager for synthesized audio, and play the returned URL
 * through the AudioPlayer created in onCreate. Stop, completion and error reset both voice icons.
 */
package mn.ai.talkspeckltranslate.ui.activity.translate;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.Utils;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import explain.TranslateExplainViewModel;
import listener.AiVoiceListener;
import listener.PlayListener;
import listener.TranslateCallback;
import manager.TranslateManager;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.entity.LanguagePerson;
import mn.ai.libcoremodel.manage.AudioPlayer;
import mn.ai.libcoremodel.manage.SpeckMiniMaxCompoundManager;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.dialog.language.TranslateLanguageDialog;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.BindingCommand;

import app.persons.PersonCatalog;

public class TranslateViewModel extends ToolbarViewModel<DataRepository> {
    //翻译结果
    public ObservableField<String> translateResult = new ObservableField<>();

    //原语言
    public ObservableField<String> fromLanguage = new ObservableField<>(Utils.getApp().getString(R.string.default_from_language));
    //目标语言
    public ObservableField<String> toLanguage = new ObservableField<>(Utils.getApp().getString(R.string.default_to_language));
    //输入框文本内容
    public ObservableField<String> translateStr = new ObservableField<String>();
    //是否显示结果
    public ObservableField<Boolean> isVisibleResult = new ObservableField<>(false);
    //输入文本是否显示
    public ObservableField<Boolean> isVisibleFromStr = new ObservableField<>(false);
    //原语言音频图标
    public ObservableField<Drawable> isFromVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_play));
    //原语言动画状态
    public ObservableField<Boolean> isFromVoiceAnima = new ObservableField<>(false);
    //目标语言音频图标
    public ObservableField<Drawable> isToVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_play));
    //是否动画状态
    public ObservableField<Boolean> isToVoiceAnima = new ObservableField<>(false);
    // 图片控制
    public ObservableField<Boolean> isVisibleFromArrow = new ObservableField<>(false);
    /**
     * The arrow flags start from these fixed values and are not derived from the default language
     * strings. After that, a swap or a picker sets a side's flag false when its name is "中文" and
     * true otherwise.
     */
    public ObservableField<Boolean> isVisibleToArrow = new ObservableField<>(true);
    public ObservableList<TranslateExplainViewModel> observableExplainList = new ObservableArrayList<>();
    /**
     * Every explain item uses item_translate_explain, whatever its position.
     */
    public ItemBinding itemExplainBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(5, R.layout.item_translate_explain);
    });

    /**
     * Created only in onCreate, and playVoice uses it, so playback needs onCreate to have run
     * first.
     */
    private AudioPlayer mAudioPlayer;

    public void setExplainPosition(int i) {

    }

    public TranslateViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAudioPlayer = new AudioPlayer(Utils.getApp());
        setTitleText(Utils.getApp().getString(R.string.translate_title));
    }

    //输入框文本变化
    public BindingCommand inputTextChangedListener = new BindingCommand(new command.ParamAction() {
        @Override
        public void call(Object o) {
            // The command delivers the input text as its parameter; any non-String value would
            // fail this cast.
            String s = (String) o;
            // Null or empty text hides both the result and the input echo and sends no request.
            // The explain list is left as it is.
            if (TextUtils.isEmpty(s)) {
                translateResult.set("");
                isVisibleResult.set(false);
                isVisibleFromStr.set(false);
            } else {
                isVisibleFromStr.set(true);
                // Each non-empty change sends a new request, so typing three characters starts
                // three translations.
                translate(s);
            }
        }
    });

    //交换语言
    public BindingCommand exchangeLanguageClick = new BindingCommand(() -> {
        // Swaps the two names, for example from "中文" and to X, which becomes from X with its arrow
        // shown and to "中文" with its arrow hidden.
        String ts = toLanguage.get();
        String fs2 = fromLanguage.get();
        fromLanguage.set(ts);
        toLanguage.set(fs2);
        if (fromLanguage.get().equals("中文")) {
            isVisibleFromArrow.set(false);
        } else {
            isVisibleFromArrow.set(true);
        }
        if (toLanguage.get().equals("中文")) {
            isVisibleToArrow.set(false);
        } else {
            isVisibleToArrow.set(true);
        }
        // The old text, result and explanations belong to the previous language pair, so they are
        // all dropped.
        clearText();
        observableExplainList.clear();
    });

    private void clearText() {
        translateResult.set("");
        translateStr.set("");
    }

    //停止动画
    private void animaStop() {
        isFromVoiceAnima.set(false);
        isFromVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_play));
        isToVoiceAnima.set(false);
        isToVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_play));
    }

    //目标语言的音频播放
    public BindingCommand toLanguageVoiceClick = new BindingCommand(() -> {
        // Speaks only when a result exists. The icon switches to the animated drawable first, and
        // animaStop reverts it when playback ends or fails.
        if (!TextUtils.isEmpty(translateResult.get())) {
            isToVoiceImage.set(Utils.getApp().getDrawable(R.drawable.anim_voice_playing));
            isToVoiceAnima.set(true);
            toTextToVoice(translateResult.get(), toLanguage.get());
        }
    });
    //原语言的音频播放
    public BindingCommand fromLanguageVoiceClick = new BindingCommand(() -> {
        // Works the same way for the typed source text, spoken in the source language.
        if (!TextUtils.isEmpty(translateStr.get())) {
            isFromVoiceImage.set(Utils.getApp().getDrawable(R.drawable.anim_voice_playing));
            isFromVoiceAnima.set(true);
            toTextToVoice(translateStr.get(), fromLanguage.get());
        }
    });
    //选择原语言
    public BindingCommand fromLanguageClick = new BindingCommand(() -> {
        // The picker opens only while the source is not "中文"; tapping a "中文" side does nothing.
        if (!Objects.equals(fromLanguage.get(), "中文")) {
            TranslateLanguageDialog dialog = TranslateLanguageDialog.newInstance(fromLanguage.get(), toLanguage.get());
            // Attaches the dialog to the top activity, since the view model holds no activity of
            // its own.
            dialog.init(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
            dialog.show();
            // A selection replaces the source language, updates its arrow and clears the text and
            // result.
            dialog.setLanguageSelectListener(person -> {
                fromLanguage.set(person.getLanguageFrom());
                if (person.getLanguageFrom().equals("中文")) {
                    isVisibleFromArrow.set(false);
                } else {
                    isVisibleFromArrow.set(true);
                }
                clearText();
            });
        }
    });
    //选择目标语言
    public BindingCommand toLanguageClick = new BindingCommand(() -> {
        if (!Objects.equals(toLanguage.get(), "中文")) {
            TranslateLanguageDialog dialog = TranslateLanguageDialog.newInstance(fromLanguage.get(), toLanguage.get());
            dialog.init(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
            dialog.show();
            dialog.setLanguageSelectListener(person -> {
                // Reads getLanguageFrom just as the source picker does. Unlike that picker, the
                // current text and result are kept.
                toLanguage.set(person.getLanguageFrom());
                if (person.getLanguageFrom().equals("中文")) {
                    isVisibleToArrow.set(false);
                } else {
                    isVisibleToArrow.set(true);
                }
            });
        }
    });

    private void playVoice(String url) {
        // Sets the source and starts playback on the music stream before the listener is attached.
        mAudioPlayer.setDataSource(url);
        mAudioPlayer.start(AudioManager.STREAM_MUSIC);
        mAudioPlayer.setOnPlayListener(new PlayListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                animaStop();
            }

            @Override
            public void onProgress(long progress) {
            }

            @Override
            public void onCompletion() {
                animaStop();
            }

            @Override
            public void onError(String message) {

                animaStop();
            }
        });
    }

    private void setTranslateData(SpeechTranslateHelper.Translate translate) {
        com.blankj.utilcode.util.LogUtils.d(translate.toString());
        // Cleared first so that each result replaces the previous explanations rather than adding
        // to them.
        observableExplainList.clear();
        // Only the first entry of i() is shown. When i() is null or empty, the previous
        // translateResult and its visibility stay.
        if ((translate.i() != null && !translate.i().isEmpty())) {
            String s = translate.i().get(0);
            translateResult.set(s);
            isVisibleResult.set(true);
        }
        if (translate.c() != null) {
            // Adds one explain item per string in c(), in the order given, each holding this view
            // model.
            for (String examType : translate.c()) {
                TranslateExplainViewModel itemViewModel = new TranslateExplainViewModel(this, examType);
                observableExplainList.add(itemViewModel);
            }
        }

    }

    /**
     * Synthesizes the text with the person's getCurVoiceOnline voice through the shared manager.
     * On success the audio URL goes to playVoice, and on error the icons reset.
     */
    private void textToAiVoiceSpeckCompoundManager(String text, LanguagePerson languagePerson) {
        SpeckMiniMaxCompoundManager instance = SpeckMiniMaxCompoundManager.getInstance();
        instance.setText(text, languagePerson.getCurVoiceOnline());
        instance.onAudioToTextListener(new AiVoiceListener() {
            @Override
            public void onError() {
                animaStop();
            }

            @Override
            public void onSuccess(String url) {
                playVoice(url);

            }
        });

    }

    private void toTextToVoice(String result, String title) {
        // title is the displayed language name. When several catalog persons share that
        // languageFrom, the first in catalog order is used.
        List<LanguagePerson> collect = PersonCatalog.allPersons().stream().filter(person -> person.getLanguageFrom().equals(title)).collect(Collectors.toList());
        // With no matching person, no synthesis request is made.
        if (!collect.isEmpty()) {
            textToAiVoiceSpeckCompoundManager(result, collect.get(0));
        }
    }

    /**
     * Reads both languages when it is called, so a change made afterwards affects only the next
     * request. The callback is set on the shared TranslateManager after the request is sent.
     */
    private void translate(String text) {
        TranslateManager instance = TranslateManager.getInstance();
        instance.translate(text, fromLanguage.get(), toLanguage.get());
        instance.setCallback(new TranslateCallback() {
            @Override
            public void onError() {
                // Errors are only logged, and the screen keeps whatever result it showed before.
                com.blankj.utilcode.util.LogUtils.e("TranslateManager", "出错啦");
            }

            @Override
            public void onResult(SpeechTranslateHelper.Translate data) {
                // A null result is ignored and leaves the current result and explanations
                // unchanged.
                if (data != null) {
                    setTranslateData(data);
                }
            }
        });
    }
}
