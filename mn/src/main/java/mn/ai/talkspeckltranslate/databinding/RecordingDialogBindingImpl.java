/*
 * Binds the recording dialog's views to a RecordingDialogViewModel using four dirty bits: 1 for
 * isShowAnimate, 2 for titleStr, 4 for a new view model and 8 for a full refresh. Field changes
 * arrive through onFieldChange, set their bit and request a rebind. executeBindings snapshots and
 * clears the bits, reads only what is pending, and updates the loading indicator, the two record
 * buttons and the title text. Every flag access is synchronized on the binding.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import command.BindingCommand;

import loadingview.LoadingBindingAdapter;

import mn.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView;
import mn.ai.talkspeckltranslate.ui.dialog.record.RecordingDialogViewModel;

import bindingadapter.BindingAdapters;

public class RecordingDialogBindingImpl extends RecordingDialogBinding  {

    public static final IncludedLayouts includedLayouts = null;
    /**
     * With no id map, mapBindings fills all five slots from the views' binding tags.
     */
    public static final SparseIntArray viewIdIndexes = null;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    /**
     * Finds the five tagged views under v and forwards them to the main constructor.
     */
    public RecordingDialogBindingImpl(DataBindingComponent dc, View v) {
        this(dc, v, mapBindings(dc, v, 5, includedLayouts, viewIdIndexes));
    }

    /**
     * 2 is the number of watched observable fields, local ids 0 and 1; slot order 2, 4, 3, 1
     * matches the parent constructor's parameter order.
     */
    public RecordingDialogBindingImpl(DataBindingComponent dc, View v, Object[] os){
        super(dc, v, 2,
                (AVLoadingIndicatorView)os[2],
                (ImageView)os[4],
                (ImageView)os[3],
                (TextView)os[1]);
        // Marks everything pending until invalidateAll narrows it to the full-refresh bit 8.
        this.dirtyFlags = -1L;
        this.loadingView.setTag(null);
        this.sendRecordImage.setTag(null);
        this.stopRecordImage.setTag(null);

        this.rootLayout = (ConstraintLayout)os[0];
        this.rootLayout.setTag(null);

        this.tv1.setTag(null);

        setRootTag(v);

        invalidateAll();

    }

    /**
     * Local id 0. Field id 0 is the whole-field change that ObservableField sends on set;
     * returning true makes the base class schedule a rebind.
     */
    public final boolean onIsShowAnimateChange(ObservableField field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onTitleStrChange(ObservableField field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // 5 is the id of the viewModel variable
        boolean isViewModel = 5 == variableId;
        if(isViewModel){
            handled = true;
            RecordingDialogViewModel vm = (RecordingDialogViewModel)variable;
            this.setViewModel(vm);
        }

        return handled;
    }

    /**
     * Bit 4 appears in masks 12, 13 and 14, so the next pass re-reads both fields and both
     * commands from the new model.
     */
    public void setViewModel(RecordingDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Assigns 8 rather than ORing it, which drops other pending bits; this is harmless because bit
     * 8 satisfies every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        if(localFieldId == 0){
            result = this.onIsShowAnimateChange((ObservableField)object, fieldId);
        }else {
            if(localFieldId == 1) {
                result = this.onTitleStrChange((ObservableField)object, fieldId);
            }
        }

        return result;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecordingDialogViewModel viewModel = this.viewModel;
        BindingCommand sendRecordClick;
        BindingCommand stopRecordClick;
        boolean showAnimate;
        String msgTitle;
        // 15 is all four bits; with none set, everything below takes defaults that no write block
        // applies.
        if((dirtyFlags & 15L) != 0L) {
            // 12 is 4 + 8, a new model or a full refresh; commands are plain fields with no
            // listener, so they change only then.
            if ((dirtyFlags & 12L) != 0L && viewModel != null ) {
                sendRecordClick = viewModel.sendRecordeClick;
                stopRecordClick = viewModel.stopRecordClick;
            } else {
                sendRecordClick = null;
                stopRecordClick = null;
            }

            // 13 is 1 + 4 + 8, the isShowAnimate bit or either refresh bit; a null field or null
            // value gives false.
            if ((dirtyFlags & 13L) != 0L) {
                ObservableField<Boolean> isShowAnimate;
                if(null != viewModel){
                    isShowAnimate = viewModel.isShowAnimate;
                } else {
                    isShowAnimate = null;
                }
                // Moves the listener for local id 0 onto the current field, or drops it when the
                // model or field is null.
                this.updateRegistration(0, isShowAnimate);
                showAnimate = ViewDataBinding.safeUnbox(isShowAnimate != null ? isShowAnimate.get() : null);
            } else {
                showAnimate = false;
            }

            // 14 is 2 + 4 + 8; a null titleStr leaves msgTitle null instead of taking a default.
            if ((dirtyFlags & 14L) != 0L ) {
                ObservableField<String> titleStr;
                if(null != viewModel){
                    titleStr = viewModel.titleStr;
                } else {
                    titleStr = null;
                }
                this.updateRegistration(1, titleStr);
                if(null != titleStr){
                    msgTitle = titleStr.get();
                } else {
                    msgTitle = null;
                }
            } else {
                msgTitle = null;
            }
        } else {
            showAnimate = false;
            msgTitle = null;
            sendRecordClick = null;
            stopRecordClick = null;
        }

        // Example: isShowAnimate set to true gives dirtyFlags 1; 1 & 13 is nonzero, so only the
        // loading indicator updates, while 1 & 12 and 1 & 14 are zero.
        if ((dirtyFlags & 13L) != 0L) {
            LoadingBindingAdapter.setShowAnimate(this.loadingView, showAnimate);
        }

        if ((dirtyFlags & 12L) != 0L) {
            BindingAdapters.onClickCommand(this.sendRecordImage, sendRecordClick, false, null);
            BindingAdapters.onClickCommand(this.stopRecordImage, stopRecordClick, false, null);
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.tv1, msgTitle);
        }

    }
}
