/*
 * Binds the word-lookup screen's view model to its views: two RecyclerViews, the US and UK
 * phonetic texts and labels, two voice images with a running animation, two click layouts, and an
 * included toolbar binding. Setting the view model, or a change in any registered observable, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, rereads only the view-model fields whose group bits are set, registers listeners
 * on them again, and pushes the new values into the views. The included toolbar binding is
 * invalidated, given the lifecycle owner, and executed along with this binding.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.word.LookWordViewModel;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;
import mn.ai.talkspeckltranslate.viewadapter.recyclerview.LayoutManagers;
import mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import app.word.item.ExplainItemViewModel;
import app.word.item.WordItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.BindingCommand;

import bindingadapter.BindingAdapters;

import image.ImageBindingAdapters;

public class ActivityLookWordBindingImpl extends ActivityLookWordBinding  {

    /**
     * Describes 13 binding slots: the root view at index 0 includes toolbar_layout, whose binding
     * fills slot 11.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot; constraintLayout25
     * becomes slot 12.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 13 covers indices 0 to 12 and must equal the count passed to mapBindings in
        // the first constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {11},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout25, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView usVoiceImage;

    /**
     * mapBindings walks the inflated tree and fills a 13-entry array by slot index, which the next
     * constructor unpacks.
     */
    public ActivityLookWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of local observable slots, 0 to 9, which matches the
     * cases handled in onFieldChange; each bindings index below decides which view a field
     * receives.
     */
    public ActivityLookWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.explainRecyclerView.setTag(null);
        this.ukVoiceLayout.setTag(null);
        this.usVoiceLayout.setTag(null);
        // Registers the included toolbar binding as a child of this binding, so it is tied to this
        // binding's lifecycle and rebinding.
        setContainedBinding(this.toolbarLayout);
        this.ukVoiceImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usVoiceImage = (android.widget.ImageView) bindings[9];
        this.usVoiceImage.setTag(null);
        this.ukLabel.setTag(null);
        this.ukPhoneticText.setTag(null);
        this.usLabel.setTag(null);
        this.usPhoneticText.setTag(null);
        this.wordRecyclerView.setTag(null);
        // Ties this binding to the root view, so a later lookup on that view returns it.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass does the one-time RecyclerView setup
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every group mask in
                // executeBindings contains 0x800, so this one bit refreshes all views.
                mDirtyFlags = 0x800L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the included toolbar still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((mn.ai.talkspeckltranslate.ui.activity.word.LookWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 appears in every group mask, so a new view model, or null, makes the next pass
     * reread every field and move each listener from the old model's observables to the new one's.
     */
    public void setViewModel(@Nullable mn.ai.talkspeckltranslate.ui.activity.word.LookWordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwards the owner so that the toolbar's bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsUsVoiceAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsUkVoiceAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeUsPhonetic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIsWord((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeUkPhonetic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeToolbarBinding((mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) object, fieldId);
            case 6 :
                return onChangeIsUkVoiceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeIsUsVoiceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeObservableExplainList((androidx.databinding.ObservableList<ExplainItemViewModel>) object, fieldId);
            case 9 :
                return onChangeObservableList((androidx.databinding.ObservableList<WordItemViewModel>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    public final boolean onChangeIsUsVoiceAnima(androidx.databinding.ObservableField<java.lang.Boolean> IsUsVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsUkVoiceAnima(androidx.databinding.ObservableField<java.lang.Boolean> IsUkVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUsPhonetic(androidx.databinding.ObservableField<java.lang.String> UsPhonetic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsWord(androidx.databinding.ObservableField<java.lang.Boolean> IsWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUkPhonetic(androidx.databinding.ObservableField<java.lang.String> UkPhonetic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is the only bit left out of the 0xfdf mask in executeBindings, so a toolbar change
     * reads nothing from the view model. It only triggers the pass that ends by running the
     * toolbar's own bindings.
     */
    public final boolean onChangeToolbarBinding(mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsUkVoiceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> IsUkVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsUsVoiceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> IsUsVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObservableExplainList(androidx.databinding.ObservableList<ExplainItemViewModel> ObservableExplainList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 maps to mask 0xe00, so a change to the word list rebuilds only the word
     * RecyclerView adapter.
     */
    public final boolean onChangeObservableList(androidx.databinding.ObservableList<WordItemViewModel> ObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its fields is
        // null: false for flags and null for texts, drawables, commands and lists.
        boolean isUsVoiceAnimaGet = false;
        boolean isUkVoiceAnimaGet = false;
        boolean isWordGet = false;
        LookWordViewModel viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        String ukPhoneticGet = null;
        ObservableField<Boolean> isUsVoiceAnima = null;
        Drawable isUkVoiceImageGet = null;
        ObservableField<String> usPhonetic = null;
        ObservableField<Drawable> isUkVoiceImage = null;
        ObservableField<Boolean> isUkVoiceAnima = null;
        ItemBinding viewModelWordItemItemBinding = null;
        ObservableField<Boolean> isWord = null;
        ItemBinding viewModelExplainItemItemBinding = null;
        BindingCommand viewModelUsPhoneticVoiceClick = null;
        ObservableField<Drawable> isUsVoiceImage = null;
        ObservableField<String> ukPhonetic = null;
        String usPhoneticGet = null;
        BindingCommand viewModelUkPhoneticVoiceClick = null;
        ObservableList<WordItemViewModel> viewModelWordItems = null;
        ObservableList<ExplainItemViewModel> viewModelExplainItems = null;
        Drawable isUsVoiceImageGet = null;

        // 0xfdf covers bits 0 to 11 except 0x20. When only the toolbar bit is set, the whole
        // view-model read section is skipped.
        if ((dirtyFlags & 0xfdfL) != 0) {


            // Mask 0xc01 is bit 0 plus the view-model and all bits (0x400 | 0x800), so this group
            // runs on its own change or on any full refresh.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUsVoiceAnima
                        isUsVoiceAnima = viewModel.isUsVoiceAnima;
                    }
                    // Registering slot 0 again moves the listener to the current field, or removes
                    // it when the field is null, so a replaced view model no longer drives the
                    // views.
                    updateRegistration(0, isUsVoiceAnima);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUsVoiceAnima.get())
                isUsVoiceAnimaGet = ViewDataBinding.safeUnbox(isUsVoiceAnima != null ? isUsVoiceAnima.get() : null);
            }
            // Click commands and the toolbar view model are read but never registered. A change to
            // them shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usPhoneticVoiceClick
                        viewModelUsPhoneticVoiceClick = viewModel.usPhoneticVoiceClick;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.ukPhoneticVoiceClick
                        viewModelUkPhoneticVoiceClick = viewModel.ukPhoneticVoiceClick;
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUkVoiceAnima
                        isUkVoiceAnima = viewModel.isUkVoiceAnima;
                    }
                    updateRegistration(1, isUkVoiceAnima);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUkVoiceAnima.get())
                isUkVoiceAnimaGet = ViewDataBinding.safeUnbox(isUkVoiceAnima != null ? isUkVoiceAnima.get() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usPhonetic
                        usPhonetic = viewModel.usPhonetic;
                    }
                    updateRegistration(2, usPhonetic);


                    // The text stays null when the observable itself is null; its contents are
                    // read only when it exists.
                    if (usPhonetic != null) {
                        // read viewModel.usPhonetic.get()
                        usPhoneticGet = usPhonetic.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWord
                        isWord = viewModel.isWord;
                    }
                    updateRegistration(3, isWord);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWord.get())
                isWordGet = ViewDataBinding.safeUnbox(isWord != null ? isWord.get() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ukPhonetic
                        ukPhonetic = viewModel.ukPhonetic;
                    }
                    updateRegistration(4, ukPhonetic);


                    if (ukPhonetic != null) {
                        // read viewModel.ukPhonetic.get()
                        ukPhoneticGet = ukPhonetic.get();
                    }
            }
            // Mask 0xe00 ties the word list and its item binding together, so the adapter is
            // always rebuilt with a matching pair.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelWordItemItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelWordItems = viewModel.observableList;
                    }
                    updateRegistration(9, viewModelWordItems);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUkVoiceImage
                        isUkVoiceImage = viewModel.isUkVoiceImage;
                    }
                    updateRegistration(6, isUkVoiceImage);


                    if (isUkVoiceImage != null) {
                        // read viewModel.isUkVoiceImage.get()
                        isUkVoiceImageGet = isUkVoiceImage.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUsVoiceImage
                        isUsVoiceImage = viewModel.isUsVoiceImage;
                    }
                    updateRegistration(7, isUsVoiceImage);


                    if (isUsVoiceImage != null) {
                        // read viewModel.isUsVoiceImage.get()
                        isUsVoiceImageGet = isUsVoiceImage.get();
                    }
            }
            // Mask 0xd00 is the explanation-list counterpart: bit 8 plus the view-model and all
            // bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableExplainList
                        viewModelExplainItems = viewModel.observableExplainList;
                        // read viewModel.itemExplainBinding
                        viewModelExplainItemItemBinding = viewModel.itemExplainBinding;
                    }
                    updateRegistration(8, viewModelExplainItems);
            }
        }
        // Runs only on full invalidation, because the layout managers and animators depend on no
        // view-model value. The explanations use a linear layout and the words a flexbox layout.
        if ((dirtyFlags & 0x800L) != 0) {

            ViewAdapter.bindItemAnimator(this.explainRecyclerView, null);
            ViewAdapter.bindLayoutManager(this.explainRecyclerView, LayoutManagers.createLinearLayoutManager());
            ViewAdapter.bindItemAnimator(this.wordRecyclerView, null);
            ViewAdapter.bindLayoutManager(this.wordRecyclerView, LayoutManagers.createFlexboxLayoutManager());
        }
        // The explanation adapter gets the item binding and the list read in the same group; the
        // four trailing nulls pass no optional arguments.
        if ((dirtyFlags & 0xd00L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.explainRecyclerView, viewModelExplainItemItemBinding, viewModelExplainItems, null, null, null, null);
        }
        // Both voice layouts get their click commands and the toolbar gets its view model only
        // when the view model or the whole binding is dirty.
        if ((dirtyFlags & 0xc00L) != 0) {

            BindingAdapters.onSingleClickCommand(this.ukVoiceLayout, viewModelUkPhoneticVoiceClick, false, null);
            BindingAdapters.onSingleClickCommand(this.usVoiceLayout, viewModelUsPhoneticVoiceClick, false, null);
            this.toolbarLayout.setViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            ImageBindingAdapters.setImageDrawable(this.ukVoiceImage, isUkVoiceImageGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            ImageBindingAdapters.setAnimationRunning(this.ukVoiceImage, isUkVoiceAnimaGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            ImageBindingAdapters.setImageDrawable(this.usVoiceImage, isUsVoiceImageGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            ImageBindingAdapters.setAnimationRunning(this.usVoiceImage, isUsVoiceAnimaGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // One isWord value controls the visibility of both labels and both phonetic texts, so
            // the four always show or hide together.
            BindingAdapters.setVisible(this.ukLabel, isWordGet);
            BindingAdapters.setVisible(this.ukPhoneticText, isWordGet);
            BindingAdapters.setVisible(this.usLabel, isWordGet);
            BindingAdapters.setVisible(this.usPhoneticText, isWordGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.ukPhoneticText, ukPhoneticGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.usPhoneticText, usPhoneticGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.wordRecyclerView, viewModelWordItemItemBinding, viewModelWordItems, null, null, null, null);
        }
        // Runs last on every pass, including one caused only by bit 0x20, so the toolbar's pending
        // changes are applied together with this binding's.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isUsVoiceAnima
        flag 1 (0x2L): isUkVoiceAnima
        flag 2 (0x4L): usPhonetic
        flag 3 (0x8L): isWord
        flag 4 (0x10L): ukPhonetic
        flag 5 (0x20L): toolbarBinding
        flag 6 (0x40L): isUkVoiceImage
        flag 7 (0x80L): isUsVoiceImage
        flag 8 (0x100L): observableExplainList
        flag 9 (0x200L): observableList
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): all bindings
    flag mapping end*/
}
