/*
 * Shows a bottom-sheet dialog for one chat message and reflects its view model's recording state.
 * A ChatMessage given to newInstance travels as a parcelable argument, is read back in onCreate
 * and is handed to the view model in initData. The view model, built through the shared
 * ViewModelFactory, signals start, cancel and result through its uc events. The dialog shows or
 * hides a pulsing loading indicator and, on a result, writes the total score into a progress view.
 */
package mn.ai.talkspeckltranslate.ui.dialog.readAfter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import mn.ai.libcoremodel.base.BaseBottomDialogFragment;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.entity.IseResult;
import mn.ai.libcoremodel.view.loadingIndicator.LineScalePulseOutRapidIndicator;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.ReadAfterDialogBinding;

public class ReadAfterDialog extends BaseBottomDialogFragment<ReadAfterDialogBinding, ReadAfterDialogViewModel> {
    public ChatMessage chatMessage;
    public String param2;

    public ReadAfterDialog() {
    }

    /**
     * The "chatMessage" key must match the one onCreate reads, or the message is lost.
     */
    public static ReadAfterDialog newInstance(ChatMessage message) {
        ReadAfterDialog fragment = new ReadAfterDialog();
        Bundle args = new Bundle();
        args.putParcelable("chatMessage", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the plain constructor is used without newInstance; chatMessage
        // then stays null and initData skips setMessageData.
        if (getArguments() != null) {
            chatMessage = getArguments().getParcelable("chatMessage");
            param2 = getArguments().getString("param2");
        }
        // The style is set here because it must be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogStyle);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.read_after_dialog;
    }

    @Override
    public int initVariableId() {
        // binding variable id of the view model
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
    public void initView() {
        super.initView();
        // The indicator is set before the observers call show or hide on it.
        binding.loadingIndicator.setIndicator(new LineScalePulseOutRapidIndicator());

    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public ReadAfterDialogViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ReadAfterDialogViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(ReadAfterDialogViewModel.class);
        return viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听ViewModel发送的UIChange事件
        viewModel.uc.startRecordEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@androidx.annotation.Nullable Void aVoid) {
                binding.loadingIndicator.show();
            }
        });
        viewModel.uc.cancelRecordEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@androidx.annotation.Nullable Void aVoid) {
                binding.loadingIndicator.hide();
            }
        });
        viewModel.uc.recordResultEvent.observe(this, new Observer<IseResult>() {
            @Override
            public void onChanged(@androidx.annotation.Nullable IseResult iseResult) {
                // The score sits deep inside the parsed result, under read_sentence, rec_paper and
                // read_chapter.
                IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean read_chapter = iseResult.getXml_result().getRead_sentence().getRec_paper().getRead_chapter();
                if (read_chapter.getTotal_score() != null) {
                    // The score arrives as text and is cut to a whole number, so "87.6" gives
                    // progress 87 and label "87".
                    binding.scoreProgress.setProgress((int) Double.parseDouble(read_chapter.getTotal_score()));
                    binding.scoreProgress.setLabelText(String.valueOf((int) Double.parseDouble(read_chapter.getTotal_score())));
                    binding.scoreProgress.setLabelTextColor(Utils.getApp().getColor(R.color.score_label_text));
                }
            }
        });

    }
}
