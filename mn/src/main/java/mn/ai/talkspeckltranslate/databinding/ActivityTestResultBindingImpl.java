/*
 * Wires the test result screen's back button to the view model's backClick command and keeps that
 * link current. A 64-bit dirty mask, guarded by synchronized(this), records what changed.
 * setViewModel and invalidateAll set bits and ask for a rebind, and executeBindings snapshots the
 * mask, clears it and reapplies the command when either bit is set. No observable fields are
 * watched, so only a new view model or a full invalidation causes new work.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapter.BindingAdapters;

import command.BindingCommand;

import mn.ai.talkspeckltranslate.R;

import mn.ai.talkspeckltranslate.ui.activity.result.TestResultViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Test result screen: the top bar with back, the tab indicator and the page container. Dirty bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class ActivityTestResultBindingImpl extends ActivityTestResultBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id only; they fill the slots after the bound views.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 must match the casts in the three-argument constructor; slots 0 and 1 are
        // left for the root and backView.
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.magicIndicator, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
    }
    public final LinearLayout mboundView0;
    // one bit per observed field, then the view model, then a full rebind
    public long mDirtyFlags = -1L;

    public ActivityTestResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated hierarchy into a five-slot array with indices 0 to 4, which the next
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityTestResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (MagicIndicator) bindings[3]
            , (FrameLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // These two views were found by their tags during mapping, and the tags are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.backView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with 0x2, so the first executeBindings binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit from an earlier setViewModel is
            // dropped; 0x2 alone passes the 0x3 test and rebinds the same command.
            mDirtyFlags = 0x2L;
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
        // Id 5 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not applied.
        if (5 == variableId) {
            setViewModel((TestResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TestResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 5, the same id setVariable accepts, to any property listeners before the
        // rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a bit set while binding runs stays for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestResultViewModel viewModel = this.mViewModel;
        BindingCommand viewModelBackClick = null;
        // The commands are plain fields: they change only with the view model.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the command null, and backView is then bound to no command.
            if (viewModel != null) {
                viewModelBackClick = viewModel.backClick;
            }
        }
        // For example, after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the
        // command is bound. A pass that starts with 0 changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindClickCommand(this.backView, viewModelBackClick, false, null);
        }
    }
}
