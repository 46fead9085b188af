/*
 * Binds the spoken screen layout to a SpokenViewModel. The view model's observable title list and
 * item binding drive the RecyclerView adapter, and its toolbar view model goes to the nested
 * toolbar binding. The RecyclerView's item animator and layout manager are set only on full
 * invalidation. Dirty bits come from setViewModel, invalidateAll, the toolbar and the title list.
 * executeBindings consumes them under the object lock, so each source reruns only the bindings it
 * feeds. The ViewPager2 is looked up by id but receives no bindings here.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mn.ai.talkspeckltranslate.R;

public class ActivitySpokenBindingImpl extends ActivitySpokenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the tagged RecyclerView at 1, the included toolbar at 2 and
        // the view pager at 3, which is the only view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySpokenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySpokenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 tracks the toolbar and slot 1 the title list
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which every mask in executeBindings includes, so the next pass
                // reapplies the layout manager, the adapter and the toolbar view model.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((mn.ai.talkspeckltranslate.ui.activity.spoken.SpokenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(mn.ai.talkspeckltranslate.ui.activity.spoken.SpokenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to both the 0xe and 0xc masks but not to 0x8, so a new view model
            // rebinds the adapter and the toolbar view model while keeping the layout manager.
            mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                // Local field 1 is whichever list updateRegistration last attached.
                return onChangeTitleList((androidx.databinding.ObservableList<spokentitle.SpokenTitleViewModel>) object, fieldId);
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
    public final boolean onChangeTitleList(androidx.databinding.ObservableList<spokentitle.SpokenTitleViewModel> TitleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A title list change sets 0x2. Since 0x2 & 0xe is nonzero, the adapter is set
                    // again; since 0x2 & 0xc is zero, the toolbar view model is left alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mn.ai.talkspeckltranslate.ui.activity.spoken.SpokenViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemTitleBinding = null;
        androidx.databinding.ObservableList<spokentitle.SpokenTitleViewModel> viewModelTitleList = null;
        mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemTitleBinding
                    viewModelItemTitleBinding = viewModel.itemTitleBinding;
                    // read viewModel.observableTitleList
                    viewModelTitleList = viewModel.observableTitleList;
                }
                // Moves the list listener to the current list, or drops it when the view model or
                // its list is null, so a replaced list stops raising bit 0x2.
                updateRegistration(1, viewModelTitleList);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // Only full invalidation reaches this block, so the layout manager and item animator are
        // built once per invalidateAll rather than on each view model or list change.
        if ((dirtyFlags & 0x8L) != 0) {

            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, null);
            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.recyclerView, mn.ai.talkspeckltranslate.viewadapter.recyclerview.LayoutManagers.createOrientedLinearLayoutManager(0, false));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model, both the item binding and the list passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemTitleBinding, viewModelTitleList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setViewModel(viewModelToolbarViewModel);
        }
        // Always runs, so the toolbar applies its own pending bindings in this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.observableTitleList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
