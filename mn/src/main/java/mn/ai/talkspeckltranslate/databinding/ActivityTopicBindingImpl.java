/*
 * Binds a topic screen layout to a TopicViewModel: a constraint-layout root holding an included
 * toolbar binding, a RecyclerView and a ViewPager2. Setters and change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the lock, then applies only the blocks whose masks match. The toolbar binding is a child:
 * invalidation, pending checks, lifecycle owner and execution are forwarded to it.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter;
import mn.ai.talkspeckltranslate.viewadapter.recyclerview.LayoutManagers;

import topictitle.TopicTitleViewModel;

public class ActivityTopicBindingImpl extends ActivityTopicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Four binding slots: slot 0 is the root, which includes toolbar_layout into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {2}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The ViewPager2 goes into slot 3 by its id; slot 1 is the RecyclerView, which mapBindings
        // finds by tag rather than id.
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public ActivityTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-slot array that the other constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, which match the onFieldChange cases: 0
        // for the toolbar and 1 for the title list.
        super(bindingComponent, root, 2
            , (mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass also installs the item animator and
        // layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x8 alone is enough: it matches the 0xe, 0xc
                // and 0x8 masks, so every block in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here, so a dirty toolbar alone keeps this
        // binding pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the viewModel variable
        if (5 == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setViewModel((mn.ai.talkspeckltranslate.ui.activity.topic.TopicViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable mn.ai.talkspeckltranslate.ui.activity.topic.TopicViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls under both masks 0xc and 0xe, so a new view model refreshes the
            // toolbar and the list adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleList((ObservableList) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id is ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleList(ObservableList TitleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared together under the lock, so a change arriving
            // mid-pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel viewModelToolbar = null;
        ObservableList<TopicTitleViewModel> viewModelTitleList = null;
        mn.ai.talkspeckltranslate.ui.activity.topic.TopicViewModel viewModel = mViewModel;
        ItemBinding viewModelTitleBinding = null;

        // 0xe covers the title list, view model and full-invalidation bits, which are every bit
        // that affects the adapter inputs.
        if ((dirtyFlags & 0xeL) != 0) {

                // The toolbar view model is read only for a view model change or full
                // invalidation, not for a list change alone.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbar = viewModel.toolbarViewModel;
                }

                if (viewModel != null) {
                    // read viewModel.itemTitleBinding
                    viewModelTitleBinding = viewModel.itemTitleBinding;
                    // read viewModel.observableTitleList
                    viewModelTitleList = viewModel.observableTitleList;
                }

                // Observes the current list as field 1, so later list changes reach
                // onChangeTitleList.
                updateRegistration(1, viewModelTitleList);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model passes null to the toolbar.
            this.toolbar.setViewModel(viewModelToolbar);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation, because the animator and layout manager don't depend
            // on the view model.
            ViewAdapter.bindItemAnimator(this.recyclerView, null);
            ViewAdapter.bindLayoutManager(this.recyclerView, LayoutManagers.createOrientedLinearLayoutManager(0, false));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, a title list change sets 0x2: 0x2 & 0xe is nonzero, so the adapter is
            // reset, while 0x2 & 0xc is zero, so the toolbar is untouched.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelTitleBinding, viewModelTitleList, null, null, null, null);
        }
        // The child's own pending bindings run after this binding's updates, including any new
        // toolbar view model.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): titleList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
