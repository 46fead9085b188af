/*
 * Binds a feedback form to a FeedbackViewModel, with two-way text binding for the description and
 * contact inputs. Two InverseBindingListener fields copy edited text back into
 * viewModel.feedbackDesc and viewModel.touchWay. executeBindings pushes those same fields into the
 * inputs and shows the description's length in countText. It also wires the toolbar view model and
 * the save-image and submit commands. Each observed field has one bit in mDirtyFlags, with 0x8 for
 * a new view model and 0x10 for a full invalidate, and executeBindings clears the bits and
 * re-applies only the matching groups.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import bindingadapter.BindingAdapters;

import command.BindingCommand;

import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.feedback.FeedbackViewModel;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    /**
     * Describes the toolbar layout included into the root view (slot 0), whose nested binding sits
     * at slot 6 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to slots 7 to 14, so
     * mapBindings can place them in the array.
     */
    public static final SparseIntArray sViewsWithIds;
    // Inverse binding: writes the edited text back to viewModel.feedbackDesc
    public InverseBindingListener feedbackDescInputandroidTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of the description input. The callback then looks up
            // mViewModel at the moment it fires, so it follows whichever model is currently set.
            // If the model or its feedbackDesc field is null, the edit is dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(feedbackDescInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feedbackDesc
            ObservableField<String> viewModelFeedbackDesc = null;
            // viewModel
            FeedbackViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedbackDesc = viewModel.feedbackDesc;

                boolean viewModelFeedbackDescJavaLangObjectNull = false;
                viewModelFeedbackDescJavaLangObjectNull = (viewModelFeedbackDesc) != (null);
                if (viewModelFeedbackDescJavaLangObjectNull) {

                    // Setting the field triggers onChangeFeedbackDesc (bit 0x4). The resulting
                    // rebind writes the same string back into the input and updates countText.
                    viewModelFeedbackDesc.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse binding: writes the edited text back to viewModel.touchWay
    public InverseBindingListener touchWayInputandroidTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Does the same job as the description listener, but for the contact input and
            // viewModel.touchWay (bit 0x2).
            String callbackArg_0 = TextViewBindingAdapter.getTextString(touchWayInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.touchWay
            ObservableField<String> viewModelTouchWay = null;
            // viewModel
            FeedbackViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTouchWay = viewModel.touchWay;

                boolean viewModelTouchWayJavaLangObjectNull = false;
                viewModelTouchWayJavaLangObjectNull = (viewModelTouchWay) != (null);
                if (viewModelTouchWayJavaLangObjectNull) {

                    viewModelTouchWay.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    /**
     * Shows the description's character count and is refreshed by the same bit that refreshes the
     * description input.
     */
    public final TextView countText;
    public final ImageView mboundView4;
    public final MaterialButton mboundView5;

    static {
        // 15 is the size of the bindings array, so valid slots run from 0 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{6}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upper_layout, 7);
        sViewsWithIds.put(R.id.upper_title, 8);
        sViewsWithIds.put(R.id.upper_label, 9);
        sViewsWithIds.put(R.id.lower_layout, 10);
        sViewsWithIds.put(R.id.lower_title, 11);
        sViewsWithIds.put(R.id.lower_label, 12);
        sViewsWithIds.put(R.id.lower_hint, 13);
        sViewsWithIds.put(R.id.lower_tip, 14);
    }

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable ids, 0 to 2, that onFieldChange handles. The casts
        // must follow the parameter order of the ActivityFeedbackBinding constructor.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (ToolbarLayoutBinding) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to find these views, so the markers do not remain
        // on them.
        this.feedbackDescInput.setTag(null);
        this.touchWayInput.setTag(null);
        // Registers the included toolbar as a child binding, linking its lifecycle and pending
        // state to this binding.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. That pass also attaches the two text watchers, because
        // they are attached only under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, which falls inside every apply mask and is the sole bit that
                // installs the text watchers.
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stays true until the toolbar binding has also run its own pending bindings.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 5 is the only variable id accepted here. Any other id returns false.
        boolean variableSet = true;
        // 5 is the binding id of the viewModel variable
        if (5 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FeedbackViewModel viewModel) {
        // Bit 0x8 is part of all three value masks, so a new or null model re-reads every field,
        // command and the toolbar model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar's LiveData follows the same lifecycle as this layout.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTouchWay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFeedbackDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTouchWay(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFeedbackDesc(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so edits arriving during this pass
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String touchWayGetValue = null;
        String javaLangStringValueOfFeedbackDescGetStringLen = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableField<String> touchWay = null;
        FeedbackViewModel viewModel = mViewModel;
        ObservableField<String> feedbackDesc = null;
        BindingCommand viewModelSubmitClick = null;
        BindingCommand viewModelSaveImageClick = null;
        String feedbackDescGetValue = null;

        // The mask 0x1e leaves out the toolbar bit 0x1, so a change reported only for the toolbar
        // leaves every local null and applies nothing below.
        if ((dirtyFlags & 0x1eL) != 0) {


            // The mask 0x1a combines touchWay (0x2), viewModel (0x8) and invalidate (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.touchWay
                        touchWay = viewModel.touchWay;
                    }
                    // Moves the touchWay listener to the current field object, or detaches it when
                    // the model or field is null.
                    updateRegistration(1, touchWay);


                    if (touchWay != null) {
                        // read viewModel.touchWay.get()
                        touchWayGetValue = touchWay.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedbackDesc
                        feedbackDesc = viewModel.feedbackDesc;
                    }
                    updateRegistration(2, feedbackDesc);


                    // A null field or a null value gives a count of 0. For example, "abc" becomes
                    // the string "3", and null becomes "0".
                    if (feedbackDesc != null) {
                        // read viewModel.feedbackDesc.get()
                        feedbackDescGetValue = feedbackDesc.get();
                    }


                    // read viewModel.feedbackDesc.get().length()
                    javaLangStringValueOfFeedbackDescGetStringLen = (String.valueOf((((feedbackDescGetValue) != null) ? ((feedbackDescGetValue).length()) : 0)));
            }
            // The mask 0x18 limits the toolbar model and both commands to a new model or a full
            // invalidate. Text edits never refetch them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.saveImageClick
                        viewModelSaveImageClick = viewModel.saveImageClick;
                        // read viewModel.submitClick
                        viewModelSubmitClick = viewModel.submitClick;
                    }
            }
        }
        // Pushes the description text and its length to the screen together, so the counter always
        // matches the text just set.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.feedbackDescInput, feedbackDescGetValue);
            TextViewBindingAdapter.setText(this.countText, javaLangStringValueOfFeedbackDescGetStringLen);
        }
        // Watchers are attached once, on a full invalidate. A later setViewModel keeps the same
        // listeners, which read mViewModel when they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.feedbackDescInput, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , feedbackDescInputandroidTextTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.touchWayInput, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , touchWayInputandroidTextTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes touchWay into the contact input. A null model or field passes null here.
            TextViewBindingAdapter.setText(this.touchWayInput, touchWayGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Gives the included toolbar its sub-model. The save-image command is attached through
            // bindCommand, while submit uses setClick like the other buttons.
            this.toolbarLayout.setViewModel(viewModelToolbarViewModel);
            BindingAdapters.bindCommand(this.mboundView4, viewModelSaveImageClick);
            BindingAdapters.setClick(this.mboundView5, viewModelSubmitClick, false, null);
        }
        // Runs the toolbar's pending bindings after its view model has been set above.
        executeBindingsOn(toolbarLayout);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): touchWay
        flag 2 (0x4L): feedbackDesc
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
