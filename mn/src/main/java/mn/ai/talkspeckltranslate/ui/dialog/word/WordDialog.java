/*
 * Shows a full-width dialog anchored to the bottom of the screen for one word. newInstance puts
 * the word in the arguments, onCreate reads it back and sets the dialog style, and initData hands
 * it to a WordViewModel scoped to this fragment, which does the lookup. An optional listener is
 * told when the dialog is dismissed.
 */
package mn.ai.talkspeckltranslate.ui.dialog.word;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import mn.ai.libcoremodel.base.BaseBottomDialogFragment;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.WordDialogBinding;

/**
 * 类 描述：词对话框
 */
public class WordDialog extends BaseBottomDialogFragment<WordDialogBinding, WordViewModel> {

    public String word;

    public DismissListener dismissListener;

    /**
     * Keeping the word in the arguments bundle lets it come back when the system recreates the
     * fragment.
     */
    public static WordDialog newInstance(String word) {
        WordDialog fragment = new WordDialog();
        Bundle bundle = new Bundle();
        bundle.putString("word", word);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public WordViewModel initViewModel() {
        // A factory is needed because WordViewModel's constructor takes an Application and a
        // DataRepository, and passing this scopes the model to the dialog.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp()))
                .get(WordViewModel.class);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.word_dialog;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 5;
    }

    @Override
    public void initData() {
        super.initData();
        // word stays null if the dialog was built without arguments, and setWord passes it on
        // unchanged to both the lookup and the collect check.
        viewModel.setWord(word);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
            word = getArguments().getString("word");
        }
        // DialogFragment applies its style when it builds the dialog, so setStyle has to be called
        // here, before that happens.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogStyle);

    }


    @Override
    public void onStart() {
        super.onStart();
        // getDialog() and its window can both be null, so each is checked before gravity and width
        // are changed.
        if (getDialog() != null) {
            Window dialog = getDialog().getWindow();
            if (dialog != null) {
                WindowManager.LayoutParams attributes = dialog.getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.setAttributes(attributes);
            }
        }
    }

    public interface DismissListener {
        void dismiss();
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional and runs after the base dismissal handling.
        if (dismissListener!=null){
            dismissListener.dismiss();
        }
    }

    @Override
    public void onDebouncingClick(View view) {

    }
}
