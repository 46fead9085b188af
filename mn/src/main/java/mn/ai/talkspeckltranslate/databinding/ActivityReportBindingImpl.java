/*
 * Binds a feedback form to a ReportViewModel. The form has two text inputs with two-way binding, a
 * spinner of class types, a label that counts the description's characters, a submit button and an
 * included toolbar. Setting the view model or changing one of its observed fields sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits, re-reads
 * only the matching view model parts and pushes them into the views. Typed text flows back through
 * the two inverse listeners into the view model's ObservableFields, which mark their bits again.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to the nested
 * toolbar binding.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import bindingadapter.BindingAdapters;

import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.suggestion.ReportViewModel;

import spinnerbinding.SpinnerBindingAdapter;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 16 slots. The root (slot 0) includes toolbar_layout, and that
        // included binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {R.layout.toolbar_layout});
        // These views have ids but no binding expressions. They are mapped to slots 7–15 so the
        // constructor can pick them out of the bindings array by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedback_desc_container, 7);
        sViewsWithIds.put(R.id.recommendation, 8);
        sViewsWithIds.put(R.id.type, 9);
        sViewsWithIds.put(R.id.input_container, 10);
        sViewsWithIds.put(R.id.title1, 11);
        sViewsWithIds.put(R.id.title2, 12);
        sViewsWithIds.put(R.id.title3, 13);
        sViewsWithIds.put(R.id.title4, 14);
        sViewsWithIds.put(R.id.title5, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.EditText touchWayInput;
    @NonNull
    public final android.widget.TextView feedbackDescLengthText;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    // Inverse Binding Event Handlers
    public InverseBindingListener feedbackDescListener = new InverseBindingListener() {
        // Runs when feedbackDescInput's text changes. The listener is installed in executeBindings
        // under bit 0x20. If either the view model or its feedbackDesc field is null, the edit is
        // silently dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackDesc.get()
            //         is viewModel.feedbackDesc.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(feedbackDescInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feedbackDesc
            ObservableField<String> viewModelFeedbackDesc = null;
            // viewModel
            ReportViewModel viewModel = mViewModel;
            // viewModel.feedbackDesc != null
            boolean viewModelFeedbackDescJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFeedbackDesc = viewModel.feedbackDesc;

                viewModelFeedbackDescJavaLangObjectNull = (viewModelFeedbackDesc) != (null);
                if (viewModelFeedbackDescJavaLangObjectNull) {




                    // Setting the field notifies this binding through local field 3, which sets
                    // bit 0x8. The next executeBindings then refreshes both the input text and the
                    // length label.
                    viewModelFeedbackDesc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener touchWayListener = new InverseBindingListener() {
        // Mirrors feedbackDescListener for touchWayInput. The edit is dropped when the view model
        // or its touchWay field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.touchWay.get()
            //         is viewModel.touchWay.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(touchWayInput);
            // viewModel.touchWay != null
            boolean viewModelTouchWayJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ReportViewModel viewModel = mViewModel;
            // viewModel.touchWay
            ObservableField<String> viewModelTouchWay = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTouchWay = viewModel.touchWay;

                viewModelTouchWayJavaLangObjectNull = (viewModelTouchWay) != (null);
                if (viewModelTouchWayJavaLangObjectNull) {




                    // This notifies through local field 2, setting bit 0x4, so the next pass
                    // writes the value back to touchWayInput.
                    viewModelTouchWay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills a 16-slot array, using sIncludes and
     * sViewsWithIds to decide which view goes into which slot.
     */
    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: classType, toolbar, touchWay and
        // feedbackDesc. Slot 3 holds feedbackDescInput, slot 1 the classType spinner, and slots 10
        // and 7 the containers.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) bindings[6]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that was used to find this view during mapping. Bound views no longer
        // need it.
        this.feedbackDescInput.setTag(null);
        // Registers the toolbar as a child binding so its changes and lifecycle are tied to this
        // one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.touchWayInput = (android.widget.EditText) bindings[2];
        this.touchWayInput.setTag(null);
        this.feedbackDescLengthText = (android.widget.TextView) bindings[4];
        this.feedbackDescLengthText.setTag(null);
        this.submitButton = (com.google.android.material.button.MaterialButton) bindings[5];
        this.submitButton.setTag(null);
        this.classType.setTag(null);
        setRootTag(root);
        // Sets the initial-pass bit so the first executeBindings fills every view and installs the
        // text watchers.
        invalidateAll();
    }

    public static EditText getTouchWayInput(ActivityReportBindingImpl impl) {
        return impl.touchWayInput;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x20 rather than OR-ing it in, and the result is still a full
                // refresh. Every mask in executeBindings (0x31, 0x30, 0x34, 0x38) also contains
                // 0x20, so all blocks run, including the 0x20-only text-watcher block.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local bit is set, or if the toolbar still has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view model. Any other id returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setViewModel((mn.ai.talkspeckltranslate.ui.activity.suggestion.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable mn.ai.talkspeckltranslate.ui.activity.suggestion.ReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in all four view-model masks. A new view model therefore makes
            // every field be re-read and every observer be re-registered against the new object.
            // The text watchers are not reinstalled, because they depend on 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots used by updateRegistration in executeBindings: 0
        // classType, 2 touchWay, 3 feedbackDesc, and 1 the toolbar. A true result tells the caller
        // to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onClassTypeChange((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onToolbarChange((mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onTouchWayChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFeedbackDescChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onClassTypeChange(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ClassType, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToolbarChange(mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Bit 0x2 is not tested by any mask in executeBindings. It only keeps hasPendingBindings
        // true until the next pass, while the toolbar's own views refresh through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTouchWayChange(androidx.databinding.ObservableField<java.lang.String> TouchWay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFeedbackDescChange(androidx.databinding.ObservableField<java.lang.String> FeedbackDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. Any change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTouchWayGet = null;
        java.lang.String viewModelFeedbackDescGet = null;
        int viewModelFeedbackDescGetJavaLangStringLength = 0;
        java.util.List<java.lang.String> viewModelClassTypeGet = null;
        java.lang.String javaLangStringValueOfViewModelFeedbackDescGetLength = null;
        command.BindingCommand viewModelSubmitClick = null;
        mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        mn.ai.talkspeckltranslate.ui.activity.suggestion.ReportViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelClassType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTouchWay = null;
        command.BindingCommand viewModelOnItemSelectedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackDesc = null;

        // 0x31 covers the classType bit, the view model bit and the initial bit.
        // updateRegistration moves the observer in slot 0 to the current classType field, or
        // clears it when that field is null.
        if ((dirtyFlags & 0x31L) != 0) {
            // read viewModel != null
            if (viewModel != null) {
                // read viewModel.classType
                viewModelClassType = viewModel.classType;
                // read viewModel.onItemSelectedCommand
                viewModelOnItemSelectedCommand = viewModel.onItemSelectedCommand;
            }

            updateRegistration(0, viewModelClassType);

            // read viewModel.classType.get()
            if (viewModelClassType != null) {
                viewModelClassTypeGet = viewModelClassType.get();
            }
        }
        // submitClick and toolbarViewModel are read as plain fields and are not observed. They are
        // only re-read on a new view model or a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
            // read viewModel != null
            if (viewModel != null) {
                // read viewModel.submitClick
                viewModelSubmitClick = viewModel.submitClick;
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        // 0x34 covers the touchWay bit plus the view model and initial bits. If the view model or
        // the field is null, the input is set to null text.
        if ((dirtyFlags & 0x34L) != 0) {
            // read viewModel != null
            if (viewModel != null) {
                // read viewModel.touchWay
                viewModelTouchWay = viewModel.touchWay;
            }

            updateRegistration(2, viewModelTouchWay);

            //  read viewModel.touchWay.get()
            if (viewModelTouchWay != null) {
                viewModelTouchWayGet = viewModelTouchWay.get();
            }
        }
        // The length label follows the text. For example, "hello" gives "5". A null view model,
        // field or value leaves the length at 0, so the label shows "0".
        if ((dirtyFlags & 0x38L) != 0) {
            // read viewModel != null
            if (viewModel != null) {
                // read viewModel.feedbackDesc
                viewModelFeedbackDesc = viewModel.feedbackDesc;
            }

            updateRegistration(3, viewModelFeedbackDesc);

            // read viewModel.feedbackDesc.get()
            if (viewModelFeedbackDesc != null) {
                viewModelFeedbackDescGet = viewModelFeedbackDesc.get();
            }

            // read viewModel.feedbackDesc.get().length()
            if (viewModelFeedbackDescGet != null) {
                viewModelFeedbackDescGetJavaLangStringLength = viewModelFeedbackDescGet.length();
            }

            // read String.valueOf(viewModel.feedbackDesc.get().length())
            javaLangStringValueOfViewModelFeedbackDescGetLength = java.lang.String.valueOf(viewModelFeedbackDescGetJavaLangStringLength);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackDescInput, viewModelFeedbackDescGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackDescLengthText, javaLangStringValueOfViewModelFeedbackDescGetLength);
        }
        // Bit 0x20 is set only by invalidateAll. The text watchers that feed the inverse listeners
        // are therefore installed on full invalidation, not when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackDescInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedbackDescListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.touchWayInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, touchWayListener);
        }
        // The toolbar's view model and the submit button's click command are pushed together,
        // under the same mask that read them.
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbar.setViewModel(viewModelToolbarViewModel);
            BindingAdapters.onClickCommand(this.submitButton, viewModelSubmitClick, false, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.touchWayInput, viewModelTouchWayGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The spinner receives the classType list and the item-selected command. Both come
            // from the same 0x31 block, so they always belong to the same view model.
            SpinnerBindingAdapter.setItems(this.classType, viewModelClassTypeGet, null, 0, 0, viewModelOnItemSelectedCommand);
        }
        // The nested toolbar binding is executed after this layout's own views are updated.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner on to the toolbar so its observers follow the same lifecycle.
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.classType
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.touchWay
        flag 3 (0x8L): viewModel.feedbackDesc
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
