/*
 * Keeps one TextView in step with a WordItemViewModel: its text, text colour, background and click
 * command. Changes arrive three ways. setViewModel sets the view-model bit, an observed
 * ObservableField fires onFieldChange to set its own bit, and invalidateAll sets the full-rebind
 * bit; each path then asks for a rebind. executeBindings later takes and clears those bits under
 * the lock. It re-reads and re-applies only the properties a set bit covers. Every method that
 * touches mDirtyFlags holds the same lock, because ObservableField.set can be called from any
 * thread.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.word.item.WordItemViewModel;

import bindingadapter.BindingAdapters;

import command.BindingCommand;

/**
 * One word chip of the look-up screen. Text, colour and background follow the selection; a tap selects it. Dirty bits: 0x1 textField, 0x2 colorValue, 0x4 iconDrawable, 0x8 view model replaced, 0x10 full rebind.
 */
public class ItemWordLookBindingImpl extends ItemWordLookBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The root TextView, which is bindings slot 0 and the only mapped view.
     */
    public final TextView mboundView0;
    // one bit per observed field, then the view model, then a full rebind
    public long mDirtyFlags = -1L;

    public ItemWordLookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps one view under the root and hands the array to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemWordLookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0 to 2) that executeBindings registers and
        // onFieldChange dispatches.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (TextView) bindings[0];
        // Clears the layout tag now that the view has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x10 is already part of every property mask tested in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set while a pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, so the caller knows the variable was not taken.
        if (5 == variableId) {
            setViewModel((WordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WordItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all four masks, so a new view model refreshes every property and
            // re-registers on its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the text,
        // 1 the colour and 2 the background.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextField((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelColorValue((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelIconDrawable((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTextField(ObservableField ViewModelTextField, int fieldId) {
        // Only fieldId 0 marks the property dirty; that is the whole-value notice ObservableField
        // sends on set().
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelColorValue(ObservableField ViewModelColorValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIconDrawable(ObservableField ViewModelIconDrawable, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock. A change that lands after this point sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordItemViewModel viewModel = this.mViewModel;
        ObservableField<String> viewModelTextField = null;
        String viewModelTextFieldGet = null;
        ObservableField<Integer> viewModelColorValue = null;
        Integer viewModelColorValueGet = null;
        ObservableField<Drawable> viewModelIconDrawable = null;
        Drawable viewModelIconDrawableGet = null;
        BindingCommand viewModelClickCommand = null;

        // 0x19 is full rebind 0x10, new view model 0x8 or text 0x1. Example: if only colorValue
        // fired, the flags are 0x2, so this block and the text setter are skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.textField
                viewModelTextField = viewModel.textField;
            }
            // Called even with null, which drops the listener on a replaced view model's field.
            // Later set() calls on the current field then reach slot 0.
            updateRegistration(0, viewModelTextField);
            if (viewModelTextField != null) {
                viewModelTextFieldGet = viewModelTextField.get();
            }
        }

        // 0x1a is 0x10, 0x8 and the colour bit 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.colorValue
                viewModelColorValue = viewModel.colorValue;
            }
            updateRegistration(1, viewModelColorValue);
            if (viewModelColorValue != null) {
                viewModelColorValueGet = viewModelColorValue.get();
            }
        }

        // 0x1c is 0x10, 0x8 and the background bit 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.iconDrawable
                viewModelIconDrawable = viewModel.iconDrawable;
            }
            updateRegistration(2, viewModelIconDrawable);
            if (viewModelIconDrawable != null) {
                viewModelIconDrawableGet = viewModelIconDrawable.get();
            }
        }
        // The commands are plain fields: they change only with the view model.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, viewModelTextFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // safeUnbox turns a null colour into 0, which is fully transparent text.
            this.mboundView0.setTextColor(safeUnbox(viewModelColorValueGet));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, viewModelIconDrawableGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The click command is rebound only when the view model is replaced or the whole
            // binding is invalidated.
            BindingAdapters.bindClickCommand(this.mboundView0, viewModelClickCommand, false, null);
        }
    }
}
