/*
 * Binds an account or center screen to a CenterViewModel and keeps it in step with that model.
 * Four ObservableFields feed text views for mobile, vip level, vip period and learn phase. A set
 * of BindingCommands is wired to clickable layouts, cards and text, and an included toolbar
 * binding gets the toolbar view model. setViewModel, invalidateAll and the onChange handlers only
 * mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, then re-reads and re-applies just the groups they select, finishing with the toolbar
 * child.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mn.ai.talkspeckltranslate.BR;
import mn.ai.talkspeckltranslate.R;

import command.BindingCommand;

import bindingadapter.BindingAdapters;

public class ActivityCenterLayoutBindingImpl extends ActivityCenterLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 27 binding slots. Slot 0 is the root, slots 1 to 13 hold views touched by
        // executeBindings, slot 14 holds the included toolbar, and slots 15 to 26 hold views found
        // only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The toolbar_layout include under the root lands in slot 14, which the second constructor
        // casts to ToolbarLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {14},
            new int[] {R.layout.toolbar_layout});
        // These twelve ids fill slots 15 to 26, which the superclass receives as plain view
        // references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.B, 15);
        sViewsWithIds.put(R.id.c0, 16);
        sViewsWithIds.put(R.id.w, 17);
        sViewsWithIds.put(R.id.c1, 18);
        sViewsWithIds.put(R.id.t, 19);
        sViewsWithIds.put(R.id.X, 20);
        sViewsWithIds.put(R.id.i, 21);
        sViewsWithIds.put(R.id.D, 22);
        sViewsWithIds.put(R.id.C, 23);
        sViewsWithIds.put(R.id.H, 24);
        sViewsWithIds.put(R.id.G, 25);
        sViewsWithIds.put(R.id.y, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout serviceLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout versionLayout;
    @NonNull
    public final android.widget.TextView logoutText;
    @NonNull
    public final android.widget.TextView vipLevel;
    @NonNull
    public final android.widget.TextView vipPeriod;
    // bit set of pending changes; -1 marks everything as changed
    public long mDirtyFlags = -1L;

    public ActivityCenterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once into an Object[27], indexed by the slots that both
        // constructors rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityCenterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the observable slots 0 to 4 in onFieldChange. The cast order must follow
        // the superclass constructor's parameters.
        super(bindingComponent, root, 5
            , (com.wustfly.cardviews.ConstraintCard) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.wustfly.cardviews.LinearCard) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            );
        // Tags on mapped views are cleared so they are not matched again as binding targets.
        this.aiModelLayout.setTag(null);
        this.inviteLayout.setTag(null);
        this.inviteCodeLayout.setTag(null);
        this.setPhaseLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.vipLayout.setTag(null);
        // Makes the toolbar binding a child, so its pending state is checked and executed from
        // this binding's passes.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The service, version and logout views in slots 11 to 13 exist only in this class, which
        // is why they are assigned here rather than in super.
        this.serviceLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.serviceLayout.setTag(null);
        this.versionLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.versionLayout.setTag(null);
        this.logoutText = (android.widget.TextView) bindings[13];
        this.logoutText.setTag(null);
        this.vipLevel = (android.widget.TextView) bindings[4];
        this.vipLevel.setTag(null);
        this.vipPeriod = (android.widget.TextView) bindings[5];
        this.vipPeriod.setTag(null);
        this.mobile.setTag(null);
        this.learnPhase.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 mobile, 0x2 vipLevel, 0x4 toolbar, 0x8 vipPeriod, 0x10 learnPhase,
                // 0x20 view model, 0x40 everything. 0x40 is in every mask, so assignment suffices.
                mDirtyFlags = 0x40L;
        }
        // The child keeps separate flags and needs its own invalidation.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits or a pending toolbar both mean a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only id 5, the id that setViewModel reports. Any other id returns false.
            if (5 == variableId) {
                setViewModel((mn.ai.talkspeckltranslate.ui.activity.center.CenterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable mn.ai.talkspeckltranslate.ui.activity.center.CenterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask, so a new model re-reads all fields, commands and
            // versionName.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar child shares the lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order differs from the bind-phone binding: here the toolbar is slot 2. The ids must
        // agree with the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVipLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelVipPeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLearnPhase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // Any set on mobile reports BR._all and marks 0x1, which selects only the 0x61 branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVipLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelVipLevel, int fieldId) {
        // Marks 0x2, which re-reads and re-applies vipLevel only.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Marks 0x4, which no mask in executeBindings tests. It still makes hasPendingBindings
        // true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVipPeriod(androidx.databinding.ObservableField<java.lang.String> ViewModelVipPeriod, int fieldId) {
        // Marks 0x8, which selects the 0x68 vipPeriod branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLearnPhase(androidx.databinding.ObservableField<java.lang.String> ViewModelLearnPhase, int fieldId) {
        // Marks 0x10, which selects the 0x70 learnPhase branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together, so a change during the pass queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the same model for the whole pass.
        mn.ai.talkspeckltranslate.ui.activity.center.CenterViewModel viewModel = this.viewModel;
        BindingCommand viewModelShareClick = null;
        BindingCommand viewModelInviteCodeClick = null;
        BindingCommand viewModelAiModelClick = null;
        mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipLevel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipPeriod = null;
        java.lang.String viewModelVipPeriodGet = null;
        java.lang.String viewModelLearnPhaseGet = null;
        java.lang.String viewModelVipLevelGet = null;
        java.lang.String viewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLearnPhase = null;
        BindingCommand viewModelAboutClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        BindingCommand viewModelInviteClick = null;
        BindingCommand viewModelServiceClick = null;
        BindingCommand viewModelLogoutClick = null;
        BindingCommand viewModelSetPhaseClick = null;
        BindingCommand viewModelVipClick = null;
        BindingCommand viewModelFeedbackClick = null;
        BindingCommand viewModelVersionClick = null;
        BindingCommand viewModelPrivacyClick = null;
        java.lang.String viewModelVersionNameGet = null;

        // 0x7b is every bit except the toolbar's 0x4, so a toolbar-only change reads nothing from
        // the model.
        if ((dirtyFlags & 0x7bL) != 0) {



                // Example: vipPeriod.set gives dirty 0x8. 0x8 & 0x61 is 0 and 0x8 & 0x68 is 0x8,
                // so only vipPeriod is re-read and only the vipPeriod text is re-set.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mobile
                            viewModelMobile = viewModel.mobile;
                        }
                        // Re-points listener slot 0 at the current mobile field so its later sets
                        // reach onFieldChange.
                        updateRegistration(0, viewModelMobile);


                        if (viewModelMobile != null) {
                            // read viewModel.mobile.get()
                            viewModelMobileGet = viewModelMobile.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.vipLevel
                            viewModelVipLevel = viewModel.vipLevel;
                        }
                        updateRegistration(1, viewModelVipLevel);


                        if (viewModelVipLevel != null) {
                            // read viewModel.vipLevel.get()
                            viewModelVipLevelGet = viewModelVipLevel.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.vipPeriod
                            viewModelVipPeriod = viewModel.vipPeriod;
                        }
                        updateRegistration(3, viewModelVipPeriod);


                        if (viewModelVipPeriod != null) {
                            // read viewModel.vipPeriod.get()
                            viewModelVipPeriodGet = viewModelVipPeriod.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.learnPhase
                            viewModelLearnPhase = viewModel.learnPhase;
                        }
                        updateRegistration(4, viewModelLearnPhase);


                        if (viewModelLearnPhase != null) {
                            // read viewModel.learnPhase.get()
                            viewModelLearnPhaseGet = viewModelLearnPhase.get();
                        }
                }
            // Commands, the toolbar model and versionName have no observable slot. They are read
            // only on a model change (0x20) or a full refresh (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareClick
                        viewModelShareClick = viewModel.shareClick;
                        // read viewModel.inviteCodeClick
                        viewModelInviteCodeClick = viewModel.inviteCodeClick;
                        // read viewModel.aiModelClick
                        viewModelAiModelClick = viewModel.aiModelClick;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.aboutClick
                        viewModelAboutClick = viewModel.aboutClick;
                        // read viewModel.inviteClick
                        viewModelInviteClick = viewModel.inviteClick;
                        // read viewModel.serviceClick
                        viewModelServiceClick = viewModel.serviceClick;
                        // read viewModel.logoutClick
                        viewModelLogoutClick = viewModel.logoutClick;
                        // read viewModel.setPhaseClick
                        viewModelSetPhaseClick = viewModel.setPhaseClick;
                        // read viewModel.vipClick
                        viewModelVipClick = viewModel.vipClick;
                        // the feedback card, the version text and the privacy icon; versionName is
                        // set once, in the view model's onCreate
                        viewModelFeedbackClick = viewModel.feedbackClick;
                        viewModelVersionClick = viewModel.versionClick;
                        viewModelPrivacyClick = viewModel.privacyClick;
                        // versionName is read without a registration, so the text set from it
                        // below changes only when this branch runs.
                        viewModelVersionNameGet = viewModel.versionName.get();
                    }
            }
        }
        // All click commands are re-bound together, under the same 0x60 mask that read them. A
        // null model binds null commands.
        if ((dirtyFlags & 0x60L) != 0) {

            BindingAdapters.bindClickCommand(this.aiModelLayout, viewModelAiModelClick, false, null);
            BindingAdapters.bindClickCommand(this.inviteLayout, viewModelInviteClick, false, null);
            BindingAdapters.bindClickCommand(this.inviteCodeLayout, viewModelInviteCodeClick, false, null);
            BindingAdapters.bindClickCommand(this.setPhaseLayout, viewModelSetPhaseClick, false, null);
            BindingAdapters.bindClickCommand(this.shareLayout, viewModelShareClick, false, null);
            BindingAdapters.bindClickCommand(this.vipLayout, viewModelVipClick, false, null);
                // The toolbar model is set before executeBindingsOn runs the child at the end of
                // the pass.
                this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
            BindingAdapters.bindClickCommand(this.serviceLayout, viewModelServiceClick, false, null);
            BindingAdapters.bindClickCommand(this.versionLayout, viewModelAboutClick, false, null);
            BindingAdapters.bindClickCommand(this.logoutText, viewModelLogoutClick, false, null);
            BindingAdapters.bindClickCommand(this.i, viewModelFeedbackClick, false, null);
            BindingAdapters.bindClickCommand(this.c0, viewModelVersionClick, false, null);
            BindingAdapters.bindClickCommand(this.y, viewModelPrivacyClick, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.c0, viewModelVersionNameGet);
        }
        // Each text view is written under the same mask that read its value in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipLevel, viewModelVipLevelGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipPeriod, viewModelVipPeriodGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mobile reaches the superclass's mobile view here. There is no inverse listener, so
            // the binding is one-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.learnPhase, viewModelLearnPhaseGet);
        }
        // Runs the toolbar's pending bindings last, after its view model may have been replaced.
        executeBindingsOn(toolbarBinding);
    }
}
