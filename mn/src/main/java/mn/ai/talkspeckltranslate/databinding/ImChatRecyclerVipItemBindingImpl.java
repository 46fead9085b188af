/*
 * Binds the chat quota card to a ChatItemViewModel. The observed free-message tip fills titleView,
 * and the view model's open-VIP command is attached to rootLayout. Setters and field callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose bits are set. The constructor ends with invalidateAll so
 * that the first pass fills every view.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.item.ChatItemViewModel;

import bindingadapter.BindingAdapters;

import command.BindingCommand;

import mn.ai.talkspeckltranslate.R;

/**
 * Quota card (message type 5): the free-use tip; a tap opens the VIP page. Dirty bits: 0x1 freeMsgTip, 0x2 view model replaced, 0x4 full rebind.
 */
public class ImChatRecyclerVipItemBindingImpl extends ImChatRecyclerVipItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id only; they fill the slots after the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 3);
        sViewsWithIds.put(R.id.avatarFrame, 4);
        sViewsWithIds.put(R.id.subtitleView, 5);
    }
    public final LinearLayout mboundView0;
    // one bit per observed field, then the view model, then a full rebind
    public long mDirtyFlags = -1L;

    public ImChatRecyclerVipItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root LinearLayout, 1 and 2 are the bound card and title, and 3
        // to 5 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ImChatRecyclerVipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots. Slot 0 is freeMsgTip, matching the single case
        // in onFieldChange and the updateRegistration call in executeBindings.
        super(bindingComponent, root, 1
            , (Guideline) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing replaces the initial -1 with just the full-rebind bit.
            // 0x4 lies inside both masks, 0x7 and 0x6, so the next pass refreshes the text and the
            // click command.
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
        // Only variable id 5 is accepted, the same id setViewModel announces. Any other id returns
        // false so the caller knows it was not handled.
        if (5 == variableId) {
            setViewModel((ChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChatItemViewModel ViewModel) {
        this.ViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the tip field and the command, since either
            // may differ on the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFreeMsgTip((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFreeMsgTip(ObservableField ViewModelFreeMsgTip, int fieldId) {
        // Field id 0 is what ObservableField reports when its whole value is set. Other ids are
        // ignored and return false.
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
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are being set marks bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatItemViewModel viewModel = this.ViewModel;
        ObservableField viewModelFreeMsgTip = null;
        String viewModelFreeMsgTipGet = null;
        BindingCommand viewModelOpenVipCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.freeMsgTip
                viewModelFreeMsgTip = viewModel.freeMsgTip;
            }
            // Registering slot 0 moves the listener to the current freeMsgTip, or drops it when
            // the view model is null, so a replaced view model's field no longer marks this
            // binding dirty.
            updateRegistration(0, viewModelFreeMsgTip);
            if (viewModelFreeMsgTip != null) {
                viewModelFreeMsgTipGet = (String) viewModelFreeMsgTip.get();
            }
        }
        // The commands are plain fields: they change only with the view model.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelOpenVipCommand = viewModel.openVipCommand;
            }
        }
        // Example: a tip change alone gives flags 0x1. 0x1 & 0x7 is non-zero so the text is set,
        // while 0x1 & 0x6 is zero so the click command is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelFreeMsgTipGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindClickCommand(this.rootLayout, viewModelOpenVipCommand, false, null);
        }
    }
}
