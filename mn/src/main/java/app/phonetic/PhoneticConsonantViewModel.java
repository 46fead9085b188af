package app.phonetic;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import mn.ai.libcoremodel.base.BaseBottomDialogFragment;
import mn.ai.libcoremodel.base.MultiItemViewModel;
import mn.ai.libcoremodel.entity.PhoneticBean;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.phonetic.PhoneticViewModel;
import mn.ai.talkspeckltranslate.ui.dialog.word.WordDialog;

import command.Action;
import command.BindingCommand;
import command.ParamAction;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.PathUtils;

/**
 * Item view model for one consonant in the phonetic list.
 */
public class PhoneticConsonantViewModel extends MultiItemViewModel<PhoneticViewModel> {
    /**
     * Set by forget. Construction fails on a null consonant because forget dereferences it at
     * once.
     */
    public PhoneticBean.Consonant consonant;

    public ObservableField<Drawable> icon = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_phonetic_item));
    public ObservableField wordVisible = new ObservableField(false);
    public ObservableField<Drawable> playIcon = new ObservableField(Utils.getApp().getDrawable(R.drawable.ic_phonetic_play));
    public ObservableField selected = new ObservableField(false);
    public ObservableField<Integer> recordIcon = new ObservableField(R.drawable.ic_record_start);
    public ObservableField<String> recordText = new ObservableField<>(Utils.getApp().getString(R.string.record_start));
    public ObservableField<String> phoneticText = new ObservableField<>();
    public ObservableField expanded = new ObservableField(false);
    public ObservableField dialogOpen = new ObservableField(false);
    public ObservableField<PhoneticBean.Consonant> consonantField = new ObservableField<>();
    public ObservableField exampleField = new ObservableField<>();
    public ObservableField listening = new ObservableField(false);
    /**
     * Holds one TextView per example word. Each addTags call appends; nothing here clears the
     * list.
     */
    public ObservableArrayList<View> tagViews = new ObservableArrayList();
    /**
     * Set when recording starts; recordCommand and reset clear it.
     */
    public boolean recording;
    /**
     * Each startRecording sets a new file path. While the path is null or empty, voiceCommand does
     * nothing.
     */
    public String recordPath;

    // 播放原音的事件
    public BindingCommand playCommand = new BindingCommand(new Action() {
        public void call() {
            wordVisible.set(true);
            playAudio(consonant.getUrl());
        }
    });

    // 开始/停止录音的事件
    public BindingCommand recordCommand = new BindingCommand(new Action() {
        public void call() {
            // The flag is set once recording has started (startRecording), so a tap after a denied
            // permission asks again.
            if (!recording) {
                checkRecordPermission();
            } else {
                recording = false;
                stopRecording();
            }

        }
    });

    // 播放录音的事件
    public BindingCommand voiceCommand = new BindingCommand(new Action() {
        public void call() {
            // A second tap clears listening and restores the word UI.
            if (Boolean.TRUE.equals(listening.get())) {
                listening.set(false);
                resetWordState();
            } else {
                // Without a recorded file, the tap is ignored.
                if (!TextUtils.isEmpty(recordPath)) {
                    playAudio(recordPath);
                    listening.set(true);
                }

            }
        }
    });


    // 展开/关闭例词的事件
    public BindingCommand expandCommand = new BindingCommand(new Action() {
        public void call() {
            if (Boolean.TRUE.equals(expanded.get())) {
                expanded.set(false);
            } else {
                expanded.set(true);
                // indexOf compares with equals and gives -1 if this item is not in the parent's
                // list.
                int index = viewModel.observableList.indexOf(PhoneticConsonantViewModel.this);
                viewModel.setPosition(index, PhoneticConsonantViewModel.this);
            }

        }
    });


    // 点击单词的事件
    public BindingCommand wordCommand = new BindingCommand(new ParamAction<String>() {
        @Override
        public void call(String word) {
            openWord(word);
        }

        private void openWord(String word) {
            // dialogOpen stays false while the word dialog is up; the dismiss listener sets it
            // back to true.
            dialogOpen.set(false);
            WordDialog dialog = WordDialog.newInstance(word);
            dialog.init(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
            dialog.show();

            dialog.setDismissListener(() -> {
                onDismiss();
            });
        }

        private void onDismiss() {
            dialogOpen.set(true);
        }
    });

    /**
     * Restores the default recording UI state.
     */
    public void reset() {
        // A running take is stopped, so the button below returns to its start icon and text.
        if (this.recording) {
            this.recording = false;
            stopRecording();
        }
        wordVisible.set(false);
        expanded.set(false);

        if (!this.recording) {
            recordIcon.set(R.drawable.ic_record_start);
            recordText.set(Utils.getApp().getString(R.string.record_start));
        }
    }

    /**
     * Reports the recording flag.
     */
    public boolean getRecording() {
        return this.recording;
    }

    /**
     * Constructs a binding view model for one consonant symbol.
     */
    public PhoneticConsonantViewModel(PhoneticViewModel viewModel, PhoneticBean.Consonant consonant) {
        // The consonant must have a non-null example, because forget reads it immediately.
        super(viewModel);
        forget(consonant);
    }

    /**
     * Plays an audio asset through the parent view model on a background thread.
     */
    public final void playAudio(String url) {
        // b() does the work and returns null; f then receives that null and ignores it.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                viewModel.playVoice(url, PhoneticConsonantViewModel.this);
                return null;
            }

            @Override
            public void onSuccess(String result) {
            }
        });
    }

    /**
     * Copies consonant metadata into observable fields and adds tag views.
     */
    public final void forget(PhoneticBean.Consonant consonant) {
        // Calling this again adds a second set of tags, because existing tags are never removed.
        consonantField.set(consonant);
        this.consonant = consonant;
        exampleField.set(consonant.getExample());
        // A phonetic of x is shown as [x].
        phoneticText.set("[" + consonant.getExample().getPhonetic() + "]");
        addTags(consonant.getExample().getList());
    }

    /**
     * Creates one interactive tag per example word.
     */
    public final void addTags(List<String> exampleList) {
        // A null list throws; an empty list adds no tags.
        exampleList.forEach(word -> {
            addTag(word);
        });
    }

    /**
     * Adds a single flexbox word tag and wires it to the word dialog.
     */
    private void addTag(String word) {
        final TextView wordTv = new TextView(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        wordTv.setText(word);
        // 17 is Gravity.CENTER, which centres the text on both axes.
        wordTv.setGravity(17);
        wordTv.setBackgroundResource(R.drawable.bg_word_tag);
        wordTv.setTextColor(Utils.getApp().getColor(R.color.word_tag_text));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, giving a 17sp text size.
        wordTv.setTextSize(2, 17.0F);

        // -2 is WRAP_CONTENT for both width and height.
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(-2, -2);
        // The right margin of 5dp and bottom margin of 10dp space the tags in the flex layout.
        layoutParams.setMargins(0, 0, SizeUtils.dp2px(5.0F), SizeUtils.dp2px(10.0F));
        wordTv.setLayoutParams(layoutParams);
        wordTv.setOnClickListener(v -> onTagClick(word, v));

        ViewGroup parent = (ViewGroup) wordTv.getParent();
        if (parent != null) {
            parent.removeView(wordTv);
        }

        // Adding to the observable list notifies its registered list callbacks.
        tagViews.add(wordTv);
    }

    /**
     * Opens the word dialog for a tapped example word.
     */
    private void onTagClick(String word, View v) {
        // Unlike wordCommand, this path leaves dialogOpen unchanged.
        showWordDialog(word);
    }

    /**
     * Shows the word dialog for a word.
     */
    public final void showWordDialog(String word) {
        BaseBottomDialogFragment dialog = WordDialog.newInstance(word);
        dialog.init(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        dialog.show();
    }

    /**
     * Requests record permission, or checks it through the parent view model when already granted.
     */
    public final void checkRecordPermission() {
        if (!SystemStateJudge.getRecordPermission()) {
            this.viewModel.applyVoicePermission(this);
        } else {
            this.viewModel.checkRecodeAudioPermission(this);
        }
    }

    /**
     * Starts recording this consonant's pronunciation to a WAV file.
     */
    public void startRecording() {
        this.recording = true;
        // The button switches to its stop state before the parent starts recording.
        recordIcon.set(R.drawable.ic_record_stop);
        recordText.set(Utils.getApp().getString(R.string.record_stop));

        // The millisecond timestamp makes each take a new file, for example
        // appDir/phoneticFile<millis>p.wav for phonetic p. Earlier files are left in place.
        this.recordPath = PathUtils.getInternalAppFilesPath() + "/phoneticFile" + System.currentTimeMillis() + consonant.getPhonetic() + ".wav";
        this.viewModel.startRecord(this.recordPath);
    }

    /**
     * Resets the playback state and, when not recording, the record button.
     */
    public void resetWordState() {
        wordVisible.set(false);
        // While recording, the stop button is kept, so the end of playback does not overwrite it.
        if (!recording) {
            recordIcon.set(R.drawable.ic_record_start);
            recordText.set(Utils.getApp().getString(R.string.record_start));
        }
    }

    /**
     * Stops recording and restores the record button when not recording.
     */
    public final void stopRecording() {
        this.viewModel.stopRecord();

        // recordCommand clears recording before calling this method, so on that path the button
        // always resets.
        if (!recording) {
            recordIcon.set(R.drawable.ic_record_start);
            recordText.set(Utils.getApp().getString(R.string.record_start));
        }
    }
}
