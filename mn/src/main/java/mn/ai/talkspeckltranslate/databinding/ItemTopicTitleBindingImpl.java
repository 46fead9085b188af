/*
 * Keeps a single title TextView in step with a TopicTitleViewModel: its title text, text color,
 * icon and click command. Each watched ObservableField and the view model itself own one bit in
 * dirtyFlags. Field listeners and setViewModel set bits and request a rebind. executeBindings
 * later takes and clears those bits, reads only the values whose bits are set and pushes them into
 * the view. Bit 0x10, set by invalidateAll, is part of every mask, so it forces a full refresh.
 * Listener callbacks, setViewModel, executeBindings, hasPendingBindings and invalidateAll touch
 * dirtyFlags only while holding the lock on this object.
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

import command.BindingCommand;

import topictitle.TopicTitleViewModel;

import bindingadapter.BindingAdapters;

public class ItemTopicTitleBindingImpl extends ItemTopicTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;
    // views
    public final TextView titleView;

    public ItemTopicTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemTopicTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable slots, one for each local field id 0 to 2
        // used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single full-refresh bit and schedules the first binding
        // pass.
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id back to its handler: 0 is the title, 1 the text color and 2 the
        // icon. Any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onTitleChanged((ObservableField) object, fieldId);
            }
            case 1: {
                return onColorChanged((ObservableField) object, fieldId);
            }
            case 2: {
                return onIconChanged((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField oldValue, int fieldId) {
        // fieldId 0 means the whole ObservableField changed, and returning true lets the base
        // class schedule a rebind. The other handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    public final boolean onColorChanged(ObservableField oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    public final boolean onIconChanged(ObservableField oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted here. Any other id returns false, so the caller can tell
        // the value was not taken.
        if (5 == variableId) {
            setViewModel((TopicTitleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(TopicTitleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        Drawable iconDrawable = null;
        long dirtyFlags;
        synchronized (this) {
            // Taking the bits and clearing them in one locked step means a change that arrives
            // during this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleString = null;
        TopicTitleViewModel viewModel = this.viewModel;
        BindingCommand onClickCommand = null;
        int colorValue = 0;

        // Each inner mask joins one field's bit with 0x8 and 0x10. Example: after setViewModel the
        // flags are 0x8, so all four blocks run. After only the title field fires they are 0x1, so
        // only the 0x19 block runs and only setText is called below.
        if ((0x1fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // observable field update

                ObservableField fieldRef = null;
                if (viewModel != null) {
                    fieldRef = viewModel.title;
                }
                // Moves slot 0's listener to the current title field, or drops it when the model
                // or field is null.
                updateRegistration(0, fieldRef);

                if (viewModel != null) {
                    // read observableField.get()
                    if (fieldRef != null) {
                        titleString = (String) fieldRef.get();
                    }
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    onClickCommand = viewModel.onClickCommand;
                }

            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // observable field update

                ObservableField fieldRef = null;
                if (viewModel != null) {
                    fieldRef = viewModel.textColor;
                }
                updateRegistration(1, fieldRef);
                {
                    // read observableField.get()
                    Integer observableFieldGet = null;
                    if (fieldRef != null) {
                        observableFieldGet = (Integer) fieldRef.get();
                    }

                    // safeUnbox turns a missing value into 0, so a null model or null color yields
                    // color 0.
                    colorValue = ViewDataBinding.safeUnbox(observableFieldGet);
                }
            }
            if ((0x1cL & dirtyFlags) != 0) {
                // observable field update

                ObservableField fieldRef = null;
                if (viewModel != null) {
                    fieldRef = viewModel.icon;
                }
                updateRegistration(2, fieldRef);

                if (viewModel != null) {
                    // read observableField.get()
                    if (fieldRef != null) {
                        iconDrawable = (Drawable) fieldRef.get();
                    }
                }
            }
        }

        if ((0x1aL & dirtyFlags) != 0) {
            this.titleView.setTextColor(colorValue);
        }
        if ((0x1cL & dirtyFlags) != 0) {
            BindingAdapters.setIcon(this.titleView, iconDrawable);
        }
        if ((0x19L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleString);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // onClickCommand is a plain field with no listener, so it is rebound only for a new
            // model or a full refresh.
            BindingAdapters.bindClickCommand(this.titleView, onClickCommand, false, null);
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
            // Assigns rather than ORs, because 0x10 is in every mask and so covers any bits it
            // overwrites.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
