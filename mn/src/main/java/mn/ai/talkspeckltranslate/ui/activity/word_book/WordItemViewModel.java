/*
 * Wraps one WordBean as a row of the word book list, exposing the word, a description line and a
 * play icon to the layout. Tapping the voice control plays the US pronunciation through the owning
 * WordBookViewModel, which calls stopPlaying when playback stops, completes or fails; tapping the
 * row opens the detail screen with the same bean.
 */
package mn.ai.talkspeckltranslate.ui.activity.word_book;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;

import mn.ai.libcoremodel.base.MultiItemViewModel;
import mn.ai.libcoremodel.entity.WordBean;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.word_book.detail.WordDetailActivity;

import command.Action;
import command.BindingCommand;

public class WordItemViewModel extends MultiItemViewModel {
    public WordBean wordBean;
    public ObservableField playIcon = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
    public ObservableField isPlaying = new ObservableField<>(false);
    public ObservableField word = new ObservableField();
    public ObservableField description = new ObservableField();
    public BindingCommand voiceCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            WordBean.AudioBean audioBean = wordBean.getAudio();
            // Nothing is played when the word has no audio entry or its US path is empty.
            if (audioBean != null && !TextUtils.isEmpty(audioBean.getUs())) {
                playVoice(audioBean.getUs());
            }
        }
    });

    public BindingCommand detailCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            WordDetailActivity.launch(wordBean);
        }
    });

    public WordItemViewModel(WordBookViewModel viewModel, WordBean wordBean) {
        super(viewModel);
        setWordBean(wordBean);
    }

    public void playVoice(String path) {
        LogUtils.d(path);
        // The playing icon and flag are set before playback starts; the parent view model's
        // listener puts them back through stopPlaying.
        playIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
        isPlaying.set(true);
        ((WordBookViewModel) viewModel).setVoiceWord(path, this);
    }

    public final void setWordBean(WordBean wordBean) {
        this.wordBean = wordBean;
        this.word.set(wordBean);
        // Expects getAudio() to be non-null; the description is the audio object's toString
        // followed by the explanation text.
        description.set(wordBean.getAudio().toString() + wordBean.getExplain());
    }

    public void stopPlaying() {
        isPlaying.set(false);
        playIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
    }
}
