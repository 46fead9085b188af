/*
 * Binds a ConstraintLayout spoken-topic row to a SpokenTopicListItem. The title and description
 * come from the bean observable field, and a click on the row runs clickCommand. The icon image is
 * only located by id and gets no bound value. A bean change sets bit 0x1, setViewModel sets 0x2
 * and invalidateAll sets 0x4; executeBindings takes and clears these bits and updates the views
 * they cover.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mn.ai.libcoremodel.entity.SceneList;

import spoken.SpokenTopicListItem;

import command.BindingCommand;

import bindingadapter.BindingAdapters;

public class ItemSpokenBindingImpl extends ItemSpokenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that mapBindings must find by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id z fills index 3 of the bindings array, which becomes iconImage.
        sViewsWithIds.put(mn.ai.talkspeckltranslate.R.id.z, 3);
    }
    public final ConstraintLayout mboundView0;

    public ItemSpokenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views: root at index 0, title at 1, description at 2, and the id-mapped icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemSpokenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the bean field.
        super(bindingComponent, root, 1
                ,(ImageView) bindings[3]
                ,(TextView) bindings[2]
                ,(TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies in both masks that executeBindings tests (0x7 and 0x6), so the texts
                // and the click command are all set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((SpokenTopicListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SpokenTopicListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new item re-registers its bean, refreshes both texts
            // and rebinds the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((ObservableField<mn.ai.libcoremodel.entity.SceneList.ListBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onBeanChanged(ObservableField<mn.ai.libcoremodel.entity.SceneList.ListBean> object, int fieldId) {
        // Only a whole-value change marks the bean dirty; returning true requests the rebind.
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
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the bits under the lock so a change arriving mid-pass schedules
            // another rebind.
            mDirtyFlags = 0;
        }
        SpokenTopicListItem viewModel = this.mViewModel;
        String viewModelBeanDescription;
        String viewModelBeanTitle;
        BindingCommand clickCommandViewModel;

        // 0x7 covers all three bits, so any change re-registers slot 0 and reloads both texts.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField viewModelBeanInt;
            if (viewModel != null) {
                viewModelBeanInt = viewModel.bean;
            } else {
                viewModelBeanInt = null;
            }
            // A null field drops the listener left over from a previous item.
            updateRegistration(0, viewModelBeanInt);
            SceneList.ListBean beanInt;
            if (viewModelBeanInt != null) {
                beanInt = (SceneList.ListBean) viewModelBeanInt.get();
            } else {
                beanInt = null;
            }
            if (beanInt != null) {
                viewModelBeanDescription = beanInt.getDescription();
                viewModelBeanTitle = beanInt.getTitle();
            } else {
                viewModelBeanTitle = null;
                viewModelBeanDescription = null;
            }
            // Example: a bean-only change gives dirty 0x1, and 0x1 & 0x6 is 0, so the command
            // keeps its last binding.
            clickCommandViewModel = (dirtyFlags & 0x6L) != 0 && viewModel != null ? viewModel.clickCommand : null;
        } else {
            // These defaults are never applied, because both later checks are subsets of 0x7.
            clickCommandViewModel = null;
            viewModelBeanTitle = null;
            viewModelBeanDescription = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindCommand(this.mboundView0, clickCommandViewModel, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, viewModelBeanDescription);
            TextViewBindingAdapter.setText(this.titleView, viewModelBeanTitle);
        }
    }
    // one bit per observed field, then the view model, then a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
