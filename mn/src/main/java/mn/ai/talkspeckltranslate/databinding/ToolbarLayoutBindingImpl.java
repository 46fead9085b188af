/*
 * Binds a toolbar layout to a ToolbarViewModel. The view model's title, menu text and
 * menu-visibility fields are observed and pushed into the title text, the menu text and the menu
 * text's visibility. Its back and confirm commands are attached to the back image and the menu
 * text. setViewModel, invalidateAll and the onChange* handlers record changes as bits in
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits and updates
 * only the views they cover. The title is two-way: a text watcher installed on the full refresh
 * copies edits in titleText back into viewModel.title through titleandroidTextAttrChanged.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mn.ai.talkspeckltranslate.BR;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

import command.BindingCommand;

import bindingadapter.BindingAdapters;

public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no views to look up by id; it
     * finds all four bound views through their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    public InverseBindingListener titleandroidTextAttrChanged = new InverseBindingListener() {
        // Reverse half of the title binding. It runs when titleText's text changes, reads the
        // current text and writes it into viewModel.title, and does nothing when the view model or
        // its title field is null. If the text differs, ObservableField.set notifies,
        // onChangeTitle sets bit 0x1, and the next rebind writes that same text back into
        // titleText.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            // viewModel.title
            ObservableField<String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel
            ToolbarViewModel viewModel = ToolbarLayoutBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {
                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    public final TextView titleText;
    public final TextView menuText;

    public ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are collected from the root, at indexes 0 to 3: the toolbar, the back image,
        // the title text and the menu text. They are handed to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration ids 0 to 2 that
        // executeBindings and onFieldChange use for title, isVisibleMenu and menuText.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so that tag is
        // free again once binding is set up.
        this.backImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.menuText = (android.widget.TextView) bindings[3];
        this.menuText.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings contains it.
                // Setting it alone re-reads everything and is also the only bit that installs the
                // title text watcher. Assigning instead of OR-ing loses nothing, because any other
                // pending bit is already covered by a full refresh.
                mDirtyFlags = 0x20L;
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
        // BR.viewModel is the view model and BR.view is the view. Any other id returns false so the caller
        // knows the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 0x8 so every field and command is re-read from it. It
     * then notifies observers of property id 3 and requests a rebind; the views change at the next
     * executeBindings, not inside this call.
     */
    @Override
    public void setViewModel(mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the view. No dirty bit is set and executeBindings never reads this field, so no
     * view changes because of it.
     */
    public void setView(android.view.View view) {
        this.view = view;
    }

    /**
     * Routes a change from registration slot localFieldId to its handler: 0 is title, 1 is
     * isVisibleMenu and 2 is menuText, matching the updateRegistration calls in executeBindings. A
     * true result makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsVisibleMenu((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMenuText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField.set sends, marks title bit 0x1.
     * Any other id returns false and causes no rebind.
     */
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeTitle, marking bit 0x2 for menu visibility.
     */
    public final boolean onChangeIsVisibleMenu(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeTitle, marking bit 0x4 for the menu text.
     */
    public final boolean onChangeMenuText(androidx.databinding.ObservableField<java.lang.String> viewModelMenuText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock. A change that arrives while views are being
     * updated then sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsVisibleMenuViewGONEViewVISIBLE = 0;
        mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        BindingCommand viewModelBackOnClick = null;
        java.lang.String viewModelMenuTextGet = null;
        BindingCommand viewModelConfirmClick = null;
        java.lang.Boolean viewModelIsVisibleMenuGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleMenu = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMenuText = null;

        // 0x2f is every bit together. Each inner mask pairs one field bit with view-model bit 0x8
        // and full bit 0x20, because a new view model or a full refresh makes every field stale.
        // Example: after only a title change the bits are 0x1, so just the 0x29 branch runs and
        // only titleText gets new text.
        if ((dirtyFlags & 0x2fL) != 0) {
                if ((dirtyFlags & 0x28L) != 0) {
                        if (viewModel != null) {
                            viewModelBackOnClick = viewModel.backOnClick;
                            viewModelConfirmClick = viewModel.confirmClick;
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModel != null) {
                            viewModelTitle = viewModel.title;
                        }
                        // This is called even when viewModelTitle is null, so a cleared view model
                        // also drops the listener on the old title field. Registering the current
                        // field lets later title sets reach onChangeTitle.
                        updateRegistration(0, viewModelTitle);

                        if (viewModelTitle != null) {
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (viewModel != null) {
                            viewModelIsVisibleMenu = viewModel.isVisibleMenu;
                        }
                        updateRegistration(1, viewModelIsVisibleMenu);

                        if (viewModelIsVisibleMenu != null) {
                            viewModelIsVisibleMenuGet = viewModelIsVisibleMenu.get();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing view model or
                        // flag hides the menu text with GONE; true gives VISIBLE.
                        boolean isVisibleMenu = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleMenuGet);
                        dirtyFlags |= isVisibleMenu ? 0x80L : 0x40L;
                        viewModelIsVisibleMenuViewGONEViewVISIBLE = isVisibleMenu ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                        if (viewModel != null) {
                            viewModelMenuText = viewModel.menuText;
                        }
                        updateRegistration(2, viewModelMenuText);

                        if (viewModelMenuText != null) {
                            viewModelMenuTextGet = viewModelMenuText.get();
                        }
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The commands are plain fields with no change notification, so they are re-bound only
            // for a new view model or a full refresh.
            BindingAdapters.bindCommand(this.backImage, viewModelBackOnClick, false, null);
            BindingAdapters.bindCommand(this.menuText, viewModelConfirmClick, false, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on the full refresh, so the inverse listener is attached to titleText once
            // rather than on every title change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuText, viewModelMenuTextGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.menuText.setVisibility(viewModelIsVisibleMenuViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.isVisibleMenu
        flag 2 (0x4L): viewModel.menuText
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
