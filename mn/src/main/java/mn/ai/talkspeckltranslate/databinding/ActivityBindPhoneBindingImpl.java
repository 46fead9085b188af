/*
 * Binds a phone-binding screen's views to a BindPhoneViewModel and keeps them in step with it.
 * Data flows out of the view model's ObservableFields and BindingCommands into a button, a
 * MaterialButton, two EditTexts and an included toolbar binding. Two inverse listeners carry typed
 * text back from the EditTexts into the fields. The hand-off runs through one shared bit set,
 * mDirtyFlags. setViewModel, invalidateAll and the onChange handlers only set bits and request a
 * rebind. executeBindings later takes and clears the bits under the same lock, then re-reads and
 * re-applies only the groups whose bits were set.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mn.ai.talkspeckltranslate.BR;
import mn.ai.talkspeckltranslate.R;

import command.BindingCommand;

import bindingadapter.BindingAdapters;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 10 binding slots. Slot 0 is the root, slots 1 to 4 hold views with
        // expressions, slot 5 holds the included toolbar, and slots 6 to 9 hold views that are
        // only looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The toolbar_layout include sits under the root (slot 0) and its binding lands in slot 5,
        // which the second constructor casts to ToolbarLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {R.layout.toolbar_layout});
        // These ids map views that have no expressions to slots 6 to 9, so they are reachable as
        // fields but never touched by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.N0, 6);
        sViewsWithIds.put(R.id.C0, 7);
        sViewsWithIds.put(R.id.h, 8);
        sViewsWithIds.put(R.id.s0, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 is the EditText in slot 1 that is bound two-way to viewModel.mobile, through
     * setText in executeBindings and mboundView1androidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText mboundView1;
    // bit set of pending changes; -1 marks everything as changed
    public long mDirtyFlags = -1L;

    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an Object[10] by slot. The other
        // constructor then casts each entry, so the slot numbers here and there must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, and it matches localFieldId 0 to 6 in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, or
        // fields get the wrong views.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag stops the view from being matched again as a binding target once it
        // has been mapped.
        this.button.setTag(null);
        this.materialButton.setTag(null);
        this.phoneEditText.setTag(null);
        // Makes the toolbar binding a child of this one, so its pending state is checked and run
        // from this binding's passes.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings reads and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 toolbar, 0x2 mobile, 0x4 btCodeBg, 0x8 btCodeTextColor, 0x10
                // isCodeButtonEnable, 0x20 btCodeText, 0x40 verificationCode, 0x80 view model,
                // 0x100 everything. Plain assignment is enough because 0x100 is part of every mask
                // that executeBindings tests.
                mDirtyFlags = 0x100L;
        }
        // The child keeps its own dirty bits, so it must be invalidated separately or it would
        // keep stale values.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the toolbar-only 0x1. The child is asked as well because
            // its pending work runs inside this binding's pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 5 is accepted, the same id setViewModel passes to notifyPropertyChanged. Any
            // other id returns false so the caller knows the variable was not taken.
            if (5 == variableId) {
                setViewModel((mn.ai.talkspeckltranslate.ui.activity.bind_phone.BindPhoneViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable mn.ai.talkspeckltranslate.ui.activity.bind_phone.BindPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every per-field mask, so a new view model causes every field and
            // command to be re-read. It is not in the 0x100-only watcher branch, so the text
            // watchers are not re-attached.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so lifecycle-aware values in it follow the same
        // owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 6 are the ids passed to updateRegistration in executeBindings. Returning true
        // marks a bit and leads to a rebind, while false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBtCodeBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelBtCodeTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCodeButtonEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBtCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only BR._all marks the toolbar dirty. Any other fieldId returns false and leaves the
        // flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // ObservableField.set reports BR._all, so each set of mobile marks 0x2. That re-runs only
        // the 0x182 branch, for example 0x2 & 0x184 is 0, so the button background is left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBtCodeBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBtCodeBg, int fieldId) {
        // Marks 0x4, which re-runs the 0x184 branch and re-applies the button background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBtCodeTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtCodeTextColor, int fieldId) {
        // Marks 0x8, which re-runs the 0x188 branch that unboxes the color and sets the button's
        // text color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsCodeButtonEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCodeButtonEnable, int fieldId) {
        // Marks 0x10, which re-runs the 0x190 branch that sets button.setEnabled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBtCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtCodeText, int fieldId) {
        // Marks 0x20, which re-runs the 0x1a0 branch and re-applies the button text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVerificationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCode, int fieldId) {
        // Marks 0x40. This also fires when the inverse listener writes into verificationCode, so
        // the next pass pushes that same text back to phoneEditText.
        if (fieldId == BR._all) {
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
        // Bits are copied and cleared in one locked step. A change arriving during the pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Working from a local copy keeps one view model for the whole pass even if setViewModel
        // runs meanwhile.
        mn.ai.talkspeckltranslate.ui.activity.bind_phone.BindPhoneViewModel viewModel = this.viewModel;
        boolean viewModelIsCodeButtonEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        android.graphics.drawable.Drawable viewModelBtCodeBgGet = null;
        mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBtCodeBg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
        BindingCommand viewModelLoginMobileClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCodeButtonEnable = null;
        java.lang.String viewModelBtCodeTextGet = null;
        java.lang.String viewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBtCodeTextColor = null;
        BindingCommand viewModelSendMessageCodeClick = null;
        int viewModelBtCodeTextColorGetViewModelBtCodeTextColorGetColorInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtCodeText = null;
        java.lang.Integer viewModelBtCodeTextColorGet = null;
        java.lang.String viewModelVerificationCodeGet = null;

        // 0x1fe is every bit except toolbar's 0x1. A toolbar-only change therefore skips all
        // view-model reads and just runs executeBindingsOn at the end.
        if ((dirtyFlags & 0x1feL) != 0) {


            // Example: dirty 0x80 (new model) gives 0x80 & 0x182 != 0, so mobile is read again.
            // With no model, viewModelMobile stays null and mboundView1 gets null text.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    // Re-points listener slot 1 at the current mobile field, so later sets on it
                    // reach onFieldChange as localFieldId 1.
                    updateRegistration(1, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btCodeBg
                        viewModelBtCodeBg = viewModel.btCodeBg;
                    }
                    updateRegistration(2, viewModelBtCodeBg);


                    if (viewModelBtCodeBg != null) {
                        // read viewModel.btCodeBg.get()
                        viewModelBtCodeBgGet = viewModelBtCodeBg.get();
                    }
            }
            // Commands and the toolbar model have no observable slot. They are re-read only when
            // the model changes (0x80) or on a full refresh (0x100).
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loginMobileClick
                        viewModelLoginMobileClick = viewModel.loginMobileClick;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.sendMessageCodeClick
                        viewModelSendMessageCodeClick = viewModel.sendMessageCodeClick;
                    }
            }
            // The color is boxed. safeUnbox turns it into an int without throwing, so a missing
            // field or value yields the default 0 passed to setTextColor.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btCodeTextColor
                        viewModelBtCodeTextColor = viewModel.btCodeTextColor;
                    }
                    updateRegistration(3, viewModelBtCodeTextColor);


                    if (viewModelBtCodeTextColor != null) {
                        // read viewModel.btCodeTextColor.get()
                        viewModelBtCodeTextColorGet = viewModelBtCodeTextColor.get();
                    }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btCodeTextColor.get())
                    viewModelBtCodeTextColorGetViewModelBtCodeTextColorGetColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtCodeTextColorGet);
            }
            // If the model or field is null, the flag keeps its initial false and the button ends
            // up disabled.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCodeButtonEnable
                        viewModelIsCodeButtonEnable = viewModel.isCodeButtonEnable;
                    }
                    updateRegistration(4, viewModelIsCodeButtonEnable);


                    if (viewModelIsCodeButtonEnable != null) {
                        // read viewModel.isCodeButtonEnable.get()
                        viewModelIsCodeButtonEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCodeButtonEnable.get());
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btCodeText
                        viewModelBtCodeText = viewModel.btCodeText;
                    }
                    updateRegistration(5, viewModelBtCodeText);


                    if (viewModelBtCodeText != null) {
                        // read viewModel.btCodeText.get()
                        viewModelBtCodeTextGet = viewModelBtCodeText.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCode
                        viewModelVerificationCode = viewModel.verificationCode;
                    }
                    updateRegistration(6, viewModelVerificationCode);


                    if (viewModelVerificationCode != null) {
                        // read viewModel.verificationCode.get()
                        viewModelVerificationCodeGet = viewModelVerificationCode.get();
                    }
            }
        }
        // Apply stage: each view is written only under the same mask that read its value, so a
        // value left unread in this pass is never applied.
        if ((dirtyFlags & 0x190L) != 0) {

            this.button.setEnabled(viewModelIsCodeButtonEnableGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.button.setTextColor(viewModelBtCodeTextColorGetViewModelBtCodeTextColorGetColorInt);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelBtCodeTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, viewModelBtCodeBgGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The send-code command goes to button and the login command to materialButton. Both
            // are re-bound only on a model change or full refresh.
            BindingAdapters.bindClickCommand(this.button, viewModelSendMessageCodeClick, false, null);
            BindingAdapters.bindClickCommand(this.materialButton, viewModelLoginMobileClick, false, null);
                // The toolbar model is set before executeBindingsOn at the end, so the child binds
                // it in this same pass.
                this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // phoneEditText shows verificationCode, not mobile. The inverse listener on it writes
            // into the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Watchers are attached only on a full refresh. Each listener reads this.viewModel
            // when it fires, so a view-model swap needs no re-attach.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // mboundView1 shows mobile, which its watcher writes back into.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMobileGet);
        }
        // Runs the child's pending bindings last, after its view model may have been replaced
        // above.
        executeBindingsOn(toolbarBinding);
    }
    /**
     * Copies phoneEditText's text into viewModel.verificationCode whenever the user edits it. The
     * set marks 0x40, and the following pass sends the text back to the same view.
     */
    public androidx.databinding.InverseBindingListener verificationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String verificationCodeandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel.verificationCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
            // viewModel
            mn.ai.talkspeckltranslate.ui.activity.bind_phone.BindPhoneViewModel viewModel = ActivityBindPhoneBindingImpl.this.viewModel;

            // With no view model or no verificationCode field, the edit stays only in the view and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerificationCode = viewModel.verificationCode;
                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {




                    viewModelVerificationCode.set(((java.lang.String) (verificationCodeandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Copies mboundView1's text into viewModel.mobile. That set marks 0x2, and the next pass
     * re-applies mobile to mboundView1.
     */
    public androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String mboundView1androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel
            mn.ai.talkspeckltranslate.ui.activity.bind_phone.BindPhoneViewModel viewModel = ActivityBindPhoneBindingImpl.this.viewModel;
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;

            // A null view model or mobile field drops the typed text without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.mobile;
                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.set(((java.lang.String) (mboundView1androidTextAttrChanged)));
                }
            }
        }
    };
}
