/*
 * Binds the logout dialog to a LogoutViewModel by handing its cancel and confirm commands to the
 * two buttons. Nothing is observed, so only setViewModel (bit 0x1) and invalidateAll (bit 0x2)
 * create work, and each is followed by a rebind request. executeBindings clears the bits and, if
 * either was set, rebinds both buttons.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.dialog.logout.LogoutViewModel;

import command.BindingCommand;

import bindingadapter.BindingAdapters;

public class DialogLogoutBindingImpl extends DialogLogoutBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // mapBindings puts the view with this id in slot 3, which the constructor passes on as
    // messageText.
    sViewsWithIds.put(R.id.c0, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = -1L;

  public DialogLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DialogLogoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, so onFieldChange has nothing to dispatch and returns false for any
    // id.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[3]
    );

    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);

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
      // 0x2 lies inside the 0x3 mask, so the first pass binds both buttons even before a view
      // model is set, using null commands.
      mDirtyFlags = 0x2L;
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
    // Only variable id 5 is accepted; its value must be a LogoutViewModel or the cast throws.
    if (5 == variableId) {
      setViewModel(
          (LogoutViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      @Nullable LogoutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LogoutViewModel viewModel = mViewModel;
    BindingCommand viewModelCancelClick = null;
    BindingCommand viewModelConfirmClick = null;

    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        // read viewModel.cancelClick
        viewModelCancelClick = viewModel.cancelClick;
        // read viewModel.confirmClick
        viewModelConfirmClick = viewModel.confirmClick;
      }
    }
    // Reads and writes share the 0x3 mask, so both commands applied here were read in this same
    // pass.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindOnClick(this.cancelButton, viewModelCancelClick, false, null);
      BindingAdapters.bindOnClick(this.confirmButton, viewModelConfirmClick, false, null);
    }
  }

  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
