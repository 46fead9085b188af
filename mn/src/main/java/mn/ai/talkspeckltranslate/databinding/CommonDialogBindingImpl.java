/*
 * Binds a dialog's title, content text and two buttons to a CommonViewModel. Each of four
 * observable string fields owns a dirty bit and a registration slot, replacing the view model sets
 * bit 16 and a full invalidation sets bit 32. executeBindings clears the bits, re-reads only the
 * fields whose masks match, re-registers them and writes texts and click commands into the views.
 * There are no included layouts, so pending work is only this binding's own bits.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.BindingAdapters;

import com.allen.library.SuperButton;

import command.BindingCommand;

import mn.ai.talkspeckltranslate.ui.dialog.common.CommonViewModel;

public class CommonDialogBindingImpl extends CommonDialogBinding {

    /**
     * No includes and no id-mapped views, so all 5 views are located by binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 contentMsg, 2 leftButtonStr, 4 rightButtonStr, 8 tileMsg, 16 view model replaced, 32
     * full rebind.
     */
    public long dirtyFlags;

    public CommonDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CommonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in the mapped array is 0 root, 1 title, 2 content, 3 left button and 4 right
        // button; the 4 passed up is the number of observable slots, one per string field.
        super(bindingComponent, root, 4, (SuperButton) bindings[3], (SuperButton) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 with 32, so the first pass runs every block.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // There is no contained binding, so nothing else can be pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask (48, 49, 50, 52, 56), so it alone refreshes all views.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted; any other id returns false.
        if (5 == variableId) {
            this.setViewModel((CommonViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets bit 16 so every block re-reads from the new model, then notifies property 5 and
     * schedules a rebind.
     */
    public void setViewModel(CommonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onContentMsgChanged((ObservableField<String>) object, fieldId);
            case 1:
                return this.onLeftButtonStrChanged((ObservableField<String>) object, fieldId);
            case 2:
                return this.onRightButtonStrChanged((ObservableField<String>) object, fieldId);
            case 3:
                return this.onTileMsgChanged((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onContentMsgChanged(ObservableField<String> stringObservableField, int fieldId) {
        // Only fieldId 0, the whole-value change from set(), marks the bit; any other id returns
        // false and causes no rebind. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLeftButtonStrChanged(ObservableField<String> stringObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRightButtonStrChanged(ObservableField<String> stringObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTileMsgChanged(ObservableField<String> stringObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        ObservableField<String> viewModelLeftButtonStrObservableField = null;
        BindingCommand leftButtonClickBindingCommand = null;
        ObservableField<String> viewModelContentMsgObservableField = null;
        String viewModelRightButtonStrGet = null;
        String viewModelLeftButtonStrGet = null;
        ObservableField<String> viewModelRightButtonStrObservableField = null;
        BindingCommand rightButtonClickBindingCommand = null;
        ObservableField<String> viewModelTileMsgObservableField = null;
        String viewModelContentMsgGet = null;
        String viewModelTileMsgGet = null;
        // Snapshot and clear under the lock, so a change during this pass sets a fresh bit for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CommonViewModel viewModel = this.viewModel;

        // 50 = 32 + 16 + 2. Example: tileMsg.set("x") hits slot 3 and sets bit 8; 8 & 56 is
        // nonzero while 8 & 50, 48, 49 and 52 are zero, so only the title is re-read and set.
        if ((dirtyFlags & 50L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.leftButtonStr
                    viewModelLeftButtonStrObservableField = viewModel.leftButtonStr;
                }
                // Moves slot 1's listener onto the current field, or drops it when the view model
                // is null.
                this.updateRegistration(1, viewModelLeftButtonStrObservableField);


            if (viewModelLeftButtonStrObservableField != null) {
                // read viewModel.leftButtonStr.get()
                viewModelLeftButtonStrGet = viewModelLeftButtonStrObservableField.get();
            }
        }
        // Click commands are not observable, so 48 = 32 + 16 re-reads them only on full
        // invalidation or view-model replacement.
        if ((dirtyFlags & 48L) != 0L) {


            if (viewModel != null) {
                // read viewModel.leftButtonClick
                leftButtonClickBindingCommand = viewModel.leftButtonClick;
                // read viewModel.rightButtonClick
                rightButtonClickBindingCommand = viewModel.rightButtonClick;
            }
        }
        if ((dirtyFlags & 49L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.contentMsg
                    viewModelContentMsgObservableField = viewModel.contentMsg;
                }
                this.updateRegistration(0, viewModelContentMsgObservableField);


            if (viewModelContentMsgObservableField != null) {
                // read viewModel.contentMsg.get()
                viewModelContentMsgGet = viewModelContentMsgObservableField.get();
            }
        }
        if ((dirtyFlags & 52L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.rightButtonStr
                    viewModelRightButtonStrObservableField = viewModel.rightButtonStr;
                }
                this.updateRegistration(2, viewModelRightButtonStrObservableField);


            if (viewModelRightButtonStrObservableField != null) {
                // read viewModel.rightButtonStr.get()
                viewModelRightButtonStrGet = viewModelRightButtonStrObservableField.get();
            }
        }
        if ((dirtyFlags & 56L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.tileMsg
                    viewModelTileMsgObservableField = viewModel.tileMsg;
                }
                this.updateRegistration(3, viewModelTileMsgObservableField);


            if (viewModelTileMsgObservableField != null) {
                // read viewModel.tileMsg.get()
                viewModelTileMsgGet = viewModelTileMsgObservableField.get();
            }
        }
        // With a null view model these locals stay null, so the texts are cleared and both buttons
        // get a null click command.
        if ((dirtyFlags & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.leftButton, viewModelLeftButtonStrGet);
        }
        if ((dirtyFlags & 48L) != 0L) {
            BindingAdapters.bindClickCommand(this.leftButton, leftButtonClickBindingCommand, false, null);
            BindingAdapters.bindClickCommand(this.rightButton, rightButtonClickBindingCommand, false, null);
        }
        if ((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.rightButton, viewModelRightButtonStrGet);
        }
        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, viewModelContentMsgGet);
        }
        if ((dirtyFlags & 56L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTileMsgGet);
        }
    }
}
