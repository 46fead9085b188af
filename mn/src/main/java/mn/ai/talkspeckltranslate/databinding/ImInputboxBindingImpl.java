/*
 * Keeps the chat input bar in step with a ChatViewModel. Three observable fields drive the input's
 * text, the input's visibility and the send button's visibility, and four commands become editor,
 * text-change and click handlers. A change reaches the views in two steps. First, setViewModel or
 * a field's change callback sets a dirty bit and requests a rebind. Later, executeBindings takes
 * and clears all bits at once and touches only the views those bits select. Text typed into the
 * input flows back through an inverse listener into messageValue, so that field and the input form
 * a two-way pair.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.BindingAdapters;

import command.BindingCommand;

import edittextadapter.EditTextViewAdapter;

import mn.ai.talkspeckltranslate.R;

import mn.ai.talkspeckltranslate.ui.activity.chat.ChatViewModel;

/**
 * Chat input bar: the text input, the send button, the talk button and the voice toggle. Dirty bits: 0x1 messageValue, 0x2 isEdittextVisible, 0x4 isSendBtVisible, 0x8 view model replaced, 0x10 full rebind.
 */
public class ImInputboxBindingImpl extends ImInputboxBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id only; they fill the slots after the bound views.
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the five-slot array passed to mapBindings; the constructor casts it to the
        // ImageView voiceButton.
        sViewsWithIds.put(R.id.voiceButton, 4);
    }
    /**
     * Root of the layout in slot 0; it receives no values, but its tag is cleared like the others.
     */
    public final LinearLayout mboundView0;
    // one bit per observed field, then the view model, then a full rebind
    public long mDirtyFlags = -1L;

    /**
     * Builds the five-slot view array from the inflated root: slots 0 to 3 come from layout tags,
     * slot 4 from sViewsWithIds.
     */
    public ImInputboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the typed views to the base class with 3, the number of observable fields this binding
     * watches through updateRegistration ids 0 to 2.
     */
    public ImInputboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already used these layout tags to find the views, so the tags are
        // cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.editInput.setTag(null);
        this.sendButton.setTag(null);
        this.talkButton.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the initial -1, which had every bit set, with just the full-rebind bit, so the
        // first executeBindings pass sets every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x10 alone already selects every block in
        // executeBindings: each mask there includes it.
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means executeBindings still has work to do.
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
        // Only variable id 5 is accepted, the same id setViewModel reports; any other id returns
        // false, telling the caller this layout has no such variable.
        if (5 == variableId) {
            setViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChatViewModel ViewModel) {
        // The model is stored before the bit is set, so a pass that picks up 0x8 also reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners on this binding that the variable changed, then schedules the
        // pass that reloads every field and command.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 messageValue, 1
        // isEdittextVisible, 2 isSendBtVisible; unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageValue((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsEdittextVisible((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelIsSendBtVisible((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageValue(ObservableField ViewModelMessageValue, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports for a new whole value, sets the bit;
        // any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsEdittextVisible(ObservableField ViewModelIsEdittextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSendBtVisible(ObservableField ViewModelIsSendBtVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against a single view model.
        ChatViewModel viewModel = this.mViewModel;
        ObservableField<String> viewModelMessageValue = null;
        String viewModelMessageValueGet = null;
        ObservableField<Boolean> viewModelIsEdittextVisible = null;
        Boolean viewModelIsEdittextVisibleGet = null;
        ObservableField<Boolean> viewModelIsSendBtVisible = null;
        Boolean viewModelIsSendBtVisibleGet = null;
        BindingCommand viewModelSendKeyBoardActionClick = null;
        BindingCommand viewModelEditTextChangListener = null;
        BindingCommand viewModelSendMessageClick = null;
        BindingCommand viewModelOnVoiceClick = null;

        // 0x19 selects a messageValue change, a replaced view model or a full rebind. Example:
        // after only a messageValue change the flags are 0x1. Then 0x1 & 0x19 is nonzero, while
        // 0x1 & 0x1a, 0x1 & 0x1c and 0x1 & 0x18 are all zero, so only the text is reread and set.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.messageValue
                viewModelMessageValue = viewModel.messageValue;
            }
            // Called even when the field is null. It moves the listener for id 0 to the current
            // model's field, or drops it, so a replaced model stops reporting into this binding.
            updateRegistration(0, viewModelMessageValue);
            if (viewModelMessageValue != null) {
                viewModelMessageValueGet = viewModelMessageValue.get();
            }
        }

        // 0x1a selects an isEdittextVisible change, a replaced view model or a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.isEdittextVisible
                viewModelIsEdittextVisible = viewModel.isEdittextVisible;
            }
            updateRegistration(1, viewModelIsEdittextVisible);
            if (viewModelIsEdittextVisible != null) {
                viewModelIsEdittextVisibleGet = viewModelIsEdittextVisible.get();
            }
        }

        // 0x1c selects an isSendBtVisible change, a replaced view model or a full rebind.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.isSendBtVisible
                viewModelIsSendBtVisible = viewModel.isSendBtVisible;
            }
            updateRegistration(2, viewModelIsSendBtVisible);
            if (viewModelIsSendBtVisible != null) {
                viewModelIsSendBtVisibleGet = viewModelIsSendBtVisible.get();
            }
        }
        // The commands are plain fields: they change only with the view model.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                viewModelSendKeyBoardActionClick = viewModel.sendKeyBoardActionClick;
                viewModelEditTextChangListener = viewModel.editTextChangListener;
                viewModelSendMessageClick = viewModel.sendMessageClick;
                viewModelOnVoiceClick = viewModel.onVoiceClick;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no view model or no field, the text is set to null.
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so text that came from typing is not set again.
            TextViewBindingAdapter.setText(this.editInput, viewModelMessageValueGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // safeUnbox turns a missing Boolean into false, so without a view model or value
            // setVisible receives false.
            BindingAdapters.setVisible(this.editInput, safeUnbox(viewModelIsEdittextVisibleGet));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A fresh wrapper is made each time the commands are rebound; a null command clears
            // the editor listener instead of keeping the old one.
            this.editInput.setOnEditorActionListener(viewModelSendKeyBoardActionClick == null ? null : new OnEditorActionListenerImpl(viewModelSendKeyBoardActionClick));
            EditTextViewAdapter.addTextChanged(this.editInput, viewModelEditTextChangListener);
            BindingAdapters.bindClickCommand(this.sendButton, viewModelSendMessageClick, false, null);
            // The talk button is wired to onVoiceClick.
            BindingAdapters.bindClickCommand(this.talkButton, viewModelOnVoiceClick, false, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The same unboxing rule applies: a null isSendBtVisible value passes false.
            BindingAdapters.setVisible(this.sendButton, safeUnbox(viewModelIsSendBtVisibleGet));
        }
        // The listeners are set once, on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the after-change hook is set, and it is the inverse listener. Because it reads
            // mViewModel at each change, it stays valid when the view model is swapped and needs
            // no rebinding.
            TextViewBindingAdapter.setTextWatcher(this.editInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, messageValueandroidTextAttrChanged);
        }
    }
    /**
     * Two-way path: copies the view's value into viewModel.messageValue while both are non-null.
     */
    public InverseBindingListener messageValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(editInput);
            // The model is looked up at change time rather than captured, so text typed after
            // setViewModel reaches the current model.
            ChatViewModel viewModel = ImInputboxBindingImpl.this.mViewModel;
            if (viewModel != null && viewModel.messageValue != null) {
                // Setting the field notifies its listeners, which marks bit 0x1; the following
                // pass calls setText, finds the same text and leaves the input untouched.
                viewModel.messageValue.set(value);
            }
        }
    };
    /**
     * Hands the editor action id to the command.
     */
    public static class OnEditorActionListenerImpl implements TextView.OnEditorActionListener {
        public final BindingCommand value;

        public OnEditorActionListenerImpl(BindingCommand value) {
            this.value = value;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            value.execute(actionId);
            // Returning false reports the action as not consumed, so the editor's default handling
            // still runs.
            return false;
        }
    }
}
