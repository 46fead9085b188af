/*
 * Backs a dialog that shows one chat message with a grammar note, pronunciation scores and
 * playback of both the user's recording and an AI voice. setMessageData is the entry point: it
 * reuses the grammar text and evaluator result already stored on the ChatMessage, or requests them
 * (a chat request for grammar, EvaluatorManager for scoring) and writes fresh results back to the
 * message and to the repository through updateMsgRecord. An evaluation result is read in two
 * passes: chapter scores first, then every word's syllables are put into lists so setTextSpannable
 * can flag mispronounced words into highLightTextList. One AudioPlayer, created in onCreate, plays
 * every clip, and the bound view receives one-shot values through UiEvents.
 */
package mn.ai.talkspeckltranslate.ui.dialog.optimize;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.kongzue.dialogx.dialogs.TipDialog;

import java.util.ArrayList;
import java.util.List;

import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.bus.event.SingleLiveEvent;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.entity.IseResult;
import mn.ai.libcoremodel.entity.IseResult.IseWord;
import mn.ai.libcoremodel.entity.IseResult.SentenceBean;
import mn.ai.libcoremodel.entity.IseResult.SyllBean;
import mn.ai.libcoremodel.entity.IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean;
import mn.ai.libcoremodel.entity.MessageResponse.ChoicesBean;
import mn.ai.libcoremodel.entity.MessageResponse.ChoicesBean.MessagesBean;
import mn.ai.libcoremodel.manage.AudioPlayer;
import mn.ai.libcoremodel.manage.SpeckMiniMaxCompoundManager;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.dialog.word.WordDialog;

import command.Action;
import command.BindingCommand;

import converter.RequestBuilder;
import manager.EvaluatorManager;

import com.blankj.utilcode.util.GsonUtils;

import listener.AiVoiceListener;
import listener.PlayListener;

public class SentenceOptimizeViewModel extends BaseViewModel<DataRepository> {
  //文本内容
  public ObservableField<String> msgContent = new ObservableField<>();
  /**
   * Stays null until onCreate runs; playAudio returns without playing while it is null.
   */
  private AudioPlayer mMusicPlayer;
  //是否显示可以我的声音
  public ObservableField<Boolean> isVisibleMyVoice = new ObservableField<>(false);
  //是否显示动画
  public ObservableField<Boolean> isShowAnimate = new ObservableField<>(false);
  //需要高亮的单词集合
  public ObservableList<String> highLightTextList = new ObservableArrayList<>();
  //是否取消选中单词
  public ObservableField<Boolean> isCancelWordSelect = new ObservableField<>(false);
  //语法检点描述
  public ObservableField<String> grammarDesc = new ObservableField<>();
  //发音流利度
  public ObservableField<Integer> score_fluency = new ObservableField<>(0);
  //发音准确性
  public ObservableField<Integer> score_accuracy = new ObservableField<>(0);
  //发音完整性
  public ObservableField<Integer> score_integrity = new ObservableField<>(0);

  public ObservableField<Drawable> isMeVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.H));
  public ObservableField<Boolean> isMeVoiceAnima = new ObservableField<>(false);

  public ObservableField<Drawable> isAiVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.H));
  public ObservableField<Boolean> isAiVoiceAnima = new ObservableField<>(false);

  /**
   * Set only by setMessageData; the two play commands read it, so that call has to happen before
   * the voice buttons are used.
   */
  private ChatMessage mChatMessage;
  public BindingCommand onDynamicTextWordCommand;
  public BindingCommand closeClick;
  public BindingCommand spokenAiClick;
  public BindingCommand spokenMyClick;
  public UiEvents uc;

  public SentenceOptimizeViewModel(@NonNull Application application, DataRepository model) {
    super(application, model);
    // Resetting to false before showing the dialog matters because ObservableField only notifies
    // when the value changes: if the flag were still true from an earlier dismiss, the true set on
    // this dismiss would not reach the view.
    onDynamicTextWordCommand = new BindingCommand(o -> {
      String word = (String) o;
      isCancelWordSelect.set(false);
      WordDialog dialog = WordDialog.newInstance(word);
      dialog.init(ActivityUtils.getTopActivity());
      dialog.show();
      //弹窗关闭后取消单词选中
      dialog.setDismissListener(() -> isCancelWordSelect.set(true));
    });
    closeClick = new BindingCommand(new Action() {
      @Override
      public void call() {
        // Only fires the base class's dialog-fragment event; closing is left to whatever observes
        // it.
        getUc().getDialogFragmentEvent().call();
      }
    });
    spokenAiClick = new BindingCommand(new Action() {
      @Override
      public void call() {
        // Source priority: a message of type 7 plays its own media file, otherwise a cached AI
        // voice path is replayed, and only when neither applies is speech synthesised through
        // toAiVoice, which caches the new path on the message for the next tap.
        if (mChatMessage!=null) {
          isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.H));
          isAiVoiceAnima.set(true);
          if (mChatMessage.getType()==7){
            playAudio(mChatMessage.getMediaFilePath());
          }else if (!TextUtils.isEmpty(mChatMessage.getAiVoice())){
            playAudio(mChatMessage.getAiVoice());
          }else {
            toAiVoice(mChatMessage);
          }
        }
      }
    });

    spokenMyClick = new BindingCommand(new Action() {
      @Override
      public void call() {
        // isVisibleMyVoice is set true only by setMessageData for audio messages, so this branch
        // runs only for those and only after mChatMessage has been assigned.
        if (Boolean.TRUE.equals(isVisibleMyVoice.get())) {
          //文字输入跳过媒体播放按钮
          isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.H));
          isMeVoiceAnima.set(true);
          if (!TextUtils.isEmpty(mChatMessage.getMediaFilePath())) {
            playAudio(mChatMessage.getMediaFilePath());
          }
        }
      }
    });
    uc = new UiEvents();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Created here rather than in the constructor, which is why playAudio checks for null.
    mMusicPlayer = new AudioPlayer(Utils.getApp());
  }

  //播放音频
  public void playAudio(final String soundPath) {
    if (mMusicPlayer == null) return;
    mMusicPlayer.setDataSource(soundPath);
    mMusicPlayer.start(AudioManager.STREAM_MUSIC);
    // The same player serves both buttons, so the stop, error and completion callbacks each reset
    // the AI and my-voice animation states and icons together, whichever button started the clip.
    mMusicPlayer.setOnPlayListener(new PlayListener() {
      @Override
      public void onStart() {
      }

      @Override
      public void onStop() {
        isAiVoiceAnima.set(false);
        isMeVoiceAnima.set(false);
        isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.H));
        isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.H));
      }

      @Override
      public void onError(String error) {
        isAiVoiceAnima.set(false);
        isMeVoiceAnima.set(false);
        isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.H));
        isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.H));
      }

      @Override
      public void onCompletion() {
        isAiVoiceAnima.set(false);
        isMeVoiceAnima.set(false);
        isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.H));
        isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.H));
      }

      @Override
      public void onProgress(long progress) {

      }
    });
  }
  /**
   * Three independent steps. Grammar: a stored note is shown directly; otherwise isShowAnimate
   * stays true until getGrammar's response or error arrives. Evaluation: only audio messages are
   * scored, from the stored result string or through a new testVoice run. Grammar score: the
   * stored string must be an integer, so a value such as "8.5" throws NumberFormatException, which
   * is only logged and leaves grammarScore unset.
   */
  public void setMessageData(ChatMessage message) {
    mChatMessage=message;
    msgContent.set(message.getText());
    if (TextUtils.isEmpty(message.getGrammarOptimize())) {
      isShowAnimate.set(true);
      getGrammar(message);
    } else {
      isShowAnimate.set(false);
      grammarDesc.set(message.getGrammarOptimize());
    }
    if (message.isAudio()) {
      isVisibleMyVoice.set(message.isAudio());
      if (!TextUtils.isEmpty(message.getEvaluatorResult())) {
        analysisResult(message.getEvaluatorResult());
      } else {
        testVoice(message);
      }
    }
    if (!TextUtils.isEmpty(message.getGrammarScore())){
      try {
        uc.grammarScore.setValue(Integer.valueOf(message.getGrammarScore()));
      }catch (NumberFormatException e){
        LogUtils.e(e.getMessage());
      }
    }
  }



  /**
   * 更新实时消息记录
   */
  public void updateMsgRecord(ChatMessage msg) {
    // Persists the updated message; the emitted result is ignored.
    addSubscribe(model.updateRecord(msg)
        .compose(scheduler.SchedulerProvider.applySchedulers())
        .subscribe(integer -> {
        }));
  }

  //语音测评评分
  private void testVoice(ChatMessage msg) {
    final EvaluatorManager evaluatorManager = EvaluatorManager.getInstance();
    // Scores the recorded file against the message text; the listener is attached right after the
    // call.
    evaluatorManager.startEvaluating(msg.getText(), msg.getMediaFilePath());//调用测评的方法
    //测评回调
    evaluatorManager.setListener(new EvaluatorManager.EvaluatorListener() {
      @Override
      public void onResult(EvaluatorResult evaluatorResult1) {
        // A non-null result updates the scores and highlighted words, is stored on the message,
        // posted through evaluatedMessage and saved, so a later setMessageData parses the stored
        // string instead of evaluating again; errors are ignored.
        if (evaluatorResult1 != null) {
          analysisResult(evaluatorResult1.getResultString());
          msg.setEvaluatorResult(evaluatorResult1.getResultString());
          uc.evaluatedMessage.setValue(msg);
          updateMsgRecord(msg);
        }
      }

      @Override
      public void onError(SpeechError speechError) {
      }
    });
  }

  //语音测评结果解析
  private void analysisResult(String result) {
    // The raw evaluator string is converted by RequestBuilder before Gson maps it onto IseResult.
    RequestBuilder build = new RequestBuilder.StringSource(result).build();
    LogUtils.d(build.toFormattedString());
    IseResult iseResult = GsonUtils.fromJson(build.toString(), IseResult.class);//反序列化结果
    final ReadChapterBean readChapter = iseResult.getXml_result().getRead_sentence().getRec_paper().getRead_chapter();
    // Scores arrive as decimal strings and the int cast truncates toward zero, so "87.6" shows as
    // 87.
    score_fluency.set((int) Double.parseDouble(readChapter.getFluency_score()));
    score_integrity.set((int) Double.parseDouble(readChapter.getIntegrity_score()));
    score_accuracy.set((int) Double.parseDouble(readChapter.getAccuracy_score()));
    uc.totalScore.setValue((int) Double.parseDouble(readChapter.getTotal_score()));

    analysisResult(readChapter);

  }

  //语法检查
  private void getGrammar(ChatMessage message) {
    // The prompt is the message text in double quotes, then a full-width comma, then the string
    // resource q.
    addSubscribe(HttpWrapper.chatSession("\"" + message.getText() + "\"，" + Utils.getApp().getString(R.string.q))
        .compose(scheduler.SchedulerProvider.applySchedulers())
        .subscribe(messageResponse -> {
              //处理结果
              isShowAnimate.set(false);
              LogUtils.d(messageResponse);
              List<ChoicesBean> choices = messageResponse.getChoices();
              // Only the first message of the first choice is used; an empty response still stops
              // the animation but leaves grammarDesc and the stored message unchanged.
              if (!choices.isEmpty() && !choices.get(0).getMessages().isEmpty()) {
                MessagesBean bean = choices.get(0).getMessages().get(0);
                grammarDesc.set(bean.getText());
                message.setGrammarOptimize(bean.getText());
                updateMsgRecord(message);
              }
            }
            , throwable -> {
              // On failure the animation stops and the throwable's message is shown as a toast.
              isShowAnimate.set(false);
              toast(throwable.getMessage());
            }));
  }

  //AI语音
  private void toAiVoice(ChatMessage message) {
    final SpeckMiniMaxCompoundManager instance = SpeckMiniMaxCompoundManager.getInstance();
    // Synthesises the message text with the manager's normal voice; the listener is attached after
    // the request is made.
    instance.setText(message.getText(), SpeckMiniMaxCompoundManager.NORMAL_VOICE);
    instance.onAudioToTextListener(new AiVoiceListener() {
      @Override
      public void onSuccess(String path) {
        playAudio(path);
        // The path is cached on the message object only; it is not saved through updateMsgRecord
        // here.
        message.setAiVoice(path);
      }

      @Override
      public void onError() {
        TipDialog.show("获取音频失败！");
      }
    });
  }

  /**
   * One-shot events for the view: totalScore from each parsed evaluation, grammarScore from the
   * stored grammar score, and evaluatedMessage after a fresh evaluation.
   */
  public static class UiEvents {
    public SingleLiveEvent totalScore = new SingleLiveEvent<Integer>();
    public SingleLiveEvent grammarScore = new SingleLiveEvent<Integer>();
    public SingleLiveEvent evaluatedMessage = new SingleLiveEvent<ChatMessage>();
  }

  /**
   * The evaluator JSON may hold either one object or an array for the sentence, word and syll
   * fields, so each is kept as a plain Object and converted back through Gson with a list or
   * single type; words whose syll is null are dropped and so are never flagged.
   */
  private void analysisResult(ReadChapterBean readChapter) {
    Object sentence = readChapter.getSentence();
    List<IseResult.IseWord> beans = new ArrayList<>();
    // Gson turns a JSON array held in an Object into a list whose toString starts with '[', while
    // an object prints starting with '{'; this first character picks the list or single-object
    // path.
    if (sentence.toString().trim().charAt(0) == '[') {
      List<SentenceBean> sentenceBeans = GsonUtils.fromJson(GsonUtils.toJson(sentence), GsonUtils.getListType(SentenceBean.class));
      for (SentenceBean bean : sentenceBeans) {
        // A word count above 1 means the word field holds an array; a count of 1 or less is read
        // as a single word object.
        int wordCount = Integer.parseInt(bean.getWord_count());
        if (wordCount > 1) {
          List<IseWord> words = GsonUtils.fromJson(GsonUtils.toJson(bean.getWord()), GsonUtils.getListType(IseResult.IseWord.class));
          words.forEach(iseWord -> {
            Object syll = iseWord.getSyll();
            if (syll != null) {
              // A lone syllable object is wrapped in a one-element list, so every kept word ends
              // up with a list of syllables for setTextSpannable.
              if (syll.toString().trim().charAt(0) == '[') {
                List<SyllBean> syllBeans = GsonUtils.fromJson(GsonUtils.toJson(syll), GsonUtils.getListType(IseResult.SyllBean.class));
                iseWord.setSyllBean(syllBeans);
              } else {
                SyllBean syllBean = GsonUtils.fromJson(GsonUtils.toJson(syll), IseResult.SyllBean.class);
                List<IseResult.SyllBean> beans1 = new ArrayList<>();
                beans1.add(syllBean);
                iseWord.setSyllBean(beans1);
              }
              beans.add(iseWord);
            }
          });
        } else {
          IseWord word = GsonUtils.fromJson(GsonUtils.toJson(bean.getWord()), IseResult.IseWord.class);

          Object syll = word.getSyll();
          if (syll != null) {
            if (syll.toString().trim().charAt(0) == '[') {
              List<SyllBean> syllBeans = GsonUtils.fromJson(GsonUtils.toJson(syll), GsonUtils.getListType(IseResult.SyllBean.class));
              word.setSyllBean(syllBeans);
            } else {
              SyllBean syllBean = GsonUtils.fromJson(GsonUtils.toJson(syll), IseResult.SyllBean.class);
              List<IseResult.SyllBean> beans1 = new ArrayList<>();
              beans1.add(syllBean);
              word.setSyllBean(beans1);
            }
            beans.add(word);
          }
        }
      }
    } else {
      // Same handling as the array branch above, applied to a single sentence object.
      SentenceBean bean = GsonUtils.fromJson(GsonUtils.toJson(sentence), IseResult.SentenceBean.class);
      int wordCount = Integer.parseInt(bean.getWord_count());
      if (wordCount > 1) {
        List<IseWord> words = GsonUtils.fromJson(GsonUtils.toJson(bean.getWord()), GsonUtils.getListType(IseResult.IseWord.class));
        words.forEach(iseWord -> {
          Object syll = iseWord.getSyll();
          if (syll != null) {
            if (syll.toString().trim().charAt(0) == '[') {
              List<SyllBean> syllBeans = GsonUtils.fromJson(GsonUtils.toJson(syll), GsonUtils.getListType(IseResult.SyllBean.class));
              iseWord.setSyllBean(syllBeans);
            } else {
              SyllBean syllBean = GsonUtils.fromJson(GsonUtils.toJson(syll), IseResult.SyllBean.class);
              List<IseResult.SyllBean> beans1 = new ArrayList<>();
              beans1.add(syllBean);
              iseWord.setSyllBean(beans1);
            }
            beans.add(iseWord);
          }
        });
      } else {
        IseWord word = GsonUtils.fromJson(GsonUtils.toJson(bean.getWord()), IseResult.IseWord.class);

        Object syll = word.getSyll();
        if (syll != null) {
          if (syll.toString().trim().charAt(0) == '[') {
            List<SyllBean> syllBeans = GsonUtils.fromJson(GsonUtils.toJson(syll), GsonUtils.getListType(IseResult.SyllBean.class));
            word.setSyllBean(syllBeans);
          } else {
            SyllBean syllBean = GsonUtils.fromJson(GsonUtils.toJson(syll), IseResult.SyllBean.class);
            List<IseResult.SyllBean> beans1 = new ArrayList<>();
            beans1.add(syllBean);
            word.setSyllBean(beans1);
          }
          beans.add(word);
        }
      }
    }

    setTextSpannable(beans);
  }

  /**
   * A word is marked wrong when its dp_message is anything other than "0", or when it is "0" but
   * some syllable's serr_msg is not "0"; every marked word's content is appended to
   * highLightTextList, repeats included.
   */
  private void setTextSpannable(List<IseResult.IseWord> list) {
    SpannableStringBuilder style = new SpannableStringBuilder(msgContent.get());
    //先转小写，便于数据查找
    String text = msgContent.get().toLowerCase();
    for (int i = 0, textIndex = 0; i < list.size(); i++) {
      IseWord word = list.get(i);
      List<SyllBean> syllBeans = word.getSyllBean();
      String dpMessage = word.getDp_message();
      if ("0".equals(dpMessage)) {
        //单词发音正常的话判断每个音调是否错误
        for (SyllBean syllBean : syllBeans) {
          String serr_msg = syllBean.getSerr_msg();
          if (!"0".equals(serr_msg)) {
            word.setError(true);
            break;
          }
        }
      } else {
        //单词发音异常
        word.setError(true);
      }
      if (word.isError()) {
        //发音错误的单词
        String content = word.getContent();
        //用于点击高亮相关单词
        highLightTextList.add(content);
        // Searching from textIndex, just past the previous match, makes repeated words match
        // successive occurrences: in "i think i can" with both "i" marked, the first match is at 0
        // and moves textIndex to 1, so the second search finds 8 rather than 0 again.
        int index = text.indexOf(content, textIndex);
        if (index != -1) {
          LogUtils.d("index=" + index);
          // textIndex only moves forward on a hit; a word that is not found leaves it unchanged,
          // so later words are still searched from the last match.
          textIndex = index + content.length();
          LogUtils.d("textIndex=" + textIndex);
          style.setSpan(new ForegroundColorSpan(Utils.getApp().getColor(R.color.l)), index, textIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
      }
    }
  }
}
