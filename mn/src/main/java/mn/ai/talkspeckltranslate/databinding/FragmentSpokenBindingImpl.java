/*
 * Binds the spoken-topic fragment to a SpokenItemViewModel: the swipe layout gets the refresh
 * command and an enabled flag from the observable isFreshEnable, and the RecyclerView gets an
 * adapter built from the item binding and the observable topic list. Bits 0x1 and 0x2 mark changes
 * to those two observables, 0x4 a new view model and 0x8 a full invalidate. The layout manager and
 * item animator depend only on 0x8, which in this class only invalidateAll sets, so they are
 * applied on construction and on any later invalidateAll.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mn.ai.talkspeckltranslate.ui.activity.spoken.fragment.SpokenItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import spoken.SpokenTopicListItem;

import command.BindingCommand;

import swiperefresh.SwipeRefreshBindingAdapter;

public class FragmentSpokenBindingImpl extends FragmentSpokenBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final SwipeRefreshLayout mboundView1;

  // dirty flag
  public long mDirtyFlags = -1L;

  public FragmentSpokenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: root layout, swipe layout, RecyclerView, in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentSpokenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 observable slots: 0 for isFreshEnable, 1 for the topic list.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
    );
    // initialize components
    this.recyclerView.setTag(null);

    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    this.mboundView1 = (SwipeRefreshLayout) bindings[1];
    this.mboundView1.setTag(null);

    setRootTag(
        root
    );
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
          (SpokenItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      @Nullable SpokenItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // The casts rely on slot 0 holding an ObservableField and slot 1 an ObservableList, as
        // registered in executeBindings.
        return onChangeIsFreshEnable(
            (ObservableField) object, fieldId);
      case 1:
        return onChangeTopicList(
            (ObservableList) object, fieldId);
      default:
        return false;
    }
  }

  public final boolean onChangeIsFreshEnable(ObservableField ViewModelIsFreshEnable,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTopicList(ObservableList ViewModelTopicList,
      int fieldId) {
    // Any list notification with field id 0 sets bit 0x2; other ids return false and lead to no
    // rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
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
    java.lang.Boolean viewModelIsFreshEnableGet = null;
    ObservableField<Boolean> viewModelIsFreshEnable = null;
    BindingCommand viewModelRefreshCommand = null;
    boolean viewModelIsFreshEnableGetBoolean = false;
    ItemBinding viewModelItemTopicBinding = null;
    ObservableList<SpokenTopicListItem> viewModelTopicList = null;
    SpokenItemViewModel viewModel = this.mViewModel;

    // 0xf covers all bits. Example: a new view model sets 0x4; 0x4 & 0xd and 0x4 & 0xe are both
    // nonzero, so both groups are read, but 0x4 & 0x8 is zero, so the layout manager set earlier
    // is kept.
    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.isFreshEnable
          viewModelIsFreshEnable = viewModel.isFreshEnable;
          // read viewModel.refreshCommand
          viewModelRefreshCommand = viewModel.refreshCommand;
        }
        updateRegistration(0, viewModelIsFreshEnable);


        // A null view model or field leaves the Boolean null; safeUnbox turns that into false, so
        // the swipe layout is then bound with false.
        if (viewModelIsFreshEnable != null) {
          // read viewModel.isFreshEnable.get()
          viewModelIsFreshEnableGet = viewModelIsFreshEnable.get();
        }


        // read safeUnbox(viewModel.isFreshEnable.get())
        viewModelIsFreshEnableGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(
            viewModelIsFreshEnableGet);
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.itemTopicBinding
          viewModelItemTopicBinding = viewModel.itemTopicBinding;
          // read viewModel.observableTopicList
          viewModelTopicList = viewModel.observableTopicList;
        }
        // Registering slot 1 on the list lets later list changes set bit 0x2, which re-sets the
        // adapter without touching the swipe layout.
        updateRegistration(1, viewModelTopicList);
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      SwipeRefreshBindingAdapter.bindOnRefresh(this.mboundView1, viewModelRefreshCommand,
          viewModelIsFreshEnableGetBoolean);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // A new linear layout manager is created each time this branch runs.
      mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(
          this.recyclerView, null);
      mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(
          this.recyclerView,
          mn.ai.talkspeckltranslate.viewadapter.recyclerview.LayoutManagers.createLinearLayoutManager());
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Receives the item binding and list read under the same 0xe mask in this pass.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
          viewModelItemTopicBinding, viewModelTopicList, null, null, null, null);
    }
  }

  /* flag mapping
        flag 0 (0x1L): viewModel.isFreshEnable
        flag 1 (0x2L): viewModel.observableTopicList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
