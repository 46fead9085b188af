/*
 * Binds a sentence list screen to a SentenceViewModel. The screen has a recycler view fed by an
 * ObservableList and an included toolbar. Bits in mDirtyFlags record what changed: 0x1 the list,
 * 0x4 a new view model, and 0x8 a full invalidation. executeBindings copies and clears these bits,
 * then updates the toolbar, the one-time recycler setup and the adapter according to those bits.
 * Invalidation, pending checks, lifecycle owner and execution are forwarded to the nested toolbar
 * binding.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.viewadapter.recyclerview.DividerFactory;

import item.SentenceItemViewModel;

public class ActivitySentenceBindingImpl extends ActivitySentenceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 3 slots, with the toolbar include in slot 2. No views are bound
        // by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public ActivitySentenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivitySentenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields are the item ObservableList and the toolbar.
        super(bindingComponent, root, 2
            , (mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask in executeBindings (0xd, 0xc, 0x8), so a full
                // invalidation runs every block.
                mDirtyFlags = 0x8L;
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
            setViewModel((mn.ai.talkspeckltranslate.ui.activity.sentence.SentenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable mn.ai.talkspeckltranslate.ui.activity.sentence.SentenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in masks 0xd and 0xc. A new view model refreshes the toolbar and
            // adapter but not the layout manager, animator or divider.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item list registered in executeBindings, and 1 is the toolbar. A
        // true result makes the caller request a rebind.
        switch (localFieldId) {
            case 0 :
                return onObservableListChange((androidx.databinding.ObservableList<SentenceItemViewModel>) object, fieldId);
            case 1 :
                return onToolbarChange((mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChange(mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Bit 0x2 is not tested by any mask in executeBindings. It only affects
        // hasPendingBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onObservableListChange(androidx.databinding.ObservableList<SentenceItemViewModel> Items, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other property id returns false and does not
        // trigger a rebind.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        mn.ai.talkspeckltranslate.ui.activity.sentence.SentenceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<SentenceItemViewModel> viewModelObservableList = null;
        mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0xd is 0x8|0x4|0x1. A change to the list alone (0x1) also re-reads toolbarViewModel
        // here, but the toolbar only receives it under 0xc.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                }

                // Moves the list observer in slot 0 to the current view model's list, or clears it
                // when the list is null.
                updateRegistration(0, viewModelObservableList);


                // read viewModel != null
            if (viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setViewModel(viewModelToolbarViewModel);
        }
        // Runs only on full invalidation: it clears the item animator and installs a linear layout
        // manager and a divider decoration.
        if ((dirtyFlags & 0x8L) != 0) {

            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, null);
            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.recyclerView, mn.ai.talkspeckltranslate.viewadapter.recyclerview.LayoutManagers.createLinearLayoutManager());
            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindItemDecoration(this.recyclerView, DividerFactory.createDividerDecoration());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets up the adapter with the item binding and the current list. This runs again
            // whenever the list, the view model or the full-invalidation bit is dirty.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, viewModelObservableList, null, null, null, null);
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
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
