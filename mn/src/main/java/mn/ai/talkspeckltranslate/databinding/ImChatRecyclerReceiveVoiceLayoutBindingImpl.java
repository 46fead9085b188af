package mn.ai.talkspeckltranslate.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.item.ChatItemViewModel;

import bindingadapter.BindingAdapters;

import command.BindingCommand;

import image.ImageBindingAdapters;

/**
 * Received voice row: the play icon and the message text. Dirty bits: 0x1 playIcon, 0x2 text, 0x4 view model replaced, 0x8 full rebind.
 */
public class ImChatRecyclerReceiveVoiceLayoutBindingImpl extends ImChatRecyclerReceiveVoiceLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    // one bit per observed field, then the view model, then a full rebind
    public long mDirtyFlags = -1L;

    public ImChatRecyclerReceiveVoiceLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root at 0, the icon at 1 and the message at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ImChatRecyclerReceiveVoiceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, for playIcon (id 0) and text (id 1).
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playIconView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 is left set. Every mask below includes it, so the next pass rewrites all
            // views.
            mDirtyFlags = 0x8L;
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
        // Only id 5 binds, through setViewModel. Other ids return false.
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
            // 0x4 appears in all three masks, so a new model refreshes the icon, the text and the
            // command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is playIcon and 1 is text, the ids given to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayIcon((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelText((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPlayIcon(ObservableField ViewModelPlayIcon, int fieldId) {
        // Only field id 0 dirties the row, and onChangeViewModelText makes the same check.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelText(ObservableField ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            // Reading and clearing together keeps a change raised mid-bind for the next pass.
            mDirtyFlags = 0;
        }
        ChatItemViewModel viewModel = this.mViewModel;
        ObservableField viewModelPlayIcon = null;
        Drawable viewModelPlayIconGet = null;
        ObservableField viewModelText = null;
        String viewModelTextGet = null;
        BindingCommand viewModelStopVoiceCommand = null;

        // Mask 0xd is 0x8 | 0x4 | 0x1. A text change sets only 0x2, and 0x2 & 0xd is 0, so the
        // icon is neither re-read nor rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.playIcon
                viewModelPlayIcon = viewModel.playIcon;
            }
            // With a null model this registers null, so the slot follows the current model rather
            // than an old observable.
            updateRegistration(0, viewModelPlayIcon);
            if (viewModelPlayIcon != null) {
                viewModelPlayIconGet = (Drawable) viewModelPlayIcon.get();
            }
        }

        // 0xe is 0x8 | 0x4 | 0x2, the text group.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.text;
            }
            updateRegistration(1, viewModelText);
            if (viewModelText != null) {
                viewModelTextGet = (String) viewModelText.get();
            }
        }
        // The commands are plain fields: they change only with the view model.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelStopVoiceCommand = viewModel.stopVoiceCommand;
            }
        }
        // The write masks match the read masks, so a null local here can only come from a null
        // model or a null field, never from a skipped read.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageBindingAdapters.setImageDrawable(this.playIconView, viewModelPlayIconGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The click binding uses 0xc, so a playIcon change does not rebind the listener.
            BindingAdapters.bindClickCommand(this.playIconView, viewModelStopVoiceCommand, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.messageView, viewModelTextGet);
        }
    }
}
