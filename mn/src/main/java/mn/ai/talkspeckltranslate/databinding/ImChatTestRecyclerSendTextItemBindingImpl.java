/*
 * Binds the candidate row of the test chat to a ChatMessageViewModel through five observed fields.
 * translatedText fills messageTextView, isSpeaking sets loadingView's visibility and isVoice sets
 * playIconView's visibility. isLoading sets translateTextView's visibility and translateResult
 * fills its text. The play, AI-voice and translate commands are read only when the view model is
 * replaced or a full rebind is asked for. Every change only ORs a bit into mDirtyFlags and
 * requests a rebind, and executeBindings refreshes just the views whose bits are set.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.BindingAdapters;

import chat.ChatMessageViewModel;

import command.BindingCommand;

/**
 * Candidate row of the test chat (message type 8): text, own recording, AI reading and translation. Dirty bits: 0x1 translatedText, 0x2 isSpeaking, 0x4 isVoice, 0x8 isLoading, 0x10 translateResult, 0x20 view model replaced, 0x40 full rebind.
 */
public class ImChatTestRecyclerSendTextItemBindingImpl extends ImChatTestRecyclerSendTextItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    // one bit per observed field, then the view model, then a full rebind
    public long mDirtyFlags = -1L;

    public ImChatTestRecyclerSendTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 is the root LinearLayout and 1 to 6 are the message, loading, play
        // icon, AI-voice button, translate button and translation views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ImChatTestRecyclerSendTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots. Indices 0 to 4 must line up with the cases in onFieldChange and
        // the updateRegistration calls.
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextView.setTag(null);
        this.loadingView.setTag(null);
        this.playIconView.setTag(null);
        this.aiVoiceButton.setTag(null);
        this.translateButton.setTag(null);
        this.translateTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 lies in every mask of executeBindings, so the next pass reads all five fields
            // and the three commands.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id setViewModel announces. Anything else
        // returns false.
        if (5 == variableId) {
            setViewModel((ChatMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChatMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 sits in every mask alongside 0x40, so a new view model re-registers every field
            // and rebinds every view and command.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to fields: 0 translatedText, 1 isSpeaking, 2 isVoice, 3 isLoading, 4
        // translateResult. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTranslatedText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsSpeaking((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelIsVoice((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelTranslateResult((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTranslatedText(ObservableField ViewModelTranslatedText, int fieldId) {
        // Each handler reacts only to field id 0, the whole-value change, and marks one bit from
        // 0x1 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSpeaking(ObservableField ViewModelIsSpeaking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsVoice(ObservableField ViewModelIsVoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(ObservableField ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTranslateResult(ObservableField ViewModelTranslateResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a change that lands mid-pass is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        ChatMessageViewModel viewModel = this.mViewModel;
        ObservableField viewModelTranslatedText = null;
        String viewModelTranslatedTextGet = null;
        ObservableField viewModelIsSpeaking = null;
        Boolean viewModelIsSpeakingGet = null;
        ObservableField viewModelIsVoice = null;
        Boolean viewModelIsVoiceGet = null;
        ObservableField viewModelIsLoading = null;
        Boolean viewModelIsLoadingGet = null;
        ObservableField viewModelTranslateResult = null;
        String viewModelTranslateResultGet = null;
        BindingCommand viewModelPlayVoiceCommand = null;
        BindingCommand viewModelVoicePlayCommand = null;
        BindingCommand viewModelTranslateCommand = null;

        // Mask 0x61 is translatedText 0x1 plus view model 0x20 plus full rebind 0x40. The other
        // field masks follow the same pattern with their own bit.
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // read viewModel.translatedText
                viewModelTranslatedText = viewModel.translatedText;
            }
            // Re-registering keeps slot 0's listener on the current view model's field. A null
            // view model removes it, and the text is set to null below.
            updateRegistration(0, viewModelTranslatedText);
            if (viewModelTranslatedText != null) {
                viewModelTranslatedTextGet = (String) viewModelTranslatedText.get();
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.isSpeaking
                viewModelIsSpeaking = viewModel.isSpeaking;
            }
            updateRegistration(1, viewModelIsSpeaking);
            if (viewModelIsSpeaking != null) {
                viewModelIsSpeakingGet = (Boolean) viewModelIsSpeaking.get();
            }
        }

        // Mask 0x64 covers isVoice. Example: only isVoice changes, so flags are 0x4. 0x4 & 0x64 is
        // non-zero while every other field mask gives zero, so only playIconView's visibility is
        // refreshed.
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.isVoice
                viewModelIsVoice = viewModel.isVoice;
            }
            updateRegistration(2, viewModelIsVoice);
            if (viewModelIsVoice != null) {
                viewModelIsVoiceGet = (Boolean) viewModelIsVoice.get();
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading;
            }
            updateRegistration(3, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingGet = (Boolean) viewModelIsLoading.get();
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                // read viewModel.translateResult
                viewModelTranslateResult = viewModel.translateResult;
            }
            updateRegistration(4, viewModelTranslateResult);
            if (viewModelTranslateResult != null) {
                viewModelTranslateResultGet = (String) viewModelTranslateResult.get();
            }
        }
        // The commands are plain fields: they change only with the view model.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                viewModelPlayVoiceCommand = viewModel.playVoiceCommand;
                viewModelVoicePlayCommand = viewModel.voicePlayCommand;
                viewModelTranslateCommand = viewModel.translateCommand;
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.messageTextView, viewModelTranslatedTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.setVisible(this.loadingView, safeUnbox(viewModelIsSpeakingGet));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // safeUnbox maps a null isVoice value to false before it is passed to setVisible.
            BindingAdapters.setVisible(this.playIconView, safeUnbox(viewModelIsVoiceGet));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // These click bindings run only on the view-model or full-rebind bits. A change to
            // isVoice alters the play icon's visibility but leaves its command as it was.
            BindingAdapters.bindClickCommand(this.playIconView, viewModelPlayVoiceCommand, false, null);
            BindingAdapters.bindClickCommand(this.aiVoiceButton, viewModelVoicePlayCommand, false, null);
            BindingAdapters.bindClickCommand(this.translateButton, viewModelTranslateCommand, false, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Visibility comes from isLoading and the text in the next block from translateResult,
            // so the two are refreshed independently.
            BindingAdapters.setVisible(this.translateTextView, safeUnbox(viewModelIsLoadingGet));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.translateTextView, viewModelTranslateResultGet);
        }
    }
}
