/*
 * Records a WAV file for as long as the view model lives and turns it into an audio ChatMessage.
 * Recording starts in onCreate, into a path fixed at construction. The send command stops the
 * recorder and publishes a message pointing at that file through messageEvent. The cancel command
 * stops it, hides the animation and raises the base class's dialog event. onDestroy stops the
 * recorder again so that no recording is left running.
 */
package mn.ai.talkspeckltranslate.ui.dialog.record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.bus.event.SingleLiveEvent;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.manage.recoder.WaveRecorder;
import mn.ai.talkspeckltranslate.R;

import okhttp3.OkHttpClient;

import command.BindingCommand;

import com.blankj.utilcode.util.PathUtils;

public class RecordingDialogViewModel extends BaseViewModel<DataRepository> {
    private static final String HOST = "https://raasr.xfyun.cn";
    private static OkHttpClient client = new OkHttpClient.Builder()
            .build();
    private static String FILE_URL_PREFIX = "https://upload-ost-api.xfyun.cn/file";
    private static String OPEN_URL_PREFIX = "https://ost-api.xfyun.cn/v2";
    private WaveRecorder recorder;
    public ObservableField<String> titleStr = new ObservableField<>(Utils.getApp().getString(R.string.recording_title));
    public ObservableField<Boolean> isShowAnimate = new ObservableField<>(true);
    /**
     * Computed once per view model from the millisecond clock, so each instance writes its own
     * audioFile<millis>.wav under the app's internal files directory.
     */
    private final String mWavPath = PathUtils.getInternalAppFilesPath() + "/audioFile" + System.currentTimeMillis() + ".wav";

    /**
     * The send button finishes the recording and emits the message; stopRecordClick below discards
     * the recording instead.
     */
    public BindingCommand sendRecordeClick = new BindingCommand(this::stopRecord);
    public BindingCommand stopRecordClick = new BindingCommand(this::cancelRecord);

    public RecordingUiEvents uc = new RecordingUiEvents();

    public RecordingDialogViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public static class RecordingUiEvents {
        public SingleLiveEvent dismissEvent = new SingleLiveEvent();
        public SingleLiveEvent messageEvent = new SingleLiveEvent();
    }

    private void cancelRecord() {
        recorder.stopRecording();
        isShowAnimate.set(false);
        getUc().getDialogFragmentEvent().call();
    }

    private void startRecord() {
        // Each start creates a new recorder for mWavPath; cancelRecord and stopRecord use recorder
        // without a null check, so they depend on this having run.
        recorder = new WaveRecorder(mWavPath);
        recorder.startRecording();
    }

    private void stopRecord() {
        recorder.stopRecording();
        // The message only references the file path; the audio bytes are not copied into it.
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setType(8);
        chatMessage.setIsAudio(true);
        chatMessage.setMediaFilePath(mWavPath);

        // The dialog observes this, hands the message to its listener and dismisses itself.
        uc.messageEvent.setValue(chatMessage);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startRecord();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a view model destroyed before onCreate created a recorder.
        if (recorder != null) {
            recorder.stopRecording();
        }
    }
}
