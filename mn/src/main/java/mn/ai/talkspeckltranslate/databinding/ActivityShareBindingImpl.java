/*
 * Binds the share screen layout to a ShareViewModel. It maps 27 views, including an embedded
 * toolbar layout, and on each rebind gives the view model's shareClick command to five text views
 * and its toolbar view model to the nested toolbar binding. setViewModel and invalidateAll raise
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and applies only the work they select. The nested toolbar binding is
 * invalidated, given the lifecycle owner and executed alongside this one.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mn.ai.talkspeckltranslate.R;

public class ActivityShareBindingImpl extends ActivityShareBinding {

    /**
     * Tells mapBindings that the root view, slot 0, includes toolbar_layout, whose binding lands
     * in slot 6 of the 27-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 26. Slots 1 to 5 have no entry here, so mapBindings finds those
     * views by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_row1, 7);
        sViewsWithIds.put(R.id.iv_row1, 8);
        sViewsWithIds.put(R.id.tv_row1_title, 9);
        sViewsWithIds.put(R.id.tv_row1_summary, 10);
        sViewsWithIds.put(R.id.cl_row2, 11);
        sViewsWithIds.put(R.id.iv_row2, 12);
        sViewsWithIds.put(R.id.tv_row2_title, 13);
        sViewsWithIds.put(R.id.tv_row2_summary, 14);
        sViewsWithIds.put(R.id.cl_row3, 15);
        sViewsWithIds.put(R.id.iv_row3, 16);
        sViewsWithIds.put(R.id.tv_row3_title, 17);
        sViewsWithIds.put(R.id.tv_row3_summary, 18);
        sViewsWithIds.put(R.id.cl_row4, 19);
        sViewsWithIds.put(R.id.iv_row4, 20);
        sViewsWithIds.put(R.id.tv_row4_title, 21);
        sViewsWithIds.put(R.id.tv_row4_summary, 22);
        sViewsWithIds.put(R.id.cl_row5, 23);
        sViewsWithIds.put(R.id.iv_row5, 24);
        sViewsWithIds.put(R.id.tv_row5_title, 25);
        sViewsWithIds.put(R.id.tv_row5_summary, 26);
    }
    /**
     * The root ConstraintLayout taken from slot 0; it is held here so its tag can be cleared.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 27-element array, and the other
        // constructor then casts each slot into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count; its single slot, 0, is the toolbar handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Links the nested toolbar binding to this one, so its changes can reach onFieldChange as
        // local field 0.
        setContainedBinding(this.toolbar);
        this.btnWearable.setTag(null);
        this.btnWearableDesc.setTag(null);
        this.btnWhatsapp.setTag(null);
        this.btnWhatsappDesc.setTag(null);
        this.btnXmen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the invalidateAll bit set, so the first executeBindings pass applies every
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR: it replaces any pending bits with 0x4, which the
                // 0x6 mask in executeBindings picks up.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the nested toolbar still has dirty
            // bits.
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
        // Only variable id 5 is handled. Any other id leaves state untouched and returns false, so
        // the caller can tell the variable was not consumed.
        if (5 == variableId) {
            setViewModel((mn.ai.talkspeckltranslate.ui.activity.share.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(mn.ai.talkspeckltranslate.ui.activity.share.ShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new or null view model rebinds all five
            // click commands and the toolbar view model.
            mDirtyFlags |= 0x2L;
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
        }
        return false;
    }
    public final boolean onChangeToolbar(mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only a change reported with field id 0 marks the toolbar dirty; other ids return false
        // and set nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so a toolbar change alone skips the click
                    // and toolbar bindings and reaches only executeBindingsOn.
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
            // The flags are read and zeroed inside one lock, so a change arriving during this pass
            // sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mn.ai.talkspeckltranslate.ui.activity.share.ShareViewModel viewModel = mViewModel;
        command.BindingCommand viewModelShareClick = null;
        mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both locals stay null, so the clicks and the toolbar view
                // model are bound to null.
                if (viewModel != null) {
                    // read viewModel.shareClick
                    viewModelShareClick = viewModel.shareClick;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // After setViewModel, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so all five views get
        // shareClick. After only a toolbar change, 0x1 & 0x6 is zero and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setViewModel(viewModelToolbarViewModel);
            bindingadapter.BindingAdapters.bindClickCommand(this.btnWearable, viewModelShareClick, false, null);
            bindingadapter.BindingAdapters.bindClickCommand(this.btnWearableDesc, viewModelShareClick, false, null);
            bindingadapter.BindingAdapters.bindClickCommand(this.btnWhatsapp, viewModelShareClick, false, null);
            bindingadapter.BindingAdapters.bindClickCommand(this.btnWhatsappDesc, viewModelShareClick, false, null);
            bindingadapter.BindingAdapters.bindClickCommand(this.btnXmen, viewModelShareClick, false, null);
        }
        // Runs whatever the flags are, so the nested toolbar applies its own pending changes in
        // the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
