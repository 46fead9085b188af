/*
 * Binds the dialog's views to its view model in both directions. From model to view, the picture
 * and code fields are observed in slots 0 and 1, and executeBindings copies them into codeImage
 * and codeInput when their bit, the view-model bit or the full-rebind bit is set. From view to
 * model, a text watcher installed on the full rebind calls verificationCodeandroidTextAttrChanged,
 * which writes the typed text back into verificationCode. The four commands become click and
 * editor-action listeners each time the view model is replaced.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.graphics.drawable.Drawable;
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

import image.ImageBindingAdapters;

import mn.ai.talkspeckltranslate.ui.dialog.verificationCode.PictureVerificationCodeDialogViewModel;

/**
 * Picture-code dialog: the code picture (tap to refresh), the code input, confirm and close. Dirty bits: 0x1 verificationCodePicture, 0x2 verificationCode, 0x4 view model replaced, 0x8 full rebind.
 */
public class PictureVerificationCodeDialogBindingImpl extends PictureVerificationCodeDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout from slot 0; slots 1 to 4 are close, picture, input and confirm.
     */
    public final LinearLayout mboundView0;
    // one bit per observed field, then the view model, then a full rebind
    public long mDirtyFlags = -1L;

    public PictureVerificationCodeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PictureVerificationCodeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: the picture and the code.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (Button) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeView.setTag(null);
        this.codeImage.setTag(null);
        this.codeInput.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 installs the text watcher, so this is the one path that does.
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
        if (5 == variableId) {
            setViewModel((PictureVerificationCodeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PictureVerificationCodeDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 covers every property mask but not the watcher, which reads mViewModel at the
            // moment of each change anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the picture and 1 is the code, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerificationCodePicture((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationCode((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVerificationCodePicture(ObservableField ViewModelVerificationCodePicture, int fieldId) {
        // Only fieldId 0, which ObservableField sends on set(), marks the slot dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVerificationCode(ObservableField ViewModelVerificationCode, int fieldId) {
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
            // Taken and cleared under the lock, so a code typed during this pass sets a new bit
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PictureVerificationCodeDialogViewModel viewModel = this.mViewModel;
        ObservableField<Drawable> viewModelVerificationCodePicture = null;
        Drawable viewModelVerificationCodePictureGet = null;
        ObservableField<String> viewModelVerificationCode = null;
        String viewModelVerificationCodeGet = null;
        BindingCommand viewModelCloseClick = null;
        BindingCommand viewModelRefreshClick = null;
        BindingCommand viewModelSendKeyBoardActionClick = null;
        BindingCommand viewModelConfirmClick = null;

        // 0xd is full rebind 0x8, view model 0x4 or picture 0x1.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.verificationCodePicture
                viewModelVerificationCodePicture = viewModel.verificationCodePicture;
            }
            updateRegistration(0, viewModelVerificationCodePicture);
            if (viewModelVerificationCodePicture != null) {
                viewModelVerificationCodePictureGet = viewModelVerificationCodePicture.get();
            }
        }

        // 0xe covers the code bit 0x2. Example: typing "ab" sets verificationCode through the
        // watcher, bit 0x2 fires, and this block reads back "ab".
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.verificationCode
                viewModelVerificationCode = viewModel.verificationCode;
            }
            updateRegistration(1, viewModelVerificationCode);
            if (viewModelVerificationCode != null) {
                viewModelVerificationCodeGet = viewModelVerificationCode.get();
            }
        }
        // The commands are plain fields: they change only with the view model.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelCloseClick = viewModel.closeClick;
                viewModelRefreshClick = viewModel.refreshClick;
                viewModelSendKeyBoardActionClick = viewModel.sendKeyBoardActionClick;
                viewModelConfirmClick = viewModel.confirmClick;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindClickCommand(this.closeView, viewModelCloseClick, false, null);
            // The code picture doubles as the refresh button.
            BindingAdapters.bindClickCommand(this.codeImage, viewModelRefreshClick, false, null);
            // A fresh listener wraps the current command, and a null command removes any earlier
            // listener.
            this.codeInput.setOnEditorActionListener(viewModelSendKeyBoardActionClick == null ? null : new OnEditorActionListenerImpl(viewModelSendKeyBoardActionClick));
            BindingAdapters.bindClickCommand(this.confirmButton, viewModelConfirmClick, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageBindingAdapters.setImageDrawable(this.codeImage, viewModelVerificationCodePictureGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Closes the round trip: the watcher sets the field and the field marks 0x2. This call
            // then finds the same text already shown, so TextViewBindingAdapter.setText leaves the
            // view and cursor alone rather than looping.
            TextViewBindingAdapter.setText(this.codeInput, viewModelVerificationCodeGet);
        }
        // The listeners are set once, on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the inverse listener is passed, so every text change runs
            // verificationCodeandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, verificationCodeandroidTextAttrChanged);
        }
    }
    /**
     * Two-way path: copies the view's value into viewModel.verificationCode while both are non-null.
     */
    public InverseBindingListener verificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the EditText's current text as a String.
            String value = TextViewBindingAdapter.getTextString(codeInput);
            PictureVerificationCodeDialogViewModel viewModel = PictureVerificationCodeDialogBindingImpl.this.mViewModel;
            // With no view model or no verificationCode field, the typed text is not stored.
            if (viewModel != null && viewModel.verificationCode != null) {
                viewModel.verificationCode.set(value);
            }
        }
    };
    /**
     * Hands the editor action id to the command.
     */
    public static class OnEditorActionListenerImpl implements TextView.OnEditorActionListener {
        /**
         * The command in force when the view model was bound; a newer view model gets a new
         * listener.
         */
        public final BindingCommand value;

        public OnEditorActionListenerImpl(BindingCommand value) {
            this.value = value;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The editor action id becomes the command's argument.
            value.execute(actionId);
            // Returning false leaves the action unconsumed, so the TextView still applies its own
            // handling for it.
            return false;
        }
    }
}
