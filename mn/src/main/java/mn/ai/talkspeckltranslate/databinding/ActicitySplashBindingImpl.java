/*
 * Binds the splash layout. The constructor pulls the root and one id'd image view out of the
 * inflated tree, clears the root's tag and schedules a first pass. Dirty state is a bit mask
 * guarded by the instance lock: invalidateAll sets it and executeBindings clears it. No view-model
 * value is read into any view, so a binding pass only resets the mask.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import mn.ai.talkspeckltranslate.R;

public class ActicitySplashBindingImpl extends ActicitySplashBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array receives the view with id main_image, and slot 0 is the
        // root; that is why two slots are requested from mapBindings.
        sViewsWithIds.put(R.id.main_image, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActicitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActicitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; any nonzero mask makes hasPendingBindings
                // report true until executeBindings zeroes it.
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
        // Only variable id 5 is accepted; any other id returns false, so the caller learns that
        // the variable does not belong to this layout.
        if (5 == variableId) {
            setViewModel((mn.ai.talkspeckltranslate.ui.activity.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(mn.ai.talkspeckltranslate.ui.activity.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
