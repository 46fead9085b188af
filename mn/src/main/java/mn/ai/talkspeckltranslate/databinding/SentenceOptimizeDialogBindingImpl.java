/*
 * Keeps the sentence-optimize sheet in step with its SentenceOptimizeViewModel. Each of thirteen
 * observed fields owns one local slot n and one dirty bit 1 << n. A change in one of them, or a
 * new view model, sets bits and asks for a rebind. executeBindings takes and clears the bits,
 * reads every value whose mask matches, and only then writes those values to the views. The four
 * commands are bound only when the view model changes or everything is invalidated.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.text.TextViewHelper;

import bindingadapter.BindingAdapters;

import com.king.view.circleprogressview.CircleProgressView;

import command.BindingCommand;

import image.ImageBindingAdapters;

import mn.ai.libcoremodel.view.word_select.GetWordTextView;

import mn.ai.talkspeckltranslate.R;

import mn.ai.talkspeckltranslate.ui.dialog.optimize.SentenceOptimizeViewModel;

/**
 * Sentence-optimize sheet: the sentence with word lookup, the two voices, the scores and the grammar note. Dirty bits: 0x1 msgContent, 0x2 highLightTextList, 0x4 isCancelWordSelect, 0x8 isShowAnimate, 0x10 isVisibleMyVoice, 0x20 isMeVoiceImage, 0x40 isMeVoiceAnima, 0x80 isAiVoiceImage, 0x100 isAiVoiceAnima, 0x200 score_fluency, 0x400 score_accuracy, 0x800 score_integrity, 0x1000 grammarDesc, 0x2000 view model replaced, 0x4000 full rebind.
 */
public class SentenceOptimizeDialogBindingImpl extends SentenceOptimizeDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id only; they fill the slots after the bound views.
        sViewsWithIds = new SparseIntArray();
        // Slots 11 and 12 follow the root at 0 and the ten tagged views at 1 to 10, making up the
        // 13 slots mapBindings is asked for.
        sViewsWithIds.put(R.id.progressView, 11);
        sViewsWithIds.put(R.id.secondProgressView, 12);
    }
    public final LinearLayout mboundView0;
    // one bit per observed field, then the view model, then a full rebind
    public long mDirtyFlags = -1L;

    public SentenceOptimizeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the view slot count: the root, ten tagged views and the two found by id. The
        // constructor below casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public SentenceOptimizeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 13 counts observable slots 0 to 12, one per observed field; this is a separate
        // count from the 13 view slots.
        super(bindingComponent, root, 13
            , (ImageView) bindings[1]
            , (GetWordTextView) bindings[2]
            , (ProgressBar) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (CircleProgressView) bindings[11]
            , (CircleProgressView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root and the ten tagged views have tags to clear; the two progress views were
        // found by id.
        this.mboundView0.setTag(null);
        this.closeView.setTag(null);
        this.contentTextView.setTag(null);
        this.loadingView.setTag(null);
        this.myVoiceLayout.setTag(null);
        this.myVoiceImage.setTag(null);
        this.aiVoiceImage.setTag(null);
        this.fluencyText.setTag(null);
        this.accuracyText.setTag(null);
        this.integrityText.setTag(null);
        this.grammarText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the sheet's view later.
        setRootTag(root);
        // Sets 0x4000 so the first pass runs every block, even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x4000, which is in every mask of executeBindings, so nothing
            // pending is skipped.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including before the first pass, because the constructor
            // invalidates all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 5, the view-model variable that setViewModel also announces, is accepted.
        // Anything else returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((SentenceOptimizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SentenceOptimizeViewModel ViewModel) {
        // The field is written before the bit is set under the lock, so the pass that sees 0x2000
        // also sees this view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Listeners of variable 5 hear of the change now; the views follow on the scheduled
        // rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMsgContent((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelHighLightTextList((ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelIsCancelWordSelect((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowAnimate((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelIsVisibleMyVoice((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelIsMeVoiceImage((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelIsMeVoiceAnima((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelIsAiVoiceImage((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelIsAiVoiceAnima((ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelScore_fluency((ObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelScore_accuracy((ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelScore_integrity((ObservableField) object, fieldId);
            case 12 :
                return onChangeViewModelGrammarDesc((ObservableField) object, fieldId);
        }
        // A slot outside 0 to 12 is not tracked and returns false.
        return false;
    }
    /**
     * Every handler below follows one pattern: fieldId 0 means the whole field changed and sets
     * that slot's bit, while any other id is ignored and returns false.
     */
    public final boolean onChangeViewModelMsgContent(ObservableField ViewModelMsgContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableList reports each kind of change with fieldId 0, so adding, removing or
     * replacing highlight entries all set 0x2.
     */
    public final boolean onChangeViewModelHighLightTextList(ObservableList ViewModelHighLightTextList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 1 << 2 = 0x4; it drives only the word-select call on the content text.
     */
    public final boolean onChangeViewModelIsCancelWordSelect(ObservableField ViewModelIsCancelWordSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 = 1 << 3 for slot 3; it drives only the loading bar.
     */
    public final boolean onChangeViewModelIsShowAnimate(ObservableField ViewModelIsShowAnimate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsVisibleMyVoice(ObservableField ViewModelIsVisibleMyVoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 5 and 6 split the user's voice image from its animation flag, so either can change
     * without the other being reapplied.
     */
    public final boolean onChangeViewModelIsMeVoiceImage(ObservableField ViewModelIsMeVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsMeVoiceAnima(ObservableField ViewModelIsMeVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 7 and 8 do the same for the other voice image: 0x80 for the drawable, 0x100 for the
     * animation flag.
     */
    public final boolean onChangeViewModelIsAiVoiceImage(ObservableField ViewModelIsAiVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsAiVoiceAnima(ObservableField ViewModelIsAiVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 9 to 11 hold the three scores: 1 << 9 = 0x200, 1 << 10 = 0x400, 1 << 11 = 0x800.
     */
    public final boolean onChangeViewModelScore_fluency(ObservableField ViewModelScore_fluency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelScore_accuracy(ObservableField ViewModelScore_accuracy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelScore_integrity(ObservableField ViewModelScore_integrity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is the last: 1 << 12 = 0x1000, just below the view-model bit 0x2000.
     */
    public final boolean onChangeViewModelGrammarDesc(ObservableField ViewModelGrammarDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under one lock, so a change during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once and used by every block below; a view model set mid-pass has set its own bit
        // and is picked up on the next pass.
        SentenceOptimizeViewModel viewModel = this.mViewModel;
        ObservableField<String> viewModelMsgContent = null;
        String viewModelMsgContentGet = null;
        ObservableList viewModelHighLightTextList = null;
        ObservableField<Boolean> viewModelIsCancelWordSelect = null;
        Boolean viewModelIsCancelWordSelectGet = null;
        ObservableField<Boolean> viewModelIsShowAnimate = null;
        Boolean viewModelIsShowAnimateGet = null;
        ObservableField<Boolean> viewModelIsVisibleMyVoice = null;
        Boolean viewModelIsVisibleMyVoiceGet = null;
        ObservableField<Drawable> viewModelIsMeVoiceImage = null;
        Drawable viewModelIsMeVoiceImageGet = null;
        ObservableField<Boolean> viewModelIsMeVoiceAnima = null;
        Boolean viewModelIsMeVoiceAnimaGet = null;
        ObservableField<Drawable> viewModelIsAiVoiceImage = null;
        Drawable viewModelIsAiVoiceImageGet = null;
        ObservableField<Boolean> viewModelIsAiVoiceAnima = null;
        Boolean viewModelIsAiVoiceAnimaGet = null;
        ObservableField<Integer> viewModelScore_fluency = null;
        Integer viewModelScore_fluencyGet = null;
        ObservableField<Integer> viewModelScore_accuracy = null;
        Integer viewModelScore_accuracyGet = null;
        ObservableField<Integer> viewModelScore_integrity = null;
        Integer viewModelScore_integrityGet = null;
        ObservableField<String> viewModelGrammarDesc = null;
        String viewModelGrammarDescGet = null;
        BindingCommand viewModelCloseClick = null;
        BindingCommand viewModelOnDynamicTextWordCommand = null;
        BindingCommand viewModelSpokenMyClick = null;
        BindingCommand viewModelSpokenAiClick = null;

        // Each mask is the field's own bit plus 0x2000 and 0x4000. Example: score_accuracy changed
        // alone, so flags are 0x400. 0x400 & 0x6001 = 0 skips this block, and only the two 0x6400
        // blocks run.
        if ((dirtyFlags & 0x6001L) != 0) {
            if (viewModel != null) {
                // read viewModel.msgContent
                viewModelMsgContent = viewModel.msgContent;
            }
            // Moves slot 0's listener to the current field, or drops it when the view model is
            // null, so a replaced model's old field stops marking this sheet dirty.
            updateRegistration(0, viewModelMsgContent);
            if (viewModelMsgContent != null) {
                viewModelMsgContentGet = viewModelMsgContent.get();
            }
        }

        if ((dirtyFlags & 0x6002L) != 0) {
            if (viewModel != null) {
                // read viewModel.highLightTextList
                viewModelHighLightTextList = viewModel.highLightTextList;
            }
            // The list is registered and later passed on whole; no value is copied out of it here.
            updateRegistration(1, viewModelHighLightTextList);
        }

        if ((dirtyFlags & 0x6004L) != 0) {
            if (viewModel != null) {
                // read viewModel.isCancelWordSelect
                viewModelIsCancelWordSelect = viewModel.isCancelWordSelect;
            }
            updateRegistration(2, viewModelIsCancelWordSelect);
            if (viewModelIsCancelWordSelect != null) {
                // A null field or value stays null here and is unboxed to false when applied.
                viewModelIsCancelWordSelectGet = viewModelIsCancelWordSelect.get();
            }
        }

        if ((dirtyFlags & 0x6008L) != 0) {
            if (viewModel != null) {
                // read viewModel.isShowAnimate
                viewModelIsShowAnimate = viewModel.isShowAnimate;
            }
            updateRegistration(3, viewModelIsShowAnimate);
            if (viewModelIsShowAnimate != null) {
                // Same read for the loading flag in slot 3; a null result ends up hiding nothing
                // only if setVisible treats false that way, so it is passed as false.
                viewModelIsShowAnimateGet = viewModelIsShowAnimate.get();
            }
        }

        if ((dirtyFlags & 0x6010L) != 0) {
            if (viewModel != null) {
                // read viewModel.isVisibleMyVoice
                viewModelIsVisibleMyVoice = viewModel.isVisibleMyVoice;
            }
            updateRegistration(4, viewModelIsVisibleMyVoice);
            if (viewModelIsVisibleMyVoice != null) {
                // The voice-row flag from slot 4, unboxed later with null giving false.
                viewModelIsVisibleMyVoiceGet = viewModelIsVisibleMyVoice.get();
            }
        }

        if ((dirtyFlags & 0x6020L) != 0) {
            if (viewModel != null) {
                // read viewModel.isMeVoiceImage
                viewModelIsMeVoiceImage = viewModel.isMeVoiceImage;
            }
            updateRegistration(5, viewModelIsMeVoiceImage);
            if (viewModelIsMeVoiceImage != null) {
                // The drawable is kept as read, null included, and passed unchanged to
                // setImageDrawable.
                viewModelIsMeVoiceImageGet = viewModelIsMeVoiceImage.get();
            }
        }

        if ((dirtyFlags & 0x6040L) != 0) {
            if (viewModel != null) {
                // read viewModel.isMeVoiceAnima
                viewModelIsMeVoiceAnima = viewModel.isMeVoiceAnima;
            }
            updateRegistration(6, viewModelIsMeVoiceAnima);
            if (viewModelIsMeVoiceAnima != null) {
                viewModelIsMeVoiceAnimaGet = viewModelIsMeVoiceAnima.get();
            }
        }

        if ((dirtyFlags & 0x6080L) != 0) {
            if (viewModel != null) {
                // read viewModel.isAiVoiceImage
                viewModelIsAiVoiceImage = viewModel.isAiVoiceImage;
            }
            updateRegistration(7, viewModelIsAiVoiceImage);
            if (viewModelIsAiVoiceImage != null) {
                // The other voice's drawable from slot 7, handled like the user's in slot 5.
                viewModelIsAiVoiceImageGet = viewModelIsAiVoiceImage.get();
            }
        }

        if ((dirtyFlags & 0x6100L) != 0) {
            if (viewModel != null) {
                // read viewModel.isAiVoiceAnima
                viewModelIsAiVoiceAnima = viewModel.isAiVoiceAnima;
            }
            updateRegistration(8, viewModelIsAiVoiceAnima);
            if (viewModelIsAiVoiceAnima != null) {
                viewModelIsAiVoiceAnimaGet = viewModelIsAiVoiceAnima.get();
            }
        }

        if ((dirtyFlags & 0x6200L) != 0) {
            if (viewModel != null) {
                // read viewModel.score_fluency
                viewModelScore_fluency = viewModel.score_fluency;
            }
            updateRegistration(9, viewModelScore_fluency);
            if (viewModelScore_fluency != null) {
                // A null score stays null here and is unboxed to 0 when applied.
                viewModelScore_fluencyGet = viewModelScore_fluency.get();
            }
        }

        if ((dirtyFlags & 0x6400L) != 0) {
            if (viewModel != null) {
                // read viewModel.score_accuracy
                viewModelScore_accuracy = viewModel.score_accuracy;
            }
            updateRegistration(10, viewModelScore_accuracy);
            if (viewModelScore_accuracy != null) {
                viewModelScore_accuracyGet = viewModelScore_accuracy.get();
            }
        }

        if ((dirtyFlags & 0x6800L) != 0) {
            if (viewModel != null) {
                // read viewModel.score_integrity
                viewModelScore_integrity = viewModel.score_integrity;
            }
            updateRegistration(11, viewModelScore_integrity);
            if (viewModelScore_integrity != null) {
                viewModelScore_integrityGet = viewModelScore_integrity.get();
            }
        }

        // 0x7000 is 0x4000 | 0x2000 | 0x1000: the grammar bit together with the two view-model
        // bits.
        if ((dirtyFlags & 0x7000L) != 0) {
            if (viewModel != null) {
                // read viewModel.grammarDesc
                viewModelGrammarDesc = viewModel.grammarDesc;
            }
            updateRegistration(12, viewModelGrammarDesc);
            if (viewModelGrammarDesc != null) {
                viewModelGrammarDescGet = viewModelGrammarDesc.get();
            }
        }
        // The commands are plain fields: they change only with the view model.
        if ((dirtyFlags & 0x6000L) != 0) {
            // With no view model all four commands stay null and are bound as null.
            if (viewModel != null) {
                viewModelCloseClick = viewModel.closeClick;
                viewModelOnDynamicTextWordCommand = viewModel.onDynamicTextWordCommand;
                viewModelSpokenMyClick = viewModel.spokenMyClick;
                viewModelSpokenAiClick = viewModel.spokenAiClick;
            }
        }
        // Order of calls on contentTextView within one pass follows these blocks: word command
        // first, then text, highlights and word select.
        if ((dirtyFlags & 0x6000L) != 0) {
            BindingAdapters.bindClickCommand(this.closeView, viewModelCloseClick, false, null);
            // The word command goes to the content text, not through bindClickCommand like the
            // three images.
            TextViewHelper.bindWordClickListener(this.contentTextView, viewModelOnDynamicTextWordCommand);
            BindingAdapters.bindClickCommand(this.myVoiceImage, viewModelSpokenMyClick, false, null);
            BindingAdapters.bindClickCommand(this.aiVoiceImage, viewModelSpokenAiClick, false, null);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // A null field or value passes null text.
            TextViewBindingAdapter.setText(this.contentTextView, viewModelMsgContentGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // The list object itself is passed, so the call sees the list's current contents at
            // this point in the pass.
            TextViewHelper.highlightWords(this.contentTextView, viewModelHighLightTextList);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // safeUnbox turns a missing flag into false.
            TextViewHelper.startWordSelect(this.contentTextView, safeUnbox(viewModelIsCancelWordSelectGet));
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // The flag is true only when isShowAnimate holds true; a null field or value gives
            // false.
            BindingAdapters.setVisible(this.loadingView, safeUnbox(viewModelIsShowAnimateGet));
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // The user's voice row gets the slot 4 flag, with null treated as false.
            BindingAdapters.setVisible(this.myVoiceLayout, safeUnbox(viewModelIsVisibleMyVoiceGet));
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // Image and animation are separate bits, so a drawable swap and a start or stop of its
            // animation can each rebind alone.
            ImageBindingAdapters.setImageDrawable(this.myVoiceImage, viewModelIsMeVoiceImageGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // A null flag gives false.
            ImageBindingAdapters.setAnimationRunning(this.myVoiceImage, safeUnbox(viewModelIsMeVoiceAnimaGet));
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // The other voice image gets its slot 7 drawable, null included.
            ImageBindingAdapters.setImageDrawable(this.aiVoiceImage, viewModelIsAiVoiceImageGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // Slot 8's flag, with null treated as false.
            ImageBindingAdapters.setAnimationRunning(this.aiVoiceImage, safeUnbox(viewModelIsAiVoiceAnimaGet));
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // safeUnbox turns a missing score into 0, so the text reads "0"; a score of 87 reads
            // "87".
            TextViewBindingAdapter.setText(this.fluencyText, String.valueOf(safeUnbox(viewModelScore_fluencyGet)));
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // Accuracy follows the same rule: a null value shows "0".
            TextViewBindingAdapter.setText(this.accuracyText, String.valueOf(safeUnbox(viewModelScore_accuracyGet)));
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // Integrity follows the same rule: a null value shows "0".
            TextViewBindingAdapter.setText(this.integrityText, String.valueOf(safeUnbox(viewModelScore_integrityGet)));
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // Null grammar text passes null to the view.
            TextViewBindingAdapter.setText(this.grammarText, viewModelGrammarDescGet);
        }
    }
}
