/*
 * Binds a word book row to a WordItemViewModel. It shows the word and its explanation from a
 * WordBean, sets an icon drawable and its visibility, and wires two click commands, one on the
 * whole row and one on the detail area. The watched fields isPlaying, word and playIcon own bits
 * 0x1, 0x2 and 0x4; a new view model sets 0x8 and invalidateAll sets 0x10. Listeners and
 * setViewModel set bits under the lock on this object and request a rebind. executeBindings takes
 * and clears the bits and refreshes only the parts whose masks match.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mn.ai.libcoremodel.entity.WordBean;
import mn.ai.talkspeckltranslate.ui.activity.word_book.WordItemViewModel;

import image.ImageBindingAdapters;

import command.BindingCommand;

import bindingadapter.BindingAdapters;

public class ItemWordBookBindingImpl extends ItemWordBookBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final TextView explainView;
    public final LinearLayout detailLayout;

    public ItemWordBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five tagged views: slot 0 is the root layout, 1 the word text, 2 the explanation, 3 the
        // detail layout and 4 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemWordBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots for isPlaying, word and playIcon, using local ids 0 to 2.
        super(bindingComponent, root, 3
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
        );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.explainView = (TextView) bindings[2];
        this.explainView.setTag(null);
        this.detailLayout = (LinearLayout) bindings[3];
        this.detailLayout.setTag(null);
        this.wordView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is isPlaying, 1 is word and 2 is playIcon. Each handler sets bit 1 << id and
        // returns true only for the whole-field change id 0.
        switch (localFieldId) {
            case 0: {
                return onVisibleChanged((ObservableField) object, fieldId);
            }
            case 1: {
                return onWordChanged((ObservableField) object, fieldId);
            }
            case 2: {
                return onIconChanged((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onVisibleChanged(ObservableField oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    public final boolean onWordChanged(ObservableField oldValue, int fieldId) {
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
        // Only variable id 5 is accepted; others return false.
        if (5 == variableId) {
            setViewModel((WordItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(WordItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every mask, so a new model's fields are all re-read and both commands are
            // rebound.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the bits in the same locked step keeps changes made during this pass for
            // the next one.
            this.dirtyFlags = 0;
        }
        boolean isVisibleBoolean = false;
        String explainString = null;
        WordItemViewModel viewModel = this.viewModel;
        String wordString = null;
        BindingCommand rootOnClickCommand = null;
        Drawable iconDrawable = null;
        BindingCommand explainOnClickCommand = null;

        if ((0x1fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // observable field update

                ObservableField fieldRef = null;
                if (viewModel != null) {
                    fieldRef = viewModel.isPlaying;
                }
                // Moves slot 0's listener to the current isPlaying field, or removes it when there
                // is none.
                updateRegistration(0, fieldRef);
                {
                    // read observableField.get()
                    Boolean observableFieldGet = null;
                    if (fieldRef != null) {
                        observableFieldGet = (Boolean) fieldRef.get();
                    }

                    // A missing value unboxes to false.
                    isVisibleBoolean = ViewDataBinding.safeUnbox(observableFieldGet);
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // observable field update

                ObservableField fieldRef = null;
                if (viewModel != null) {
                    fieldRef = viewModel.word;
                }
                // Only the word field itself is observed. Changing word or explain inside the
                // same WordBean marks nothing dirty.
                updateRegistration(1, fieldRef);

                if (viewModel != null) {
                    // read observableField.get()
                    WordBean wordObservableFieldGet = null;
                    if (fieldRef != null) {
                        wordObservableFieldGet = (mn.ai.libcoremodel.entity.WordBean) fieldRef.get();
                    }

                    // A null WordBean leaves both strings null, so both TextViews are given null
                    // below.
                    if (wordObservableFieldGet != null) {
                        explainString = wordObservableFieldGet.getExplain();
                        wordString = wordObservableFieldGet.getWord();
                    }
                }
            }
            // Both commands are plain fields, so they are rebound only for a new model or a full
            // refresh. Example: flags of 0x2 after a word change give 0x2 & 0x18 = 0, so the click
            // handlers stay as they are.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    rootOnClickCommand = viewModel.voiceCommand;
                    explainOnClickCommand = viewModel.detailCommand;
                }

            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // observable field update

                ObservableField fieldRef = null;
                if (viewModel != null) {
                    fieldRef = viewModel.playIcon;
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

        // The icon's drawable and its visibility come from separate fields and masks. A playIcon
        // change (0x4) does not re-apply visibility, and an isPlaying change (0x1) does not reset
        // the image.
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageBindingAdapters.setImageDrawable(this.iconView, iconDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageBindingAdapters.setVisible(this.iconView, isVisibleBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The voice command goes on the whole row, and the detail command goes only on
            // detailLayout.
            BindingAdapters.bindClickCommand(this.rootLayout, rootOnClickCommand, false, null);
            BindingAdapters.bindClickCommand(this.detailLayout, explainOnClickCommand, false, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Both texts come from the one WordBean read above under the same mask, so they are
            // refreshed together.
            TextViewBindingAdapter.setText(this.explainView, explainString);
            TextViewBindingAdapter.setText(this.wordView, wordString);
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
            // 0x10 is in every mask, so assigning it replaces any pending bits without losing
            // work.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
