/*
 * Binds the privacy dialog to a RegisterPrivacyDialogViewModel: an observable title string fills
 * titleText, and two click commands go to noText and yesText. Bit 0x1 marks a title change, 0x2 a
 * new view model and 0x4 a full invalidate, and executeBindings takes and clears them under the
 * lock. The title is watched through local slot 0 and re-registered on each pass that reads it.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.dialog.agreement.RegisterPrivacyDialogViewModel;

import command.BindingCommand;

import bindingadapter.BindingAdapters;

public class DialogPrivacyLayoutBindingImpl extends DialogPrivacyLayoutBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These five ids put their views into slots 4 to 8 of the array that the constructor hands to
    // the parent.
    sViewsWithIds.put(R.id.W, 4);
    sViewsWithIds.put(R.id.L0, 5);
    sViewsWithIds.put(R.id.M0, 6);
    sViewsWithIds.put(R.id.M, 7);
    sViewsWithIds.put(R.id.O, 8);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = -1L;

  public DialogPrivacyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public DialogPrivacyLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observable slot, used only for the title field.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
    );
    // initialize components
    this.noText.setTag(null);
    this.titleText.setTag(null);
    this.yesText.setTag(null);

    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(
        root
    );
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is inside both the 0x6 and 0x7 masks, so the first pass binds the title and both
      // clicks.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (5 == variableId) {
      setViewModel(
          (RegisterPrivacyDialogViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      @Nullable RegisterPrivacyDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTitle(
            (ObservableField) object, fieldId);
      default:
        return false;
    }
  }

  public final boolean onChangeTitle(ObservableField ViewModelTitle, int fieldId) {
    // Only field id 0, the whole-value change, sets bit 0x1, and true lets the caller request a
    // rebind; since 0x1 & 0x6 is zero, that pass refreshes titleText alone.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleGet = null;
    BindingCommand viewModelNoClick = null;
    BindingCommand viewModelYesClick = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    RegisterPrivacyDialogViewModel viewModel = mViewModel;

    // The title is read under this outer mask, so every pass re-reads it and re-registers slot 0.
    // Example: flags 0x1 give 0x1 & 0x6 = 0, so the commands stay null here and are also skipped
    // when applied below.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.noClick
          viewModelNoClick = viewModel.noClick;
          // read viewModel.yesClick
          viewModelYesClick = viewModel.yesClick;
        }
      }

      if (viewModel != null) {
        // read viewModel.title
        viewModelTitle = viewModel.title;
      }
      // Moves the slot 0 listener to the current title field; with a null view model the old
      // listener is only removed.
      updateRegistration(0, viewModelTitle);


      if (viewModelTitle != null) {
        // read viewModel.title.get()
        viewModelTitleGet = viewModelTitle.get();
      }
    }
    // Uses the same 0x6 mask as the read, so null commands from a skipped read are never applied.
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.bindOnClick(this.noText, viewModelNoClick, false, null);
      BindingAdapters.bindOnClick(this.yesText, viewModelYesClick, false, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
    }
  }

  /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
