/*
 * Connects a login view model's observable fields and click commands to the login views in both
 * directions. setViewModel, invalidateAll and onFieldChange never touch views: each only ORs a bit
 * into mDirtyFlags under the instance lock. executeBindings later takes the flags, rereads just
 * the fields whose bit, the model bit or the full bit is set, moves its change listeners onto
 * those fields, and pushes the values into the views. The reverse path uses three
 * InverseBindingListener fields, installed on a full rebind, which copy edited text and the
 * checkbox state back into the model.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import bindingadapter.BindingAdapters;

import command.BindingCommand;

import mn.ai.talkspeckltranslate.R;

import mn.ai.talkspeckltranslate.ui.activity.login.LoginViewModel;

/**
 * Login screen: phone and code inputs, the code button, the agreement box and the two login buttons. Dirty bits: 0x1 mobile, 0x2 verificationCode, 0x4 btCodeText, 0x8 btCodeTextColor, 0x10 btCodeBg, 0x20 isCodeButtonEnable, 0x40 checkField, 0x80 view model replaced, 0x100 full rebind.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * No included bound layouts, so mapBindings has no nested bindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id only; they fill the slots after the bound views.
        sViewsWithIds = new SparseIntArray();
        // Slot 7 must match the (TextView) bindings[7] cast in the constructor; changing one
        // without the other wires the wrong view or fails the cast.
        sViewsWithIds.put(R.id.h, 7);
    }
    /**
     * The root layout taken from slot 0; apart from clearing its tag, this class does not use it.
     */
    public final LinearLayout mboundView0;
    // one bit per observed field, then the view model, then a full rebind
    public long mDirtyFlags = -1L;

    /**
     * 8 slots cover indexes 0 to 7: the root, six bound views and the view found only by id.
     */
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed fields, local ids 0 to 6, matching the onFieldChange switch
        // and the updateRegistration calls.
        super(bindingComponent, root, 7
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (CheckBox) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags served only to locate views in mapBindings; they are cleared once each view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mobileInput.setTag(null);
        this.codeInput.setTag(null);
        this.codeButton.setTag(null);
        this.loginButton.setTag(null);
        this.wechatButton.setTag(null);
        this.agreeCheck.setTag(null);
        // Attaches this binding to the root view so it can later be fetched from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last so that the first pass is a full rebind, which also installs the text watchers
        // and the checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x100 alone is enough: every mask in
            // executeBindings (0x181 through 0x1c0, 0x180 and 0x100) contains it, so every branch
            // runs.
            mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings for later instead of binding now, so several changes made in a
        // row are applied in one pass.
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
        // 5 is the same id that setViewModel passes to notifyPropertyChanged; any other id returns
        // false, which tells the caller this layout does not use that variable.
        if (5 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        // Only the flag update is locked; the field write itself happens outside the lock.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to bit 1<<n; for
        // example, slot 3 (btCodeTextColor) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationCode((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelBtCodeText((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelBtCodeTextColor((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelBtCodeBg((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelIsCodeButtonEnable((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelCheckField((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method follows the same rule: fieldId 0 (BR._all) means the field's whole
     * value changed, so its bit is marked. Returning true makes the base class request a rebind,
     * while any other fieldId is ignored.
     */
    public final boolean onChangeViewModelMobile(ObservableField ViewModelMobile, int fieldId) {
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
    public final boolean onChangeViewModelBtCodeText(ObservableField ViewModelBtCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBtCodeTextColor(ObservableField ViewModelBtCodeTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBtCodeBg(ObservableField ViewModelBtCodeBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsCodeButtonEnable(ObservableField ViewModelIsCodeButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckField(ObservableField ViewModelCheckField, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one model even if setViewModel
        // runs meanwhile.
        LoginViewModel viewModel = this.mViewModel;
        ObservableField<String> viewModelMobile = null;
        String viewModelMobileGet = null;
        ObservableField<String> viewModelVerificationCode = null;
        String viewModelVerificationCodeGet = null;
        ObservableField<String> viewModelBtCodeText = null;
        String viewModelBtCodeTextGet = null;
        ObservableField<Integer> viewModelBtCodeTextColor = null;
        Integer viewModelBtCodeTextColorGet = null;
        ObservableField<Drawable> viewModelBtCodeBg = null;
        Drawable viewModelBtCodeBgGet = null;
        ObservableField<Boolean> viewModelIsCodeButtonEnable = null;
        Boolean viewModelIsCodeButtonEnableGet = null;
        ObservableField<Boolean> viewModelCheckField = null;
        Boolean viewModelCheckFieldGet = null;
        BindingCommand viewModelSendMessageCodeClick = null;
        BindingCommand viewModelLoginMobileClick = null;
        BindingCommand viewModelLoginWechatClick = null;

        // 0x181 is mobile's own bit 0x1 plus the model bit 0x80 and the full bit 0x100. After
        // setViewModel alone the flags are 0x80, and 0x80 & 0x181 is non-zero, so mobile is
        // reread.
        if ((dirtyFlags & 0x181L) != 0) {
            if (viewModel != null) {
                // read viewModel.mobile
                viewModelMobile = viewModel.mobile;
            }
            // Moves slot 0's listener onto the current field, or removes it when the field is
            // null, so later set calls on the field reach onFieldChange as slot 0.
            updateRegistration(0, viewModelMobile);
            if (viewModelMobile != null) {
                // When either the model or the field is null the value stays null, and the input
                // is given null text.
                viewModelMobileGet = viewModelMobile.get();
            }
        }

        if ((dirtyFlags & 0x182L) != 0) {
            if (viewModel != null) {
                // read viewModel.verificationCode
                viewModelVerificationCode = viewModel.verificationCode;
            }
            updateRegistration(1, viewModelVerificationCode);
            if (viewModelVerificationCode != null) {
                viewModelVerificationCodeGet = viewModelVerificationCode.get();
            }
        }

        if ((dirtyFlags & 0x184L) != 0) {
            if (viewModel != null) {
                // read viewModel.btCodeText
                viewModelBtCodeText = viewModel.btCodeText;
            }
            updateRegistration(2, viewModelBtCodeText);
            if (viewModelBtCodeText != null) {
                viewModelBtCodeTextGet = viewModelBtCodeText.get();
            }
        }

        if ((dirtyFlags & 0x188L) != 0) {
            if (viewModel != null) {
                // read viewModel.btCodeTextColor
                viewModelBtCodeTextColor = viewModel.btCodeTextColor;
            }
            updateRegistration(3, viewModelBtCodeTextColor);
            if (viewModelBtCodeTextColor != null) {
                // The Integer may be null; safeUnbox at the setTextColor call turns that null into
                // 0.
                viewModelBtCodeTextColorGet = viewModelBtCodeTextColor.get();
            }
        }

        if ((dirtyFlags & 0x190L) != 0) {
            if (viewModel != null) {
                // read viewModel.btCodeBg
                viewModelBtCodeBg = viewModel.btCodeBg;
            }
            updateRegistration(4, viewModelBtCodeBg);
            if (viewModelBtCodeBg != null) {
                viewModelBtCodeBgGet = viewModelBtCodeBg.get();
            }
        }

        if ((dirtyFlags & 0x1a0L) != 0) {
            if (viewModel != null) {
                // read viewModel.isCodeButtonEnable
                viewModelIsCodeButtonEnable = viewModel.isCodeButtonEnable;
            }
            updateRegistration(5, viewModelIsCodeButtonEnable);
            if (viewModelIsCodeButtonEnable != null) {
                // A null Boolean unboxes to false, so the code button is disabled while no model
                // or value is present.
                viewModelIsCodeButtonEnableGet = viewModelIsCodeButtonEnable.get();
            }
        }

        if ((dirtyFlags & 0x1c0L) != 0) {
            if (viewModel != null) {
                // read viewModel.checkField
                viewModelCheckField = viewModel.checkField;
            }
            updateRegistration(6, viewModelCheckField);
            if (viewModelCheckField != null) {
                viewModelCheckFieldGet = viewModelCheckField.get();
            }
        }
        // The commands are plain fields: they change only with the view model.
        if ((dirtyFlags & 0x180L) != 0) {
            if (viewModel != null) {
                // When the model is null all three commands stay null and are passed to
                // bindClickCommand as null.
                viewModelSendMessageCodeClick = viewModel.sendMessageCodeClick;
                viewModelLoginMobileClick = viewModel.loginMobileClick;
                viewModelLoginWechatClick = viewModel.loginWechatClick;
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, which keeps
            // the cursor in place and stops a loop with the text watcher.
            TextViewBindingAdapter.setText(this.mobileInput, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.codeButton, viewModelBtCodeTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.codeButton.setTextColor(safeUnbox(viewModelBtCodeTextColorGet));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindingAdapter.setBackground(this.codeButton, viewModelBtCodeBgGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.codeButton.setEnabled(safeUnbox(viewModelIsCodeButtonEnableGet));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdapters.bindClickCommand(this.codeButton, viewModelSendMessageCodeClick, false, null);
            BindingAdapters.bindClickCommand(this.loginButton, viewModelLoginMobileClick, false, null);
            BindingAdapters.bindClickCommand(this.wechatButton, viewModelLoginWechatClick, false, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // setChecked in the adapter only changes the box when the state differs, so an
            // unchanged value does not fire the checked listener again.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheck, safeUnbox(viewModelCheckFieldGet));
        }
        // The listeners are set once, on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            // The three nulls mean no before, on or after callbacks; only the inverse listener is
            // notified of edits.
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mobileandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, verificationCodeandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.agreeCheck, null, checkFieldandroidCheckedAttrChanged);
        }
    }
    /**
     * Two-way path: copies the view's value into viewModel.mobile while both are non-null.
     */
    public InverseBindingListener mobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Worked round trip: typing sets viewModel.mobile, the field notifies slot 0, bit 0x1
            // is set, and the next pass calls setText, which finds the same text and skips the
            // update.
            String value = TextViewBindingAdapter.getTextString(mobileInput);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.mViewModel;
            if (viewModel != null && viewModel.mobile != null) {
                viewModel.mobile.set(value);
            }
        }
    };
    /**
     * Two-way path: copies the view's value into viewModel.verificationCode while both are non-null.
     */
    public InverseBindingListener verificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(codeInput);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.mViewModel;
            if (viewModel != null && viewModel.verificationCode != null) {
                viewModel.verificationCode.set(value);
            }
        }
    };
    /**
     * Two-way path: copies the view's value into viewModel.checkField while both are non-null.
     */
    public InverseBindingListener checkFieldandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Autoboxed into a Boolean; setting it marks bit 0x40, and the next pass finds the box
            // already in that state.
            Boolean value = agreeCheck.isChecked();
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.mViewModel;
            if (viewModel != null && viewModel.checkField != null) {
                viewModel.checkField.set(value);
            }
        }
    };
}
