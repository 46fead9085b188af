/*
 * Binds the phonetic screen to a PhoneticViewModel using three dirty bits: 0x1 when the observed
 * consonant list changes, 0x2 when the view model is replaced, and 0x4 for a full refresh.
 * setViewModel and onChangeObservableList only set bits and request a rebind. executeBindings
 * copies and clears the bits under the lock, then wires the back click, sets up the list's layout
 * and refreshes the adapter contents.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapter.BindingAdapters;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mn.ai.talkspeckltranslate.BR;
import mn.ai.talkspeckltranslate.R;

import app.phonetic.PhoneticConsonantViewModel;

public class ActivityPhoneticBindingImpl extends ActivityPhoneticBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The indicator has an id but no bound expression; it takes slot 3 of the four.
        sViewsWithIds.put(R.id.magicIndicator, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityPhoneticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityPhoneticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the consonant list, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.backView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask, so a full refresh runs every branch, including the
                // one-time list setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; other ids return false and leave the binding as it was.
        if (5 == variableId) {
            setViewModel((mn.ai.talkspeckltranslate.ui.activity.phonetic.PhoneticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable mn.ai.talkspeckltranslate.ui.activity.phonetic.PhoneticViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside both the 0x7 and 0x6 masks, so a new model re-reads the list, the
            // item binding and the back command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableList((androidx.databinding.ObservableList<PhoneticConsonantViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeObservableList(androidx.databinding.ObservableList<PhoneticConsonantViewModel> ObservableList, int fieldId) {
        // Only BR._all marks the list dirty; any other fieldId returns false.
        if (fieldId == BR._all) {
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
            // Copying and zeroing under the lock keeps any bit set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding observableListGetItemsBinding = null;
        androidx.databinding.ObservableList<PhoneticConsonantViewModel> observableListGetItemsList = null;
        BindingCommand viewModelBackClick = null;
        mn.ai.talkspeckltranslate.ui.activity.phonetic.PhoneticViewModel viewModel = this.viewModel;

        // 0x7 covers every bit, so any pending change re-reads the list and the item binding; with
        // a null model both stay null and registration 0 points at no list.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.observableList
                        observableListGetItemsList = viewModel.observableList;
                        // read viewModel.itemBinding
                        observableListGetItemsBinding = viewModel.itemBinding;
                    }
                    updateRegistration(0, observableListGetItemsList);

            // The back command changes only with the model or a full refresh, not with list edits.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backClick
                            viewModelBackClick = viewModel.backClick;
                        }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.onClickCommand(this.backView, viewModelBackClick, false, null);
        }
        // The linear layout manager and divider decoration are installed only on a full refresh,
        // not when the model is replaced.
        if ((dirtyFlags & 0x4L) != 0) {

            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, null);
            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.recyclerView, mn.ai.talkspeckltranslate.viewadapter.recyclerview.LayoutManagers.createLinearLayoutManager());
            mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindItemDecoration(this.recyclerView, mn.ai.talkspeckltranslate.viewadapter.recyclerview.DividerFactory.createDividerDecoration());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Refreshes the adapter on list edits as well as on a new model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, observableListGetItemsBinding, observableListGetItemsList, null, null, null, null);
        }
    }
}
