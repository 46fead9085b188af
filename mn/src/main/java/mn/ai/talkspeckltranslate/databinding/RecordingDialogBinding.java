/*
 * Holds the recording dialog's bound view references and its view model for the implementation
 * subclass to fill and update; the constructor stores the views it is given and passes the root
 * and the local field count to ViewDataBinding.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mn.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView;
import mn.ai.talkspeckltranslate.ui.dialog.record.RecordingDialogViewModel;

public abstract class RecordingDialogBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setViewModel, and null until then.
     */
    public RecordingDialogViewModel viewModel;

    public final AVLoadingIndicatorView loadingView;

    public final ImageView sendRecordImage;

    public final ImageView stopRecordImage;

    public final TextView tv1;

    public RecordingDialogBinding(
            Object bindingComponent
            , View root
            , int localFieldCount
            , AVLoadingIndicatorView loadingView
            , ImageView sendRecordImage
            , ImageView stopRecordImage
            , TextView tv1)
    {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
        this.sendRecordImage = sendRecordImage;
        this.stopRecordImage = stopRecordImage;
        this.tv1 = tv1;
    }
}
