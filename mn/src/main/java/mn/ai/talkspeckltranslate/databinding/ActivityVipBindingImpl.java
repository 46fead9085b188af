/*
 * Binds the VIP screen layout to a VipViewModel. The static tables map layout slots to views and
 * to the included toolbar, and the constructor pulls those views out of the inflated tree.
 * Observable fields register callbacks that set bits in mDirtyFlags, and each change or
 * setViewModel call sets a bit and asks for a rebind. executeBindings then takes and clears the
 * bits under a lock, rereads only the view model members whose masks match, and pushes them into
 * the text views, click commands, toolbar and item list. The toolbar binding is invalidated, given
 * the lifecycle owner and executed alongside this one.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover every bound view in the layout. Slot 0 is the root, and its include
        // at slot 7 is toolbar_layout, so bindings[7] arrives as a ToolbarLayoutBinding rather
        // than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {7},
            new int[] {mn.ai.talkspeckltranslate.R.layout.toolbar_layout});
        // Views that have ids but no expressions get slots 8 to 11 here, so the constructor can
        // still hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mn.ai.talkspeckltranslate.R.id.appLogo, 8);
        sViewsWithIds.put(mn.ai.talkspeckltranslate.R.id.mobileLabel, 9);
        sViewsWithIds.put(mn.ai.talkspeckltranslate.R.id.vipSelectLabel, 10);
        sViewsWithIds.put(mn.ai.talkspeckltranslate.R.id.vipSeeDetailText, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 12-entry array indexed by the slot
        // numbers above; the second constructor only casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local slots (ids 0 to 3 in onFieldChange). The casts
        // follow slot numbers, not argument order: for example, itemRecyclerView comes from slot 3
        // and registerButton from slot 6.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clearing the tag of each bound view removes the markers that were used to locate it
        // during mapping.
        this.createOrderButton.setTag(null);
        // Registers the included toolbar binding as a child, so its changes report back to this
        // binding through local slot 0.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileText.setTag(null);
        this.vipHintText.setTag(null);
        this.privacyButton.setTag(null);
        this.registerButton.setTag(null);
        this.itemRecyclerView.setTag(null);
        setRootTag(root);
        // Sets the initial-binding bit, so the first executeBindings runs every block, including
        // the one-time RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Earlier bits are dropped because 0x20 on its
                // own already matches every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either an unflushed bit in this binding or pending bindings in
            // the included toolbar.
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
        // Only variable id 5 is accepted, and it is cast to VipViewModel. Any other id returns
        // false and changes nothing. An object of the wrong type passed for id 5 throws
        // ClassCastException.
        if (5 == variableId) {
            setViewModel((mn.ai.talkspeckltranslate.ui.activity.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable mn.ai.talkspeckltranslate.ui.activity.vip.VipViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is part of every view model mask in executeBindings, so a new view model
            // causes all of its members to be reread.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each handler sets bit
        // 1<<slot. For example, slot 3 (the item list) sets 0x8. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onToolbarLayoutChanged((mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onMobileChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVipHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onItemListChanged((androidx.databinding.ObservableList<vipitem.VipItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarLayoutChanged(mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the bit. Any other property id returns false and causes no rebind;
        // the three handlers below follow the same rule.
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
    public final boolean onMobileChanged(androidx.databinding.ObservableField<java.lang.String> mobile, int fieldId) {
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
    public final boolean onVipHintChanged(androidx.databinding.ObservableField<java.lang.String> vipHint, int fieldId) {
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
    public final boolean onItemListChanged(androidx.databinding.ObservableList<vipitem.VipItemViewModel> itemList, int fieldId) {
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
        // The bits are copied and cleared inside the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVipHintGet = null;
        command.BindingCommand viewModelCreateOrderClickOnClickCommand = null;
        mn.ai.talkspeckltranslate.ui.activity.vip.VipViewModel viewModel = mViewModel;
        command.BindingCommand viewModelPrivacyClickOnClickCommand = null;
        androidx.databinding.ObservableList<vipitem.VipItemViewModel> viewModelObservableList = null;
        mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        command.BindingCommand viewModelRegisterClickOnClickCommand = null;
        java.lang.String mobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> mobile = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> vipHint = null;

        // The toolbar bit 0x1 is left out of 0x3e, so a toolbar-only change skips every view model
        // read and reaches only executeBindingsOn at the end.
        if ((dirtyFlags & 0x3eL) != 0) {
            // The mask 0x34 is viewModel, initial or vipHint. For example, a vipHint change alone
            // (0x4) enters this block but neither the 0x32 mobile block nor the 0x38 list block.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vipHint
                    vipHint = viewModel.vipHint;
                }
                // Moves the slot-2 listener to the current field, or removes it when vipHint is
                // null, so a replaced view model's field no longer triggers rebinds.
                updateRegistration(2, vipHint);
                if (vipHint != null) {
                    // read viewModel.vipHint.get()
                    viewModelVipHintGet = vipHint.get();
                }
            }
            // The click commands and the toolbar view model are plain members, not observables, so
            // they are reread only when the view model changes or on the first pass.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.createOrderClick
                viewModelCreateOrderClickOnClickCommand = viewModel.createOrderClick;
                // read viewModel.privacyClick
                viewModelPrivacyClickOnClickCommand = viewModel.privacyClick;
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                // read viewModel.registerClick
                viewModelRegisterClickOnClickCommand = viewModel.registerClick;
            }
            // A list change (0x8) rereads both observableList and itemBinding, because the adapter
            // call below needs the two together.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-registers slot 3 on the current list, so later list changes set 0x8.
                updateRegistration(3, viewModelObservableList);
            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobile
                    mobile = viewModel.mobile;
                }
                updateRegistration(1, mobile);
                if (mobile != null) {
                    // read viewModel.mobile.get()
                    mobileGet = mobile.get();
                }
            }
        }
        // With a null view model, these calls receive null commands and a null toolbar view model.
        if ((dirtyFlags & 0x30L) != 0) {

            bindingadapter.BindingAdapters.onClickCommand(this.createOrderButton, viewModelCreateOrderClickOnClickCommand, false, null);
            this.toolbar.setViewModel(viewModelToolbarViewModel);
            bindingadapter.BindingAdapters.onClickCommand(this.privacyButton, viewModelPrivacyClickOnClickCommand, false, null);
            bindingadapter.BindingAdapters.onClickCommand(this.registerButton, viewModelRegisterClickOnClickCommand, false, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mobileGet stays null when the view model or its field is null, and that null is
            // passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, mobileGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipHintText, viewModelVipHintGet);
        }
        // Only the initial-binding bit matches here, so the layout manager, divider and item
        // animator are installed once per invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.itemRecyclerView, null);
            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.itemRecyclerView, mn.ai.talkspeckltranslate.viewadapter.recyclerview.LayoutManagers.createLinearLayoutManager());
            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindItemDecoration(this.itemRecyclerView, mn.ai.talkspeckltranslate.viewadapter.recyclerview.DividerFactory.createDividerDecoration());
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs for a list change, a view model change or the first pass, always with the list
            // and itemBinding read in the same pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemRecyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        // The included toolbar binding flushes its own pending work last, after its view model has
        // been set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel.vipHint
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    */
}
