/*
 * Binds one TextView title item to a SpokenTitleViewModel. Its text, text color and background
 * track the view model's text, textColor and background observable fields, and a click runs
 * clickCommand. Slots 0, 1 and 2 watch text (bit 0x1), textColor (0x2) and background (0x4);
 * setViewModel sets 0x8 and invalidateAll sets 0x10. Field changes and view-model swaps set bits
 * and request a rebind, and executeBindings consumes them to push only the affected properties.
 * The text color goes straight to the TextView, while the background and click go through
 * BindingAdapters.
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

import spokentitle.SpokenTitleViewModel;

import command.BindingCommand;

import bindingadapter.BindingAdapters;

public class ItemSpokenTitleBindingImpl extends ItemSpokenTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView mboundView0;

    public ItemSpokenTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One bound view, so mapBindings returns a one-element array holding the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemSpokenTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one each for text, textColor and background.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x10 is in every mask that executeBindings tests, so this forces a full
                // pass.
                mDirtyFlags = 0x10L;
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
        // Only variable id 5 is accepted; any other id returns false and leaves state unchanged.
        if (5 == variableId) {
            setViewModel((SpokenTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SpokenTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new view model re-registers all three fields and rebinds
            // the click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the text field registered in executeBindings.
                return onTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // Slot 1 holds the textColor field.
                return onColorChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                // Slot 2 holds the background drawable field, so this path redraws the background.
                return onIconChanged((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onTextChanged(ObservableField<java.lang.String> object, int fieldId) {
        // Only a whole-value change (field id 0) sets the bit; returning true requests the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onColorChanged(ObservableField<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconChanged(ObservableField<android.graphics.drawable.Drawable> object, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the bits under the lock so a change arriving mid-pass schedules
            // another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        SpokenTitleViewModel viewModel = this.mViewModel;
        String viewModelBeanText;
        BindingCommand clickCommandViewModel;
        int viewModelBeanColorGet;
        Drawable viewModelBeanIcon;

        // Example: only text changes, so dirty is 0x1. 0x1 & 0x19 rereads the text, while 0x1 &
        // 0x1a, 0x1 & 0x1c and 0x1 & 0x18 are all 0, so color, background and click stay as they
        // were.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField viewModelBeanText1;
                if (viewModel != null) {
                    viewModelBeanText1 = viewModel.text;
                } else {
                    viewModelBeanText1 = null;
                }
                // Moves slot 0's listener to the current text field, or drops it when there is no
                // view model.
                updateRegistration(0, viewModelBeanText1);
                if (viewModelBeanText1 != null) {
                    viewModelBeanText = (String) viewModelBeanText1.get();
                } else {
                    viewModelBeanText = null;
                }
            } else {
                viewModelBeanText = null;
            }
            // clickCommand is a plain field, read only on a new view model or a full pass (0x18).
            clickCommandViewModel = (dirtyFlags & 0x18L) != 0 && viewModel != null ? viewModel.clickCommand : null;
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField viewModelBeanColor;
                if (viewModel != null) {
                    viewModelBeanColor = viewModel.textColor;
                } else {
                    viewModelBeanColor = null;
                }
                updateRegistration(1, viewModelBeanColor);
                // A missing field or a null value unboxes to 0, which is then passed to
                // setTextColor.
                viewModelBeanColorGet = ViewDataBinding.safeUnbox(viewModelBeanColor != null ? (Integer) viewModelBeanColor.get() : null);
            } else {
                viewModelBeanColorGet = 0;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField viewModelBeanIcon1;
                if (viewModel != null) {
                    viewModelBeanIcon1 = viewModel.background;
                } else {
                    viewModelBeanIcon1 = null;
                }
                updateRegistration(2, viewModelBeanIcon1);
                if (viewModelBeanIcon1 != null) {
                    viewModelBeanIcon = (Drawable) viewModelBeanIcon1.get();
                } else {
                    viewModelBeanIcon = null;
                }
            } else {
                viewModelBeanIcon = null;
            }
        } else {
            // These defaults are never applied, because every later check is a subset of 0x1f.
            viewModelBeanIcon = null;
            viewModelBeanText = null;
            viewModelBeanColorGet = 0;
            clickCommandViewModel = null;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView0.setTextColor(viewModelBeanColorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setBackground(this.mboundView0, viewModelBeanIcon);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, viewModelBeanText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.bindCommand(this.mboundView0, clickCommandViewModel, false, null);
        }
    }
    // one bit per observed field, then the view model, then a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
