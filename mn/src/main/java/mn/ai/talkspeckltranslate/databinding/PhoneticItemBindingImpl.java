/*
 * Binds one phonetic row to a PhoneticConsonantViewModel. Seven ObservableFields drive the symbol
 * text, icon, panel visibility, phonetic text, play icon, record icon and record text. The four
 * click commands and the example-word tag views are read straight from the view model.
 * setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings then takes the bits, re-reads and re-registers each field its
 * masks cover, and applies the results to the views, so a field change never touches the commands
 * or tags.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;

import app.phonetic.PhoneticConsonantViewModel;

import bindingadapter.BindingAdapters;

import command.BindingCommand;

import image.ImageBindingAdapters;

import mn.ai.libcoremodel.entity.PhoneticBean;

/**
 * One phonetic symbol: a tap on the header opens its panel with the example, playback and recording. Dirty bits: 0x1 consonantField, 0x2 icon, 0x4 expanded, 0x8 phoneticText, 0x10 playIcon, 0x20 recordIcon, 0x40 recordText, 0x80 view model replaced (also refills the example-word tags), 0x100 full rebind.
 */
public class PhoneticItemBindingImpl extends PhoneticItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout from bindings slot 0; the ten named views come from slots 1 to 10.
     */
    public final LinearLayout mboundView0;
    // one bit per observed field, then the view model, then a full rebind
    public long mDirtyFlags = -1L;

    public PhoneticItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the number of mapped views: the root plus the ten named ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public PhoneticItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, 0 to 6, one for each ObservableField read in executeBindings.
        super(bindingComponent, root, 7
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (FlexboxLayout) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's layout tag is cleared once the view has been found.
        this.mboundView0.setTag(null);
        this.headerLayout.setTag(null);
        this.symbolView.setTag(null);
        this.iconView.setTag(null);
        this.detailLayout.setTag(null);
        this.phoneticView.setTag(null);
        this.playView.setTag(null);
        this.recordView.setTag(null);
        this.recordTextView.setTag(null);
        this.listenView.setTag(null);
        this.tagsLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass applies every property and fills the tag row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings, so older bits need not be kept.
            mDirtyFlags = 0x100L;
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
        // 5 matches the id setViewModel passes to notifyPropertyChanged; other ids report false.
        if (5 == variableId) {
            setViewModel((PhoneticConsonantViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PhoneticConsonantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every mask, so a new view model refreshes all views, re-registers
            // all seven fields and rebuilds the tag row.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 consonant, 1 icon, 2 expanded, 3 phonetic
        // text, 4 play icon, 5 record icon, 6 record text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConsonantField((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIcon((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelExpanded((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneticText((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelPlayIcon((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelRecordIcon((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelRecordText((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelConsonantField(ObservableField ViewModelConsonantField, int fieldId) {
        // Only fieldId 0 marks the slot dirty; that is the whole-value notice ObservableField
        // sends on set().
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIcon(ObservableField ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExpanded(ObservableField ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneticText(ObservableField ViewModelPhoneticText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlayIcon(ObservableField ViewModelPlayIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecordIcon(ObservableField ViewModelRecordIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecordText(ObservableField ViewModelRecordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock, so a field set during this pass leaves a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneticConsonantViewModel viewModel = this.mViewModel;
        ObservableField<PhoneticBean.Consonant> viewModelConsonantField = null;
        PhoneticBean.Consonant viewModelConsonantFieldGet = null;
        ObservableField<Drawable> viewModelIcon = null;
        Drawable viewModelIconGet = null;
        ObservableField viewModelExpanded = null;
        Boolean viewModelExpandedGet = null;
        ObservableField<String> viewModelPhoneticText = null;
        String viewModelPhoneticTextGet = null;
        ObservableField<Drawable> viewModelPlayIcon = null;
        Drawable viewModelPlayIconGet = null;
        ObservableField<Integer> viewModelRecordIcon = null;
        Integer viewModelRecordIconGet = null;
        ObservableField<String> viewModelRecordText = null;
        String viewModelRecordTextGet = null;
        BindingCommand viewModelExpandCommand = null;
        BindingCommand viewModelPlayCommand = null;
        BindingCommand viewModelRecordCommand = null;
        BindingCommand viewModelVoiceCommand = null;

        // 0x181 is full rebind 0x100, view model 0x80 or consonant 0x1. Example: if only expanded
        // changed, the flags are 0x4, so this block and the symbol text are skipped.
        if ((dirtyFlags & 0x181L) != 0) {
            if (viewModel != null) {
                // read viewModel.consonantField
                viewModelConsonantField = viewModel.consonantField;
            }
            // Called even when the field is null, which unhooks the listener from a replaced view
            // model's field.
            updateRegistration(0, viewModelConsonantField);
            if (viewModelConsonantField != null) {
                viewModelConsonantFieldGet = viewModelConsonantField.get();
            }
        }

        if ((dirtyFlags & 0x182L) != 0) {
            if (viewModel != null) {
                // read viewModel.icon
                viewModelIcon = viewModel.icon;
            }
            updateRegistration(1, viewModelIcon);
            if (viewModelIcon != null) {
                viewModelIconGet = viewModelIcon.get();
            }
        }

        if ((dirtyFlags & 0x184L) != 0) {
            if (viewModel != null) {
                // read viewModel.expanded
                viewModelExpanded = viewModel.expanded;
            }
            updateRegistration(2, viewModelExpanded);
            if (viewModelExpanded != null) {
                // expanded is declared as a raw ObservableField, so its value is cast to Boolean
                // here.
                viewModelExpandedGet = (Boolean) viewModelExpanded.get();
            }
        }

        if ((dirtyFlags & 0x188L) != 0) {
            if (viewModel != null) {
                // read viewModel.phoneticText
                viewModelPhoneticText = viewModel.phoneticText;
            }
            updateRegistration(3, viewModelPhoneticText);
            if (viewModelPhoneticText != null) {
                viewModelPhoneticTextGet = viewModelPhoneticText.get();
            }
        }

        if ((dirtyFlags & 0x190L) != 0) {
            if (viewModel != null) {
                // read viewModel.playIcon
                viewModelPlayIcon = viewModel.playIcon;
            }
            updateRegistration(4, viewModelPlayIcon);
            if (viewModelPlayIcon != null) {
                viewModelPlayIconGet = viewModelPlayIcon.get();
            }
        }

        if ((dirtyFlags & 0x1a0L) != 0) {
            if (viewModel != null) {
                // read viewModel.recordIcon
                viewModelRecordIcon = viewModel.recordIcon;
            }
            updateRegistration(5, viewModelRecordIcon);
            if (viewModelRecordIcon != null) {
                viewModelRecordIconGet = viewModelRecordIcon.get();
            }
        }

        if ((dirtyFlags & 0x1c0L) != 0) {
            if (viewModel != null) {
                // read viewModel.recordText
                viewModelRecordText = viewModel.recordText;
            }
            updateRegistration(6, viewModelRecordText);
            if (viewModelRecordText != null) {
                viewModelRecordTextGet = viewModelRecordText.get();
            }
        }
        // The commands are plain fields: they change only with the view model.
        if ((dirtyFlags & 0x180L) != 0) {
            // With a null view model all four commands stay null.
            if (viewModel != null) {
                viewModelExpandCommand = viewModel.expandCommand;
                viewModelPlayCommand = viewModel.playCommand;
                viewModelRecordCommand = viewModel.recordCommand;
                viewModelVoiceCommand = viewModel.voiceCommand;
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Tap targets: the header runs expandCommand, the play icon playCommand, the record
            // icon recordCommand and the listen text voiceCommand.
            BindingAdapters.bindClickCommand(this.headerLayout, viewModelExpandCommand, false, null);
            BindingAdapters.bindClickCommand(this.playView, viewModelPlayCommand, false, null);
            BindingAdapters.bindClickCommand(this.recordView, viewModelRecordCommand, false, null);
            BindingAdapters.bindClickCommand(this.listenView, viewModelVoiceCommand, false, null);
            // The example-word tags are views the view model builds once: they move into this row.
            this.tagsLayout.removeAllViews();
            // Clearing first keeps a rebind from adding the tags a second time. With a null view
            // model the row is left empty.
            if (viewModel != null) {
                for (View tag : viewModel.tagViews) {
                    // Android will not add a view that already has a parent, so each tag is
                    // detached first. If the same view model was bound to another row, that row
                    // loses its tags.
                    if (tag.getParent() != null) {
                        ((ViewGroup) tag.getParent()).removeView(tag);
                    }
                    this.tagsLayout.addView(tag);
                }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // A null consonant, whether the field or its value is null, shows no symbol text.
            TextViewBindingAdapter.setText(this.symbolView, viewModelConsonantFieldGet != null ? viewModelConsonantFieldGet.getPhonetic() : null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ImageBindingAdapters.setImageDrawable(this.iconView, viewModelIconGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // safeUnbox passes false for a null expanded value.
            BindingAdapters.setVisible(this.detailLayout, safeUnbox(viewModelExpandedGet));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.phoneticView, viewModelPhoneticTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ImageBindingAdapters.setImageDrawable(this.playView, viewModelPlayIconGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // A null record icon becomes resource id 0, which ImageView treats as no image.
            this.recordView.setImageResource(safeUnbox(viewModelRecordIconGet));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Each text or image setter runs only when its own bit, the view-model bit or the
            // full-rebind bit is set.
            TextViewBindingAdapter.setText(this.recordTextView, viewModelRecordTextGet);
        }
    }
}
