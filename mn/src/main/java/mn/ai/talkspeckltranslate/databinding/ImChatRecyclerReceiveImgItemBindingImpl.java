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
 * Received scene card: the scene title and description of the message. Dirty bits: 0x1 currentMessage, 0x2 view model replaced, 0x4 full rebind.
 */
public class ImChatRecyclerReceiveImgItemBindingImpl extends ImChatRecyclerReceiveImgItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    // one bit per observed field, then the view model, then a full rebind
    public long mDirtyFlags = -1L;

    public ImChatRecyclerReceiveImgItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are collected: index 0 is the root LinearLayout, 1 is the title and 2 is the
        // description, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ImChatRecyclerReceiveImgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the currentMessage observable that is registered
        // under id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits collapse into the single
            // full-rebind bit, which the 0x7 mask still catches.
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
        // Only variable id 5 is recognised. Any other id returns false, so the caller learns that
        // nothing was bound.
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
            // Marks the view model as replaced. The views are written later, in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentMessage((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentMessage(ObservableField ViewModelCurrentMessage, int fieldId) {
        // Only a change reported with field id 0 dirties the row. Other ids return false and
        // trigger nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a change arriving mid-bind sets a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ChatItemViewModel viewModel = this.mViewModel;
        ObservableField viewModelCurrentMessage = null;
        ChatMessage viewModelCurrentMessageGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.currentMessage
                viewModelCurrentMessage = viewModel.currentMessage;
            }
            // This runs even when the model is null, so the listener slot follows whichever
            // observable is current.
            updateRegistration(0, viewModelCurrentMessage);
            if (viewModelCurrentMessage != null) {
                viewModelCurrentMessageGet = (ChatMessage) viewModelCurrentMessage.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null message, or a missing view model, writes null to both views.
            TextViewBindingAdapter.setText(this.titleView, viewModelCurrentMessageGet != null ? viewModelCurrentMessageGet.getSceneTitle() : null);
            TextViewBindingAdapter.setText(this.messageView, viewModelCurrentMessageGet != null ? viewModelCurrentMessageGet.getSceneDesc() : null);
        }
    }
}
