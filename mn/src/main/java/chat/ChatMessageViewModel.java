/*
 * Drives one chat row in a list owned by TestQuestionsViewModel. It exposes observable flags and
 * text for data binding, plus click commands for playback, translation, AI voice and delete. The
 * constructor routes the ChatMessage by type through bindMessage: type 9 only displays, type 7
 * either synthesises speech for existing text or fetches a reply over SocketManager, and every
 * other type asks AiReplyManager for a reply. Reply and synthesis callbacks end in updateMessage,
 * the only place the message field is assigned. Reply failures remove the row through the parent
 * view model.
 */
package chat;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import java.util.Arrays;

import mn.ai.libcoremodel.base.MultiItemViewModel;
import mn.ai.libcoremodel.bus.Messenger;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.entity.UserMessage;
import mn.ai.libcoremodel.manage.SpeckMiniMaxCompoundManager;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.ui.activity.testQuestions.TestQuestionsViewModel;

import command.Action;
import command.BindingCommand;

import listener.AiReplyListener;
import listener.AiVoiceListener;
import listener.SocketListener;
import listener.TranslateCallback;

import net.valroza.SocketManager;

import manager.AiReplyManager;
import manager.TranslateManager;

public class ChatMessageViewModel extends MultiItemViewModel {
    /**
     * Holds the ChatMessage object itself, not a string: bindMessage stores the incoming message,
     * and requestAiReply's onReply swaps in the reply.
     */
    public ObservableField sourceText=new  ObservableField();

    public ObservableField translatedText=new  ObservableField();

    /**
     * Starts TRUE. updateMessage and translation failures set it to false, and nothing in this
     * class sets it back to true.
     */
    public ObservableField isPlaying = new ObservableField(Boolean.TRUE);

    /**
     * Set true for type 9 in bindMessage and, through updateMessageWithType, for type 7. It is
     * cleared for other types and by deleteCommand.
     */
    public ObservableField isSpeaking = new ObservableField(Boolean.FALSE);

    public ObservableField isTranslating = new ObservableField(Boolean.FALSE);

    public ObservableField isTranslated = new ObservableField(Boolean.FALSE);

    /**
     * Flipped by translateCommand on every tap and forced to false on translation errors; a
     * successful translation leaves it as the tap left it.
     */
    public ObservableField isLoading = new ObservableField(Boolean.FALSE);

    public ObservableField hasError = new ObservableField(Boolean.FALSE);

    public ObservableField isVoice= new ObservableField(Boolean.FALSE);

    public ObservableField translateResult= new ObservableField("");

    public ObservableField voiceResult= new ObservableField("");


    /**
     * Assigned only by updateMessage; the commands and translateMessage dereference it, so they
     * rely on a reply or voice callback having run first.
     */
    public ChatMessage message;

    /**
     * Plays the user-side audio at mediaFilePath, which loadUserVoice fills after synthesis
     * succeeds.
     */
    public BindingCommand playVoiceCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ((TestQuestionsViewModel) viewModel).playAudio(message.getMediaFilePath());
        }
    });

    public BindingCommand translateCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
           // Toggle: FALSE becomes true, TRUE becomes false, and null becomes false because
           // Boolean.FALSE.equals(null) is false.
           isLoading.set(Boolean.FALSE.equals(isLoading.get()));
           // A cached translation is reused. Otherwise hasError stays true until
           // translateMessage's onResult clears it; onError leaves it set.
           if (TextUtils.isEmpty(message.getTranslate())){
               hasError.set(true);
               translateMessage();
           }else {
               translateResult.set(message.getTranslate());
           }
        }
    });

    public BindingCommand toggleCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Uses the same toggle rule as isLoading; it only flips the flag and starts no
            // translation.
            isTranslating.set(Boolean.FALSE.equals(isTranslating.get()));
        }
    });

    public BindingCommand voicePlayCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // loadAiVoice caches the synthesised path on the message, so after one successful
            // synthesis later taps replay the cached file.
            if (TextUtils.isEmpty(message.getAiVoice())){
                loadAiVoice(message);
            }else {
                ((TestQuestionsViewModel) viewModel).playAudio(message.getAiVoice());
            }

        }
    });


    public BindingCommand deleteCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Clears the speaking flag before handing the message to the parent's setSystemMsg.
            isSpeaking.set(false);
            ((TestQuestionsViewModel) viewModel).setSystemMsg(message);
        }
    });

    public ChatMessageViewModel(TestQuestionsViewModel viewModel, ChatMessage chatMessage) {
        super(viewModel);
        // bindMessage does not assign message, so it stays null until updateMessage runs from a
        // callback.
        bindMessage(chatMessage);
    }

    public final void updateMessage(ChatMessage chatMessage, boolean isWaiting) {
        this.message = chatMessage;
        isPlaying.set(false);
        isVoice.set(chatMessage.getType()==8);
        isSpeaking.set(isWaiting);
        translatedText.set(chatMessage.getText());
        isTranslated.set(true);
    }

    public final void updateMessageWithType(ChatMessage chatMessage) {
        // isWaiting is true only for type 7. For example, a type 8 message ends with isSpeaking
        // false and isVoice true.
        updateMessage(chatMessage,
              chatMessage.getType() == 7);
    }



    public final void bindMessage(ChatMessage chatMessage) {
        sourceText.set(chatMessage);
        // Type 9 is display-only: no reply or voice request is made.
        if (chatMessage.getType() == 9) {
            isSpeaking.set(true);
            translatedText.set(chatMessage.getText());
        } else if (chatMessage.getType() == 7) {
            bindTextMessage(chatMessage);
        } else {
            isSpeaking.set(false);
            translatedText.set(chatMessage.getText());
            // Every type other than 7 and 9 reaches here, so such a row fires an AI request as
            // soon as it is constructed.
            requestAiReply(chatMessage);
        }
    }

    public final void bindTextMessage(ChatMessage chatMessage) {

        // Existing text goes straight to speech synthesis. Empty text sends getUpMsg over the
        // socket instead, and the reply text then reaches loadUserVoice.
        if (!TextUtils.isEmpty(chatMessage.getText())) {
            loadUserVoice(chatMessage);
        } else {
            requestSocketReply(chatMessage, chatMessage.getUpMsg());
        }
    }

    public final void handleTranslate(SpeechTranslateHelper.Translate translate) {
        // Only this branch caches, shows and persists the translation; the other branch runs the
        // same resets as TranslateCallback.onError.
        if (translate.G()) {
            // Arrays.toString wraps the items in brackets, so a list of "hi" and "hello" becomes
            // "[hi, hello]". That bracketed string is both cached and shown.
            String translation = Arrays.toString(translate.i().toArray(new String[0]));
            message.setTranslate(translation);
            translateResult.set(translation);
            ((TestQuestionsViewModel) viewModel).updateMsgRecord(message);
            UserMessage userMessage1 = SystemStateJudge.getUserMessage();
            // A missing user counts as non-VIP, so both cases post an empty UserMessage on the
            // Messenger bus; the socket reply path applies the same check.
            if(userMessage1==null||!userMessage1.isIsVip()){
                Messenger.getDefault().send(new UserMessage());
            }
        } else {
            isLoading.set(false);
            ToastUtils.showShort("出错啦！");
            isPlaying.set(false);
        }
    }

    /**
     * 请求ai回复
     */
    public final void requestAiReply(ChatMessage chatMessage) {
        AiReplyManager aiReplyManager = AiReplyManager.getInstance();
        // The request is sent before setListener; both calls use the shared instance from
        // getInstance.
        aiReplyManager.request(chatMessage);
        aiReplyManager.setListener(new AiReplyListener() {
            @Override
            public void onFailure() {
                ((TestQuestionsViewModel) viewModel).removeData(ChatMessageViewModel.this);
            }

            @Override
            public void onReply(ChatMessage reply) {
                sourceText.set(reply);
                // The original message receives the reply text, but updateMessage then makes reply
                // the row's message, so later commands act on the reply object.
                chatMessage.setText(reply.getText());
                updateMessage(reply, false);
                ((TestQuestionsViewModel) viewModel).setUserMessage(chatMessage);
            }
        });


    }

    /**
     * 请求ai回复
     */
    public void requestSocketReply(ChatMessage chatMessage, String msg) {
        SocketManager socketManager = SocketManager.getInstance();
        // Sends msg with the message's socket type and prompt id; the listener is attached
        // afterwards on the same shared instance.
        socketManager.sendMessage(chatMessage.getSocketType(),chatMessage.getPromptId(), msg);
        socketManager.setListener(new SocketListener() {
            @Override
            public void onSessionError() {
                ((TestQuestionsViewModel) viewModel).removeData(ChatMessageViewModel.this);
            }

            @Override
            public void onReply(String s) {
                // The text must be stored before loadUserVoice, because synthesis reads getText.
                chatMessage.setText(s);
                loadUserVoice(chatMessage);
                LogUtils.e("socket=" + s);
                UserMessage userMessage = SystemStateJudge.getUserMessage();
                if (userMessage == null || !userMessage.isIsVip()) {
                    Messenger.getDefault().send(new UserMessage());
                }
            }

            @Override
            public void onLimit() {
                ((TestQuestionsViewModel) viewModel).removeData(ChatMessageViewModel.this);
                TipDialog.show("今日免费条数已用完！");
            }

        });
    }

    // 加载用户语音
    public final void loadUserVoice(ChatMessage chatMessage) {
        SpeckMiniMaxCompoundManager instance = SpeckMiniMaxCompoundManager.getInstance();
        // onError is empty, so a failed synthesis leaves the row without audio, and updateMessage
        // is never called for it.
        instance.setText(chatMessage.getText(),SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        instance.onAudioToTextListener(new AiVoiceListener() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(String path) {
                chatMessage.setMediaFilePath(path);
                playAudio2(path);
                // For rows built from type 7, this is the only call that assigns message, so their
                // commands work only after synthesis succeeds.
                updateMessageWithType(chatMessage);
            }
        });
    }

    // 加载AI语音
    public final void loadAiVoice(ChatMessage chatMessage) {
        SpeckMiniMaxCompoundManager instance = SpeckMiniMaxCompoundManager.getInstance();
        instance.setText(chatMessage.getText(),SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        instance.onAudioToTextListener(new AiVoiceListener() {
            @Override
            public void onError() {
                // Nothing is cached on error, so the next voicePlayCommand tap tries synthesis
                // again.
                TipDialog.show("获取音频失败！");
            }

            @Override
            public void onSuccess(String path) {
                playAudio2(path);
                chatMessage.setAiVoice(path);
            }
        });
    }

    public final void playAudio2(String url) {
        ((TestQuestionsViewModel) viewModel).playAudio(url);
    }

    /**
     * 翻译消息
     */
    public final void translateMessage() {
        TranslateManager translateManager = TranslateManager.getInstance();
        // Translates message.getText(), the current row message, not the object held in
        // sourceText.
        translateManager.translate(message.getText(),TranslateManager.FROM_LANGUAGE,TranslateManager.TO_LANGUAGE);
        translateManager.setCallback(new TranslateCallback() {
            @Override
            public void onError() {
                isLoading.set(false);
                ToastUtils.showShort("出错啦！");
                isPlaying.set(false);
            }

            @Override
            public void onResult(SpeechTranslateHelper.Translate translate) {
                // hasError is cleared before the null check, so a null result ends with no error
                // flag and no translation, and isLoading is left unchanged.
                hasError.set(false);
                if (translate == null) return;
                handleTranslate(translate);
            }
        });
    }

}
