/*
 * Binds the word-detail screen's views, including an embedded toolbar binding, to a
 * WordDetailViewModel through androidx data binding. Replacing the view model, or a change in any
 * of its seven observed fields, sets a bit in dirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits, re-reads only the values whose mask matches, re-registers the
 * observables it read, and pushes the results into the views through binding adapters. A full
 * invalidation (bit 512) runs every block, including the one-time RecyclerView setup, and
 * invalidation, lifecycle owner and execution are all forwarded to the toolbar binding.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapter.BindingAdapters;

import command.BindingCommand;

import app.detail.AbstractItemViewModel;

import image.ImageBindingAdapters;

import mn.ai.libcoremodel.entity.WordBean;
import mn.ai.libcoremodel.view.word_select.GetWordTextView;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.word_book.detail.WordDetailViewModel;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;
import mn.ai.talkspeckltranslate.viewadapter.recyclerview.LayoutManagers;
import mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.ui.text.TextViewHelper;

public class ActivityWordDetailBindingImpl extends ActivityWordDetailBinding {

    /**
     * Include table for the 10 binding slots: slot 0 (the root) holds a toolbar_layout include
     * whose binding lands in slot 9. With sViewsWithIds null, every other view is found by its
     * binding tag rather than by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final ImageView collectImageView;
    public final GetWordTextView exampleSentenceView;
    /**
     * One bit per source of change: 1 toolbar include, 2 usVoiceImage, 4 explain list, 8
     * usVoiceAnima, 16 wordBean, 32 collectImage, 64 cancelWordSelect, 128 exampleSentence, 256
     * view model replaced, 512 full rebind; read and written only under synchronized(this).
     */
    public long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{9}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = null;
    }

    public ActivityWordDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-element array: 0 root, 1 word text, 2 UK phonetic layout, 3 US
        // voice image, 4 collect image, 5 explain text, 6 explain list, 7 next-example text, 8
        // example sentence, 9 toolbar include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityWordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observable registration slots, matching localFieldId
        // cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8, (RecyclerView) bindings[6], (ConstraintLayout) bindings[2], (TextView) bindings[5], (ToolbarLayoutBinding) bindings[9], (ImageView) bindings[3], (TextView) bindings[7], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        // Clearing each tag removes the binding tag that mapBindings used to locate the view.
        this.explainRecyclerView.setTag(null);
        this.ukPhoneticLayout.setTag(null);
        this.explainText.setTag(null);
        // Registers the toolbar as a child binding, so a rebind it requests is routed through this
        // binding.
        this.setContainedBinding(this.toolbarInclude);
        this.usVoiceImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collectImageView = (ImageView) bindings[4];
        this.collectImageView.setTag(null);
        this.exampleSentenceView = (GetWordTextView) bindings[8];
        this.exampleSentenceView.setTag(null);
        this.nextExampleText.setTag(null);
        this.wordText.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 set above with 512, so the first executeBindings runs every block, the
        // RecyclerView setup included.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.toolbarInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 512 is part of every mask in executeBindings
            // and so forces each block to run by itself.
            this.dirtyFlags = 512L;
        }

        this.toolbarInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.setViewModel((WordDetailViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the reference and sets bit 256 so every view-model block re-reads its sources, then
     * notifies listeners of property 5 and schedules a rebind; the views change only when
     * executeBindings runs.
     */
    public void setViewModel(WordDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar include observes lifecycle-aware data against the same
        // owner.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onToolbarBindingChanged((ToolbarLayoutBinding) object, fieldId);
            case 1:
                return this.onUsVoiceImageChanged((ObservableField<Drawable>) object, fieldId);
            case 2:
                return this.onExplainListChanged((ObservableList<AbstractItemViewModel>) object, fieldId);
            case 3:
                return this.onUsVoiceAnimaChanged((ObservableField<Boolean>) object, fieldId);
            case 4:
                return this.onWordBeanChanged((ObservableField<WordBean>) object, fieldId);
            case 5:
                return this.onCollectImageChanged((ObservableField<Drawable>) object, fieldId);
            case 6:
                return this.onCancelWordSelectChanged((ObservableField<Boolean>) object, fieldId);
            case 7:
                return this.onExampleSentenceChanged((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * The handlers below share one rule: only fieldId 0, the whole-value change, sets the bit and
     * returns true, and any other fieldId returns false. Bit 1 is in no mask in executeBindings,
     * so the toolbar's own bindings are applied by the executeBindingsOn call at its end.
     */
    public final boolean onToolbarBindingChanged(ToolbarLayoutBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onWordBeanChanged(ObservableField<WordBean> objectObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onExplainListChanged(ObservableList<AbstractItemViewModel> explainItemViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onUsVoiceAnimaChanged(ObservableField<Boolean> objectObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onUsVoiceImageChanged(ObservableField<Drawable> drawableObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCollectImageChanged(ObservableField<Drawable> drawableObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCancelWordSelectChanged(ObservableField<Boolean> objectObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean onExampleSentenceChanged(ObservableField<String> stringObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        ItemBinding explainItemViewModelItemBinding = null;
        String wordBeanWord = null;
        String wordBeanExplain = null;
        Drawable usVoiceImageDrawable = null;
        String exampleSentenceStringObservableField = null;
        BindingCommand collectBindingCommand = null;
        boolean usVoiceAnima = false;
        boolean cancelWordSelectBoolean = false;
        // Snapshot and clear under the lock, so a field that changes while the views are being
        // updated sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With a null view model every local keeps its default: text views get null, boolean flags
        // come out false and each registration is dropped.
        WordDetailViewModel viewModel = this.viewModel;
        ObservableField<WordBean> viewModelWordBeanObjectObservableField = null;
        ObservableList<AbstractItemViewModel> viewModelExplainListObservableList = null;
        BindingCommand viewModelNextExampleClickBindingCommand = null;
        BindingCommand viewModelOnDynamicTextWordCommandBindingCommand = null;
        BindingCommand viewModelUkPhoneticVoiceClickBindingCommand = null;
        ObservableField<Boolean> viewModelIsUsVoiceAnimaObjectObservableField = null;
        WordBean wordBeanGetValue = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        Drawable collectImageDrawable = null;
        ObservableField<Drawable> viewModelIsUsVoiceImageDrawableObservableField = null;
        ObservableField<Drawable> viewModelCollectImageDrawableObservableField = null;
        ObservableField<Boolean> viewModelIsCancelWordSelectBooleanObservableField = null;
        ObservableField<String> viewModelExampleSentenceStringObservableField = null;
        // 1022 covers every bit except 1, so a toolbar-only change skips all view-model reads.
        if ((dirtyFlags & 1022L) != 0L) {


            // 770 = 512 + 256 + 2, so this re-reads on full invalidation, on view-model
            // replacement or when usVoiceImage fires. Each later mask follows the same pattern
            // with its own bit.
            if ((dirtyFlags & 770L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.isUsVoiceImage
                        viewModelIsUsVoiceImageDrawableObservableField = viewModel.isUsVoiceImage;
                    }
                    // updateRegistration moves slot 1's listener onto the current field, or
                    // removes it when null, so a later set() on it reaches onUsVoiceImageChanged.
                    this.updateRegistration(1, viewModelIsUsVoiceImageDrawableObservableField);


                if (viewModelIsUsVoiceImageDrawableObservableField != null) {
                    // read viewModel.isUsVoiceImage.get()
                    usVoiceImageDrawable = viewModelIsUsVoiceImageDrawableObservableField.get();
                }
            }
            if ((dirtyFlags & 772L) != 0L) {


                    if (viewModel != null) {
                        // read viewModel.observableExplainList
                        viewModelExplainListObservableList = viewModel.observableExplainList;
                        // read viewModel.itemExplainBinding
                        explainItemViewModelItemBinding = viewModel.itemExplainBinding;
                    }
                    // The item binding is read together with the list but is not observed; only
                    // the list is registered, in slot 2.
                    this.updateRegistration(2, viewModelExplainListObservableList);


            }
            if ((dirtyFlags & 776L) != 0L) {


                    if (viewModel != null) {
                        // read viewModel.isUsVoiceAnima
                        viewModelIsUsVoiceAnimaObjectObservableField = viewModel.isUsVoiceAnima;
                    }
                    this.updateRegistration(3, viewModelIsUsVoiceAnimaObjectObservableField);


                if (viewModelIsUsVoiceAnimaObjectObservableField != null) {
                    // read viewModel.isUsVoiceAnima.get()
                    usVoiceAnima = ViewDataBinding.safeUnbox(viewModelIsUsVoiceAnimaObjectObservableField.get());
                }
            }
            if ((dirtyFlags & 784L) != 0L) {


                    if (viewModel != null) {
                        // read viewModel.wordBean
                        viewModelWordBeanObjectObservableField = viewModel.wordBean;
                    }
                    this.updateRegistration(4, viewModelWordBeanObjectObservableField);


                if (viewModelWordBeanObjectObservableField != null) {
                    // read viewModel.wordBean.get()
                    wordBeanGetValue = viewModelWordBeanObjectObservableField.get();
                }


                // With no WordBean, word and explain stay null and both text views are cleared.
                if (wordBeanGetValue != null) {
                    // read viewModel.wordBean.get().word
                    wordBeanWord = wordBeanGetValue.getWord();
                    // read viewModel.wordBean.get().explain
                    wordBeanExplain = wordBeanGetValue.getExplain();
                }
            }
            // 768 = 512 + 256: the commands and the toolbar view model are plain fields with no
            // registration, so they are re-read only when the view model is replaced or everything
            // is invalidated.
            if ((dirtyFlags & 768L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.collectClick
                    collectBindingCommand = viewModel.collectClick;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.nextExampleClick
                    viewModelNextExampleClickBindingCommand = viewModel.nextExampleClick;
                    // read viewModel.onDynamicTextWordCommand
                    viewModelOnDynamicTextWordCommandBindingCommand = viewModel.onDynamicTextWordCommand;
                    // read viewModel.ukPhoneticVoiceClick
                    viewModelUkPhoneticVoiceClickBindingCommand = viewModel.ukPhoneticVoiceClick;
                }
            }
            if ((dirtyFlags & 800L) != 0L) {


                    if (viewModel != null) {
                        // read viewModel.collectImage
                        viewModelCollectImageDrawableObservableField = viewModel.collectImage;
                    }
                    this.updateRegistration(5, viewModelCollectImageDrawableObservableField);


                if (viewModelCollectImageDrawableObservableField != null) {
                    // read viewModel.collectImage.get()
                    collectImageDrawable = viewModelCollectImageDrawableObservableField.get();
                }
            }
            if ((dirtyFlags & 832L) != 0L) {


                    if (viewModel != null) {
                        // read viewModel.isCancelWordSelect
                        viewModelIsCancelWordSelectBooleanObservableField = viewModel.isCancelWordSelect;
                    }
                    this.updateRegistration(6, viewModelIsCancelWordSelectBooleanObservableField);


                if (viewModelIsCancelWordSelectBooleanObservableField != null) {
                    // read viewModel.isCancelWordSelect.get()
                    cancelWordSelectBoolean = ViewDataBinding.safeUnbox(viewModelIsCancelWordSelectBooleanObservableField.get());
                }
            }
            // Example: exampleSentence.set(s) reaches onFieldChange slot 7 and sets bit 128. 128 &
            // 896 is nonzero while 128 & 770 and every other mask is zero, so only the sentence is
            // re-read and its text set.
            if ((dirtyFlags & 896L) != 0L) {


                    if (viewModel != null) {
                        // read viewModel.exampleSentence
                        viewModelExampleSentenceStringObservableField = viewModel.exampleSentence;
                    }
                    this.updateRegistration(7, viewModelExampleSentenceStringObservableField);


                if (viewModelExampleSentenceStringObservableField != null) {
                    // read viewModel.exampleSentence.get()
                    exampleSentenceStringObservableField = viewModelExampleSentenceStringObservableField.get();
                }
            }
        }

        // Runs only on full invalidation: the item animator is removed and a linear layout manager
        // installed once, not on every view-model change.
        if ((dirtyFlags & 512L) != 0L) {
            ViewAdapter.bindItemAnimator(this.explainRecyclerView, null);
            ViewAdapter.bindLayoutManager(this.explainRecyclerView, LayoutManagers.createLinearLayoutManager());
        }
        if ((dirtyFlags & 772L) != 0L) {
            // Binds the adapter to the current list and item layout; the four trailing nulls leave
            // the library's optional adapter, item-id, view-holder and diff arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.explainRecyclerView, explainItemViewModelItemBinding, viewModelExplainListObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 768L) != 0L) {
            BindingAdapters.bindClickCommand(this.ukPhoneticLayout, (BindingCommand) viewModelUkPhoneticVoiceClickBindingCommand, false, null);
            // The toolbar's view model is assigned here, before executeBindingsOn below runs the
            // toolbar's bindings in the same pass.
            this.toolbarInclude.setViewModel(viewModelToolbarViewModel);
            BindingAdapters.bindClickCommand(this.collectImageView, (BindingCommand) collectBindingCommand, false, null);
            // The dynamic-word command is attached as a word-click listener on the example
            // sentence, apart from its text (bit 128) and its selection mode (bit 64).
            TextViewHelper.bindWordClickListener(this.exampleSentenceView, viewModelOnDynamicTextWordCommandBindingCommand);
            BindingAdapters.bindClickCommand(this.nextExampleText, (BindingCommand) viewModelNextExampleClickBindingCommand, false, null);
        }
        if ((dirtyFlags & 784L) != 0L) {
            TextViewBindingAdapter.setText(this.explainText, wordBeanExplain);
            TextViewBindingAdapter.setText(this.wordText, wordBeanWord);
        }
        if ((dirtyFlags & 770L) != 0L) {
            // The same image view receives the drawable here (bit 2) and the animation state below
            // (bit 8); on a full rebind both run, drawable first.
            ImageBindingAdapters.bindImageDrawable(this.usVoiceImage, usVoiceImageDrawable);
        }
        if ((dirtyFlags & 776L) != 0L) {
            ImageBindingAdapters.bindAnimation(this.usVoiceImage, usVoiceAnima);
        }
        if ((dirtyFlags & 800L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.collectImageView, collectImageDrawable);
        }
        if ((dirtyFlags & 896L) != 0L) {
            TextViewBindingAdapter.setText(this.exampleSentenceView, exampleSentenceStringObservableField);
        }
        if ((dirtyFlags & 832L) != 0L) {
            TextViewHelper.startWordSelect(this.exampleSentenceView, cancelWordSelectBoolean);
        }
        // Runs unconditionally, so the toolbar's pending bindings execute on every pass of this
        // binding, including passes started only by bit 1.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }
}
