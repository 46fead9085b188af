/*
 * Binds one PersonViewModel to a row of four views: the root LinearLayout (background and click
 * command), an avatar ImageView, a name TextView (text and colour) and a check ImageView
 * (visibility). A change to any of the five observed fields sets that field's dirty bit through
 * onFieldChange. setViewModel and invalidateAll set the bits that force every field to be read
 * again. ViewDataBinding's rebind then calls executeBindings, which takes and clears all bits
 * under the lock. It re-registers observers only for the fields whose masks match, and it writes
 * only the views those fields feed.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.viewmodel.PersonViewModel;

import bindingadapter.BindingAdapters;

import command.BindingCommand;

import image.ImageBindingAdapters;

/**
 * One voice (person) of the phase screen: avatar, name and the checked mark; a tap picks it. Dirty bits: 0x1 background, 0x2 avatar, 0x4 personName, 0x8 textColor, 0x10 checked, 0x20 view model replaced, 0x40 full rebind.
 */
public class ToneItemBindingImpl extends ToneItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings locates every view by its binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    // one bit per observed field, then the view model, then a full rebind
    public long mDirtyFlags = -1L;

    public ToneItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the length of the returned array: slot 0 is the root LinearLayout, and slots 1 to 3
        // are the avatar, name and check views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ToneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching the slots 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags are only needed by mapBindings to find these views, so they are cleared
        // once the references are held.
        this.mboundView0.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.checkView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first executeBindings to write every view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x40 alone is enough, because every mask tested in executeBindings (0x61,
            // 0x62, 0x64, 0x68, 0x70, 0x60) contains it, so every branch runs.
            mDirtyFlags = 0x40L;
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
        // 5 is the only variable id this layout accepts; any other id returns false and leaves the
        // binding unchanged.
        if (5 == variableId) {
            setViewModel((PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PersonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every mask, so all five fields are re-read and their observers move
            // to the new model's fields, or are dropped when the model is null.
            mDirtyFlags |= 0x20L;
        }
        // Tells anyone observing this binding that variable 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 0 is background and slot 4
        // is checked; unknown slots fall through and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelAvatar((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPersonName((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelTextColor((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelChecked((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports a change with fieldId 0, so only that id marks the bit.
     * Returning true makes the base class schedule a rebind. The four handlers below follow the
     * same pattern with bits 0x2 to 0x10.
     */
    public final boolean onChangeViewModelBackground(ObservableField ViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAvatar(ObservableField ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPersonName(ObservableField ViewModelPersonName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTextColor(ObservableField ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelChecked(ObservableField ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits inside one lock. A change that arrives while the views are
        // being written sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonViewModel viewModel = this.mViewModel;
        ObservableField<Drawable> viewModelBackground = null;
        Drawable viewModelBackgroundGet = null;
        ObservableField<Drawable> viewModelAvatar = null;
        Drawable viewModelAvatarGet = null;
        ObservableField<String> viewModelPersonName = null;
        String viewModelPersonNameGet = null;
        ObservableField<Integer> viewModelTextColor = null;
        Integer viewModelTextColorGet = null;
        ObservableField<Boolean> viewModelChecked = null;
        Boolean viewModelCheckedGet = null;
        BindingCommand viewModelClickCommand = null;

        // Example: when only checked changed, the flags are 0x10. 0x10 & 0x61 is 0, so this block
        // is skipped, and only the 0x70 blocks for checked run.
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // read viewModel.background
                viewModelBackground = viewModel.background;
            }
            // This is called even when the field is null, so a slot that still listens to an old
            // view model's field is released.
            updateRegistration(0, viewModelBackground);
            if (viewModelBackground != null) {
                viewModelBackgroundGet = viewModelBackground.get();
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.avatar
                viewModelAvatar = viewModel.avatar;
            }
            updateRegistration(1, viewModelAvatar);
            if (viewModelAvatar != null) {
                viewModelAvatarGet = viewModelAvatar.get();
            }
        }

        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.personName
                viewModelPersonName = viewModel.personName;
            }
            updateRegistration(2, viewModelPersonName);
            if (viewModelPersonName != null) {
                viewModelPersonNameGet = viewModelPersonName.get();
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                // read viewModel.textColor
                viewModelTextColor = viewModel.textColor;
            }
            updateRegistration(3, viewModelTextColor);
            if (viewModelTextColor != null) {
                viewModelTextColorGet = viewModelTextColor.get();
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                // read viewModel.checked
                viewModelChecked = viewModel.checked;
            }
            updateRegistration(4, viewModelChecked);
            if (viewModelChecked != null) {
                viewModelCheckedGet = viewModelChecked.get();
            }
        }
        // The commands are plain fields: they change only with the view model.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // With no view model, the value stays null and null is passed to the adapter.
            ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.bindClickCommand(this.mboundView0, viewModelClickCommand, false, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ImageBindingAdapters.setImageDrawable(this.avatarView, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelPersonNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // safeUnbox turns a null Integer into 0, so a missing colour gives colour 0, which is
            // fully transparent.
            this.nameView.setTextColor(safeUnbox(viewModelTextColorGet));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // A null checked value unboxes to false before it reaches setVisible.
            BindingAdapters.setVisible(this.checkView, safeUnbox(viewModelCheckedGet));
        }
    }
}
