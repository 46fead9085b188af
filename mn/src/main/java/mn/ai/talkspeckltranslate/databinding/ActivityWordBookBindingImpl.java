/*
 * Binds the word book screen to a WordBookViewModel, covering a paged list of WordItemViewModel
 * rows, pull-to-refresh and a TextView toggled by isEmptyData. A LiveData of PagedList and two
 * Boolean observable fields register on local slots 0, 2 and 3, and the toolbar on slot 1; each
 * sets bit 1<<slot. setViewModel sets 0x10 and the first pass 0x20. executeBindings reads only
 * what the set bits select, unboxes the Booleans with null treated as false, and feeds the paged
 * adapter, the refresh command and the TextView visibility. The lifecycle owner is also forwarded
 * to the toolbar binding.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWordBookBindingImpl extends ActivityWordBookBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the SwipeRefreshLayout, 2 the RecyclerView, 3 the TextView
        // and 4 the included toolbar_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {mn.ai.talkspeckltranslate.R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActivityWordBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityWordBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 counts the observable local slots handled in onFieldChange. The casts follow slot
        // numbers, so swipeRefreshLayout comes from slot 1 even though it is passed last.
        super(bindingComponent, root, 4
            , (mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Named mboundView1 but taken from slot 3; slot 1 is the SwipeRefreshLayout.
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own is in every mask, so the first pass also installs the layout
                // manager and the item animator.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, cast to WordBookViewModel; any other id returns false.
        if (5 == variableId) {
            setViewModel((mn.ai.talkspeckltranslate.ui.activity.word_book.WordBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable mn.ai.talkspeckltranslate.ui.activity.word_book.WordBookViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is in every view model mask, so a new view model rereads the paged list, both
            // Booleans, the refresh command and the toolbar view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds a LiveData and is registered through updateLiveDataRegistration, but its
        // change maps to bit 0x1 just like the observable slots.
        switch (localFieldId) {
            case 0 :
                return onPagedListChanged((androidx.lifecycle.LiveData<androidx.paging.PagedList<mn.ai.talkspeckltranslate.ui.activity.word_book.WordItemViewModel>>) object, fieldId);
            case 1 :
                return onToolbarLayoutChanged((mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onIsFreshEnableChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onIsEmptyDataChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onPagedListChanged(androidx.lifecycle.LiveData<androidx.paging.PagedList<mn.ai.talkspeckltranslate.ui.activity.word_book.WordItemViewModel>> pagedList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onToolbarLayoutChanged(mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onIsFreshEnableChanged(androidx.databinding.ObservableField<java.lang.Boolean> isFreshEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onIsEmptyDataChanged(androidx.databinding.ObservableField<java.lang.Boolean> isEmptyData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so a change that arrives mid-pass sets a new bit and
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<androidx.paging.PagedList<mn.ai.talkspeckltranslate.ui.activity.word_book.WordItemViewModel>> pagedList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isFreshEnable = null;
        command.BindingCommand viewModelRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        boolean isEmptyDataUnboxed = false;
        androidx.recyclerview.widget.DiffUtil.ItemCallback<mn.ai.talkspeckltranslate.ui.activity.word_book.WordItemViewModel> viewModelMDiffCallback = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isEmptyData = null;
        androidx.paging.PagedList<mn.ai.talkspeckltranslate.ui.activity.word_book.WordItemViewModel> pagedListGetValue = null;
        boolean isFreshEnableUnboxed = false;
        mn.ai.talkspeckltranslate.ui.activity.word_book.WordBookViewModel viewModel = mViewModel;
        mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x3d leaves out the toolbar bit 0x2, so a toolbar-only change goes straight to
        // executeBindingsOn.
        if ((dirtyFlags & 0x3dL) != 0) {
            // The paged list, diff callback and item binding are read together because the adapter
            // call below needs all three. For example, a new PagedList value (0x1) enters only
            // this block.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pagedList
                    pagedList = viewModel.pagedList;
                    // read viewModel.mDiffCallback
                    viewModelMDiffCallback = viewModel.mDiffCallback;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // LiveData is observed through the lifecycle owner. getValue() can still be null
                // before the first value arrives, and that null is passed on to the adapter.
                updateLiveDataRegistration(0, pagedList);
                if (pagedList != null) {
                    // read viewModel.pagedList.getValue()
                    pagedListGetValue = pagedList.getValue();
                }
            }
            // The refresh command and the enabled flag are read together because onRefreshCommand
            // takes both.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFreshEnable
                    isFreshEnable = viewModel.isFreshEnable;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
                updateRegistration(2, isFreshEnable);
                // read viewModel.isFreshEnable.get(), null counts as false
                isFreshEnableUnboxed = ViewDataBinding.safeUnbox(isFreshEnable != null ? isFreshEnable.get() : null);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmptyData
                    isEmptyData = viewModel.isEmptyData;
                }
                updateRegistration(3, isEmptyData);
                // read viewModel.isEmptyData.get(), null counts as false
                isEmptyDataUnboxed = ViewDataBinding.safeUnbox(isEmptyData != null ? isEmptyData.get() : null);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbar.setViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the unboxed isEmptyData; a null view model or null field gives false.
            bindingadapter.BindingAdapters.visibleOrGone(this.mboundView1, isEmptyDataUnboxed);
        }
        // Initial bit only: the linear layout manager and a null item animator are installed once
        // per invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, null);
            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.recyclerView, mn.ai.talkspeckltranslate.viewadapter.recyclerview.LayoutManagers.createLinearLayoutManager());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The view model's diff callback is turned into a differ config for the paged adapter.
            // This runs for a new PagedList value (0x1), a view model change (0x10) or the first
            // pass.
            me.tatarka.bindingcollectionadapter2.PagedBindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, pagedListGetValue, null, null, null, me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.toAsyncDifferConfig(viewModelMDiffCallback));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // isFreshEnableUnboxed is also false when the view model or its field is null.
            swiperefresh.SwipeRefreshBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelRefreshCommand, isFreshEnableUnboxed);
        }
        // The toolbar binding is executed last, after its view model has been set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pagedList
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.isFreshEnable
        flag 3 (0x8L): viewModel.isEmptyData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    */
}
