/*
 * Binds one chat-list row's contentText to the end text of the ChatMessage held in the item view
 * model's currentMessage ObservableField. The text is refreshed when either the view model or that
 * field changes. setViewModel and invalidateAll mark bits in a lock-guarded dirty mask and ask for
 * a rebind, and a change notified by the observed field sets its own bit through onFieldChange.
 * executeBindings snapshots and clears the mask, moves the listener to whichever field the current
 * model holds, and writes the text.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.item.ChatItemViewModel;

import mn.ai.libcoremodel.db.table.ChatMessage;

/**
 * End-of-talk line of the chat list (message type 9): shows the message's end text. Dirty bits: 0x1 currentMessage, 0x2 view model replaced, 0x4 full rebind.
 */
public class ImChatRecyclerMessageBindingImpl extends ImChatRecyclerMessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    // one bit per observed field, then the view model, then a full rebind
    public long mDirtyFlags = -1L;

    public ImChatRecyclerMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses two slots: index 0 is the root LinearLayout and index 1 is contentText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ImChatRecyclerMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which updateRegistration uses for
        // currentMessage.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced; 0x4 alone still
            // passes the 0x7 test and rebinds everything.
            mDirtyFlags = 0x4L;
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
        // Id 5 is the only variable this row accepts; any other id returns false.
        if (5 == variableId) {
            setViewModel((ChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChatItemViewModel ViewModel) {
        // The model is kept in mMessage, and executeBindings reads it from there.
        this.mMessage = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot id is ignored.
                return onChangeViewModelCurrentMessage((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentMessage(ObservableField ViewModelCurrentMessage, int fieldId) {
        // Only fieldId 0, which ObservableField.set sends for a change to the whole value, marks
        // the row dirty. Returning true tells ViewDataBinding to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a bit set while binding runs is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatItemViewModel viewModel = this.mMessage;
        ObservableField viewModelCurrentMessage = null;
        ChatMessage viewModelCurrentMessageGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.currentMessage
                viewModelCurrentMessage = viewModel.currentMessage;
            }
            // Runs even when the field is null, so switching models stops updates from the
            // previous field. Without this call, later set() calls on currentMessage would not
            // refresh the text.
            updateRegistration(0, viewModelCurrentMessage);
            if (viewModelCurrentMessage != null) {
                viewModelCurrentMessageGet = (ChatMessage) viewModelCurrentMessage.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model, null field or null message all give null text, which the TextView
            // shows as empty. For example, setViewModel before the first pass leaves 0x4 | 0x2 =
            // 0x6, and 0x6 & 0x7 is nonzero, so the text is read and written.
            TextViewBindingAdapter.setText(this.contentText, viewModelCurrentMessageGet != null ? viewModelCurrentMessageGet.getEndMsg() : null);
        }
    }
}
