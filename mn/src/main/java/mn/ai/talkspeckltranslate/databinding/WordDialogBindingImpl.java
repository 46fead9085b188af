/*
 * Binds the word dialog to a WordViewModel. The word text, the explanation list, the voice icon
 * with its animation flag and the collect icon are observed and applied to their views. The close,
 * collect, speckWordClick and full-paraphrase commands are attached to their views. setViewModel,
 * invalidateAll and the five onChange* handlers set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits and updates only the views those bits cover. Commands
 * are plain fields and are re-read only for a new view model or a full refresh, and the
 * RecyclerView's layout manager and item animator are set only on the full refresh.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import explain.ExplainItem;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import mn.ai.talkspeckltranslate.ui.dialog.word.WordViewModel;
import mn.ai.talkspeckltranslate.viewadapter.recyclerview.LayoutManagers;
import mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter;

import image.ImageBindingAdapters;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.BindingCommand;

import bindingadapter.BindingAdapters;

public class WordDialogBindingImpl extends WordDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The "full paraphrase" text has an id and no expression; its click is bound below.
        sViewsWithIds = new SparseIntArray();
        // Index 6 here must match the bindings[6] read in the constructor and the count of 7
        // passed to mapBindings.
        sViewsWithIds.put(mn.ai.talkspeckltranslate.R.id.words_full_paraphrase, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held only in this class and not passed to the base constructor. Its tag is not cleared
     * because it is located by id.
     */
    public final android.widget.TextView fullParaphraseText;

    public WordDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven mapped views: 0 root, 1 word, 2 voiceImage, 3 collectImage, 4 closeImage, 5
        // recyclerview, 6 the full paraphrase text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public WordDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, registrations 0 to 4: voice image, explanation list, word, voice
        // animation flag and collect image.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.recyclerview.setTag(null);
        this.closeImage.setTag(null);
        this.collectImage.setTag(null);
        this.voiceImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fullParaphraseText = (android.widget.TextView) bindings[6];
        this.word.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask in executeBindings includes it, and it
                // alone sets the RecyclerView's layout manager and item animator.
                mDirtyFlags = 0x40L;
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
        // Variable id 5 is the only one handled; any other id returns false.
        if (5 == variableId) {
            setViewModel((WordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x20, which is in every mask except the bare 0x40 one, so all fields, the list and
     * the commands are re-read. It then notifies observers of property id 5 and schedules a
     * rebind.
     */
    public void setViewModel(WordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Slot numbers follow the updateRegistration calls in executeBindings. Each handler sets its
     * own bit, 0x1, 0x2, 0x4, 0x8 or 0x10, and returns true so the base class rebinds; an unknown
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUsVoiceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelExplainList((ObservableList<ExplainItem>) object, fieldId);
            case 2 :
                return onChangeViewModelWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsUsVoiceAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCollectImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, sets bit 0x1; other ids are ignored.
     */
    public final boolean onChangeViewModelIsUsVoiceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIsUsVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes arrive under fieldId 0 as well, so any add, remove or replace in the
     * explanation list marks bit 0x2.
     */
    public final boolean onChangeViewModelExplainList(ObservableList<ExplainItem> viewModelExplainList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWord(androidx.databinding.ObservableField<java.lang.String> viewModelWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsUsVoiceAnima(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUsVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCollectImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelCollectImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a change that arrives during the bind
     * starts another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelSpeckWordClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWord = null;
        BindingCommand viewModelCloseClick = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIsUsVoiceImage = null;
        ObservableList<ExplainItem> viewModelExplainList = null;
        java.lang.Boolean viewModelIsUsVoiceAnimaGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelCollectImage = null;
        ItemBinding itemBindingViewModelItemExplainBinding = null;
        android.graphics.drawable.Drawable viewModelCollectImageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUsVoiceAnima = null;
        android.graphics.drawable.Drawable viewModelIsUsVoiceImageGet = null;
        java.lang.String viewModelWordGet = null;
        mn.ai.talkspeckltranslate.ui.dialog.word.WordViewModel viewModel = mViewModel;
        BindingCommand viewModelCollectClick = null;

        // 0x7f is every bit together. Example: setting the word gives bit 0x4, and of the inner
        // masks only 0x64 matches, so only the word's setText runs.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isUsVoiceImage
                            viewModelIsUsVoiceImage = viewModel.isUsVoiceImage;
                        }
                        // Registering even a null field drops the listener on the previous one and
                        // subscribes the current one, so later icon changes reach
                        // onChangeViewModelIsUsVoiceImage.
                        updateRegistration(0, viewModelIsUsVoiceImage);

                        if (viewModelIsUsVoiceImage != null) {
                            // read viewModel.isUsVoiceImage.get()
                            viewModelIsUsVoiceImageGet = viewModelIsUsVoiceImage.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.observableExplainList
                            viewModelExplainList = viewModel.observableExplainList;
                            // read viewModel.itemExplainBinding
                            itemBindingViewModelItemExplainBinding = viewModel.itemExplainBinding;
                        }
                        // Only the list is registered. The item binding is read beside it but not
                        // observed, so replacing itemExplainBinding alone causes no rebind.
                        updateRegistration(1, viewModelExplainList);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.word
                            viewModelWord = viewModel.word;
                        }
                        updateRegistration(2, viewModelWord);

                        if (viewModelWord != null) {
                            // read viewModel.word.get()
                            viewModelWordGet = viewModelWord.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isUsVoiceAnima
                            viewModelIsUsVoiceAnima = viewModel.isUsVoiceAnima;
                        }
                        updateRegistration(3, viewModelIsUsVoiceAnima);

                        if (viewModelIsUsVoiceAnima != null) {
                            // read viewModel.isUsVoiceAnima.get()
                            viewModelIsUsVoiceAnimaGet = viewModelIsUsVoiceAnima.get();
                        }
                }
                // The three commands share one check because none of them is observable; only 0x20
                // or 0x40 re-reads them.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.speckWordClick
                            viewModelSpeckWordClick = viewModel.speckWordClick;
                            // read viewModel.closeClick
                            viewModelCloseClick = viewModel.closeClick;
                            // read viewModel.collectClick
                            viewModelCollectClick = viewModel.collectClick;
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.collectImage
                            viewModelCollectImage = viewModel.collectImage;
                        }
                        updateRegistration(4, viewModelCollectImage);

                        if (viewModelCollectImage != null) {
                            // read viewModel.collectImage.get()
                            viewModelCollectImageGet = viewModelCollectImage.get();
                        }
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            ViewAdapter.bindItemAnimator(this.recyclerview, null);
            ViewAdapter.bindLayoutManager(this.recyclerview, LayoutManagers.createLinearLayoutManager());
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The adapter is set again whenever the list reports a change or the view model is
            // replaced, using the item binding read in the same pass.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerview, itemBindingViewModelItemExplainBinding, viewModelExplainList, null, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.bindCommand(this.closeImage, viewModelCloseClick, false, null);
            BindingAdapters.bindCommand(this.collectImage, viewModelCollectClick, false, null);
            BindingAdapters.bindCommand(this.voiceImage, viewModelSpeckWordClick, false, null);
            // lookFullParaphraseClick is read inline, giving null when there is no view model, the
            // same as the three commands above.
            BindingAdapters.bindCommand(this.fullParaphraseText, viewModel != null ? viewModel.lookFullParaphraseClick : null, false, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectImage, viewModelCollectImageGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // bindSrc comes before bindAnimation in the same pass, so when the view model changes
            // voiceImage gets its drawable first and then the animation flag.
            ImageBindingAdapters.bindSrc(this.voiceImage, viewModelIsUsVoiceImageGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // safeUnbox maps a null flag to false.
            ImageBindingAdapters.bindAnimation(this.voiceImage, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUsVoiceAnimaGet));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.word, viewModelWordGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isUsVoiceImage
        flag 1 (0x2L): viewModel.observableExplainList
        flag 2 (0x4L): viewModel.word
        flag 3 (0x8L): viewModel.isUsVoiceAnima
        flag 4 (0x10L): viewModel.collectImage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
