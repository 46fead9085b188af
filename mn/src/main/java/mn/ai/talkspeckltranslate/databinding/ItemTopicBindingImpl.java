/*
 * Binds a ConstraintLayout topic row to a TopicListItem. titleView and titleEnView show the bean's
 * title and titleEn, and a click on the row runs clickCommand. A bean change sets bit 0x1,
 * setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings clears these bits, refreshes
 * the texts on any of them, and rebinds the click command only on 0x2 or 0x4.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mn.ai.libcoremodel.entity.SceneList;

import command.BindingCommand;

import topic.TopicListItem;

import bindingadapter.BindingAdapters;

public class ItemTopicBindingImpl extends ItemTopicBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mboundView0;

    public ItemTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views: root at index 0, title at 1 and titleEn at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the bean field.
        super(bindingComponent, root, 1
                ,(TextView) bindings[2]
                ,(TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleEnView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies in both masks that executeBindings tests, so this forces a full pass.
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
            setViewModel((TopicListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TopicListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new item refreshes both titles and rebinds the click.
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
        TopicListItem viewModel = this.mViewModel;
        String beanTitleEn;
        String beanTitle;
        BindingCommand clickCommandViewModel;

        // Example: the bean is replaced, giving dirty 0x1. 0x1 & 0x7 rereads and sets both titles,
        // while 0x1 & 0x6 is 0, so the command is not rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField viewModelBeanInt;
            if (viewModel != null) {
                viewModelBeanInt = viewModel.bean;
            } else {
                viewModelBeanInt = null;
            }
            // Moves slot 0's listener to the current bean field, or drops it when there is no view
            // model.
            updateRegistration(0, viewModelBeanInt);
            SceneList.ListBean beanInt;
            if (viewModelBeanInt != null) {
                beanInt = (SceneList.ListBean) viewModelBeanInt.get();
            } else {
                beanInt = null;
            }
            // A null bean leaves both titles null, and that null is what setText receives.
            if (beanInt != null) {
                beanTitleEn = beanInt.getTitleEn();
                beanTitle = beanInt.getTitle();
            } else {
                beanTitle = null;
                beanTitleEn = null;
            }
            clickCommandViewModel = (dirtyFlags & 0x6L) != 0 && viewModel != null ? viewModel.clickCommand : null;
        } else {
            // These defaults are never applied, because both later checks are subsets of 0x7.
            clickCommandViewModel = null;
            beanTitle = null;
            beanTitleEn = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindCommand(this.mboundView0, clickCommandViewModel, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleEnView, beanTitleEn);
            TextViewBindingAdapter.setText(this.titleView, beanTitle);
        }
    }
    // one bit per observed field, then the view model, then a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
