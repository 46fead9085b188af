/*
 * Binds one language row to a LanguageItemViewModel. The view model's text and color fields are
 * observed and applied to the row's text view, and its item-click command is bound on the root
 * layout. setViewModel, invalidateAll and field changes set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits and refreshes only the parts they cover.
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

import command.BindingCommand;

import bindingadapter.BindingAdapters;

import item.LanguageItemViewModel;

public class TranslateLanguageItemBindingImpl extends TranslateLanguageItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TranslateLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped through their binding tags: the root layout at index 0 and the text
        // view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TranslateLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: registration 0 for the color field and 1 for the text field.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask in executeBindings contains it, so the
                // first bind applies the click command, the color and the text.
                mDirtyFlags = 0x8L;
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
        if (5 == variableId) {
            setViewModel((LanguageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4 so color, text and click command are all re-read from the new view model. It
     * then notifies observers of property id 5 and schedules a rebind.
     */
    public void setViewModel(LanguageItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Slot 0 is the color field and slot 1 the text field, matching the updateRegistration calls;
     * a true result tells the base class to rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0, sent when the whole field is set, marks bit 0x1; other ids return false.
     */
    public final boolean onChangeViewModelColor(androidx.databinding.ObservableField<java.lang.Integer> viewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the color handler, marking bit 0x2.
     */
    public final boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> viewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a change during the bind schedules
     * another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelColor = null;
        int viewModelColorGet = 0;
        java.lang.String viewModelTextGet = null;
        BindingCommand viewModelItemClick = null;
        item.LanguageItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is color bit 0x1, view-model bit 0x4 and full bit 0x8; the field is
                // registered even when null so an old listener is dropped.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.color
                            viewModelColor = viewModel.color;
                        }
                        updateRegistration(0, viewModelColor);

                        // read UNBOX viewModel.color.get()
                        viewModelColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColor != null ? viewModelColor.get() : null);
                }
                // The click command is a plain field, so it is re-read only for a new view model
                // or a full refresh (0xc).
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.itemClick;
                        }
                }
                // Example: a text change alone leaves bits 0x2. Masks 0xd and 0xc miss it and 0xe
                // matches, so only setText runs and the color and command stay as they were.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelText = viewModel.text;
                        }
                        updateRegistration(1, viewModelText);

                        if (viewModelText != null) {
                            // read viewModel.text.get()
                            viewModelTextGet = viewModelText.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The command is bound on the root layout rather than the text view, so it covers the
            // whole row.
            BindingAdapters.bindCommand(this.rootLayout, viewModelItemClick, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model or a null color, safeUnbox yields 0, which Android reads as a
            // fully transparent color.
            this.textView.setTextColor(viewModelColorGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.color
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
