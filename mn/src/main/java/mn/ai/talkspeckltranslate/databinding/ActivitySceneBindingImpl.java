/*
 * Binds a scene list screen to a SceneViewModel. The screen has a swipe-to-refresh layout wrapping
 * a recycler view fed by a paged list, plus an included toolbar. Bits in mDirtyFlags record what
 * changed: 0x1 the paged list LiveData, 0x4 the refresh-enabled field, 0x8 a new view model, and
 * 0x10 a full invalidation. executeBindings copies and clears these bits and re-runs only the
 * blocks whose masks match. Invalidation, pending checks, lifecycle owner and execution are
 * forwarded to the nested toolbar binding.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.scene.SceneItemViewModel;

import swiperefresh.SwipeRefreshBindingAdapter;

public class ActivitySceneBindingImpl extends ActivitySceneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 4 slots, and the toolbar include lands in slot 3. No views are
        // bound by id alone, so no id map is needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public ActivitySceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 4-slot array from the inflated views. The constructor below then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed local fields are the paged list LiveData, the toolbar and the
        // isFreshEnable field.
        super(bindingComponent, root, 3
            , (mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first pass also sets up the item animator
        // and layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x18, 0x19, 0x1c, 0x10) contains 0x10, so a full
                // invalidation runs every block.
                mDirtyFlags = 0x10L;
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
        if (5 == variableId) {
            setViewModel((mn.ai.talkspeckltranslate.ui.activity.scene.SceneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable mn.ai.talkspeckltranslate.ui.activity.scene.SceneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x18, 0x19 and 0x1c. A new view model refreshes the
            // toolbar, adapter and refresh state, but not the one-time recycler setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is a LiveData. Its updates reach this binding only after a LifecycleOwner
        // has been set.
        switch (localFieldId) {
            case 0 :
                return onPagedListChange((androidx.lifecycle.LiveData<androidx.paging.PagedList<SceneItemViewModel>>) object, fieldId);
            case 1 :
                return onToolbarChange((mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onIsFreshEnableChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onPagedListChange(androidx.lifecycle.LiveData<androidx.paging.PagedList<SceneItemViewModel>> PagedList, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other property id returns false and does not
        // trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToolbarChange(mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Bit 0x2 is not tested by any mask in executeBindings. It only affects
        // hasPendingBindings; toolbar views update through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsFreshEnableChange(androidx.databinding.ObservableField<java.lang.Boolean> IsFreshEnable, int fieldId) {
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
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFreshEnableUnbox = false;
        command.BindingCommand refreshCommand = null;
        androidx.paging.PagedList<SceneItemViewModel> pagedListValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        mn.ai.talkspeckltranslate.ui.activity.scene.SceneViewModel viewModel = mViewModel;
        mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<SceneItemViewModel>> viewModelPagedList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFreshEnable = null;
        androidx.recyclerview.widget.DiffUtil.ItemCallback<SceneItemViewModel> viewModelMDiffCallback = null;
        java.lang.Boolean viewModelIsFreshEnableGet = null;

        // Reads the toolbar view model on a new view model or a full invalidation. A null view
        // model passes null to the toolbar.
        if ((dirtyFlags & 0x18L) != 0) {
            // read viewModel.toolbarViewModel
            viewModelToolbarViewModel = (viewModel) != null ? viewModel.toolbarViewModel : null;
        }
        // The paged list, diff callback and item binding are read together because one adapter
        // call consumes all three. pagedListValue stays null while the LiveData holds no value.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.pagedList
            viewModelPagedList = ((viewModel) != null) ? viewModel.pagedList : null;
            // read viewModel.mDiffCallback
            viewModelMDiffCallback = (viewModel) != null ? viewModel.mDiffCallback : null;
            // read viewModel.itemBinding
            itemBinding = (viewModel) != null ? viewModel.itemBinding : null;


            // Moves the LiveData observer in slot 0 to the current view model's paged list.
            updateLiveDataRegistration(0, viewModelPagedList);


            // read viewModel.pagedList.getValue()
            pagedListValue = (viewModelPagedList) != null ? viewModelPagedList.getValue() : null;
        }
        // safeUnbox turns a null Boolean into false. A missing view model or field therefore
        // passes false as the enabled flag.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModel != null
            if (viewModel != null) {
                // read viewModel.isFreshEnable
                viewModelIsFreshEnable = viewModel.isFreshEnable;
                // read viewModel.refreshCommand
                refreshCommand = viewModel.refreshCommand;
            }

            updateRegistration(2, viewModelIsFreshEnable);

            // read viewModel.isFreshEnable.get()
            if (viewModelIsFreshEnable != null) {
                viewModelIsFreshEnableGet = viewModelIsFreshEnable.get();
            }

            // read safeUnbox(viewModel.isFreshEnable.get())
            isFreshEnableUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFreshEnableGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the refresh command together with the enabled flag, both taken from the same
            // view model.
            SwipeRefreshBindingAdapter.onRefreshCommand(this.refreshLayout, refreshCommand, isFreshEnableUnbox);
        }
        // Runs only on full invalidation: it clears the item animator and installs a linear layout
        // manager.
        if ((dirtyFlags & 0x10L) != 0) {

            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, null);
            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.recyclerView, mn.ai.talkspeckltranslate.viewadapter.recyclerview.LayoutManagers.createLinearLayoutManager());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Sets up the paged adapter with the item binding, the current page list and an
            // AsyncDifferConfig built from the view model's diff callback.
            me.tatarka.bindingcollectionadapter2.PagedBindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, pagedListValue, null, null, null, me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.toAsyncDifferConfig(viewModelMDiffCallback));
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
        flag 0 (0x1L): viewModel.pagedList
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.isFreshEnable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
