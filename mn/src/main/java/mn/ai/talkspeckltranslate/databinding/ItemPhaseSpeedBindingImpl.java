/*
 * Binds one TextView item to a SpeedItemViewModel. The view's text, background and text color
 * follow the view model's text, background and textColor observable fields, and a click runs its
 * clickCommand. Slot 0 watches textColor (bit 0x1), slot 1 watches text (0x2) and slot 2 watches
 * background (0x4); setViewModel sets 0x8 and invalidateAll sets 0x10. Each change sets its bit
 * and asks for a rebind, and executeBindings then takes and clears the bits and pushes only the
 * affected values into the view.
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

import app.viewmodel.SpeedItemViewModel;

import bindingadapter.BindingAdapters;

import textcolor.TextColorAdapter;

import command.BindingCommand;

public class ItemPhaseSpeedBindingImpl extends ItemPhaseSpeedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView mboundView0;

    public ItemPhaseSpeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has a single bound view, so mapBindings returns a one-element array whose
        // index 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemPhaseSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, matching the three fields that executeBindings registers
        // at slots 0, 1 and 2.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (TextView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a full first pass; without it the view shows nothing bound until a field or
        // the view model changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because bit 0x10 is in every mask that executeBindings
                // tests, so any earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do; it clears all bits at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 belongs to this layout; any other id returns false and changes
        // nothing.
        if (5 == variableId) {
            setViewModel((SpeedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SpeedItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so a new view model re-registers all
            // three fields and refreshes all four view properties.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the textColor field registered in executeBindings, so this path
                // marks the text color dirty.
                return onSpeedChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIconChanged((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onSpeedChanged(ObservableField<java.lang.Integer> object, int fieldId) {
        // Field id 0 is a whole-value change of the ObservableField. Returning true makes the base
        // class request a rebind, while other ids return false and request none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(ObservableField<java.lang.String> object, int fieldId) {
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
            // Snapshots and clears the bits under the lock. A change that lands during this pass
            // then sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpeedItemViewModel viewModel = this.mViewModel;
        BindingCommand clickCommandViewModel;
        int textColor;
        String text;
        Drawable background;

        // 0x1f covers every bit. Example: only textColor changes, so dirty is 0x1; 0x1 & 0x19
        // rereads the color, while 0x1 & 0x1a and 0x1 & 0x1c are 0 and skip text and background.
        if ((dirtyFlags & 0x1fL) != 0) {
            // clickCommand is a plain field with no change slot, so it is reread only when the
            // view model is replaced or on a full pass (0x18).
            clickCommandViewModel = (dirtyFlags & 0x18L) != 0 && viewModel != null ? viewModel.clickCommand : null;
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField textColorField;
                if (viewModel != null) {
                    textColorField = viewModel.textColor;
                } else {
                    textColorField = null;
                }
                // Moves slot 0's listener onto the current field; a null field (no view model)
                // drops the old listener so the previous view model no longer triggers rebinds.
                updateRegistration(0, textColorField);
                // safeUnbox turns a missing field or a null value into 0.
                textColor = ViewDataBinding.safeUnbox(textColorField != null ? (Integer) textColorField.get() : null);
            } else {
                textColor = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField textField;
                if (viewModel != null) {
                    textField = viewModel.text;
                } else {
                    textField = null;
                }
                updateRegistration(1, textField);
                if (textField != null) {
                    text = (String) textField.get();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField backgroundField;
                if (viewModel != null) {
                    backgroundField = viewModel.background;
                } else {
                    backgroundField = null;
                }
                updateRegistration(2, backgroundField);
                if (backgroundField != null) {
                    background = (Drawable) backgroundField.get();
                } else {
                    background = null;
                }
            } else {
                background = null;
            }
        } else {
            // These defaults never reach the view, because every later check tests a subset of
            // 0x1f, which is zero here.
            background = null;
            clickCommandViewModel = null;
            text = null;
            textColor = 0;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, text);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextColorAdapter.setTextColor(this.mboundView0, textColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.bindCommand(this.mboundView0, clickCommandViewModel, false, null);
        }
    }
    // one bit per observed field, then the view model, then a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
