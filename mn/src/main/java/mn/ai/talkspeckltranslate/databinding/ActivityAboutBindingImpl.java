/*
 * Binds the About screen layout to its view model and an included toolbar binding. Construction
 * maps 19 view slots, registers the toolbar include as a child and schedules a full pass. The
 * observable fields versionName and isUpdateVersion report changes through onFieldChange, which
 * sets bits in mDirtyFlags; setViewModel and invalidateAll set their own bits. executeBindings
 * takes and clears the mask under the lock. It then uses bit masks to decide which view-model
 * values to reread and which views to update, and it finishes with the toolbar's pending bindings.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import mn.ai.talkspeckltranslate.R;

import command.BindingCommand;

import bindingadapter.BindingAdapters;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes toolbar_layout, and the include's binding lands in slot 7 of
        // the 19-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {7},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views known only by id take slots 8 to 18, after the root, the tagged views in slots 1
        // to 6 and the include in slot 7.
        sViewsWithIds.put(R.id.main_image, 8);
        sViewsWithIds.put(R.id.about_first_text, 9);
        sViewsWithIds.put(R.id.about_first_image, 10);
        sViewsWithIds.put(R.id.about_second_image, 11);
        sViewsWithIds.put(R.id.about_third_image, 12);
        sViewsWithIds.put(R.id.about_fourth_image, 13);
        sViewsWithIds.put(R.id.about_fifth_image, 14);
        sViewsWithIds.put(R.id.about_sixth_image, 15);
        sViewsWithIds.put(R.id.about_seventh_image, 16);
        sViewsWithIds.put(R.id.about_eighth_image, 17);
        sViewsWithIds.put(R.id.about_second_text, 18);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 19-entry array indexed by the slots
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, matching the ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.complaintLayout.setTag(null);
        this.privacyLayout.setTag(null);
        this.versionLayout.setTag(null);
        this.writeOffLayout.setTag(null);
        // Registers the toolbar include as a child binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.toolbarBinding);
        this.updateVersionView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.versionNameText.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation, so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It is part of every mask tested in
                // executeBindings (0x19, 0x18 and 0x1c), so all branches run.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty mask, so it has to be invalidated separately.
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
        // A pending rebind in the toolbar include also counts, even when this binding's own mask
        // is clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 is the view-model variable; any other id returns false.
        if (5 == variableId) {
            setViewModel((mn.ai.talkspeckltranslate.ui.activity.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(mn.ai.talkspeckltranslate.ui.activity.about.AboutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model. It lies inside 0x19, 0x18 and 0x1c, so every value
            // is reread from the new object.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding under the same id 5 that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar include shares the same lifecycle owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is versionName and 2 is
        // isUpdateVersion, while slot 1 is mapped to the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIsUpdateVersion((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        // ObservableField reports a set() with property id 0, so only that id marks the field
        // dirty. Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsUpdateVersion(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUpdateVersion, int fieldId) {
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
        java.lang.String viewModelVersionNameGet = null;
        BindingCommand viewModelVersionClick = null;
        BindingCommand viewModelWriteOffClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUpdateVersion = null;
        boolean viewModelIsUpdateVersionUnboxed = false;
        mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.Boolean viewModelIsUpdateVersionGet = null;
        BindingCommand viewModelComplaintClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        BindingCommand viewModelPrivacyClick = null;

        synchronized(this) {
            // Taking and zeroing the mask inside the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mn.ai.talkspeckltranslate.ui.activity.about.AboutViewModel viewModel = this.viewModel;

        // 0x19 covers invalidate-all, a new view model and a versionName change. For example, a
        // versionName set() leaves only 0x1, which enters this block but not the 0x18 block, so
        // the click commands are not reapplied.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.versionName;
                }
                // Moves the listener for local field 0 to the current field object, so a replaced
                // view model's versionName is the one observed.
                updateRegistration(0, viewModelVersionName);


                if (viewModelVersionName != null) {
                    // read viewModel.versionName.get()
                    viewModelVersionNameGet = viewModelVersionName.get();
                }
        }
        // The click commands and the toolbar view model are plain fields, reread only on
        // invalidate-all or a new view model.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.privacyClick
                    viewModelPrivacyClick = viewModel.privacyClick;
                    // read viewModel.versionClick
                    viewModelVersionClick = viewModel.versionClick;
                    // read viewModel.writeOffClick
                    viewModelWriteOffClick = viewModel.writeOffClick;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.complaintClick
                    viewModelComplaintClick = viewModel.complaintClick;
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isUpdateVersion
                    viewModelIsUpdateVersion = viewModel.isUpdateVersion;
                }
                // Re-points the listener for local field 2 before reading, so the field that is
                // read is also the one that reports later changes.
                updateRegistration(2, viewModelIsUpdateVersion);


                if (viewModelIsUpdateVersion != null) {
                    // read viewModel.isUpdateVersion.get()
                    viewModelIsUpdateVersionGet = viewModelIsUpdateVersion.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUpdateVersion.get())
                viewModelIsUpdateVersionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUpdateVersionGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each layout gets its matching command; with no view model set, all four commands are
            // null.
            BindingAdapters.onClickCommand(this.complaintLayout, viewModelComplaintClick, false, null);
            BindingAdapters.onClickCommand(this.privacyLayout, viewModelPrivacyClick, false, null);
            BindingAdapters.onClickCommand(this.versionLayout, viewModelVersionClick, false, null);
            BindingAdapters.onClickCommand(this.writeOffLayout, viewModelWriteOffClick, false, null);
            // Hands the toolbar its view model, or null when none is set.
            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.setVisible(this.updateVersionView, viewModelIsUpdateVersionUnboxed);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null string, coming from a missing view model or field, is passed to setText
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionNameText, viewModelVersionNameGet);
        }
        // Runs the toolbar's pending bindings after its view model was set above, so the toolbar
        // updates in the same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionName
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.isUpdateVersion
        flag 3 (0x8L): viewModel
    flag mapping end*/
}
