/*
 * Binds the phase screen's layout to a PhaseViewModel. The constructor maps the inflated views
 * into numbered slots, and changes are tracked as bits in mDirtyFlags. setViewModel and the
 * onChange handlers only set bits and request a rebind; executeBindings then copies and clears the
 * bits under the lock and re-reads only the view model fields whose bits are set. It re-registers
 * the observables it read and pushes values into three switches, two RecyclerViews, a label and
 * the included toolbar binding. Every flag write and the copy-and-clear happen inside
 * synchronized(this), so a change raised from another thread is not lost between reading and
 * clearing.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapter.BindingAdapters;

import checkedadapter.CheckedBindingAdapters;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mn.ai.talkspeckltranslate.BR;
import mn.ai.talkspeckltranslate.R;

import app.viewmodel.PersonViewModel;
import app.viewmodel.SpeedItemViewModel;

public class ActivityPhaseBindingImpl extends ActivityPhaseBinding {

    /**
     * Fourteen view slots in all; the root in slot 0 holds the included toolbar_layout, whose
     * binding lands in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    /**
     * Views that have an id but no bound expression, mapped to slots 8 through 13 so the base
     * class constructor can receive them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {7}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.blurText, 10);
        sViewsWithIds.put(R.id.translateText, 11);
        sViewsWithIds.put(R.id.readCopyText, 12);
        sViewsWithIds.put(R.id.speedText, 13);
    }
    /**
     * One bit per input: 0x1 speed list, 0x2 toolbar binding, 0x4 translate field, 0x8 tone list,
     * 0x10 sex-visible field, 0x20 read-copy field, 0x40 blur field, 0x80 view model, 0x100 full
     * refresh; it starts at all ones and the constructor's invalidateAll resets it to 0x100.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial mboundView2;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial mboundView3;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial mboundView4;

    public ActivityPhaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 14-slot array that the other
        // constructor indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityPhaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching ids 0 through 6 in onFieldChange;
        // each slot cast must match the view type in the layout or a ClassCastException is thrown.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Links the toolbar binding as a child so that its changes reach onChangeToolbarLayout
        // with local id 1.
        setContainedBinding(this.toolbarLayout);
        // Clears the tags that the mapping step relied on, now that the fields hold the views
        // directly.
        this.speedRecyclerView.setTag(null);
        this.toneRecyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6];
        this.mboundView4.setTag(null);
        this.toneLabel.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it no view would receive data until a variable or
        // field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask in executeBindings, so this
                // one bit makes every branch run, including the one-time RecyclerView setup.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included toolbar also counts, so a caller waiting for this to turn
        // false also waits for the toolbar.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled here, the same id that setViewModel announces; any other
        // id returns false so the caller can tell the value was ignored.
        if (5 == variableId) {
            setViewModel((mn.ai.talkspeckltranslate.ui.activity.phase.PhaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which every data mask includes, so all fields are re-read from the new model;
     * with null, every read is skipped and the switches receive false.
     */
    public void setViewModel(@Nullable mn.ai.talkspeckltranslate.ui.activity.phase.PhaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar binding uses the same lifecycle owner as this
        // screen.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration when that observable was read; an
        // unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSpeedList((androidx.databinding.ObservableList<SpeedItemViewModel>) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTranslateField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeToneList((androidx.databinding.ObservableList<PersonViewModel>) object, fieldId);
            case 4 :
                return onChangeSexVisibleField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeReadCopyField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBlurField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSpeedList(androidx.databinding.ObservableList<SpeedItemViewModel> SpeedList, int fieldId) {
        // Only BR._all is acted on; any other fieldId returns false and leaves the flags
        // untouched, and the same holds for each handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTranslateField(androidx.databinding.ObservableField<java.lang.Boolean> TranslateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToneList(androidx.databinding.ObservableList<PersonViewModel> ToneList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSexVisibleField(androidx.databinding.ObservableField<java.lang.Boolean> SexVisibleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReadCopyField(androidx.databinding.ObservableField<java.lang.Boolean> ReadCopyField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlurField(androidx.databinding.ObservableField<java.lang.Boolean> BlurField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means that a bit set by a change during this pass
        // stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When viewModel is null these initial values are what reach the views: the switches get
        // false and the adapters get a null binding and a null list.
        androidx.databinding.ObservableList<SpeedItemViewModel> speedListGetItemsList = null;
        ItemBinding speedListGetItemsBinding = null;
        ItemBinding toneListGetItemsBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> translateField = null;
        java.lang.Boolean translateFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTranslateFieldGet = false;
        mn.ai.talkspeckltranslate.ui.activity.phase.PhaseViewModel viewModel = this.viewModel;
        java.lang.Boolean sexVisibleFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSexVisibleFieldGet = false;
        java.lang.Boolean readCopyFieldGet = null;
        androidx.databinding.ObservableList<PersonViewModel> toneListGetItemsList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> blurField = null;
        java.lang.Boolean blurFieldGet = null;
        mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel viewModel1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> sexVisibleField1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBlurFieldGet = false;
        BindingCommand isBlurClick = null;
        BindingCommand isRedCopyClick = null;
        BindingCommand isTranslateClick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxReadCopyFieldGet1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> readCopyField1 = null;

        // 0x1fd is every bit except the toolbar's 0x2; for example, a blur change sets 0x40, which
        // passes this test and then only the 0x1c0 branches, so only the first switch is
        // re-checked.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.observableSpeedList
                            speedListGetItemsList = viewModel.observableSpeedList;
                            // read viewModel.itemSpeedBinding
                            speedListGetItemsBinding = viewModel.itemSpeedBinding;
                        }
                        // Re-registers local field 0 on whichever list was read, or on null
                        // without a view model, so that later edits to the list call
                        // onChangeSpeedList.
                        updateRegistration(0, speedListGetItemsList);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemToneBinding
                            toneListGetItemsBinding = viewModel.itemToneBinding;
                            // read viewModel.observableToneList
                            toneListGetItemsList = viewModel.observableToneList;
                        }
                        updateRegistration(3, toneListGetItemsList);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.translateField
                            translateField = viewModel.translateField;
                        }
                        updateRegistration(2, translateField);


                if (translateField != null) {
                        // read viewModel.translateField.get()
                        translateFieldGet = translateField.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.translateField.get())
                androidxDatabindingViewDataBindingSafeUnboxTranslateFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(translateFieldGet);
            }
            // The click commands and the toolbar view model depend only on the model reference
            // (0x80) or a full refresh, so none of them is registered for observation.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isTranslateClick
                        isTranslateClick = viewModel.isTranslateClick;
                        // read viewModel.toolbarViewModel
                        viewModel1 = viewModel.toolbarViewModel;
                        // read viewModel.isBlurClick
                        isBlurClick = viewModel.isBlurClick;
                        // read viewModel.isRedCopyClick
                        isRedCopyClick = viewModel.isRedCopyClick;
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSexVisible
                            sexVisibleField1 = viewModel.isSexVisible;
                        }
                        updateRegistration(4, sexVisibleField1);


                if (sexVisibleField1 != null) {
                        // read viewModel.isSexVisible.get()
                        sexVisibleFieldGet = sexVisibleField1.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSexVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxSexVisibleFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(sexVisibleFieldGet);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.readCopyField
                            readCopyField1 = viewModel.readCopyField;
                        }
                        updateRegistration(5, readCopyField1);


                if (readCopyField1 != null) {
                        // read viewModel.readCopyField.get()
                        readCopyFieldGet = readCopyField1.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readCopyField.get())
                androidxDatabindingViewDataBindingSafeUnboxReadCopyFieldGet1 = androidx.databinding.ViewDataBinding.safeUnbox(readCopyFieldGet);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.blurField
                            blurField = viewModel.blurField;
                        }
                        updateRegistration(6, blurField);



                if (blurField != null) {
                        // read viewModel.blurField.get()
                        blurFieldGet = blurField.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.blurField.get())
                androidxDatabindingViewDataBindingSafeUnboxBlurFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(blurFieldGet);
            }
        }
        // The listeners and the toolbar model are rebound only when the model is replaced, not
        // when a switch's field changes.
        if ((dirtyFlags & 0x180L) != 0) {

            this.toolbarLayout.setViewModel(viewModel1);
            CheckedBindingAdapters.setOnCheckedChangeListener(this.mboundView2, isBlurClick);
            CheckedBindingAdapters.setOnCheckedChangeListener(this.mboundView3, isTranslateClick);
            CheckedBindingAdapters.setOnCheckedChangeListener(this.mboundView4, isRedCopyClick);
        }
        // The first switch shows blurField, the second translateField and the third readCopyField;
        // each is updated only when its own field or the model changes.
        if ((dirtyFlags & 0x1c0L) != 0) {

            CheckedBindingAdapters.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxBlurFieldGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            CheckedBindingAdapters.setChecked(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxTranslateFieldGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            CheckedBindingAdapters.setChecked(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxReadCopyFieldGet1);
        }
        // One-time setup, run only on a full refresh: the speed list gets a 5-column grid and the
        // tone list a 2-column grid, and replacing the view model does not redo it.
        if ((dirtyFlags & 0x100L) != 0) {

            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.speedRecyclerView, null);
            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.speedRecyclerView, mn.ai.talkspeckltranslate.viewadapter.recyclerview.LayoutManagers.createGridLayoutManager(5));
            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.toneRecyclerView, null);
            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.toneRecyclerView, mn.ai.talkspeckltranslate.viewadapter.recyclerview.LayoutManagers.createGridLayoutManager(2));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Rebinds the speed adapter whenever the list or the view model changes, using the
            // item binding that the model supplies.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.speedRecyclerView, speedListGetItemsBinding, speedListGetItemsList, null, null, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The tone list and its label share one visibility taken from isSexVisible, which is
            // false when unset.
            BindingAdapters.setVisible(this.toneRecyclerView, androidxDatabindingViewDataBindingSafeUnboxSexVisibleFieldGet);
            BindingAdapters.setVisible(this.toneLabel, androidxDatabindingViewDataBindingSafeUnboxSexVisibleFieldGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.toneRecyclerView, toneListGetItemsBinding, toneListGetItemsList, null, null, null, null);
        }
        // Runs the toolbar's pending bindings last, after its view model may have been set above.
        executeBindingsOn(toolbarLayout);
    }
}
