/*
 * Drives one row of the chat list from a ChatMessage, choosing at construction between a limit
 * notice (type 5), replaying a message already read, fetching an AI reply over the socket and
 * speaking it (type 7), sending recorded audio to AiReplyManager, or showing typed text with a
 * grammar score. Results from the singleton managers (speech synthesis, translation, evaluation,
 * socket, AI reply) come back through listeners that set the ObservableFields the layout binds to.
 * Those listeners write results into the ChatMessage and hand it to the parent ChatViewModel's
 * updateMsgRecord, so a later rebuild can replay them without new requests. Playback goes through
 * ChatViewModel.stopPlayVoice with this item, and resetPlayback puts the play, speak and avatar
 * icons back.
 */
package app.chat.item;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mn.ai.libcoremodel.base.BaseBottomDialogFragment;
import mn.ai.libcoremodel.base.MultiItemViewModel;
import mn.ai.libcoremodel.bus.Messenger;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.entity.IseResult;
import mn.ai.libcoremodel.entity.IseResult.IseWord;
import mn.ai.libcoremodel.entity.IseResult.SentenceBean;
import mn.ai.libcoremodel.entity.LanguagePerson;
import mn.ai.libcoremodel.entity.UserMessage;
import mn.ai.libcoremodel.manage.SpeckMiniMaxCompoundManager;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.chat.ChatViewModel;
import mn.ai.talkspeckltranslate.ui.activity.word.LookWordActivity;
import mn.ai.talkspeckltranslate.ui.dialog.optimize.SentenceOptimizeDialog;
import mn.ai.talkspeckltranslate.ui.dialog.readAfter.ReadAfterDialog;
import mn.ai.talkspeckltranslate.ui.dialog.word.WordDialog;

import converter.RequestBuilder;

import net.valroza.SocketManager;

import command.Action;
import command.BindingCommand;
import command.ParamAction;

import listener.AiReplyListener;
import listener.AiVoiceListener;
import listener.SocketListener;
import listener.TranslateCallback;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;

import menu.MenuActionListener;
import menu.MessageMenu;

import manager.AiReplyManager;
import manager.EvaluatorManager;
import manager.TranslateManager;

public class ChatItemViewModel extends MultiItemViewModel {


    /**
     * The message the row displays and the menu acts on; after an audio reply it holds the reply
     * object, while the message field keeps the original object carrying the reply's text.
     */
    public ObservableField currentMessage = new ObservableField<ChatMessage>();
    public ObservableField text = new ObservableField<>();
    /**
     * Working message read by most commands; bindMessage reassigns it, and translation, grammar,
     * AI voice and evaluation results are cached on it before persisting.
     */
    public ChatMessage message;
    public ObservableField placeholder = new ObservableField<>("");
    /**
     * Starts true and is cleared whenever text is bound, and also when translation fails.
     */
    public ObservableField audioMode = new ObservableField<>(true);
    /**
     * True once a speech evaluation result has been parsed into totalScore and wrongWords, or when
     * a stored type 8 audio message is rebound.
     */
    public ObservableField evaluated = new ObservableField<>(false);
    /**
     * True only while a type 7 message is being fetched and spoken; completeCommand clears it.
     */
    public ObservableField socketMode = new ObservableField<>(false);
    public ObservableField grammarShown = new ObservableField<>(false);
    public ObservableField avatarIcon = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice));
    public ObservableField voicePaused = new ObservableField<>(false);
    public ObservableField translateShown = new ObservableField<>(false);
    public ObservableField translateLoading = new ObservableField<>(false);
    public ObservableField grammarLoading = new ObservableField<>(false);
    public ObservableField translateText = new ObservableField<>("");
    public ObservableField grammarText = new ObservableField<>("");
    public ObservableField totalScore = new ObservableField<>("");
    /**
     * No default, so it stays null until bindMessage copies the stored score or setGrammarScore
     * delivers a new one.
     */
    public ObservableField grammarScore = new ObservableField<>();
    /**
     * Idle icon depends on type (type 7 uses the AI icon); playFromMessage swaps in the playing
     * icon and resetPlayback restores the idle one.
     */
    public ObservableField playIcon = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_ai));
    public ObservableField playing = new ObservableField<>(false);
    /**
     * Default notice; setupMessage replaces it for type 5 messages with one built around
     * ChatViewModel.getFreeMsgCount().
     */
    public ObservableField freeMsgTip = new ObservableField<>("今日免费对话7次已用完，开通会员可以无限对话!");
    /**
     * Raised by the synthesis paths when SystemStateJudge.getIsAutoBlur(true) is true;
     * updateGrammarFlag lowers it again.
     */
    public ObservableField blurVisible = new ObservableField<>(false);
    /**
     * False while the dialog opened by wordClickCommand is showing, set true by that dialog's
     * dismiss listener.
     */
    public ObservableField wordLookupActive = new ObservableField<>(false);
    public ObservableField speakIcon = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_ai));
    public ObservableField speakLoading = new ObservableField<>(false);
    /**
     * Same pattern as wordLookupActive, but for the dialog opened through lookWordCommand.
     */
    public ObservableField wordDialogReady = new ObservableField<>(false);
    public ObservableField readDone = new ObservableField<>(false);
    /**
     * Content of every word flagged as mispronounced by highlightErrorWords, in sentence order.
     */
    public ObservableList wrongWords = new ObservableArrayList<>();

    /**
     * 朗读
     */

    public BindingCommand stopVoiceCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Plays the file at the message's media path through ChatViewModel.stopPlayVoice and
            // switches the row into its playing state.
            playFromMessage(message);

        }
    });

    public BindingCommand playAiVoiceCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Synthesizes only when no AI voice path is cached; speakAiMessage stores the path on
            // success, so later taps replay the file without a new synthesis request.
            if(TextUtils.isEmpty(message.getAiVoice())){
                speakAiMessage(message);
            }else{
                playVoiceFile(message.getAiVoice());
            }
        }
    });

    public BindingCommand translateCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Flips the toggle: Boolean.FALSE.equals turns false into true and true into false,
            // and a null value would become false.
            translateShown.set(Boolean.FALSE.equals(translateShown.get()));
            // An empty cache triggers a request on this tap; a cached translation is shown
            // straight away.
            if (TextUtils.isEmpty(message.getTranslate())) {
                translateLoading.set(true);
                requestTranslate();
            } else {
                translateText.set(message.getTranslate());
            }
        }
    });
    public BindingCommand grammarCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Same toggle rule as translateCommand, but the request or cached text is applied only
            // when this tap opened the panel.
            grammarShown.set(Boolean.FALSE.equals(grammarShown.get()));
            if (TextUtils.isEmpty(message.getGrammarLogic())) {
                if (Boolean.TRUE.equals(grammarShown.get())) {
                    grammarLoading.set(true);
                    requestGrammarOptimize();
                }
            } else {
                if (Boolean.TRUE.equals(grammarShown.get())) {
                    grammarText.set(message.getGrammarLogic());
                }
            }
        }
    });
    public BindingCommand optimizeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Nothing happens until a grammar result has filled grammarText; speakLoading stays
            // set until speakText fails or resetPlayback runs.
            if(!TextUtils.isEmpty((CharSequence) grammarText.get())) {
                speakIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_ai));
                speakLoading.set(true);
                speakText((String) grammarText.get(), languagePerson);
            }
        }
    });
    public BindingCommand optimizeSentenceCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Opens the sentence-optimize dialog for the current message over the top activity.
            BaseBottomDialogFragment dialog = SentenceOptimizeDialog.newInstance(message);
            dialog.init(ActivityUtils.getTopActivity());
            dialog.show();
        }
    });


    public BindingCommand readTextCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // A throwaway message with the corrected grammar text but the original's voice,
            // language and media path, so the read-after dialog practises the improved sentence.
            ChatMessage mes = new ChatMessage();
            mes.setText((String) grammarText.get());
            mes.setLanguageFrom(message.getLanguageFrom());
            mes.setAiVoice(message.getAiVoice());
            mes.setMediaFilePath(message.getMediaFilePath());
            openReadAfterDialog(mes);
        }
    });

    /**
     * Receives the pressed view, which the menu uses as its anchor.
     */
    public BindingCommand showMenuCommand = new BindingCommand<View>(view -> {
        showMessageMenu(view);
    });

    public BindingCommand readAfterCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            openReadAfterDialog(message);
        }
    });

    public BindingCommand completeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Marks the message read, leaves socket mode, records the message through
            // setSystemRecordMsg and then lowers the blur through updateGrammarFlag.
            LogUtils.e("isTextComplete");
            readDone.set(true);
            socketMode.set(false);
            autoPlay = true;
            ((ChatViewModel) viewModel).setSystemRecordMsg(message);
            updateGrammarFlag();
        }
    });


    /**
     * Receives the tapped word as its parameter; the helper methods live inside the anonymous
     * ParamAction, so their state changes go to this item's fields.
     */
    public BindingCommand wordClickCommand = new BindingCommand(new ParamAction() {
        @Override
        public void call(Object s) {
            lookupWord((String) s);
        }
        public void lookupWord(String s) {
            LogUtils.d("s");
            wordLookupActive.set(false);
            // The dismiss listener is set after show and restores wordLookupActive once the dialog
            // closes.
            WordDialog wordDialog = WordDialog.newInstance(s);
            wordDialog.init(ActivityUtils.getTopActivity());
            wordDialog.show();
            wordDialog.setDismissListener(this::markLookupActive);
        }

        private void markLookupActive() {
            wordLookupActive.set(true);
        }
    });

    public BindingCommand openVipCommand = new BindingCommand(new Action() {
        @Override
        public void call() {

            ((ChatViewModel) viewModel).openVip();

        }
    });

    /**
     * Typed variant of word lookup that tracks the dialog through wordDialogReady instead of
     * wordLookupActive.
     */
    public BindingCommand lookWordCommand = new BindingCommand<String>(word -> {
        showWordDialog(word);
    });
    /**
     * Parsed from the message's languageFrom JSON; every synthesis path falls back to
     * SpeckMiniMaxCompoundManager.NORMAL_VOICE when it is null.
     */
    public LanguagePerson languagePerson;
    /**
     * Set by completeCommand and read only by updateGrammarFlag.
     */
    public boolean autoPlay;
    /**
     * Set when resetPlayback stops an active playback; read by updateGrammarFlag.
     */
    public boolean voiceStopped;

    public ChatItemViewModel(ChatViewModel viewModel, ChatMessage message) {
        // super runs first because setupMessage reaches the parent through the viewModel field for
        // type 5 text, reply handling and persistence.
        super(viewModel);
        setupMessage(message);
    }

    /**
     * Builds the long-press menu with copy enabled; each action dismisses the menu and returns
     * false.
     */
    private void showMessageMenu(View view) {
        MessageMenu messageMenu = new MessageMenu(((ChatMessage) currentMessage.get()));
        messageMenu.setCopyEnabled(true);
        messageMenu.setListener(new MenuActionListener() {
            @Override
            public boolean onCopy() {
                messageMenu.dismiss();
                // Copies the text of the working message, which for an audio row is the AI reply
                // text.
                ClipboardUtils.copyText(message.getText());
                return false;
            }

            @Override
            public boolean onLookWord() {
                LookWordActivity.start(message.getText());
                messageMenu.dismiss();
                return false;
            }

            @Override
            public boolean onDelete() {
                ((ChatViewModel) viewModel).deleteMsg(((ChatViewModel) viewModel).observableList.indexOf(ChatItemViewModel.this), (ChatMessage) currentMessage.get());
                messageMenu.dismiss();
                return false;
            }

            @Override
            public boolean onReadAfter() {
                openReadAfterDialog(message);
                messageMenu.dismiss();
                return false;
            }
        });
        messageMenu.show(view, (ChatMessage) currentMessage.get());
    }

    private void onWordDialogDismissed() {
        wordDialogReady.set(true);
    }

    /**
     * Clears wordDialogReady before showing; onWordDialogDismissed sets it back when the dialog
     * closes.
     */
    private void showWordDialog(String s) {
        wordDialogReady.set(false);
        WordDialog wordDialog = WordDialog.newInstance(s);
        wordDialog.init(ActivityUtils.getTopActivity());
        wordDialog.show();
        wordDialog.setDismissListener(this::onWordDialogDismissed);
    }

    /**
     * Hands the message to the parent's setUserMessage; showTextMessage calls it on the UI thread
     * after a 100 ms delay.
     */
    private void sendUserMessage(ChatMessage message) {
        ((ChatViewModel) viewModel).setUserMessage(message);
    }

    /**
     * Chooses the row's path once per message; branches are checked in order, so a read message of
     * type 7 is only rebound and never fetched or spoken again.
     */
    public final void setupMessage(ChatMessage message) {
        languagePerson = GsonUtils.fromJson(message.getLanguageFrom(), LanguagePerson.class);
        currentMessage.set(message);
        this.message = message;
        // Type 5 rows show only the limit notice; none of the state below, including the play
        // icon, is set for them.
        if (message.getType() == 5) {
            freeMsgTip.set("今日免费对话及纠错" + ((ChatViewModel) viewModel).getFreeMsgCount() + "次已用完，开通会员可以无限对话及纠错!");
        } else {
            // Already read messages are rebound from stored fields, with no network, synthesis or
            // evaluation requests.
            if (message.isRead()) {
                readDone.set(true);
                audioMode.set(false);
                bindReadMessage(message);
            } else if (message.getType() == 7) {
                socketMode.set(true);
                speakOrSocket(message);
            } else {
                socketMode.set(false);
                evaluated.set(false);
                // Recorded audio goes to AiReplyManager; the text, grammar score and evaluation
                // follow in its reply callback.
                if (message.isAudio()) {
                    audioMode.set(true);
                    startRecording(message);
                } else {
                    audioMode.set(false);
                    showTextMessage(message);
                    // Typed text is shown at once and its grammar score is requested, which later
                    // arrives through setGrammarScore.
                    requestGrammarScore(message);
                }
            }
            // Applied to every non-type-5 row, whichever path was chosen above.
            if (message.getType() == 7) {
                playIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_ai));
            } else {
                playIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
            }
        }
    }

    /**
     * Entry point for the read path; binding alone restores text, evaluation and grammar score.
     */
    public final void bindReadMessage(ChatMessage chatMessage) {
        bindMessage(chatMessage);
    }

    /**
     * Entry point used once synthesis succeeds or fails; also only binds the message.
     */
    public final void bindSpokenMessage(ChatMessage chatMessage) {
        bindMessage(chatMessage);
    }

    /**
     * On failure the row is removed from the parent list. On a reply, currentMessage takes the
     * reply object, the original message takes its text, and then the text is shown, scored and
     * evaluated, with the evaluator reading the reply's media path.
     */
    public final void startRecording(ChatMessage chatMessage) {
        AiReplyManager manager = AiReplyManager.getInstance();
        manager.request(chatMessage);
        manager.setListener(new AiReplyListener() {

            @Override
            public void onFailure() {
                ((ChatViewModel) viewModel).removeData(ChatItemViewModel.this);
            }



            @Override
            public void onReply(ChatMessage msg) {
                currentMessage.set(msg);
                chatMessage.setText(msg.getText());
                showTextMessage(chatMessage);
                requestGrammarScore(chatMessage);
                evaluateSpeech(msg);
            }
        });
    }

    /**
     * Binds first so text and audioMode are updated before the parent receives the message 100 ms
     * later on the UI thread.
     */
    public final void showTextMessage(ChatMessage message) {
        LogUtils.d("setTextMsg");
        bindMessage(message);
        ThreadUtils.runOnUiThreadDelayed(() -> sendUserMessage(message), 100);
    }

    /**
     * For type 8 only, audio messages set evaluated and replay any stored evaluation result, text
     * messages clear evaluated, and the message is persisted. The grammar score is copied for
     * every type.
     */
    public final void bindMessage(ChatMessage message) {
        this.message = message;
        audioMode.set(false);
        text.set(message.getText());
        if (message.getType() == 8) {
            if (message.isAudio()) {
                evaluated.set(true);
                if (message.getEvaluatorResult() != null) {
                    handleEvaluatorResult(message.getEvaluatorResult());
                }
            } else {
                evaluated.set(false);
            }
            ((ChatViewModel) viewModel).updateMsgRecord(message);
        }
        grammarScore.set(message.getGrammarScore());
    }

    public final void speakOrSocket(ChatMessage message) {
        // Non-empty text means the reply is already present, so only synthesis is needed;
        // otherwise the stored upMsg is sent over the socket and the reply fills the text.
        if (!TextUtils.isEmpty(message.getText())) {
            playMessageVoice(message);
        } else {
            sendToSocket(message, message.getUpMsg());
        }
    }

    /**
     * Synthesizes the text of the field this.message, writes the resulting path to both the
     * parameter and the field, then plays it and binds. On error the message is bound without
     * audio.
     */
    public final void playMessageVoice(ChatMessage message) {
        LogUtils.d("msg===", message.getText());
        if (SystemStateJudge.getIsAutoBlur(true)) {
            blurVisible.set(true);
        }
        SpeckMiniMaxCompoundManager manager = SpeckMiniMaxCompoundManager.getInstance();
        if (languagePerson != null) {
            manager.setText(this.message.getText(), languagePerson.getCurVoiceOnline());
        } else {
            manager.setText(this.message.getText(), SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        }
        manager.onAudioToTextListener(new AiVoiceListener() {
            @Override
            public void onError() {
                LogUtils.d("msg===", "onError");
                bindSpokenMessage(message);
            }

            @Override
            public void onSuccess(String path) {
                message.setMediaFilePath(path);
                ChatItemViewModel.this.message.setMediaFilePath(path);
                LogUtils.d(path);
                playFromMessage(message);
                bindSpokenMessage(message);
            }
        });
    }

    /**
     * Synthesizes arbitrary text such as the grammar suggestion and plays it through the parent.
     * No path is stored, so each request synthesizes again; an error only resets the speak
     * controls.
     */
    public final void speakText(String text, LanguagePerson languagePerson) {
        if (SystemStateJudge.getIsAutoBlur(true)) {
            blurVisible.set(true);
        }
        SpeckMiniMaxCompoundManager manager = SpeckMiniMaxCompoundManager.getInstance();
        if (languagePerson != null) {
            manager.setText(text, languagePerson.getCurVoiceOnline());
        } else {
            manager.setText(text, SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        }
        manager.onAudioToTextListener(new AiVoiceListener() {
            @Override
            public void onError() {
                speakLoading.set(false);
                speakIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_ai));
            }

            @Override
            public void onSuccess(String path) {
                ((ChatViewModel) viewModel).stopPlayVoice(path, ChatItemViewModel.this);
            }
        });
    }

    /**
     * Marks the row as playing and shows the playing icon; resetPlayback reverses both when the
     * parent stops playback.
     */
    public void playFromMessage(ChatMessage chatMessage) {

        playing.set(true);
            ((ChatViewModel) viewModel).stopPlayVoice(chatMessage.getMediaFilePath(), ChatItemViewModel.this);
        playIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));

    }

    /**
     * Plays a cached AI voice file and sets voicePaused rather than playing, so only resetPlayback
     * clears it.
     */
    public final void playVoiceFile(String path) {
        playing.set(false);
        voicePaused.set(true);
        ((ChatViewModel) viewModel).stopPlayVoice(path, ChatItemViewModel.this);
    }

    /**
     * Synthesis errors are ignored. On success the file plays and its path is cached in aiVoice
     * and persisted, which playAiVoiceCommand checks next time.
     */
    public final void speakAiMessage(ChatMessage message) {
        SpeckMiniMaxCompoundManager manager = SpeckMiniMaxCompoundManager.getInstance();
        if (languagePerson != null) {
            manager.setText(message.getText(), languagePerson.getCurVoiceOnline());
        } else {
            manager.setText(message.getText(), SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        }
        manager.onAudioToTextListener(new AiVoiceListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String path) {
                playVoiceFile(path);
                message.setAiVoice(path);
                ((ChatViewModel) viewModel).updateMsgRecord(message);
            }
        });
    }

    public final void requestTranslate() {
        TranslateManager manager = TranslateManager.getInstance();
        // Translates between the manager's FROM_LANGUAGE and TO_LANGUAGE constants.
        manager.translate(message.getText(),TranslateManager.FROM_LANGUAGE,TranslateManager.TO_LANGUAGE);
        manager.setCallback(new TranslateCallback() {
            @Override
            public void onError() {
                // Failure hides the panel, shows a short toast and clears audioMode.
                translateShown.set(false);
                ToastUtils.showShort("出错啦！");
                audioMode.set(false);
            }
            @Override
            public void onResult(SpeechTranslateHelper.Translate translate) {
                // A null translation only stops the spinner; handleTranslateResult handles the
                // rest.
                translateLoading.set(false);
                if(translate !=null) {
                    handleTranslateResult(translate);
                 }
            }

        });
    }

    /**
     * The parent calls back into setGrammarLogic with the result.
     */
    public final void requestGrammarOptimize() {
        ((ChatViewModel) viewModel).getGrammarOptimize(message.getText(), ChatItemViewModel.this);
    }

    /**
     * The parent calls back into setGrammarScore with the result.
     */
    public final void requestGrammarScore(ChatMessage chatMessage) {
        ((ChatViewModel) viewModel).getGrammarScore(chatMessage, ChatItemViewModel.this);
    }

    /**
     * Caches the suggestion on the message and persists it, so grammarCommand shows it from the
     * cache next time instead of requesting it again.
     */
    public void setGrammarLogic(String json) {
        grammarText.set(json);
        message.setGrammarLogic(json);
        grammarLoading.set(false);
        ((ChatViewModel) viewModel).updateMsgRecord(message);
    }
    /**
     * Shows, caches and persists the score; bindMessage copies it back when the row is rebuilt.
     */
    public void setGrammarScore(String json) {
        grammarScore.set(json);
        message.setGrammarScore(json);
        ((ChatViewModel) viewModel).updateMsgRecord(message);
    }
    /**
     * Ends with blurVisible false in every case, whatever the type, voiceStopped or autoPlay
     * values.
     */
    public final void updateGrammarFlag() {
        blurVisible.set(false);
        if (message.getType() == 7 && voiceStopped) {
            if (autoPlay) {
                blurVisible.set(false);
            }
        }

    }

    /**
     * Evaluates the spoken text against the recording at its media path. Errors are ignored. A
     * result is parsed for display, stored on this.message and persisted, so bindMessage can
     * replay it for a type 8 audio row.
     */
    public final void evaluateSpeech(final ChatMessage message) {
        EvaluatorManager manager = EvaluatorManager.getInstance();
        manager.startEvaluating(message.getText(), message.getMediaFilePath());
        manager.setListener(new EvaluatorManager.EvaluatorListener() {
            @Override
            public void onResult(EvaluatorResult result) {
                if (result != null) {
                    handleEvaluatorResult(result.getResultString());
                    ChatItemViewModel.this.message.setEvaluatorResult(result.getResultString());
                    ((ChatViewModel) viewModel).updateMsgRecord(ChatItemViewModel.this.message);
                }
            }

            @Override
            public void onError(SpeechError error) {
            }
        });
    }
    /**
     * When G() is true, the result of i() is turned into an array and formatted with
     * Arrays.toString, so entries a and b give the string "[a, b]", which is cached, shown and
     * persisted. A user that is missing or not VIP also causes an empty UserMessage to be sent
     * through Messenger. Otherwise the same error handling as requestTranslate runs.
     */
    public final void handleTranslateResult(SpeechTranslateHelper.Translate translate) {
        if (translate.G()) {
            String translate_result = Arrays.toString(translate.i().toArray(new String[0]));
            message.setTranslate(translate_result);
            translateText.set(translate_result);
            ((ChatViewModel) viewModel).updateMsgRecord(message);
            UserMessage user = SystemStateJudge.getUserMessage();
            if(null==user || !user.isIsVip()){
                Messenger.getDefault().send(new UserMessage());
            }
        } else {
            translateShown.set(false);
            ToastUtils.showShort("出错啦！");
            audioMode.set(false);
        }
    }

    public final void handleEvaluatorResult(String result) {
        // The raw result passes through RequestBuilder.StringSource before Gson reads it into
        // IseResult.
        IseResult iseResult = GsonUtils.fromJson(new RequestBuilder.StringSource(result).build().toString(), IseResult.class);
        IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean readChapter = iseResult.getXml_result().getRead_sentence().getRec_paper().getRead_chapter();
        evaluated.set(true);
        // The score string is truncated toward zero: "87.6" parses to 87.6 and is shown as "87".
        totalScore.set(String.valueOf((int) Double.parseDouble(readChapter.getTotal_score())));
        parseIseResult(iseResult);
    }

    /**
     * The evaluator's sentence and syllable nodes may be a JSON array or a single object, so each
     * is re-serialized and checked for a leading '['. Word entries are gathered into one list,
     * each with its syllables normalized into a list, and that list is passed to
     * highlightErrorWords.
     */
    public final void parseIseResult(IseResult iseResult) {
        IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean readChapter = iseResult.getXml_result().getRead_sentence().getRec_paper().getRead_chapter();
        Object sentence = readChapter.getSentence();
        List<IseWord> iseWords = new ArrayList<>();
        // Several sentences are a JSON array; a single sentence is an object and is handled in the
        // else branch below.
        if (sentence.toString().trim().charAt(0) == '[') {
            List<SentenceBean> mSentenceBeanArray = GsonUtils.fromJson(GsonUtils.toJson(sentence), GsonUtils.getListType(IseResult.SentenceBean.class));
            for (SentenceBean sentenceBean : mSentenceBeanArray) {
                // word_count arrives as a string and is parsed; a count of "1" means word holds
                // one object rather than an array.
                if (Integer.parseInt(sentenceBean.getWord_count()) > 1) {
                    Object json = sentenceBean.getWord();
                    List<IseWord> iseWordArrayList = GsonUtils.fromJson(GsonUtils.toJson(json), GsonUtils.getListType(IseResult.IseWord.class));
                    iseWordArrayList.forEach(iseWord -> {
                        appendWordSyllables(iseWords, iseWord);
                    });
                } else {
                    Object json = sentenceBean.getWord();
                    IseWord iseWord = GsonUtils.fromJson(GsonUtils.toJson(json), IseResult.IseWord.class);
                    iseWords.add(iseWord);
                    Object syll = iseWord.getSyll();
                    if (syll != null) {
                        if (syll.toString().trim().charAt(0) == '[') {
                            List<IseResult.SyllBean> syllBeans =GsonUtils.fromJson(GsonUtils.toJson(syll),GsonUtils.getListType(IseResult.SyllBean.class));
                            iseWord.setSyllBean(syllBeans);
                        } else {
                            IseResult.SyllBean syllBeans =GsonUtils.fromJson(GsonUtils.toJson(syll),IseResult.SyllBean.class);
                            List<IseResult.SyllBean> syllBeansList = new ArrayList<IseResult.SyllBean>();
                            syllBeansList.add(syllBeans);
                            iseWord.setSyllBean(syllBeansList);
                        }
                        iseWords.add(iseWord);
                    }
                }
            }

        } else {
            // Same handling for a single sentence object, using appendSingleWordSyllables for the
            // multi-word case.
            SentenceBean sentenceBean = GsonUtils.fromJson(GsonUtils.toJson(sentence), IseResult.SentenceBean.class);
            if (Integer.parseInt(sentenceBean.getWord_count()) > 1) {
                Object json = sentenceBean.getWord();
                List<IseWord> iseWordArrayList = GsonUtils.fromJson(GsonUtils.toJson(json), GsonUtils.getListType(IseResult.IseWord.class));
                iseWordArrayList.forEach(iseWord -> {
                    appendSingleWordSyllables(iseWords, iseWord);
                });
            } else {
                Object json = sentenceBean.getWord();
                IseWord iseWord = GsonUtils.fromJson(GsonUtils.toJson(json), IseResult.IseWord.class);
                iseWords.add(iseWord);
                Object syll = iseWord.getSyll();
                if (syll != null) {
                    if (syll.toString().trim().charAt(0) == '[') {
                        List<IseResult.SyllBean> syllBeans =GsonUtils.fromJson(GsonUtils.toJson(syll),GsonUtils.getListType(IseResult.SyllBean.class));
                        iseWord.setSyllBean(syllBeans);
                    }else{
                        IseResult.SyllBean syllBeans =GsonUtils.fromJson(GsonUtils.toJson(syll),IseResult.SyllBean.class);
                        List<IseResult.SyllBean> syllBeansList = new ArrayList<IseResult.SyllBean>();
                        syllBeansList.add(syllBeans);
                        iseWord.setSyllBean(syllBeansList);
                    }
                    iseWords.add(iseWord);
                }
            }
        }
        highlightErrorWords(iseWords);
    }


    /**
     * A word counts as wrong when dp_message is not "0" (null included), or when it is "0" but any
     * syllable has serr_msg other than "0". Each wrong word's content is searched in the
     * lowercased text from just past the previous match, so repeats map to successive occurrences:
     * in "go go" two wrong "go" entries match at 0 and then at 3.
     */
    public final void highlightErrorWords(List<IseWord> iseWords) {
        SpannableStringBuilder builder = new SpannableStringBuilder(message.getText());
        String locationString = message.getText().toLowerCase();
        int fromIndex = 0;
        for (IseWord item : iseWords) {
            List<IseResult.SyllBean> syllBeans = item.getSyllBean();
            if ("0".equals(item.getDp_message())) {
                for (IseResult.SyllBean syllBean : syllBeans){
                    if(!"0".equals(syllBean.getSerr_msg())){
                        item.setError(true);
                        break;
                    }
                }
            } else {
                    item.setError(true);
            }
            final boolean isContain = item.isError();
            if (isContain) {
                final String wrongWord = item.getContent();
                wrongWords.add(wrongWord);
                LogUtils.d(wrongWord);
                int start = locationString.indexOf(wrongWord, fromIndex);
                // A word not found adds no span and leaves fromIndex unchanged, so the next search
                // starts from the same place.
                if (start != -1) {
                    int end = start + wrongWord.length();
                    fromIndex = end;
                    LogUtils.d(start);
                    //设置前景色为红色
                    builder.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
    }

    /**
     * Wraps a single syllable object in a one-element list and keeps an array as a list; a word
     * whose syllable node is null is not added.
     */
    public static void appendWordSyllables(List<IseWord> sentences, IseResult.IseWord sentence) {
        Object syll = sentence.getSyll();
        if (syll != null) {
            if (syll.toString().trim().charAt(0) == '[') {
                List<IseResult.SyllBean> syllBeans = GsonUtils.fromJson(GsonUtils.toJson(syll), GsonUtils.getListType(IseResult.SyllBean.class));
                sentence.setSyllBean(syllBeans);
            } else {
                IseResult.SyllBean syllBeans =GsonUtils.fromJson(GsonUtils.toJson(syll),IseResult.SyllBean.class);
                List<IseResult.SyllBean> syllBeansList = new ArrayList<IseResult.SyllBean>();
                syllBeansList.add(syllBeans);
                sentence.setSyllBean(syllBeansList);
            }
            sentences.add(sentence);
        }
    }

    /**
     * Same normalization as appendWordSyllables, used for a sentence given as a single object.
     */
    public static void appendSingleWordSyllables(List<IseWord> sentences, IseResult.IseWord sentence) {
        Object syll = sentence.getSyll();
        if (syll != null) {
            if (syll.toString().trim().charAt(0) == '[') {
                List<IseResult.SyllBean> syllBeans = GsonUtils.fromJson(GsonUtils.toJson(syll), GsonUtils.getListType(IseResult.SyllBean.class));
                sentence.setSyllBean(syllBeans);
            } else {
                IseResult.SyllBean syllBeans =GsonUtils.fromJson(GsonUtils.toJson(syll),IseResult.SyllBean.class);
                List<IseResult.SyllBean> syllBeansList = new ArrayList<IseResult.SyllBean>();
                syllBeansList.add(syllBeans);
                sentence.setSyllBean(syllBeansList);
            }
            sentences.add(sentence);
        }
    }

    /**
     * Shared by readAfterCommand, the menu's read-after action and readTextCommand, which passes a
     * copy carrying the grammar text.
     */
    public final void openReadAfterDialog(ChatMessage message) {
        // Opens over the activity from ActivityUtils.getTopActivity(), like the other dialogs here.
        BaseBottomDialogFragment dialog = ReadAfterDialog.newInstance(message);
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();

    }
    public void sendToSocket(ChatMessage chatMessage, String text) {

        SocketManager manager = SocketManager.getInstance();
        // Sends the text with the message's socket type and prompt id; session errors remove the
        // row.
        manager.sendMessage(chatMessage.getSocketType(),chatMessage.getPromptId(),text);
        manager.setListener(new SocketListener() {
            @Override
            public void onSessionError() {

                ((ChatViewModel) viewModel).removeData(ChatItemViewModel.this);

            }

            @Override
            public void onReply(String s) {

                LogUtils.e(s);
                // Every "AI:" occurrence is removed, so "AI:Hi" becomes "Hi"; either branch then
                // synthesizes and plays the reply text.
                if (s != null && s.startsWith("AI:")) {
                    String aiText = s.replace("AI:", "");
                    chatMessage.setText(aiText);
                     playMessageVoice(chatMessage);
                } else {
                    chatMessage.setText(s);
                    playMessageVoice(chatMessage);
                }
                LogUtils.e("socket="+s);
                UserMessage user = SystemStateJudge.getUserMessage();
                // As with translation, a missing or non-VIP user also gets an empty UserMessage
                // posted through Messenger.
                if(null==user || !user.isIsVip()){
                    Messenger.getDefault().send(new UserMessage());
                }
            }



            // On the usage limit a VIP prompt is added to the list before this row is removed.
            @Override
            public void onLimit() {
                ((ChatViewModel) viewModel).addVipMessage();
                ((ChatViewModel) viewModel).removeData(ChatItemViewModel.this);
            }
        });
    }

    /**
     * Only an active playback gets its type-based idle icon restored, voiceStopped set and the
     * blur recomputed. The speak, pause and avatar state is reset on every call, so speakText and
     * playVoiceFile controls recover even when playing was false.
     */
    public void resetPlayback() {

        if (Boolean.TRUE.equals(playing.get())) {
                    playing.set(false);
                    if (message.getType() == 7) {
                        playIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_ai));
                    } else {
                        playIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                    }
                    voicePaused.set(false);
                    avatarIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                    voiceStopped = true;
                    updateGrammarFlag();
        }
        speakLoading.set(false);
        speakIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_ai));
        voicePaused.set(false);
        avatarIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice));

    }
}
