/*
 * Binds the test questions layout to a TestQuestionsViewModel through four observables: a scroll
 * position, a message list, a touch-visibility flag and the nested toolbar binding.
 * executeBindings registers the first three with updateRegistration. When one reports a change,
 * onFieldChange sets its own dirty bit, and the masks in executeBindings rerun only the reads and
 * view updates that depend on it. The view model bit 0x10 is in every mask but 0x20, and the
 * invalidateAll bit 0x20 is in all of them. The stacked layout manager and item animator are
 * therefore set only on full invalidation.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mn.ai.talkspeckltranslate.R;

public class ActivityTestQuestionsBindingImpl extends ActivityTestQuestionsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds is null, so every slot is filled from binding tags. The root is slot 0,
        // the RecyclerView 1, the ImageView 2, a second ImageView 3, and the included toolbar 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This second ImageView has no field in the base class; it is held here to receive the
     * onCloseSceneClick command.
     */
    public final android.widget.ImageView mboundView3;

    public ActivityTestQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityTestQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 gives slots 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.recyclerView.setTag(null);
        setContainedBinding(this.toolbar);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which every mask includes, so the next pass also rebuilds the
                // layout manager.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((mn.ai.talkspeckltranslate.ui.activity.testQuestions.TestQuestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(mn.ai.talkspeckltranslate.ui.activity.testQuestions.TestQuestionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except 0x20. A new view model therefore rereads every
            // property and rebinds scroll position, adapter, clicks, visibility and toolbar, but
            // keeps the existing layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 are the numbers passed to updateRegistration, and slot 2 is the
        // toolbar; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStackPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemList((androidx.databinding.ObservableList<chat.ChatMessageViewModel>) object, fieldId);
            case 2 :
                return onChangeToolbar((mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIsTouchVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStackPosition(androidx.databinding.ObservableField<java.lang.Integer> StackPosition, int fieldId) {
        // As in the other handlers, only field id 0 counts; an ObservableField's set reports a
        // whole-object change with that id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemList(androidx.databinding.ObservableList<chat.ChatMessageViewModel> ItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is inside the outer 0x3f mask but none of the inner ones, so a
                    // toolbar change updates no views here and only reaches executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsTouchVisible(androidx.databinding.ObservableField<java.lang.Boolean> IsTouchVisible, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mn.ai.talkspeckltranslate.ui.activity.testQuestions.TestQuestionsViewModel viewModel = mViewModel;
        int viewModelStackPositionGet = 0;
        command.BindingCommand viewModelOnCloseSceneClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        boolean viewModelIsTouchVisibleGet = false;
        command.BindingCommand viewModelSpeckClick = null;
        androidx.databinding.ObservableList<chat.ChatMessageViewModel> viewModelItemList = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStackPosition = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTouchVisible = null;
        mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;

        // The outer mask 0x3f covers every flag. Each inner mask pairs one observable's bit with
        // the view model bit 0x10 and the invalidateAll bit 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stackFromEndPosition
                        viewModelStackPosition = viewModel.stackFromEndPosition;
                    }
                    // Re-registers slot 0 on the current field, or unregisters it when the field
                    // is null, so later set calls on that field raise bit 0x1.
                    updateRegistration(0, viewModelStackPosition);


                    if (viewModelStackPosition != null) {
                        // read viewModel.stackFromEndPosition.get()
                        viewModelStackPositionGet = safeUnbox(viewModelStackPosition.get());
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.speckClick
                        viewModelSpeckClick = viewModel.speckClick;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onCloseSceneClick
                        viewModelOnCloseSceneClick = viewModel.onCloseSceneClick;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelItemList = viewModel.observableList;
                        // read viewModel.itemBinding
                        itemBinding = viewModel.itemBinding;
                    }
                    // Re-registers slot 1 on the current list, so list changes raise bit 0x2 and
                    // refresh the adapter.
                    updateRegistration(1, viewModelItemList);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isTouchVisible
                        viewModelIsTouchVisible = viewModel.isTouchVisible;
                    }
                    updateRegistration(3, viewModelIsTouchVisible);


                    if (viewModelIsTouchVisible != null) {
                        // read viewModel.isTouchVisible.get()
                        viewModelIsTouchVisibleGet = safeUnbox(viewModelIsTouchVisible.get());
                    }
            }
        }
        // Only invalidateAll reaches this, so the stacked layout manager is not replaced when the
        // view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, null);
            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.recyclerView, mn.ai.talkspeckltranslate.viewadapter.recyclerview.LayoutManagers.createStackedLinearLayoutManager());
        }
        // Setting stackFromEndPosition to 7 raises only 0x1. Since 0x1 & 0x31 is nonzero, the
        // field is reread and the list scrolls to 7. Since 0x1 & 0x30, 0x32 and 0x38 are all zero,
        // clicks, adapter and visibility stay as they are.
        if ((dirtyFlags & 0x31L) != 0) {

            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.scrollToPosition(this.recyclerView, viewModelStackPositionGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, viewModelItemList, null, null, null, null);
        }
        // These three depend only on the view model itself, so they share the 0x30 mask; a null
        // view model binds all three to null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbar.setViewModel(viewModelToolbarViewModel);
            bindingadapter.BindingAdapters.bindClickCommand(this.imageView, viewModelSpeckClick, false, null);
            bindingadapter.BindingAdapters.bindClickCommand(this.mboundView3, viewModelOnCloseSceneClick, false, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            bindingadapter.BindingAdapters.setVisibility(this.imageView, viewModelIsTouchVisibleGet);
        }
        // Always runs, so the nested toolbar applies its pending changes in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stackFromEndPosition
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel.isTouchVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
