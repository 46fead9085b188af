/*
 * Binds one VIP offer row to a VipItemViewModel. It sets the name, price, duration and description
 * texts, the buy button's text and tint, the price color, the icon's visibility, the row
 * background and a row click command. Nine watched ObservableFields own bits 0x1 to 0x100 in
 * dirtyFlags, a new view model sets 0x200, and invalidateAll sets 0x400. Field listeners and
 * setViewModel set bits under the lock on this object and request a rebind. executeBindings then
 * takes and clears the bits, re-reads only the matching fields and writes only to the matching
 * views.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import command.BindingCommand;

import buttonadapter.ButtonBindingAdapters;

import textcolor.TextColorAdapter;

import vipitem.VipItemViewModel;

import bindingadapter.BindingAdapters;

public class ItemVipBindingImpl extends ItemVipBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ImageView iconView;

    public ItemVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven tagged views are collected. Slot 0 is the root layout, 1 the buy button, 2 the
        // description, 3 the name, 4 the duration, 5 the price and 6 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable slots match local field ids 0 to 8 in onFieldChange and
        // updateRegistration. The base constructor takes the views in its own order, so these
        // array indices must follow the slot map above if the layout changes.
        super(bindingComponent, root, 9
                , (TextView) bindings[3]
                , (mn.ai.libcoremodel.view.RoundButton) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[6];
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.buyButton.setTag(null);
        this.priceView.setTag(null);
        this.durationView.setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id to property: 0 is the button color, 1 the button text, 2 the price color, 3 the
        // duration, 4 the description, 5 the name, 6 the icon visibility, 7 the background and 8
        // the price. Each handler sets bit 1 << id, and unknown ids return false.
        switch (localFieldId) {
            case 0: {
                return onColorChanged((ObservableField) object, fieldId);
            }
            case 1: {
                return onButtonTextChanged((ObservableField) object, fieldId);
            }
            case 2: {
                return onPriceColorChanged((ObservableField) object, fieldId);
            }
            case 3: {
                return onDurationChanged((ObservableField) object, fieldId);
            }
            case 4: {
                return onDescChanged((ObservableField) object, fieldId);
            }
            case 5: {
                return onNameChanged((ObservableField) object, fieldId);
            }
            case 6: {
                return onVisibleChanged((ObservableField) object, fieldId);
            }
            case 7: {
                return onBackgroundChanged((ObservableField) object, fieldId);
            }
            case 8: {
                return onPriceChanged((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onColorChanged(ObservableField oldValue, int fieldId) {
        // Only the whole-field change id 0 counts; other ids return false and mark nothing. The
        // eight handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    public final boolean onButtonTextChanged(ObservableField oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    public final boolean onPriceColorChanged(ObservableField oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    public final boolean onDurationChanged(ObservableField oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    public final boolean onDescChanged(ObservableField oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }

    public final boolean onNameChanged(ObservableField oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }

        return false;
    }

    public final boolean onVisibleChanged(ObservableField oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }

        return false;
    }

    public final boolean onBackgroundChanged(ObservableField oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }

        return false;
    }

    public final boolean onPriceChanged(ObservableField oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }

        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((VipItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VipItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x200 sits in every mask, so a new model re-reads all nine fields, moves every
            // listener and rebinds the command.
            dirtyFlags |= 0x200L;
        }
        // Observers of variable 5 are told before the rebind request. Listeners on the new model's
        // fields are registered only later, in executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits in one locked step means a field change during this
            // pass sets new bits for another pass rather than being lost.
            this.dirtyFlags = 0;
        }
        VipItemViewModel viewModel = this.viewModel;
        int priceTextColorValue = 0;
        int buttonColorValue = 0;
        Drawable backgroundDrawable = null;
        String priceString = null;
        boolean isVisibleBoolean = false;
        String nameString = null;
        String buttonTextString = null;
        String durationString = null;
        BindingCommand onClickCommand = null;
        String descString = null;

        // 0x7ff covers all eleven bits, and each inner mask is 0x600 plus one field bit. Example:
        // a price change alone gives 0x100, which matches only 0x700, so only the price text is
        // read and set. The price color (0x604) is left as it is.
        if ((0x7ffL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                // observable field update

                ObservableField fieldRef = null;
                if (viewModel != null) {
                    fieldRef = viewModel.buttonColor;
                }
                // Re-points slot 0's listener at the current buttonColor field, or removes it when
                // the model or field is null. The later updateRegistration calls do the same for
                // their own slots.
                updateRegistration(0, fieldRef);
                {
                    // read observableField.get()
                    Integer observableFieldGet = null;
                    if (fieldRef != null) {
                        observableFieldGet = (Integer) fieldRef.get();
                    }

                    // safeUnbox gives 0 for a missing color, so a null model or null value tints
                    // the button with color 0.
                    buttonColorValue = ViewDataBinding.safeUnbox(observableFieldGet);
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // observable field update

                ObservableField fieldRef = null;
                if (viewModel != null) {
                    fieldRef = viewModel.buttonText;
                }
                updateRegistration(1, fieldRef);

                if (viewModel != null) {
                    // read observableField.get()
                    if (fieldRef != null) {
                        buttonTextString = (String) fieldRef.get();
                    }
                }
            }
            // onClickCommand is a plain field with no listener, so it is re-read only when the
            // model changes or on a full refresh.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    onClickCommand = viewModel.onClickCommand;
                }

            }
            if ((dirtyFlags & 0x604L) != 0) {
                // observable field update

                ObservableField fieldRef = null;
                if (viewModel != null) {
                    fieldRef = viewModel.priceTextColor;
                }
                updateRegistration(2, fieldRef);
                {
                    // read observableField.get()
                    Integer observableFieldGet = null;
                    if (fieldRef != null) {
                        observableFieldGet = (Integer) fieldRef.get();
                    }

                    // priceTextColor also falls back to 0 when absent, and that value goes to
                    // TextColorAdapter.
                    priceTextColorValue = ViewDataBinding.safeUnbox(observableFieldGet);
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // observable field update

                ObservableField fieldRef = null;
                if (viewModel != null) {
                    fieldRef = viewModel.duration;
                }
                updateRegistration(3, fieldRef);

                if (viewModel != null) {
                    // read observableField.get()
                    if (fieldRef != null) {
                        durationString = (String) fieldRef.get();
                    }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // observable field update

                ObservableField fieldRef = null;
                if (viewModel != null) {
                    fieldRef = viewModel.desc;
                }
                updateRegistration(4, fieldRef);

                if (viewModel != null) {
                    // read observableField.get()
                    if (fieldRef != null) {
                        descString = (String) fieldRef.get();
                    }
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // observable field update

                ObservableField fieldRef = null;
                if (viewModel != null) {
                    fieldRef = viewModel.name;
                }
                updateRegistration(5, fieldRef);

                if (viewModel != null) {
                    // read observableField.get()
                    if (fieldRef != null) {
                        nameString = (String) fieldRef.get();
                    }
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // observable field update

                ObservableField fieldRef = null;
                if (viewModel != null) {
                    fieldRef = viewModel.iconVisible;
                }
                updateRegistration(6, fieldRef);
                {
                    // read observableField.get()
                    Boolean observableFieldGet = null;
                    if (fieldRef != null) {
                        observableFieldGet = (Boolean) fieldRef.get();
                    }

                    // A missing flag unboxes to false, and that false is what setVisible receives.
                    isVisibleBoolean = ViewDataBinding.safeUnbox(observableFieldGet);
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // observable field update

                ObservableField fieldRef = null;
                if (viewModel != null) {
                    fieldRef = viewModel.background;
                }
                updateRegistration(7, fieldRef);

                if (viewModel != null) {
                    // read observableField.get()
                    if (fieldRef != null) {
                        backgroundDrawable = (Drawable) fieldRef.get();
                    }
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // observable field update

                ObservableField fieldRef = null;
                if (viewModel != null) {
                    fieldRef = viewModel.price;
                }
                updateRegistration(8, fieldRef);

                if (viewModel != null) {
                    // read observableField.get()
                    if (fieldRef != null) {
                        priceString = (String) fieldRef.get();
                    }
                }
            }
        }

        // View writes start only after every read. Each write uses the same mask as its read, so a
        // view is touched only when its own source changed.
        if ((dirtyFlags & 0x680L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The click command is bound to the whole row layout, not to buyButton.
            BindingAdapters.bindClickCommand(this.rootLayout, onClickCommand, false, null);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            BindingAdapters.setVisible(this.iconView, isVisibleBoolean);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, nameString);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ButtonBindingAdapters.setAppBackgroundTint(this.buyButton, buttonColorValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.buyButton, buttonTextString);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // priceView gets its color from slot 2 and its text from slot 8 under separate masks,
            // so either one can change without redoing the other.
            TextColorAdapter.setTextColor(this.priceView, priceTextColorValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceString);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.durationView, durationString);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.descView, descString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit remains, including the full-refresh bit set in the
            // constructor.
            if (dirtyFlags != 0)
                return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough: 0x400 is in every mask, so it covers any bits it
            // overwrites.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

}
