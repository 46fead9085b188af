/*
 * Binds a curriculum dialog layout to a CurriculumViewModel: three observable strings fill three
 * text views, and three click commands go to the root layout, the image view and an inner layout.
 * setViewModel, invalidateAll and the onChange handlers record work as bits in mDirtyFlags and ask
 * for a rebind. executeBindings takes and clears those bits under the lock and updates only the
 * views whose mask matches. Each observable is watched through its own local slot, re-registered
 * on every pass that reads it.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import command.BindingCommand;

import bindingadapter.BindingAdapters;

public class CurriculumDialogBindingImpl extends CurriculumDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    public CurriculumDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 7 views from the root into an array; the second constructor reads
        // each by index, so the slot numbers must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CurriculumDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching the registration ids 0 to 2 in
        // executeBindings; slots 2, 1 and 4 become the parent's rootLayout, imageView and
        // textView.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no property but lies inside every mask in executeBindings (0x18,
                // 0x19, 0x1a, 0x1c), so the pass that follows reads the view model and sets every
                // view.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and sets no flag, and a value
        // of the wrong type fails at the cast.
        if (5 == variableId) {
            setViewModel((mn.ai.talkspeckltranslate.ui.dialog.curriculum.CurriculumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable mn.ai.talkspeckltranslate.ui.dialog.curriculum.CurriculumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is also in every mask, so a new or null view model rebinds all texts and
            // clicks and moves all three registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration: 0 for themeTitle, 1 for
        // classNum, 2 for themeDesc.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeTitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeClassNum((ObservableField) object, fieldId);
            case 2 :
                return onChangeThemeDesc((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeThemeTitle(ObservableField ViewModelThemeTitle, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports, sets the title bit;
        // returning true lets the caller request a rebind, while false for other ids causes none.
        // onChangeClassNum and onChangeThemeDesc follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClassNum(ObservableField ViewModelClassNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThemeDesc(ObservableField ViewModelThemeDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and calls for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelThemeTitle = null;
        java.lang.String viewModelClassNumGet = null;
        java.lang.String viewModelThemeTitleGet = null;
        java.lang.String viewModelThemeDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClassNum = null;
        mn.ai.talkspeckltranslate.ui.dialog.curriculum.CurriculumViewModel viewModel = mViewModel;
        BindingCommand viewModelTopicClick = null;
        BindingCommand viewModelCloseClick = null;
        BindingCommand viewModelPhaseSetClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThemeDesc1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each group reads only what its mask covers. Example: only themeTitle changed, so
            // flags are 0x1; 0x1 & 0x19 is nonzero, so the title is read and written to
            // mboundView5, while 0x1 & 0x1a and 0x1 & 0x1c are zero, leaving classNum, themeDesc
            // and their views untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.themeTitle
                        viewModelThemeTitle = viewModel.themeTitle;
                    }
                    // Moves the slot 0 listener to the current field; with a null view model the
                    // field is null and the old listener is only removed.
                    updateRegistration(0, viewModelThemeTitle);


                    if (viewModelThemeTitle != null) {
                        // read viewModel.themeTitle.get()
                        viewModelThemeTitleGet = viewModelThemeTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classNum
                        viewModelClassNum = viewModel.classNum;
                    }
                    updateRegistration(1, viewModelClassNum);


                    if (viewModelClassNum != null) {
                        // read viewModel.classNum.get()
                        viewModelClassNumGet = viewModelClassNum.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.themeDesc
                        viewModelThemeDesc1 = viewModel.themeDesc;
                    }
                    updateRegistration(2, viewModelThemeDesc1);


                    if (viewModelThemeDesc1 != null) {
                        // read viewModel.themeDesc.get()
                        viewModelThemeDescGet = viewModelThemeDesc1.get();
                    }
            }
            // The commands are plain fields with no registration, so they are reread only when the
            // view model is replaced (0x8) or everything is invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.topicClick
                        viewModelTopicClick = viewModel.topicClick;
                        // read viewModel.closeClick
                        viewModelCloseClick = viewModel.closeClick;
                        // read viewModel.phaseSetClick
                        viewModelPhaseSetClick = viewModel.phaseSetClick;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.bindOnClick(this.rootLayout, viewModelPhaseSetClick, false, null);
            BindingAdapters.bindOnClick(this.imageView, viewModelCloseClick, false, null);
            BindingAdapters.bindOnClick(this.mboundView3, viewModelTopicClick, false, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelThemeTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelThemeDescGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelClassNumGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.themeTitle
        flag 1 (0x2L): viewModel.classNum
        flag 2 (0x4L): viewModel.themeDesc
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
