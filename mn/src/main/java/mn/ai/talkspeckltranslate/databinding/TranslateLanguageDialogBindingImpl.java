/*
 * Binds the language-picker dialog to a TranslateLanguageDialogViewModel. The view model's
 * observable list and item binding drive the RecyclerView's adapter, and its back command is
 * attached to the back image. setViewModel, invalidateAll and list changes set bits in mDirtyFlags
 * and request a rebind; executeBindings takes and clears those bits and updates only what they
 * cover. The RecyclerView's layout manager and item animator are set only on the full refresh.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.dialog.language.TranslateLanguageDialogViewModel;
import mn.ai.talkspeckltranslate.viewadapter.recyclerview.LayoutManagers;
import mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.BindingCommand;

import bindingadapter.BindingAdapters;

import item.LanguageItemViewModel;

public class TranslateLanguageDialogBindingImpl extends TranslateLanguageDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title text is looked up by id and stored at binding index 3. Because it is not found
        // through a binding tag, the constructor does not clear its tag.
        sViewsWithIds.put(R.id.N0, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TranslateLanguageDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the root layout at 0, the back image at 1, the RecyclerView at 2
        // and the id-mapped title text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TranslateLanguageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, registration 0, used for the view model's item list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.recyclerView.setTag(null);
        this.backImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is contained in every mask in executeBindings
                // and is the only bit that sets the layout manager and item animator.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one handled; any other id returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setViewModel((TranslateLanguageDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 so the list, item binding and back command are re-read, notifies observers of
     * property id 5 and schedules a rebind.
     */
    public void setViewModel(TranslateLanguageDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<LanguageItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true to request a rebind; other ids are ignored.
     */
    public final boolean onChangeViewModelItems(ObservableList<LanguageItemViewModel> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a change arriving mid-bind triggers
     * another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding itemBindingViewModelItemBinding = null;
        BindingCommand viewModelBackClick = null;
        ObservableList<LanguageItemViewModel> viewModelItems = null;
        mn.ai.talkspeckltranslate.ui.dialog.language.TranslateLanguageDialogViewModel viewModel = mViewModel;

        // 0x7 covers a list change, a new view model and a full refresh, so the list and item
        // binding are re-read for any of them. The back command is not observable and waits for
        // 0x6. Example: a list change alone gives 0x1, which re-sets the adapter but skips the
        // back command and the layout manager.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelItems = viewModel.observableList;
                    itemBindingViewModelItemBinding = viewModel.itemBinding;
                }
                // Registration runs even with a null list, so the listener on the previous list is
                // dropped.
                updateRegistration(0, viewModelItems);

                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.backClick
                            viewModelBackClick = viewModel.backClick;
                        }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapter.bindItemAnimator(this.recyclerView, null);
            // A new LinearLayoutManager is created only on the full refresh, so later list or
            // view-model changes keep the existing one.
            ViewAdapter.bindLayoutManager(this.recyclerView, LayoutManagers.createLinearLayoutManager());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBindingViewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindCommand(this.backImage, viewModelBackClick, false, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
