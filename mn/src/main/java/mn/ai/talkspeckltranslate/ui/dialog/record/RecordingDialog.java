/*
 * Shows a bottom-anchored, full-width recording sheet whose view model records audio, and passes
 * the finished recording to a caller-supplied listener. The fragment only wires lifecycle and UI.
 * It supplies the layout and the view model, gives the loading view its animation, and observes
 * two view-model events: one closes the sheet, and the other carries a recorded ChatMessage to the
 * listener before closing. setListener must be called before a recording is sent, because the
 * message handler calls the listener without a null check.
 */
package mn.ai.talkspeckltranslate.ui.dialog.record;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import mn.ai.libcoremodel.base.BaseBottomDialogFragment;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.view.loadingIndicator.LineScalePulseOutRapidIndicator;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.RecordingDialogBinding;

import listener.RecordingListener;

public class RecordingDialog extends BaseBottomDialogFragment<RecordingDialogBinding, RecordingDialogViewModel> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public String firstParam;
    public String secondParam;
    public RecordingListener listener;

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    public RecordingDialogViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the shared factory, which
        // provides the application and the repository its constructor needs.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(RecordingDialogViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.recording_dialog;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void initView() {
        super.initView();
        // Gives the loading view the pulsing-line animation style shown while the sheet is open.
        binding.loadingView.setIndicator(new LineScalePulseOutRapidIndicator());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both observers use this fragment as lifecycle owner, and a recorded message reaches the
        // listener before dismiss runs.
        viewModel.uc.dismissEvent.observe(this, (Observer<Void>) aVoid -> onDismissRequested(aVoid));
        viewModel.uc.messageEvent.observe(this, (Observer<ChatMessage>) chatMessage -> onMessageRecorded(chatMessage));
    }

    public void setListener(RecordingListener listener) {
        this.listener = listener;
    }

    private void onDismissRequested(Void aVoid) {
        dismiss();
    }

    private void onMessageRecorded(ChatMessage chatMessage) {
        listener.onRecorded(chatMessage);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both params stay null.
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
        // Style is set in onCreate because DialogFragment applies it when it later builds the
        // dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.full_screen_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window layout waits for onStart, when the dialog window exists; it pins the sheet to the
        // bottom edge at full width and keeps the layout's own height.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
    }

}
