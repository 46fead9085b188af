/*
 * Backs the word lookup screen. setData splits a sentence into word items and selects the first.
 * setPosition highlights the chosen word and asks the shared TranslateManager to translate it. The
 * result callback fills the phonetic fields, the isWord flag and the explanation list. The two
 * voice commands play audio from the stored translation through one AudioPlayer, and its listener
 * resets both speaker icons when playback stops, ends or fails.
 */
package mn.ai.talkspeckltranslate.ui.activity.word;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import java.util.List;

import app.word.item.ExplainItemViewModel;
import app.word.item.WordItemViewModel;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.entity.TranslateBean;
import mn.ai.libcoremodel.manage.AudioPlayer;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.Action;
import command.BindingCommand;

import listener.PlayListener;
import listener.TranslateCallback;

import com.blankj.utilcode.util.GsonUtils;

import manager.TranslateManager;

public class LookWordViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Index of the selected word, or -1 when none is selected; setPosition compares against it to
     * tell a new tap from a repeat tap.
     */
    private int position = -1;
    // ======================  信息  ======================
    private SpeechTranslateHelper.Translate mTranslate;
    /**
     * Created in onCreate, so toPlayVoice works only after onCreate has run.
     */
    private AudioPlayer mMusicPlayer;
    public ObservableField<String> usPhonetic = new ObservableField<>();
    public ObservableField<String> ukPhonetic = new ObservableField<>();
    /**
     * Starts false and changes only when the translation JSON parses into a bean.
     */
    public ObservableField<Boolean> isWord = new ObservableField<>(false);

    public ObservableField<Drawable> isUkVoiceImage = new ObservableField<>(
            Utils.getApp().getDrawable(R.drawable.ic_voice));
    public ObservableField<Boolean> isUkVoiceAnima = new ObservableField<>(false);
    public ObservableField<Drawable> isUsVoiceImage = new ObservableField<>(
            Utils.getApp().getDrawable(R.drawable.ic_voice));
    public ObservableField<Boolean> isUsVoiceAnima = new ObservableField<>(false);

    public ObservableList<WordItemViewModel> observableList = new ObservableArrayList<>();
    // 5 is the data binding variable id of the item view model
    public ItemBinding<WordItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(5, R.layout.item_word_look));

    // ======================  解释单词  ======================

    public ObservableList<ExplainItemViewModel> observableExplainList = new ObservableArrayList<>();
    public ItemBinding<ExplainItemViewModel> itemExplainBinding = ItemBinding.of(
            (itemBinding, position, item) -> itemBinding.set(5, R.layout.item_word_explain));

    /**
     * Does nothing until a translation has arrived or when k() is empty. Otherwise it switches the
     * US speaker to its animated drawable before playback, and the PlayListener in toPlayVoice
     * switches it back.
     */
    public BindingCommand usPhoneticVoiceClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (mTranslate == null || TextUtils.isEmpty(mTranslate.k())) return;
            isUsVoiceAnima.set(true);
            isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.anim_voice));
            toPlayVoice(mTranslate.k());
        }
    });

    /**
     * Same flow as the US command, using j() as the audio source and the UK animation fields.
     */
    public BindingCommand ukPhoneticVoiceClick =
            new BindingCommand(new Action() {
                @Override
                public void call() {
                    if (mTranslate == null || TextUtils.isEmpty(mTranslate.j())) return;
                    isUkVoiceAnima.set(true);
                    isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.anim_voice));
                    toPlayVoice(mTranslate.j());
                }
            });

    public LookWordViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mMusicPlayer=new AudioPlayer(Utils.getApp());
    }

    public void setData(String sentence) {
        // Splits on single spaces only, so "hello  world" gives "hello", "" and "world". Words are
        // appended without clearing, so a second call adds to the existing list.
        String[] pack = sentence.trim().split(" ");
        for (String key : pack) {
            observableList.add(new WordItemViewModel(this, key));
        }
        // Selects and translates the first word right away, so the screen shows a result without a
        // tap.
        if (!observableList.isEmpty()) {
            setPosition(0);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setPosition(int index) {
        // A new index highlights that word, resets every other item to the normal look, and starts
        // a lookup. An index past the list end throws IndexOutOfBoundsException from get.
        if (index != position) {
            WordItemViewModel model = observableList.get(index);
            model.iconDrawable.set(Utils.getApp().getDrawable(R.drawable.bg_word_selected));
            model.colorValue.set(Utils.getApp().getColor(R.color.word_selected));
            for (WordItemViewModel viewModel : observableList) {
                if (viewModel != model) {
                    viewModel.iconDrawable.set(Utils.getApp().getDrawable(R.drawable.bg_word_normal));
                    viewModel.colorValue.set(Utils.getApp().getColor(R.color.word_normal));
                }
            }
            LogUtils.d(model.getWordText().trim());
            lookTranslateWord(model.getWordText().trim());
        } else {
            // A repeat tap sets position to -1 and leaves the highlight as it is. Example: from
            // -1, setPosition(0) translates and stores 0; a second setPosition(0) stores -1; a
            // third translates word 0 again.
            index = -1;
        }
        position = index;
    }

    public void setExplainPosition(int index) {

    }

    public void lookTranslateWord(String word) {
        TranslateManager manager = TranslateManager.getInstance();
        manager.translate(word, TranslateManager.FROM_LANGUAGE, TranslateManager.TO_LANGUAGE);
        // The callback is set on the singleton manager on every lookup, replacing the previous
        // one. Errors are ignored, so the screen keeps the last word's results.
        manager.setCallback(new TranslateCallback() {
            @Override
            public void onError() {

            }

            @Override
            public void onResult(SpeechTranslateHelper.Translate translate) {
                if (translate != null) {
                    setTranslateData(translate);
                }
            }
        });
    }

    private void setTranslateData(SpeechTranslateHelper.Translate translate) {
        // The JSON from e() is parsed only for the isWord flag; if parsing yields null, isWord
        // keeps its previous value.
        TranslateBean bean = GsonUtils.fromJson(translate.e(), TranslateBean.class);
        if (bean!=null) {
            isWord.set(bean.isIsWord());
        }
        // The explanation list is rebuilt from scratch for each result, while the phonetic fields
        // are not cleared.
        observableExplainList.clear();
        mTranslate = translate;
        // An empty value leaves the previous word's bracketed text in place; a non-empty "x" is
        // shown as "[x]".
        if (!TextUtils.isEmpty(translate.l())) {
            ukPhonetic.set("[" + translate.l() + "]");
        }

        if (!TextUtils.isEmpty(translate.m())) {
            usPhonetic.set("[" + translate.m() + "]");
        }

        // Each string from c() becomes one explanation row, in the order given.
        if (translate.c() != null) {
            List<String> key = translate.c();
            for (String text : key) {
                observableExplainList.add(new ExplainItemViewModel(this, text));
            }
        }
    }

    private void toPlayVoice(String url) {
        // Plays on the music stream; the listener set after start is shared by both voice buttons.
        mMusicPlayer.setDataSource(url);
        mMusicPlayer.start(AudioManager.STREAM_MUSIC);
        mMusicPlayer.setOnPlayListener(new PlayListener() {
            @Override
            public void onProgress(long millis) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                // Both speakers are reset no matter which one started playback, because the
                // listener cannot tell them apart.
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
            public void onError(String message) {
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
            }
        });
    }
}
