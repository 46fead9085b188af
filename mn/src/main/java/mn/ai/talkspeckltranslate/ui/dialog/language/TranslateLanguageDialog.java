/*
 * Shows a bottom-sheet language picker whose list and selection logic live in
 * TranslateLanguageDialogViewModel. newInstance stores the two language strings in the fragment
 * arguments, onCreate reads them back into fields, and initData passes them to the view model's
 * setData. The dialog observes the view model's liveEvent and forwards each non-null
 * LanguagePerson to the registered listener before dismissing itself. onStart stretches the window
 * to full width and anchors it to the bottom of the screen.
 */
package mn.ai.talkspeckltranslate.ui.dialog.language;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import mn.ai.libcoremodel.base.BaseBottomDialogFragment;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.libcoremodel.entity.LanguagePerson;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.TranslateLanguageDialogBinding;

public class TranslateLanguageDialog extends BaseBottomDialogFragment<TranslateLanguageDialogBinding, TranslateLanguageDialogViewModel> {
    /**
     * Callback for the caller of the picker. notifyLanguageSelected only invokes it with a
     * non-null person.
     */
    public interface LanguageSelectListener {
        void onLanguageSelected(LanguagePerson person);
    }

    public String fromLanguage, toLanguage;


    public TranslateLanguageDialog() {

    }

    public void setLanguageSelectListener(LanguageSelectListener languageSelectListener) {
        this.languageSelectListener = languageSelectListener;
    }

    public LanguageSelectListener languageSelectListener;

    public static TranslateLanguageDialog newInstance(String fromLanguage, String toLanguage) {
        TranslateLanguageDialog dialog = new TranslateLanguageDialog();
        Bundle args = new Bundle();
        // The keys "from" and "to" must match the ones read back in onCreate. Because they are
        // kept as fragment arguments, they survive fragment re-creation.
        args.putString("from", fromLanguage);
        args.putString("to", toLanguage);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.translate_language_dialog;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void onDebouncingClick(View v) {
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setData(fromLanguage, toLanguage);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.liveEvent.observe(this, languagePerson -> {
            notifyLanguageSelected(languagePerson);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and setData then receives nulls.
        if (getArguments() != null) {
            fromLanguage = getArguments().getString("from");
            toLanguage = getArguments().getString("to");
        }
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle);
    }


    @Override
    public TranslateLanguageDialogViewModel initViewModel() {
        // Obtained through the app's ViewModelFactory and scoped to this fragment.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(TranslateLanguageDialogViewModel.class);
    }


    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
    }

    private void notifyLanguageSelected(LanguagePerson languagePerson) {

        // With no listener the event is dropped and the dialog stays open. With a listener, a null
        // person still dismisses the dialog but skips the callback; the view model emits null when
        // the selected row is tapped again.
        if (languageSelectListener != null) {
            if (languagePerson != null) {
                languageSelectListener.onLanguageSelected(languagePerson);
            }
            dismiss();
        }
    }
}
