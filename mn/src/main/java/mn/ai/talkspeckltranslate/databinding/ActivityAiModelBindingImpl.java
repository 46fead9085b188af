/*
 * Binds the AI-model screen to its view model and an included toolbar binding. The constructor
 * maps six view slots and schedules a full pass. The toolbar is observed as local field 0,
 * modelName as 1 and modelArithmetic as 2, and each change sets a bit in mDirtyFlags.
 * executeBindings takes the mask under the lock and rereads only the values whose masks match. It
 * then writes the two text views and hands the toolbar its view model before running the toolbar's
 * own bindings.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import mn.ai.talkspeckltranslate.R;

public class ActivityAiModelBindingImpl extends ActivityAiModelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root includes toolbar_layout into slot 3. The ids model_first_text and
        // model_second_text take slots 4 and 5, and slots 1 and 2 hold the text views whose tags
        // are cleared below.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.model_first_text, 4);
        sViewsWithIds.put(R.id.model_second_text, 5);
    }

    public ActivityAiModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAiModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable local fields: the toolbar, modelName and modelArithmetic,
        // with ids 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.modelArithmeticText.setTag(null);
        this.modelNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of 0x18, 0x1a and 0x1c, so the next pass rereads every value.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar's pending work also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((mn.ai.talkspeckltranslate.ui.activity.model.AiModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(mn.ai.talkspeckltranslate.ui.activity.model.AiModelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model and appears in every mask, so all three reads are redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelArithmetic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only property id 0, which ObservableField uses for set(), marks the flag; returning true
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelArithmetic(androidx.databinding.ObservableField<java.lang.String> ViewModelModelArithmetic, int fieldId) {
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
        java.lang.String viewModelModelArithmeticGet = null;
        java.lang.String viewModelModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelArithmetic = null;
        mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;

        synchronized(this) {
            // Takes and resets the mask under the lock; a change that arrives mid-pass sets a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mn.ai.talkspeckltranslate.ui.activity.model.AiModelViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // 0x1a means invalidate-all, a new view model or a modelName change. For example, a
        // modelArithmetic set() gives 0x4, which misses 0x1a and hits 0x1c, so only the arithmetic
        // text is rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.modelName
                    viewModelModelName = viewModel.modelName;
                }
                // Registers the listener for slot 1 on the current field, replacing any listener
                // left on an earlier view model's field.
                updateRegistration(1, viewModelModelName);


                if (viewModelModelName != null) {
                    // read viewModel.modelName.get()
                    viewModelModelNameGet = viewModelModelName.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.modelArithmetic
                    viewModelModelArithmetic = viewModel.modelArithmetic;
                }
                // Same re-pointing for slot 2, done before the read so later changes come from the
                // field that was read.
                updateRegistration(2, viewModelModelArithmetic);


                if (viewModelModelArithmetic != null) {
                    // read viewModel.modelArithmetic.get()
                    viewModelModelArithmeticGet = viewModelModelArithmetic.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes the toolbar view model, or null when no view model is set.
            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null string, from a missing view model or field, is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelArithmeticText, viewModelModelArithmeticGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelNameText, viewModelModelNameGet);
        }
        // Applies the toolbar's bindings now, after its view model was passed above, so both
        // update in one pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.modelName
        flag 2 (0x4L): viewModel.modelArithmetic
        flag 3 (0x8L): viewModel
    flag mapping end*/
}
