/*
 * Each row holds its SentenceBean and a playing flag, and passes playing, recording and permission
 * requests to the parent SentenceViewModel, which it always makes current first. The parent then
 * calls back through reset, onPlayEnd and onRecordFinish. A take is only stored through
 * onRecordFinish, and listenCommand plays it only once it is non-empty.
 */
package item;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import mn.ai.libcoremodel.base.MultiItemViewModel;
import mn.ai.libcoremodel.entity.SentenceBean;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.ui.activity.sentence.SentenceViewModel;

import command.Action;
import command.BindingCommand;

/**
 * One sentence row: plays the sample, records the user through the recording dialog and keeps the
 * take, which the row can play back.
 */
public class SentenceItemViewModel extends MultiItemViewModel<SentenceViewModel> {
    public SentenceBean bean;
    public ObservableField<Boolean> playing = new ObservableField<>(false);
    /** The user's last take; empty until the recording dialog hands one back. */
    public ObservableField<String> recordPath = new ObservableField<>("");

    public BindingCommand playCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            play(bean.getVoiceUrl());
        }
    });

    public BindingCommand recordCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The row is made current before the permission branch, so both paths below know which
            // row is recording.
            viewModel.setPosition(SentenceItemViewModel.this);
            if (!SystemStateJudge.getRecordPermission()) {
                viewModel.applyVoicePermission(SentenceItemViewModel.this);
            } else {
                viewModel.checkRecodeAudioPermission(SentenceItemViewModel.this);
            }
        }
    });

    public BindingCommand listenCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // TextUtils.isEmpty covers null as well as the initial "", so tapping before any take
            // does nothing.
            if (!TextUtils.isEmpty(recordPath.get())) {
                play(recordPath.get());
            }
        }
    });

    public SentenceItemViewModel(SentenceViewModel viewModel, SentenceBean bean) {
        super(viewModel);
        this.bean = bean;
    }

    private void play(String url) {
        // playing is set before the parent starts the voice, and only reset or onPlayEnd set it
        // back to false.
        viewModel.setPosition(this);
        playing.set(true);
        viewModel.playVoice(url, this);
    }

    public void reset() {
        playing.set(false);
    }

    public void onPlayEnd() {
        playing.set(false);
    }

    public void onRecordFinish(String path) {
        recordPath.set(path);
    }
}
