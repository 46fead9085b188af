/*
 * Keeps the invite-code dialog in step with an InviteCodeBindViewModel. One observable field holds
 * the code text, which is both shown in the input and written back from it. Three commands handle
 * the close tap, the confirm tap and the keyboard action. setViewModel and the field's change
 * callback only set dirty bits and request a rebind; executeBindings later takes all bits at once
 * and updates just the views they select. The inverse text listener, attached on the first full
 * pass, copies typed text into inviteCode.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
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

import mn.ai.talkspeckltranslate.ui.dialog.invite_code.InviteCodeBindViewModel;

/**
 * Invite-code dialog: the code input, confirm and close. Dirty bits: 0x1 inviteCode, 0x2 view model replaced, 0x4 full rebind.
 */
public class InviteCodeBindDialogBindingImpl extends InviteCodeBindDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone, so all four slots come from layout tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    // one bit per observed field, then the view model, then a full rebind
    public long mDirtyFlags = -1L;

    public InviteCodeBindDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root LinearLayout, 1 the close image, 2 the code input, 3 the confirm
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public InviteCodeBindDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable fields, matching the single updateRegistration id 0 used in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            , (Button) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeView.setTag(null);
        this.inviteCodeInput.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first pass sets every view and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough: both masks in executeBindings, 0x7 and 0x6, contain it, and so
            // does the watcher block.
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
        // Accepts only id 5, the id setViewModel reports; other ids return false.
        if (5 == variableId) {
            setViewModel((InviteCodeBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InviteCodeBindViewModel ViewModel) {
        // Stored before the bit is set, so the pass that sees 0x2 reads this model.
        this.mViewModel = ViewModel;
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
                // Id 0 is the one used with updateRegistration for inviteCode; other ids mark
                // nothing.
                return onChangeViewModelInviteCode((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelInviteCode(ObservableField ViewModelInviteCode, int fieldId) {
        // Only fieldId 0, the whole-value notification, sets 0x1; other ids return false and no
        // rebind follows.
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
        // Bits are taken and cleared under the lock, so a change during this pass sets new bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteCodeBindViewModel viewModel = this.mViewModel;
        ObservableField<String> viewModelInviteCode = null;
        String viewModelInviteCodeGet = null;
        BindingCommand viewModelCloseClick = null;
        BindingCommand viewModelSendKeyBoardActionClick = null;
        BindingCommand viewModelConfirmClick = null;

        // 0x7 covers every bit, so any pending change reloads the code. Example: a replaced view
        // model gives 0x2, and 0x2 & 0x7 is nonzero, so the new model's field is registered and
        // read.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.inviteCode
                viewModelInviteCode = viewModel.inviteCode;
            }
            // Run even with a null field: the listener for id 0 follows the current model's field,
            // and none is kept for a missing one.
            updateRegistration(0, viewModelInviteCode);
            if (viewModelInviteCode != null) {
                viewModelInviteCodeGet = viewModelInviteCode.get();
            }
        }
        // The commands are plain fields: they change only with the view model.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelCloseClick = viewModel.closeClick;
                viewModelSendKeyBoardActionClick = viewModel.sendKeyBoardActionClick;
                viewModelConfirmClick = viewModel.confirmClick;
            }
        }
        // Runs for 0x2 or 0x4 but not for a bare inviteCode change, since 0x1 & 0x6 is 0; typing
        // therefore does not rewire the handlers.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindClickCommand(this.closeView, viewModelCloseClick, false, null);
            // A null command clears the editor listener; otherwise a fresh wrapper forwards the
            // action id.
            this.inviteCodeInput.setOnEditorActionListener(viewModelSendKeyBoardActionClick == null ? null : new OnEditorActionListenerImpl(viewModelSendKeyBoardActionClick));
            BindingAdapters.bindClickCommand(this.confirmButton, viewModelConfirmClick, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or field the input is given null; setText skips the view when its
            // text already matches.
            TextViewBindingAdapter.setText(this.inviteCodeInput, viewModelInviteCodeGet);
        }
        // The listeners are set once, on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener reads mViewModel on each change, so one attachment serves every later
            // view model.
            TextViewBindingAdapter.setTextWatcher(this.inviteCodeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inviteCodeandroidTextAttrChanged);
        }
    }
    /**
     * Two-way path: copies the view's value into viewModel.inviteCode while both are non-null.
     */
    public InverseBindingListener inviteCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(inviteCodeInput);
            // Looked up at change time, so typing after a view-model swap goes to the new model.
            InviteCodeBindViewModel viewModel = InviteCodeBindDialogBindingImpl.this.mViewModel;
            if (viewModel != null && viewModel.inviteCode != null) {
                // Setting the field marks bit 0x1 and schedules a pass whose setText finds the
                // text unchanged.
                viewModel.inviteCode.set(value);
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
            // False leaves the action unconsumed, so the editor's default handling still runs.
            return false;
        }
    }
}
