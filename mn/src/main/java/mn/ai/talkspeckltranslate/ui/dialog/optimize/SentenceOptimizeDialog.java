/*
 * Shows a bottom-anchored dialog with two progress gauges for one chat message's scores. The
 * message travels through the fragment arguments: newInstance stores it, onCreate reads it back,
 * and initData hands it to the view model. The view model then publishes a total score and a
 * grammar score as observable values. Each observer pushes its value into its own progress view.
 * onStart pins the window to the bottom edge at full screen width.
 */
package mn.ai.talkspeckltranslate.ui.dialog.optimize;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import mn.ai.libcoremodel.base.BaseBottomDialogFragment;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.SentenceOptimizeDialogBinding;

public class SentenceOptimizeDialog extends BaseBottomDialogFragment<SentenceOptimizeDialogBinding, SentenceOptimizeViewModel> {

    /**
     * The message goes into the arguments bundle rather than straight into the field, so it is
     * restored with the fragment; onCreate reads the same "chatMessage" key, so both places must
     * change together.
     */
    public static SentenceOptimizeDialog newInstance(ChatMessage chatMessage) {
        SentenceOptimizeDialog dialog = new SentenceOptimizeDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("chatMessage", chatMessage);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Stays null when there are no arguments or no message under the key; initData then skips the
     * view model call.
     */
    public ChatMessage chatMessage;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.sentence_optimize_dialog;
    }

    @Override
    public int initVariableId() {
        // Data binding variable id
        return 5;
    }

    @Override
    public void initData() {
        super.initData();
        if (chatMessage != null) {
            viewModel.setMessageData(chatMessage);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observers are tied to this dialog's lifecycle, so score updates stop reaching the
        // views once the dialog is destroyed.
        viewModel.uc.totalScore.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer data) {
                updateProgress(data);
            }
        });
        viewModel.uc.grammarScore.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer data) {
                updateSecondProgress(data);
            }
        });
    }

    private void updateProgress(Integer progress) {
        // The label shows the raw integer, so a score of 87 is drawn as the text "87".
        binding.progressView.setProgress(progress);
        binding.progressView.setLabelText(String.valueOf(progress));
        // Only the first gauge gets an explicit label color; the second keeps whatever its layout
        // sets.
        binding.progressView.setLabelTextColor(Utils.getApp().getColor(R.color.progress_label_text));
    }

    private void updateSecondProgress(Integer progress) {
        binding.secondProgressView.setProgress(progress);
        binding.secondProgressView.setLabelText(String.valueOf(progress));
    }

    @Override
    public SentenceOptimizeViewModel initViewModel() {
        // Scopes the view model to this dialog and builds it through the factory singleton, which
        // is given the application context.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(SentenceOptimizeViewModel.class);
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            chatMessage = bundle.getParcelable("chatMessage");
        }
        // setStyle only takes effect if it runs before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.bottom_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // This is done in onStart because the dialog's window exists only after the dialog
                // has been created; bottom gravity with match-parent width makes it span the
                // bottom edge.
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }
}
