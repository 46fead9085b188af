/*
 * Binds the web screen to a WebViewModel, using a three-slot layout map that supplies the root, a
 * WebView and the included toolbar. Two observable string fields, renderData and renderHtml,
 * register on slots 0 and 2 and set bits 0x1 and 0x4. setViewModel sets 0x8 and the first pass
 * uses 0x10. executeBindings clears the bits under a lock, rereads only what the masks select,
 * then loads content into the WebView, configures it, updates the toolbar view model and flushes
 * the toolbar binding.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 of the three is the included toolbar_layout; there are no id-only views, so
        // sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {mn.ai.talkspeckltranslate.R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.webkit.WebView mboundView1;

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local slots: 0 is renderData, 1 is the toolbar binding and 2 is
        // renderHtml, each setting bit 1<<slot.
        super(bindingComponent, root, 3
            , (mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) bindings[2]
            );
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The WebView has no field in the base type; it is kept here as mboundView1 and is used
        // only by executeBindings.
        this.mboundView1 = (android.webkit.WebView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own matches every block in executeBindings, so the first pass reads
                // both render fields and sets the toolbar view model.
                mDirtyFlags = 0x10L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, as a WebViewModel; any other id returns false.
        if (5 == variableId) {
            setViewModel((mn.ai.talkspeckltranslate.ui.activity.web.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable mn.ai.talkspeckltranslate.ui.activity.web.WebViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is in every view model mask, so swapping the view model rereads renderHtml,
            // renderData and toolbarViewModel.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit mapping: renderData gives 0x1, the toolbar 0x2 and renderHtml 0x4. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onRenderDataChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onToolbarLayoutChanged((mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onRenderHtmlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onRenderDataChanged(androidx.databinding.ObservableField<java.lang.String> renderData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onToolbarLayoutChanged(mn.ai.talkspeckltranslate.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onRenderHtmlChanged(androidx.databinding.ObservableField<java.lang.String> renderHtml, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits together means a field change during this pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String renderHtmlGet = null;
        java.lang.String viewModelRenderDataGet = null;
        mn.ai.talkspeckltranslate.ui.activity.web.WebViewModel viewModel = mViewModel;
        mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> renderHtml = null;
        androidx.databinding.ObservableField<java.lang.String> renderData = null;

        // 0x1d omits the toolbar bit 0x2, so a toolbar-only change reads nothing from the view
        // model.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: when renderHtml changes (0x4), 0x4 & 0x1c is non-zero but 0x4 & 0x19 is 0,
            // so only configureWebView runs and loadHtmlContent does not.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.renderHtml
                    renderHtml = viewModel.renderHtml;
                }
                updateRegistration(2, renderHtml);
                if (renderHtml != null) {
                    // read viewModel.renderHtml.get()
                    renderHtmlGet = renderHtml.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.renderData
                    renderData = viewModel.renderData;
                }
                // Re-registering slot 0 keeps listening to the current renderData, and drops the
                // listener when it is null.
                updateRegistration(0, renderData);
                if (renderData != null) {
                    // read viewModel.renderData.get()
                    viewModelRenderDataGet = renderData.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for a renderData change, a view model change or the first pass; the string is
            // passed exactly as read, null included.
            app.webview.WebViewUtils.loadHtmlContent(this.mboundView1, viewModelRenderDataGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When both bits are set, as on the first pass or a view model swap, this runs after
            // loadHtmlContent in the same pass.
            app.webview.WebViewUtils.configureWebView(this.mboundView1, renderHtmlGet);
        }
        // Flushes the included toolbar binding after its view model has been set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.renderData
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.renderHtml
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    */
}
