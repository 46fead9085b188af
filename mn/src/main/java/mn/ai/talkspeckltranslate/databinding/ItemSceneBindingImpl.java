/*
 * Binds a CardView scene item to a SceneItemViewModel. The cover image loads from the bean's cover
 * string, with the placeholder field as its fallback, the title and description come from the
 * bean, and a click on the card runs clickCommand. Slot 0 watches placeholder (bit 0x1) and slot 1
 * watches bean (0x2); setViewModel sets 0x4 and invalidateAll sets 0x8. Changes set bits and
 * request a rebind, and executeBindings consumes the bits to refresh only the affected views.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mn.ai.libcoremodel.entity.SceneList;
import mn.ai.talkspeckltranslate.ui.activity.scene.SceneItemViewModel;

import command.BindingCommand;

import bindingadapter.BindingAdapters;

import image.ImageBindingAdapters;

public class ItemSceneBindingImpl extends ItemSceneBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final CardView mboundView0;

    public ItemSceneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps four views: index 0 is the card root, 1 the image, 2 the title and 3 the
        // description, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for placeholder and one for bean.
        super(bindingComponent, root, 2
                ,(ImageView) bindings[1]
                ,(TextView) bindings[3]
                ,(TextView) bindings[2]
        );
        this.coverImage.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 is in every mask that executeBindings tests, so this forces a full pass.
                mDirtyFlags = 0x8L;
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
            setViewModel((SceneItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SceneItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside masks 0xf, 0xe and 0xc, so a new view model reloads the image, the
            // texts and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPlaceholderChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onBeanChanged((ObservableField<mn.ai.libcoremodel.entity.SceneList.ListBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onPlaceholderChanged(ObservableField<java.lang.Integer> object, int fieldId) {
        // Only a whole-value change (field id 0) marks the placeholder dirty; returning true is
        // what requests the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBeanChanged(ObservableField<mn.ai.libcoremodel.entity.SceneList.ListBean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
        SceneItemViewModel viewModel = this.mViewModel;
        BindingCommand clickCommandViewModel;
        int safeUnboxViewModelPlaceholder;
        String viewModelBeanCover;
        String viewModelBeanTitle;
        String viewModelBeanDescription;

        // Both slots are re-registered on any dirty bit, so a placeholder change also rereads the
        // bean.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField viewModelPlaceholder;
            ObservableField viewModelBean;
            if (viewModel != null) {
                viewModelPlaceholder = viewModel.placeholder;
                viewModelBean = viewModel.bean;
            } else {
                viewModelPlaceholder = null;
                viewModelBean = null;
            }
            updateRegistration(0, viewModelPlaceholder);
            updateRegistration(1, viewModelBean);
            // A null field or value becomes 0 through safeUnbox below, and that 0 is the
            // placeholder handed to loadImage.
            Integer placeholder = viewModelPlaceholder != null ? (Integer) viewModelPlaceholder.get() : null;
            SceneList.ListBean bean;
            if (viewModelBean != null) {
                bean = (SceneList.ListBean) viewModelBean.get();
            } else {
                bean = null;
            }
            safeUnboxViewModelPlaceholder = ViewDataBinding.safeUnbox(placeholder);
            // The cover is read on any bit because the image also depends on the placeholder.
            // Example: dirty 0x1 (placeholder only) still reloads the image with the current
            // cover.
            viewModelBeanCover = bean != null ? bean.getCover() : null;
            // Title and description skip bit 0x1, since a placeholder-only change leaves the texts
            // alone; the setText block below tests 0xe as well.
            if ((dirtyFlags & 0xeL) != 0 && bean != null) {
                viewModelBeanTitle = bean.getTitle();
                viewModelBeanDescription = bean.getDescription();
            } else {
                viewModelBeanDescription = null;
                viewModelBeanTitle = null;
            }
            // clickCommand is a plain field, read only when the view model changed or on a full
            // pass (0xc).
            clickCommandViewModel = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.clickCommand : null;
        } else {
            // These defaults are never applied, because every later check is a subset of 0xf.
            safeUnboxViewModelPlaceholder = 0;
            clickCommandViewModel = null;
            viewModelBeanTitle = null;
            viewModelBeanCover = null;
            viewModelBeanDescription = null;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            ImageBindingAdapters.loadImage(this.coverImage, viewModelBeanCover, null, false, safeUnboxViewModelPlaceholder, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindCommand(this.mboundView0, clickCommandViewModel, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, viewModelBeanDescription);
            TextViewBindingAdapter.setText(this.titleView, viewModelBeanTitle);
        }
    }
    // one bit per observed field, then the view model, then a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
