/*
 * Drives a read-aloud practice dialog: it shows one chat message's text, records the user reading
 * it, has a speech evaluator score the recording, and marks mispronounced words in red. A tap on
 * the read-after button checks the microphone permission, then startRecord opens a recording and a
 * one-second timer that drops the take once it passes 120 seconds; sendRecord ends the take and
 * hands its file to iseTest, while cancelRecord ends it without scoring. The evaluator's JSON
 * becomes an IseResult: its three chapter scores go to observable fields, and analysisResult
 * flattens its words for setTextSpannable to color. One AudioPlayer plays either the user's take
 * or the message's own or synthesized voice, and every playback end resets both voice buttons.
 * setMessageData must be called before recording, since scoring and highlighting both read
 * msgContent.
 */
package mn.ai.talkspeckltranslate.ui.dialog.readAfter;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.kongzue.dialogx.dialogs.TipDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.persons.PersonCatalog;

import converter.RequestBuilder;

import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.bus.Messenger;
import mn.ai.libcoremodel.bus.event.SingleLiveEvent;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.entity.IseResult;
import mn.ai.libcoremodel.entity.LanguagePerson;
import mn.ai.libcoremodel.manage.AudioPlayer;
import mn.ai.libcoremodel.manage.SpeckMiniMaxCompoundManager;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.libcoremodel.manage.recoder.WaveRecorder;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.dialog.word.WordDialog;

import command.Action;
import command.BindingCommand;

import listener.AiVoiceListener;
import listener.PlayListener;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.GsonUtils;

import manager.EvaluatorManager;

public class ReadAfterDialogViewModel extends BaseViewModel<DataRepository> {
    /**
     * Single-shot events the dialog observes to open and close its recording controls and to
     * receive each scoring result.
     */
    public UiChangeEvents uc;
    /**
     * Text the user must read; the evaluator scores against it, and setTextSpannable colors it.
     */
    public ObservableField<String> msgContent=new ObservableField<>();
    //-------------------- param ----------------------========
    public ObservableField<Boolean> isVisibleMyVoice = new ObservableField<>(false);
    public ObservableField<Boolean> isShowAnimate = new ObservableField<>(false);
    public ObservableField<SpannableStringBuilder> spannableStr = new ObservableField<>();
    public ObservableField<String> timeField=new ObservableField<>();
    /**
     * Each of the three scores holds a whole number cut down from the evaluator's decimal string
     * and stays 0 until the first result arrives.
     */
    public ObservableField<Integer> score_fluency=new ObservableField<>(0);

    public ObservableField<Integer> score_accuracy=new ObservableField<>(0);

    public ObservableField<Integer> score_integrity=new ObservableField<>(0);

    /**
     * Hidden again at the start of each new take, so scores from an earlier take are not shown
     * while recording.
     */
    public ObservableField<Boolean> isVisibleResult = new ObservableField<>(false);
    /**
     * Upper bound of a take in seconds; the timer cancels the recording on the tick after it.
     */
    private  final  int timeSize=120;
    private DecimalFormat mDecimalFormat;
    /**
     * Current countdown subscription; a new one is made on each startRecord, and it is disposed
     * when a take ends or the model is destroyed.
     */
    private Disposable mSubscribe;
    /**
     * Path of the last sent take; spokenMyClick plays it back and the evaluator reads it.
     */
    private String mWavPath;
    /**
     * Words flagged as wrong in the latest result, in result order; cleared before each new
     * marking.
     */
    public ObservableList<String> highLightTextList =new ObservableArrayList<>();


    /**
     * False while a word dialog is open and set true when that dialog is dismissed, so the view
     * can drop its word selection.
     */
    public ObservableField<Boolean> isCancelWordSelect=new ObservableField<>(false);
    /**
     * Both voice buttons return to this same drawable whenever playback ends, stops or fails.
     */
    public ObservableField<Drawable>    isMeVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.speak_voice_add));
    public ObservableField<Boolean> isMeVoiceAnima = new ObservableField<>(false);
    public ObservableField<Drawable>    isAiVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.speak_voice_add));
    public ObservableField<Boolean> isAiVoiceAnima = new ObservableField<>(false);

    public BindingCommand closeClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Asks the view to close the dialog.
            getUc().getDialogFragmentEvent().call();
        }
    });
    public BindingCommand spokenAiClick = new BindingCommand(new Action() {
        @Override
        public void call() {

            // Type 7 messages are audio, so their own file is played; other messages play a cached
            // synthesized voice if one exists, and otherwise synthesize it once and cache the path
            // on the message.
            if(mChatMessage!=null){
                //ai语音
                isAiVoiceAnima.set(true);
                //音频消息
                if(mChatMessage.getType()==7){
                    playAudio(mChatMessage.getMediaFilePath());
                }else {
                    if (!TextUtils.isEmpty(mChatMessage.getAiVoice())) {
                        playAudio(mChatMessage.getAiVoice());
                    } else {
                        toAiVoice(mChatMessage);
                    }
                }
            }
        }
    });

    public BindingCommand spokenMyClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            //用户自己语音
            isMeVoiceAnima.set(true);
            // Plays the last sent take; only sendRecord sets mWavPath.
            playAudio(mWavPath);
        }
    });


    public BindingCommand readAfterClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            isVisibleResult.set(false);
            showPermissionDialogHit();
        }
    });
    /**
     * Sending scores the take, while stopRecordClick drops it; both close the recording controls.
     */
    public BindingCommand sendRecordeClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            sendRecord();
        }
    });
    public BindingCommand stopRecordClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            cancelRecord();
        }
    });

    /**
     * Receives the tapped word from the text view and opens a WordDialog for it on the top
     * activity.
     */
    public BindingCommand onDynamicTextWordCommand =new BindingCommand<String>(
           argumentString ->  {
               isCancelWordSelect.set(false);
               WordDialog  mWordDialog = WordDialog.newInstance(argumentString);
               mWordDialog.init(ActivityUtils.getTopActivity());
               mWordDialog.show();
               mWordDialog.setDismissListener(() -> {
                   isCancelWordSelect.set(true);
               });
    });

    //他人语音转文字，或音频
    private ChatMessage mChatMessage;

    /**
     * Recorder for the current take; startRecord creates a new one for each take.
     */
    private WaveRecorder recorder;

    public ReadAfterDialogViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        uc=new UiChangeEvents();
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // playAudio depends on onCreate having run, because this is where the single shared player
        // is made.
        mMusicPlayer=new AudioPlayer(Utils.getApp());
    }
    public void setMessageData(ChatMessage  chatMessage) {
        this.mChatMessage = chatMessage;
        // Only the text is copied into the field; the message itself is kept so the AI voice can
        // read its type, media path and cached voice.
        msgContent.set(chatMessage.getText());
    }

    /**
     * Disposes the timer and removes it from the subscriptions registered by addSubscribe; does
     * nothing before the first take.
     */
    private void stopCountDownTime() {
        if (mSubscribe != null) {
            mSubscribe.dispose();
            removeSubscribe(mSubscribe);
        }
    }
    private void showPermissionDialogHit() {
        // Records at once when the microphone permission is already held; otherwise asks for it
        // first.
        if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.RECORD_AUDIO)) {
            startRecord();
        } else {
            checkRecodeAudioPermission();
        }
    }
    private void checkRecodeAudioPermission() {
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List permissions, boolean all) {
                        // Recording starts only when every requested permission was granted.
                        if (all) {
                            startRecord();
                        }
                    }
                    @Override
                    public void onDenied(List permissions, boolean never) {

                        // When the user chose never to be asked again, a toast explains this and
                        // the system permission page opens so the permission can be granted by
                        // hand.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予录音权限");
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                        } else {
                            ToastUtils.showShort("获取录音权限失败");
                        }

                    }
                });
    }

    private void startRecord() {
        // Shows the recording animation and controls and starts the timer, then opens a new file
        // in the app's internal files folder, named with the current time so each take gets its
        // own file.
        isShowAnimate.set(true);
        uc.startRecordEvent.call();
        startTime();
        String recordName =PathUtils.getInternalAppFilesPath()+"/audioFile"+ System.currentTimeMillis()+".mp3";
        recorder = new WaveRecorder(recordName);
        recorder.startRecording();
    }

    private void cancelRecord() {
        // Ends the take without scoring: mWavPath keeps the previous take and the result panel
        // stays hidden. The timer also calls this after 120 seconds, so an over-long take is
        // dropped rather than scored.
        recorder.stopRecording();
        //关闭ui录音按钮
        uc.cancelRecordEvent.call();
        stopCountDownTime();
        isShowAnimate.set(false);
    }

    private void sendRecord() {
        recorder.stopRecording();
        isShowAnimate.set(false);
        isVisibleMyVoice.set(true);
        //关闭ui录音按钮
        uc.cancelRecordEvent.call();
        // The path is stored before scoring because iseTest reads mWavPath.
        mWavPath = recorder.getFilePath();
        stopCountDownTime();
        iseTest();
    }

    private void setTime(Long sec) {
        // The formatter is created on the first tick and reused; the "00" pattern pads each part
        // to two digits.
        if (mDecimalFormat == null) {
            mDecimalFormat = new DecimalFormat("00");
        }
        // For 75 seconds, 75 / 60 = 1 gives "01" and 75 % 60 = 15 gives "15", so the field shows
        // 01:15.
        String min = mDecimalFormat.format(sec / 60);//分钟
        sec = sec % 60;//秒
        String second = mDecimalFormat.format(sec);
        timeField.set(min + ":" + second);
    }

    private void startTime() {
        // Emits 0 to 120 once a second with no start delay, shifted to 1 to 121; ticks 1 to 120
        // update the clock from 00:01 to 02:00, and tick 121 cancels the take. The ticks are
        // observed on the main thread because they touch UI fields.
        mSubscribe = Observable.intervalRange(0, timeSize + 1, 0, 1, TimeUnit.SECONDS)
                .map(aLong -> aLong + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong > timeSize) {
                        cancelRecord();
                    } else {
                        setTime(aLong);
                    }
                });
        // Registered with the base model as well as kept in mSubscribe, so stopCountDownTime can
        // dispose and remove it.
        addSubscribe(mSubscribe);
    }


    /**
     * ise 语音评测
     */
    private  SpeechEvaluator mIse;
    /**
     * The recorded file is scored against the text in msgContent, so setMessageData must be called
     * first. Errors are shown as a toast, and the result panel stays hidden.
     */
    private void iseTest() {
        // Starts evaluating the sent take against the message text, then installs the listener. On
        // a result, the raw result string is converted to JSON, logged formatted and mapped to
        // IseResult; the result panel is shown and the result is posted to the view before scores
        // and highlights are filled.
        EvaluatorManager exeManager= EvaluatorManager.getInstance();
        exeManager.startEvaluating(msgContent.get(), mWavPath);
        exeManager.setListener(new EvaluatorManager.EvaluatorListener() {
            @Override
            public void onResult(EvaluatorResult result) {
                // A null result is ignored, leaving the panel hidden and the old scores in place.
                if (result == null) {
                    return;
                }
                RequestBuilder json = new RequestBuilder.StringSource(result.getResultString()).build();
                LogUtils.i(json.toFormattedString());
                IseResult results = GsonUtils.fromJson(json.toString(), IseResult.class);
                isVisibleResult.set(true);
                uc.recordResultEvent.setValue(results);

                //分析结果列表
                analysisResult(results);

            }

            @Override
            public void onError(SpeechError error) {
                // Shows the evaluator's error description, or only the prefix when the error is
                // null.
                ToastUtils.showShort("评测失败：" + (error != null ? error.getErrorDescription() : ""));
            }
        });
    }


    /**
     * Walks read_sentence, rec_paper and read_chapter of the result; the chapter's scores are
     * decimal strings truncated to int, so "87.6" becomes 87.
     */
    private void analysisResult(IseResult iseResult) {
        IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean read_chapter;
        read_chapter = iseResult.getXml_result().getRead_sentence()
                .getRec_paper().getRead_chapter();
        score_fluency.set( (int) Double.parseDouble(  read_chapter.getFluency_score()));

        score_integrity.set( (int) Double.parseDouble( read_chapter.getIntegrity_score()));

        score_accuracy.set( (int) Double.parseDouble( read_chapter.getAccuracy_score()));

        // The evaluator's JSON gives a single object where there is one item and an array where
        // there are several, so sentence, word and syll are read as plain Object, and each shape
        // is told by whether its string form begins with '['. Each value is then serialized back
        // to JSON and parsed either as a list or as one bean.
        Object sentence = read_chapter.getSentence();

        List<IseResult.IseWord> list = new ArrayList<>();
        IseResult.SentenceBean sentenceBean;
        boolean isJsonArray = sentence.toString().trim().charAt(0) == '[';

        if (isJsonArray) {
            List<IseResult.SentenceBean> sentences = GsonUtils.fromJson(GsonUtils.toJson(sentence), GsonUtils.getListType(IseResult.SentenceBean.class));
            for (IseResult.SentenceBean bean : sentences) {
                // A word_count above 1 means the word field is an array; 1 or less means a single
                // word object.
                int wordCount = Integer.parseInt(bean.getWord_count());
                if (wordCount > 1) {
                    List<IseResult.IseWord> wordList = GsonUtils.fromJson(GsonUtils.toJson(bean.getWord()), GsonUtils.getListType(IseResult.IseWord.class));
                    wordList.forEach(word -> {
                        Object syllObj = word.getSyll();
                        // Words without syllable data are left out of the list, so they can never
                        // be marked wrong.
                        if (syllObj != null) {
                            boolean wordJson = syllObj.toString().trim().charAt(0) == '[';
                            if (wordJson) {
                                List<IseResult.SyllBean> syllBeans = GsonUtils.fromJson(GsonUtils.toJson(syllObj), GsonUtils.getListType(IseResult.SyllBean.class));
                                word.setSyllBean(syllBeans);
                            } else {
                                IseResult.SyllBean syllBean = GsonUtils.fromJson(GsonUtils.toJson(syllObj), IseResult.SyllBean.class);
                                word.setSyllBean(new ArrayList<>(Arrays.asList(syllBean)));
                            }
                            list.add(word);
                        }
                    });
                } else {
                    IseResult.IseWord word = GsonUtils.fromJson(GsonUtils.toJson(bean.getWord()), IseResult.IseWord.class);
                    Object syllObj = word.getSyll();
                    if (syllObj != null) {
                        boolean wordJson = syllObj.toString().trim().charAt(0) == '[';
                        if (wordJson) {
                            List<IseResult.SyllBean> syllBeans = GsonUtils.fromJson(GsonUtils.toJson(syllObj), GsonUtils.getListType(IseResult.SyllBean.class));
                            word.setSyllBean(syllBeans);
                        } else {
                            IseResult.SyllBean syllBean = GsonUtils.fromJson(GsonUtils.toJson(syllObj), IseResult.SyllBean.class);
                            word.setSyllBean(new ArrayList<>(Arrays.asList(syllBean)));
                        }
                        list.add(word);
                    }
                }
            }
        } else {
            // Single-sentence case: applies the same word and syllable handling as the array case
            // to one sentence bean.
            sentenceBean = GsonUtils.fromJson(GsonUtils.toJson(sentence), IseResult.SentenceBean.class);
            int wordCount = Integer.parseInt(sentenceBean.getWord_count());
            if (wordCount > 1) {
                List<IseResult.IseWord> wordList = GsonUtils.fromJson(GsonUtils.toJson(sentenceBean.getWord()), GsonUtils.getListType(IseResult.IseWord.class));
                wordList.forEach(word -> {
                    Object syllObj = word.getSyll();
                    if (syllObj != null) {
                        boolean wordJson = syllObj.toString().trim().charAt(0) == '[';
                        if (wordJson) {
                            List<IseResult.SyllBean> syllBeans = GsonUtils.fromJson(GsonUtils.toJson(syllObj), GsonUtils.getListType(IseResult.SyllBean.class));
                            word.setSyllBean(syllBeans);
                        } else {
                            IseResult.SyllBean syllBean = GsonUtils.fromJson(GsonUtils.toJson(syllObj), IseResult.SyllBean.class);
                            word.setSyllBean(new ArrayList<>(Arrays.asList(syllBean)));
                        }
                        list.add(word);
                    }
                });
            } else {
                IseResult.IseWord word = GsonUtils.fromJson(GsonUtils.toJson(sentenceBean.getWord()), IseResult.IseWord.class);
                Object syllObj = word.getSyll();
                if (syllObj != null) {
                    boolean wordJson = syllObj.toString().trim().charAt(0) == '[';
                    if (wordJson) {
                        List<IseResult.SyllBean> syllBeans = GsonUtils.fromJson(GsonUtils.toJson(syllObj), GsonUtils.getListType(IseResult.SyllBean.class));
                        word.setSyllBean(syllBeans);
                    } else {
                        IseResult.SyllBean syllBean = GsonUtils.fromJson(GsonUtils.toJson(syllObj), IseResult.SyllBean.class);
                        word.setSyllBean(new ArrayList<>(Arrays.asList(syllBean)));
                    }
                    list.add(word);
                }
            }
        }
        // Words reach setTextSpannable in result order, which the left-to-right search there
        // relies on.
        setTextSpannable(list);
    }


    //   正确：0
    private void setTextSpannable(List<IseResult.IseWord> list) {

        // A word is wrong when its dp_message is not "0", or when it is "0" but any syllable's
        // serr_msg is not "0". Example: in "The cat saw the dog" with both words of content "the"
        // wrong, the first search from 0 finds index 0, colors 0 to 3 and moves currentIndex to 3,
        // so the second search finds the later "the" at 12 and colors 12 to 15.
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(msgContent.get());
        // The lowercased copy is used only for searching; spans go on the original-case builder at
        // the same indices.
        String targetString=msgContent.get().toLowerCase();//忽略大小写
        int currentIndex = 0;
        // each take marks its own wrong words only
        highLightTextList.clear();
        for (IseResult.IseWord iseWord : list) {
            List<IseResult.SyllBean>  syllBeans=iseWord.getSyllBean();
            if ("0".equals(iseWord.getDp_message())) {
                for (IseResult.SyllBean syllBean : syllBeans) {
                    if ("0".equals(syllBean.getSerr_msg())) {
                        continue;
                    }
                    iseWord.setError(true);
                    break;
                }
            }else{
                iseWord.setError(true);
            }
            if(iseWord.isError()) {
                String highLightedWord = iseWord.getContent();
                highLightTextList.add(highLightedWord);
                // Searching from the end of the last match keeps repeated words on their own
                // occurrence. A word that is not found is still listed, but it gets no span and
                // leaves currentIndex unchanged.
                int startIndex = targetString.indexOf(highLightedWord, currentIndex);
                if (startIndex != -1) {
                    LogUtils.i("index="+startIndex);
                    int endIndex = startIndex +  highLightedWord.length();
                    LogUtils.i("textIndex="+endIndex);
                    spannableBuilder.setSpan(new ForegroundColorSpan(Color.RED),
                            startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    currentIndex = endIndex;
                }
            }

        }
        // Setting a new builder replaces any marking from an earlier take.
        spannableStr.set(spannableBuilder);
    }
    //==========================User voice play ========================
    private AudioPlayer mMusicPlayer;
    /**
     * Plays a file on the music stream through the one shared player. The listener is replaced on
     * each call, and every end, stop or error resets the animation and icon of both voice buttons,
     * whichever button started the playback.
     */
    public  void playAudio(String path){
        mMusicPlayer.setDataSource(path);
        mMusicPlayer.start(AudioManager.STREAM_MUSIC);
        mMusicPlayer.setOnPlayListener(new PlayListener() {
            @Override
            public void onProgress(long time) {

            }
            @Override
            public void onCompletion() {
                isAiVoiceAnima.set(false);
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.speak_voice_add));
                isMeVoiceAnima.set(false);
                isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.speak_voice_add));
            }
            @Override
            public void onStop() {

                isAiVoiceAnima.set(false);
                isAiVoiceImage.set(Utils.getApp().getDrawable( R.drawable.speak_voice_add));
                isMeVoiceAnima.set(false);
                isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.speak_voice_add));
            }
            @Override
            public void onError(String message) {
                isAiVoiceAnima.set(false);
                isAiVoiceImage.set(Utils.getApp().getDrawable( R.drawable.speak_voice_add));
                isMeVoiceAnima.set(false);
                isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.speak_voice_add));
            }
            @Override
            public void onStart() {

            }
        });
    }
    //文字合成ai语音
    private void toAiVoice(ChatMessage message) {
        SpeckMiniMaxCompoundManager instance = SpeckMiniMaxCompoundManager.getInstance();
        String content = message.getText();
        // Synthesizes the message text with the voice chosen by getToneData; on success the file
        // is played and its path stored on the message, so later taps replay it instead of
        // synthesizing again.
        instance.setText(content, getToneData().getCurVoiceOnline());
        instance.onAudioToTextListener(new AiVoiceListener() {
            @Override
            public void onSuccess(String audioPath) {
                //播放
                playAudio(audioPath);
                //ai voice save
                message.setAiVoice(audioPath);

            }

            @Override
            public void onError() {
                // On failure only the AI button is reset, and a tip dialog reports the failure.
                isAiVoiceAnima.set(false);
                isAiVoiceImage.set(Utils.getApp().getDrawable( R.drawable.speak_voice_add));
                TipDialog.show("获取音频失败！");
            }
        });
    }



    //tone data
    private LanguagePerson getToneData() {
        // Picks the English voice at the index given by the saved tone setting.
        return PersonCatalog.englishPersons().get(SystemStateJudge.getVoiceToneSex());
    }



    @Override
    public void onDestroy() {
        // Stops the timer and any open recording so neither outlives the dialog, then unregisters
        // from the Messenger bus.
        super.onDestroy();
        if (mSubscribe != null) {
            mSubscribe.dispose();
            removeSubscribe(mSubscribe);
        }
        if (recorder != null) {
            recorder.stopRecording();
        }
        Messenger.getDefault().unregister(this);

    }

    /**
     * Plain holder for the three single-shot events the dialog listens to.
     */
    public static class UiChangeEvents {
        public SingleLiveEvent startRecordEvent = new SingleLiveEvent<>();
        public SingleLiveEvent cancelRecordEvent = new SingleLiveEvent<>();
        public SingleLiveEvent recordResultEvent =new SingleLiveEvent<>();
    }
}
