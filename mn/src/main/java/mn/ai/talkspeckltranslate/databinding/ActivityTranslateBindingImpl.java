/*
 * Connects the translate screen's views to a TranslateViewModel. Values flow from the model's
 * observable fields into texts, images, visibility and a recycler view. Typed text flows back into
 * four string fields through inverse listeners. Each observed field owns one bit of dirtyFlags,
 * set by onFieldChange. executeBindings takes and clears that mask under the object's lock,
 * re-reads only the fields whose bits are set, and pushes them to their views. Bit 0x4000 marks a
 * new view model and 0x8000 a full invalidation. The included toolbar binding gets invalidation,
 * the lifecycle owner and each binding pass forwarded to it.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import mn.ai.talkspeckltranslate.BR;
import mn.ai.talkspeckltranslate.ui.activity.translate.TranslateViewModel;
import mn.ai.talkspeckltranslate.viewadapter.recyclerview.LayoutManagers;
import mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.BindingCommand;

import explain.TranslateExplainViewModel;

import bindingadapter.BindingAdapters;

import image.ImageBindingAdapters;

import edittextadapter.EditTextViewAdapter;

public class ActivityTranslateBindingImpl extends ActivityTranslateBinding  {

    /**
     * Layout-include table for the 17-slot bindings array: the view in slot 0 (the root) contains
     * the toolbar_layout include, whose binding is stored in slot 13.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 must match the count passed to mapBindings in the constructor, or slot
        // indexes 13 to 16 would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {13},
            new int[] {mn.ai.talkspeckltranslate.R.layout.toolbar_layout});
        // Views that have ids but no bound expressions still get slots (14, 15, 16), so the base
        // constructor can receive them as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mn.ai.talkspeckltranslate.R.id.constraintLayout, 14);
        sViewsWithIds.put(mn.ai.talkspeckltranslate.R.id.constraintLayout2, 15);
        sViewsWithIds.put(mn.ai.talkspeckltranslate.R.id.textView, 16);
    }

    /**
     * The root ConstraintLayout from slot 0; it receives no bound values and is only untagged in
     * the constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    /**
     * Writes the translateStrText contents back into viewModel.translateStr. When the view model
     * or its field is null, the typed text is silently not stored. Setting the field fires
     * onChangeTranslateStr, which marks bit 0x80 so the next pass re-reads the field into the same
     * view.
     */
    public InverseBindingListener translateStrInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textTo = TextViewBindingAdapter.getTextString(translateStrText);
            // Inverse of viewModel.translateStr
            TranslateViewModel viewModel = ActivityTranslateBindingImpl.this.viewModel;
            // viewModel.translateStr != null
            boolean viewModelTranslateStrJavaLangObjectNull = false;
            // viewModel.translateStr
            ObservableField<String> viewModelTranslateStr = null;



            // The same boolean is reused for both null checks: first for the view model, then for
            // its field.
            viewModelTranslateStrJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTranslateStrJavaLangObjectNull) {




                viewModelTranslateStr = viewModel.translateStr;

                viewModelTranslateStrJavaLangObjectNull = (viewModelTranslateStr) != (null);
                if (viewModelTranslateStrJavaLangObjectNull) {




                    viewModelTranslateStr.set(((java.lang.String) textTo));
                }
            }
        }
    };
    /**
     * Same write-back as the translateStr listener, but from translateResultText into
     * viewModel.translateResult; a change there marks bit 0x4.
     */
    public InverseBindingListener translateResultInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textTo = TextViewBindingAdapter.getTextString(translateResultText);
            // Inverse of viewModel.translateResult
            TranslateViewModel viewModel = ActivityTranslateBindingImpl.this.viewModel;
            // viewModel.translateResult != null
            boolean viewModelTranslateResultJavaLangObjectNull = false;
            // viewModel.translateResult
            ObservableField<String> viewModelTranslateResult = null;



            viewModelTranslateResultJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTranslateResultJavaLangObjectNull) {




                viewModelTranslateResult = viewModel.translateResult;

                viewModelTranslateResultJavaLangObjectNull = (viewModelTranslateResult) != (null);
                if (viewModelTranslateResultJavaLangObjectNull) {




                    viewModelTranslateResult.set(((java.lang.String) textTo));
                }
            }
        }
    };
    /**
     * Write-back from toLanguageText into viewModel.toLanguage, guarded by the same two null
     * checks; the resulting field change marks bit 0x8.
     */
    public InverseBindingListener toLanguageInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textTo = TextViewBindingAdapter.getTextString(toLanguageText);
            // Inverse of viewModel.toLanguage
            TranslateViewModel viewModel = ActivityTranslateBindingImpl.this.viewModel;
            // viewModel.toLanguage != null
            boolean viewModelToLanguageJavaLangObjectNull = false;
            // viewModel.toLanguage
            ObservableField<String> viewModelToLanguage = null;



            viewModelToLanguageJavaLangObjectNull = (viewModel) != (null);
            if (viewModelToLanguageJavaLangObjectNull) {




                viewModelToLanguage = viewModel.toLanguage;

                viewModelToLanguageJavaLangObjectNull = (viewModelToLanguage) != (null);
                if (viewModelToLanguageJavaLangObjectNull) {




                    viewModelToLanguage.set(((java.lang.String) textTo));
                }
            }
        }
    };
    /**
     * Write-back from fromLanguageText into viewModel.fromLanguage; the resulting field change
     * marks bit 0x2.
     */
    public InverseBindingListener fromLanguageInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textTo = TextViewBindingAdapter.getTextString(fromLanguageText);
            // Inverse of viewModel.fromLanguage
            TranslateViewModel viewModel = ActivityTranslateBindingImpl.this.viewModel;
            // viewModel.fromLanguage != null
            boolean viewModelFromLanguageJavaLangObjectNull = false;
            // viewModel.fromLanguage
            ObservableField<String> viewModelFromLanguage = null;



            viewModelFromLanguageJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFromLanguageJavaLangObjectNull) {




                viewModelFromLanguage = viewModel.fromLanguage;

                viewModelFromLanguageJavaLangObjectNull = (viewModelFromLanguage) != (null);
                if (viewModelFromLanguageJavaLangObjectNull) {




                    viewModelFromLanguage.set(((java.lang.String) textTo));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x2000 map to local field ids 0 to 13 (bit = 1 << id), 0x4000 to the view model
     * and 0x8000 to a full rebind. The starting value -1L sets every bit, but the constructor's
     * invalidateAll replaces it with 0x8000 before any pass runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Uses mapBindings to find the root's views and fill a 17-slot array from the include and id
     * tables, then hands the array to the main constructor.
     */
    public ActivityTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable slots (ids 0 to 13) the base class reserves for
        // updateRegistration. The casts fix which array slot becomes which named view, so slot
        // numbers here must stay in line with the static tables.
        super(bindingComponent, root, 14
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view, once the views are held
        // in fields.
        this.recyclerView.setTag(null);
        // Registers the toolbar binding as a child of this one, so it belongs to this binding's
        // lifecycle.
        setContainedBinding(this.toolbarLayout);
        this.fromArrow.setTag(null);
        this.toArrow.setTag(null);
        this.exchangeLanguage.setTag(null);
        this.fromVoice.setTag(null);
        this.toVoice.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fromLanguageText.setTag(null);
        this.fromLanguageLayout.setTag(null);
        this.translateStrText.setTag(null);
        this.translateResultText.setTag(null);
        this.toLanguageText.setTag(null);
        this.toLanguageLayout.setTag(null);
        // Associates the root view with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; nothing is shown from the view
        // model until that pass runs.
        invalidateAll();
    }

    /**
     * Assigns 0x8000 rather than OR-ing it in. This loses no pending bit, because every per-field
     * mask in executeBindings includes 0x8000 and so runs on a full pass anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8000L;
        }
        // Invalidates the toolbar's own bindings too, because its flags are kept separately from
        // this object's.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or the toolbar binding has its own pending
     * work. The local check happens under the lock; the toolbar check happens outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 5 is the only one accepted; it is routed to setViewModel. Any other id returns
     * false and the value is ignored. The cast throws if the value for id 5 is not a
     * TranslateViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((mn.ai.talkspeckltranslate.ui.activity.translate.TranslateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4000, which appears in every per-field mask. That makes the next pass re-read and
     * re-register all fields from the new model, releasing the old model's fields. With null,
     * every read is skipped: texts become null, booleans false and images null.
     */
    public void setViewModel(@Nullable mn.ai.talkspeckltranslate.ui.activity.translate.TranslateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        // Notifies listeners on this binding that property id 5, the same id setVariable accepts,
        // has changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar binding so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the slot number given to updateRegistration in executeBindings, so each case
     * number must match the slot its field was registered under. A true result marks a bit and is
     * what makes the base class schedule a rebind. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsFromVoiceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeFromLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTranslateResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIsVisibleResult((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeIsFromVoiceAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeIsToVoiceAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeTranslateStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeIsVisibleToArrow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeToolbarLayout((mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) object, fieldId);
            case 10 :
                return onChangeObservableExplainList((androidx.databinding.ObservableList<TranslateExplainViewModel>) object, fieldId);
            case 11 :
                return onChangeIsVisibleFromStr((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeIsVisibleFromArrow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeIsToVoiceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it reacts only to BR._all, the whole-value notice an
     * ObservableField sends on set. Any other fieldId returns false and leaves the flags
     * untouched. Here the result is bit 0x1, so only the fromVoice image is refreshed.
     */
    public final boolean onChangeIsFromVoiceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2. For example, setting fromLanguage to a new string makes the next
     * pass run only the fromLanguageText block, plus the toolbar pass.
     */
    public final boolean onChangeFromLanguage(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which refreshes translateResultText only.
     */
    public final boolean onChangeTranslateResult(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which refreshes toLanguageText only.
     */
    public final boolean onChangeToLanguage(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, which drives the visibility of toVoice.
     */
    public final boolean onChangeIsVisibleResult(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which switches the fromVoice animation.
     */
    public final boolean onChangeIsFromVoiceAnima(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which switches the toVoice animation.
     */
    public final boolean onChangeIsToVoiceAnima(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80, which refreshes translateStrText.
     */
    public final boolean onChangeTranslateStr(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100, which drives the visibility of toArrow.
     */
    public final boolean onChangeIsVisibleToArrow(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to bit 0x200, the only bit left out of the 0xfdff gates in executeBindings. With
     * only this bit set, none of this binding's views are touched and only
     * executeBindingsOn(toolbarLayout) does work.
     */
    public final boolean onChangeToolbarLayout(mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 maps to bit 0x400, which re-runs the recycler view's setAdapter with the current
     * list and item binding.
     */
    public final boolean onChangeObservableExplainList(androidx.databinding.ObservableList<TranslateExplainViewModel> ObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 maps to bit 0x800, which drives the visibility of fromVoice.
     */
    public final boolean onChangeIsVisibleFromStr(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 maps to bit 0x1000, which drives the visibility of fromArrow.
     */
    public final boolean onChangeIsVisibleFromArrow(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 maps to bit 0x2000, which refreshes the toVoice image.
     */
    public final boolean onChangeIsToVoiceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in two phases: first it reads values from the view model for each dirty group,
     * then it writes them to views. Each group is keyed by a mask of its own bit plus 0x4000 and
     * 0x8000.
     */
    @Override
    public void executeBindings() {
        // Copies and zeroes the mask inside the lock. A field change that arrives while the pass
        // runs sets a fresh bit for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts as null or false and stays so when the view model or a field is null;
        // the views are then cleared with these defaults.
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> isFromVoiceImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFromLanguage = null;
        boolean isVisibleResult = false;
        boolean isFromVoiceAnima = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIsToVoiceImage = null;
        boolean isToVoiceAnima = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelToLanguage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTranslateResult = null;
        mn.ai.talkspeckltranslate.ui.activity.translate.TranslateViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTranslateStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleResult = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFromVoiceAnima = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsToVoiceAnima = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleToArrow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleFromStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleFromArrow = null;
        androidx.databinding.ObservableList<TranslateExplainViewModel> observableExplainList = null;
        boolean isVisibleToArrow = false;
        boolean isVisibleFromStr = false;
        boolean isVisibleFromArrow = false;
        android.graphics.drawable.Drawable isToVoiceImageViewModelIsToVoiceImageGet = null;
        java.lang.String toLanguageText = null;
        java.lang.String fromLanguageText = null;
        java.lang.Boolean isVisibleResultViewModelIsVisibleResultGet = null;
        java.lang.Boolean isFromVoiceAnimaViewModelIsFromVoiceAnimaGet = null;
        java.lang.Boolean isToVoiceAnimaViewModelIsToVoiceAnimaGet = null;
        java.lang.Boolean isVisibleToArrowViewModelIsVisibleToArrowGet = null;
        java.lang.Boolean isVisibleFromStrViewModelIsVisibleFromStrGet = null;
        java.lang.Boolean isVisibleFromArrowViewModelIsVisibleFromArrowGet = null;
        ItemBinding itemExplainBinding = null;
        mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String translateResultText = null;
        java.lang.String translateStrText = null;
        BindingCommand viewModelFromLanguageClick = null;
        BindingCommand viewModelToLanguageVoiceClick = null;
        BindingCommand viewModelFromLanguageVoiceClick = null;
        BindingCommand viewModelToLanguageClick = null;
        BindingCommand viewModelInputTextChangedListener = null;
        BindingCommand viewModelExchangeLanguageClick = null;
        android.graphics.drawable.Drawable isFromVoiceImageViewModelIsFromVoiceImageGet = null;

        // 0xfdff covers all bits except the toolbar's 0x200, so a toolbar-only change skips the
        // whole read phase.
        if ((dirtyFlags & 0xfdffL) != 0) {


            // 0xc001 is full rebind, new view model or slot 0. For example, a set on
            // isFromVoiceImage gives a mask of 0x1, 0x1 & 0xc001 is nonzero, and this block runs
            // while blocks such as 0xc002 are skipped.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFromVoiceImage
                        isFromVoiceImage = viewModel.isFromVoiceImage;
                    }
                    // Re-points slot 0 at the current field object so its later changes come back
                    // through onFieldChange. When the field is null, the slot is released and
                    // stops listening.
                    updateRegistration(0, isFromVoiceImage);


                    if (isFromVoiceImage != null) {
                        // read viewModel.isFromVoiceImage.get()
                        isFromVoiceImageViewModelIsFromVoiceImageGet = isFromVoiceImage.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromLanguage
                        viewModelFromLanguage = viewModel.fromLanguage;
                    }
                    // Registering on each pass that reads the field keeps slot 1 tied to the
                    // current model's fromLanguage after a model swap.
                    updateRegistration(1, viewModelFromLanguage);


                    if (viewModelFromLanguage != null) {
                        // read viewModel.fromLanguage.get()
                        fromLanguageText = viewModelFromLanguage.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.translateResult
                        viewModelTranslateResult = viewModel.translateResult;
                    }
                    updateRegistration(2, viewModelTranslateResult);


                    if (viewModelTranslateResult != null) {
                        // read viewModel.translateResult.get()
                        translateResultText = viewModelTranslateResult.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toLanguage
                        viewModelToLanguage = viewModel.toLanguage;
                    }
                    updateRegistration(3, viewModelToLanguage);


                    if (viewModelToLanguage != null) {
                        // read viewModel.toLanguage.get()
                        toLanguageText = viewModelToLanguage.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibleResult
                        viewModelIsVisibleResult = viewModel.isVisibleResult;
                    }
                    updateRegistration(4, viewModelIsVisibleResult);


                    if (viewModelIsVisibleResult != null) {
                        // read viewModel.isVisibleResult.get()
                        isVisibleResultViewModelIsVisibleResultGet = viewModelIsVisibleResult.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisibleResult.get())
                    isVisibleResult = androidx.databinding.ViewDataBinding.safeUnbox(isVisibleResultViewModelIsVisibleResultGet);
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFromVoiceAnima
                        viewModelIsFromVoiceAnima = viewModel.isFromVoiceAnima;
                    }
                    updateRegistration(5, viewModelIsFromVoiceAnima);


                    if (viewModelIsFromVoiceAnima != null) {
                        // read viewModel.isFromVoiceAnima.get()
                        isFromVoiceAnimaViewModelIsFromVoiceAnimaGet = viewModelIsFromVoiceAnima.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFromVoiceAnima.get())
                    isFromVoiceAnima = androidx.databinding.ViewDataBinding.safeUnbox(isFromVoiceAnimaViewModelIsFromVoiceAnimaGet);
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isToVoiceAnima
                        viewModelIsToVoiceAnima = viewModel.isToVoiceAnima;
                    }
                    updateRegistration(6, viewModelIsToVoiceAnima);


                    if (viewModelIsToVoiceAnima != null) {
                        // read viewModel.isToVoiceAnima.get()
                        isToVoiceAnimaViewModelIsToVoiceAnimaGet = viewModelIsToVoiceAnima.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToVoiceAnima.get())
                    isToVoiceAnima = androidx.databinding.ViewDataBinding.safeUnbox(isToVoiceAnimaViewModelIsToVoiceAnimaGet);
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.translateStr
                        viewModelTranslateStr = viewModel.translateStr;
                    }
                    // Slot 7 must match case 7 in onFieldChange; a mismatch would send changes to
                    // the wrong handler and mark the wrong bit.
                    updateRegistration(7, viewModelTranslateStr);


                    if (viewModelTranslateStr != null) {
                        // read viewModel.translateStr.get()
                        translateStrText = viewModelTranslateStr.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibleToArrow
                        viewModelIsVisibleToArrow = viewModel.isVisibleToArrow;
                    }
                    updateRegistration(8, viewModelIsVisibleToArrow);


                    if (viewModelIsVisibleToArrow != null) {
                        // read viewModel.isVisibleToArrow.get()
                        isVisibleToArrowViewModelIsVisibleToArrowGet = viewModelIsVisibleToArrow.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisibleToArrow.get())
                    isVisibleToArrow = androidx.databinding.ViewDataBinding.safeUnbox(isVisibleToArrowViewModelIsVisibleToArrowGet);
            }
            // The list and its item binding are read together, but only the list is registered. A
            // new itemExplainBinding reference is picked up only on a list change, a new view
            // model or a full rebind.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableExplainList
                        observableExplainList = viewModel.observableExplainList;
                        // read viewModel.itemExplainBinding
                        itemExplainBinding = viewModel.itemExplainBinding;
                    }
                    updateRegistration(10, observableExplainList);
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibleFromStr
                        viewModelIsVisibleFromStr = viewModel.isVisibleFromStr;
                    }
                    updateRegistration(11, viewModelIsVisibleFromStr);


                    if (viewModelIsVisibleFromStr != null) {
                        // read viewModel.isVisibleFromStr.get()
                        isVisibleFromStrViewModelIsVisibleFromStrGet = viewModelIsVisibleFromStr.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisibleFromStr.get())
                    isVisibleFromStr = androidx.databinding.ViewDataBinding.safeUnbox(isVisibleFromStrViewModelIsVisibleFromStrGet);
            }
            // 0xd000 is full rebind, new view model or slot 12 (0x1000).
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibleFromArrow
                        viewModelIsVisibleFromArrow = viewModel.isVisibleFromArrow;
                    }
                    updateRegistration(12, viewModelIsVisibleFromArrow);


                    if (viewModelIsVisibleFromArrow != null) {
                        // read viewModel.isVisibleFromArrow.get()
                        isVisibleFromArrowViewModelIsVisibleFromArrowGet = viewModelIsVisibleFromArrow.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisibleFromArrow.get())
                    isVisibleFromArrow = androidx.databinding.ViewDataBinding.safeUnbox(isVisibleFromArrowViewModelIsVisibleFromArrowGet);
            }
            // 0xe000 is full rebind, new view model or slot 13 (0x2000).
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isToVoiceImage
                        viewModelIsToVoiceImage = viewModel.isToVoiceImage;
                    }
                    updateRegistration(13, viewModelIsToVoiceImage);


                    if (viewModelIsToVoiceImage != null) {
                        // read viewModel.isToVoiceImage.get()
                        isToVoiceImageViewModelIsToVoiceImageGet = viewModelIsToVoiceImage.get();
                    }
            }
        }
        // The click commands, the text-changed command and the toolbar view model are plain fields
        // that are never registered. They are read only on a full rebind or a new view model, so
        // replacing them later in the model has no effect until one of those happens.
        if ((dirtyFlags & 0xc000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toLanguageClick
                    viewModelToLanguageClick = viewModel.toLanguageClick;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.fromLanguageClick
                    viewModelFromLanguageClick = viewModel.fromLanguageClick;
                    // read viewModel.toLanguageVoiceClick
                    viewModelToLanguageVoiceClick = viewModel.toLanguageVoiceClick;
                    // read viewModel.fromLanguageVoiceClick
                    viewModelFromLanguageVoiceClick = viewModel.fromLanguageVoiceClick;
                    // read viewModel.inputTextChangedListener
                    viewModelInputTextChangedListener = viewModel.inputTextChangedListener;
                    // read viewModel.exchangeLanguageClick
                    viewModelExchangeLanguageClick = viewModel.exchangeLanguageClick;
                }
        }
        // Second phase: writes the values gathered above to views, guarded by the same masks so
        // each view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0xfdffL) != 0) {

            // Only a full rebind runs this block: it clears the item animator, installs a linear
            // layout manager and attaches the four inverse listeners as text watchers. It runs on
            // the constructor's first pass and again on each later invalidateAll.
            if ((dirtyFlags & 0x8000L) != 0) {

                ViewAdapter.bindItemAnimator(this.recyclerView, null);
                ViewAdapter.bindLayoutManager(this.recyclerView, LayoutManagers.createLinearLayoutManager());
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fromLanguageText, null, null, null, fromLanguageInverseListener);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.translateStrText, null, null, null, translateStrInverseListener);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.translateResultText, null, null, null, translateResultInverseListener);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.toLanguageText, null, null, null, toLanguageInverseListener);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                // Gives the recycler view the item binding and the observable list; the four nulls
                // leave the adapter's optional arguments unset.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemExplainBinding, observableExplainList, null, null, null, null);
            }
            // fromVoice and toVoice each receive several bindings in this phase: a click command
            // here, plus visibility, image and animation below. Each part is updated on its own
            // bit.
            if ((dirtyFlags & 0xc000L) != 0) {

                this.toolbarLayout.setViewModel(viewModelToolbarViewModel);
                BindingAdapters.onClickCommand(this.exchangeLanguage, viewModelExchangeLanguageClick, false, null);
                BindingAdapters.onClickCommand(this.fromVoice, viewModelFromLanguageVoiceClick, false, null);
                BindingAdapters.onClickCommand(this.toVoice, viewModelToLanguageVoiceClick, false, null);
                BindingAdapters.onClickCommand(this.fromLanguageLayout, viewModelFromLanguageClick, false, null);
                // This command is attached alongside the inverse watcher set on the same view
                // during a full rebind, so typed text reaches both the command and
                // viewModel.translateStr.
                EditTextViewAdapter.addTextChanged(this.translateStrText, viewModelInputTextChangedListener);
                BindingAdapters.onClickCommand(this.toLanguageLayout, viewModelToLanguageClick, false, null);
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                BindingAdapters.isVisible(this.fromArrow, isVisibleFromArrow);
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                BindingAdapters.isVisible(this.toArrow, isVisibleToArrow);
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                // The visibility of fromVoice follows isVisibleFromStr, while toVoice below
                // follows isVisibleResult.
                BindingAdapters.isVisible(this.fromVoice, isVisibleFromStr);
            }
            if ((dirtyFlags & 0xc001L) != 0) {

                // Sets the fromVoice image from the Drawable read in the first phase; null is
                // passed on unchanged when the field or the model is missing.
                ImageBindingAdapters.resSrc(this.fromVoice, isFromVoiceImageViewModelIsFromVoiceImageGet);
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                ImageBindingAdapters.isAnimated(this.fromVoice, isFromVoiceAnima);
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                BindingAdapters.isVisible(this.toVoice, isVisibleResult);
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                ImageBindingAdapters.resSrc(this.toVoice, isToVoiceImageViewModelIsToVoiceImageGet);
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                ImageBindingAdapters.isAnimated(this.toVoice, isToVoiceAnima);
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                // Pushes the model's text into the view; the later edits the user makes in these
                // views go back through the inverse listeners.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromLanguageText, fromLanguageText);
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translateStrText, translateStrText);
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translateResultText, translateResultText);
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLanguageText, toLanguageText);
            }
        }
        // Runs the toolbar's pending bindings on every pass, including passes where this binding's
        // own mask was zero.
        executeBindingsOn(toolbarLayout);
    }
}
