package mn.ai.talkspeckltranslate.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.item.ChatItemViewModel;

import app.ui.text.TextViewHelper;

import bindingadapter.BindingAdapters;

import command.BindingCommand;

import image.ImageBindingAdapters;

import mn.ai.libcoremodel.view.supertextview.SuperTextView;

/**
 * AI reply row (message type 7): typed-out text, voice, translation and read-after. Dirty bits: 0x1 text, 0x2 socketMode, 0x4 playIcon, 0x8 translateLoading, 0x10 translateShown, 0x20 translateText, 0x40 blurVisible, 0x80 view model replaced, 0x100 full rebind.
 */
public class ImChatRecyclerReceiveTextItemBindingImpl extends ImChatRecyclerReceiveTextItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    /**
     * A plain View whose visibility follows blurVisible. It has no other binding.
     */
    public final View mboundView8;
    // one bit per observed field, then the view model, then a full rebind
    public long mDirtyFlags = -1L;

    public ImChatRecyclerReceiveTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine views are mapped: index 0 is the root, 1 to 7 are the named views in constructor
        // order, and 8 is this extra View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ImChatRecyclerReceiveTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots are reserved, one for each observable registered in
        // executeBindings under ids 0 to 6.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[1]
            , (SuperTextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageLayout.setTag(null);
        this.messageTextView.setTag(null);
        this.playIconView.setTag(null);
        this.translateButton.setTag(null);
        this.readAfterButton.setTag(null);
        this.translateLoadingView.setTag(null);
        this.translateTextView.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags with 0x100 alone. Every mask in executeBindings includes
            // 0x100, so the next pass rebinds everything.
            mDirtyFlags = 0x100L;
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
        // Only id 5 is taken and forwarded to setViewModel. Any other id reports false.
        if (5 == variableId) {
            setViewModel((ChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x80 makes every observable group and all the commands be re-read from the
            // new model on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the id passed to updateRegistration in executeBindings, so the
        // case picks which dirty bit to set. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelSocketMode((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPlayIcon((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelTranslateLoading((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelTranslateShown((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelTranslateText((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelBlurVisible((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelText(ObservableField ViewModelText, int fieldId) {
        // Only field id 0 counts as a change. The six callbacks below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSocketMode(ObservableField ViewModelSocketMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // socketMode has its own bit but shares the text group's mask, so a change here
                // re-runs the typewriter write.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlayIcon(ObservableField ViewModelPlayIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTranslateLoading(ObservableField ViewModelTranslateLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTranslateShown(ObservableField ViewModelTranslateShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTranslateText(ObservableField ViewModelTranslateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBlurVisible(ObservableField ViewModelBlurVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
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
            // The flags are read and cleared under the lock, so bits set by a callback during this
            // pass survive for the next one.
            mDirtyFlags = 0;
        }
        ChatItemViewModel viewModel = this.mViewModel;
        // All locals start null. Each write block below tests the same mask as its read block, so
        // a value from a skipped read is never written.
        ObservableField viewModelText = null;
        String viewModelTextGet = null;
        ObservableField viewModelSocketMode = null;
        Boolean viewModelSocketModeGet = null;
        ObservableField viewModelPlayIcon = null;
        Drawable viewModelPlayIconGet = null;
        ObservableField viewModelTranslateLoading = null;
        Boolean viewModelTranslateLoadingGet = null;
        ObservableField viewModelTranslateShown = null;
        Boolean viewModelTranslateShownGet = null;
        ObservableField viewModelTranslateText = null;
        String viewModelTranslateTextGet = null;
        ObservableField viewModelBlurVisible = null;
        Boolean viewModelBlurVisibleGet = null;
        BindingCommand viewModelShowMenuCommand = null;
        BindingCommand viewModelCompleteCommand = null;
        BindingCommand viewModelStopVoiceCommand = null;
        BindingCommand viewModelTranslateCommand = null;
        BindingCommand viewModelReadAfterCommand = null;

        // Mask 0x183 is 0x100 | 0x80 | 0x2 | 0x1, so text is re-read when either text or
        // socketMode changes, because both feed one setTypewriterText call. For example, a
        // socketMode change sets 0x2, and 0x2 & 0x183 is non-zero, so this block and the next one
        // both run.
        if ((dirtyFlags & 0x183L) != 0) {
            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.text;
            }
            // Registers the current observable, or none when the model is null, so later changes
            // call onFieldChange with id 0.
            updateRegistration(0, viewModelText);
            if (viewModelText != null) {
                viewModelTextGet = (String) viewModelText.get();
            }
        }

        if ((dirtyFlags & 0x183L) != 0) {
            if (viewModel != null) {
                // read viewModel.socketMode
                viewModelSocketMode = viewModel.socketMode;
            }
            updateRegistration(1, viewModelSocketMode);
            if (viewModelSocketMode != null) {
                viewModelSocketModeGet = (Boolean) viewModelSocketMode.get();
            }
        }

        // 0x184 adds only the playIcon bit to the view-model and full-rebind bits, so a text
        // change (0x1) leaves the icon untouched.
        if ((dirtyFlags & 0x184L) != 0) {
            if (viewModel != null) {
                // read viewModel.playIcon
                viewModelPlayIcon = viewModel.playIcon;
            }
            updateRegistration(2, viewModelPlayIcon);
            if (viewModelPlayIcon != null) {
                viewModelPlayIconGet = (Drawable) viewModelPlayIcon.get();
            }
        }

        // 0x188 is 0x100 | 0x80 | 0x8, which covers the loading-spinner state.
        if ((dirtyFlags & 0x188L) != 0) {
            if (viewModel != null) {
                // read viewModel.translateLoading
                viewModelTranslateLoading = viewModel.translateLoading;
            }
            updateRegistration(3, viewModelTranslateLoading);
            if (viewModelTranslateLoading != null) {
                viewModelTranslateLoadingGet = (Boolean) viewModelTranslateLoading.get();
            }
        }

        // translateShown and translateText have separate bits, so showing the translation and
        // changing its text update independently on the same view.
        if ((dirtyFlags & 0x190L) != 0) {
            if (viewModel != null) {
                // read viewModel.translateShown
                viewModelTranslateShown = viewModel.translateShown;
            }
            updateRegistration(4, viewModelTranslateShown);
            if (viewModelTranslateShown != null) {
                viewModelTranslateShownGet = (Boolean) viewModelTranslateShown.get();
            }
        }

        if ((dirtyFlags & 0x1a0L) != 0) {
            if (viewModel != null) {
                // read viewModel.translateText
                viewModelTranslateText = viewModel.translateText;
            }
            updateRegistration(5, viewModelTranslateText);
            if (viewModelTranslateText != null) {
                viewModelTranslateTextGet = (String) viewModelTranslateText.get();
            }
        }

        // 0x1c0 is 0x100 | 0x80 | 0x40, which covers the blur overlay.
        if ((dirtyFlags & 0x1c0L) != 0) {
            if (viewModel != null) {
                // read viewModel.blurVisible
                viewModelBlurVisible = viewModel.blurVisible;
            }
            updateRegistration(6, viewModelBlurVisible);
            if (viewModelBlurVisible != null) {
                viewModelBlurVisibleGet = (Boolean) viewModelBlurVisible.get();
            }
        }
        // The commands are plain fields: they change only with the view model.
        if ((dirtyFlags & 0x180L) != 0) {
            if (viewModel != null) {
                // When the model is null, all five commands stay null and are passed to the
                // adapters as null.
                viewModelShowMenuCommand = viewModel.showMenuCommand;
                viewModelCompleteCommand = viewModel.completeCommand;
                viewModelStopVoiceCommand = viewModel.stopVoiceCommand;
                viewModelTranslateCommand = viewModel.translateCommand;
                viewModelReadAfterCommand = viewModel.readAfterCommand;
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // A long-press on the card layout runs showMenuCommand.
            BindingAdapters.bindLongClick(this.messageLayout, viewModelShowMenuCommand);
            // the typed-out reply takes the presses on it, so it opens the menu too
            BindingAdapters.bindLongClick(this.messageTextView, viewModelShowMenuCommand);
            // completeCommand is attached as the typewriter listener of the reply view. In a full
            // or model rebind this happens before setTypewriterText runs in the same pass.
            TextViewHelper.bindDynamicListener(this.messageTextView, viewModelCompleteCommand);
            // playIconView takes stopVoiceCommand as its click handler, while its drawable comes
            // separately from playIcon.
            BindingAdapters.bindClickCommand(this.playIconView, viewModelStopVoiceCommand, false, null);
            BindingAdapters.bindClickCommand(this.translateButton, viewModelTranslateCommand, false, null);
            BindingAdapters.bindClickCommand(this.readAfterButton, viewModelReadAfterCommand, false, null);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            // safeUnbox turns a null socketMode into false, so a missing model or an unset field
            // still yields a plain boolean.
            TextViewHelper.setTypewriterText(this.messageTextView, viewModelTextGet, safeUnbox(viewModelSocketModeGet));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // A null blurVisible unboxes to false.
            BindingAdapters.setVisible(this.mboundView8, safeUnbox(viewModelBlurVisibleGet));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ImageBindingAdapters.setImageDrawable(this.playIconView, viewModelPlayIconGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // A null translateLoading likewise unboxes to false.
            BindingAdapters.setVisible(this.translateLoadingView, safeUnbox(viewModelTranslateLoadingGet));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The visibility and the text of translateTextView are written in separate blocks, so
            // a text change alone leaves the visibility as it is.
            BindingAdapters.setVisible(this.translateTextView, safeUnbox(viewModelTranslateShownGet));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.translateTextView, viewModelTranslateTextGet);
        }
    }
}
