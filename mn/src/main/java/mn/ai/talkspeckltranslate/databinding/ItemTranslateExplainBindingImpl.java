/*
 * Binds one explanation TextView to a TranslateExplainViewModel, showing its explain text and
 * wiring its click command. Bit 0x1 marks a change in the watched explain field, 0x2 a new view
 * model and 0x4 a full refresh. executeBindings takes and clears these bits under the lock on this
 * object. It re-reads the field and rebinds the command only when their masks match.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import command.BindingCommand;

import explain.TranslateExplainViewModel;

import bindingadapter.BindingAdapters;

public class ItemTranslateExplainBindingImpl extends ItemTranslateExplainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;

    public ItemTranslateExplainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemTranslateExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the explain field as local id 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[0]
        );
        this.explainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onTextChanged((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onTextChanged(ObservableField oldValue, int fieldId) {
        // Only the whole-field change id 0 marks bit 0x1. Any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted; others return false.
        if (5 == variableId) {
            setViewModel((TranslateExplainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TranslateExplainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TranslateExplainViewModel viewModel = this.viewModel;
        BindingCommand onClickCommand = null;

        String textString = null;

        if ((0x7L & dirtyFlags) != 0) {

            // The command is a plain field, so it is rebound only for 0x2 or 0x4. Example: flags
            // of 0x1 after an explain edit give 0x1 & 0x6 = 0, so only the text is refreshed.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    onClickCommand = viewModel.onClickCommand;
                }

            }
            if ((dirtyFlags & 0x7L) != 0) {
                // observable field update

                ObservableField fieldRef = null;
                if (viewModel != null) {
                    fieldRef = viewModel.explain;
                }
                // Moves the listener to the current explain field, or drops it when there is none,
                // so that later edits reach onTextChanged.
                updateRegistration(0, fieldRef);

                if (viewModel != null) {
                    // read observableField.get()
                    if (fieldRef != null) {
                        textString = (String) fieldRef.get();
                    }
                }
            }
        }

        if ((0x7L & dirtyFlags) != 0) {
            // A null model or field leaves textString null, and that null is passed straight to
            // setText.
            TextViewBindingAdapter.setText(this.explainView, textString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindClickCommand(this.explainView, onClickCommand, false, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, so this one bit reruns the text and the command bindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
