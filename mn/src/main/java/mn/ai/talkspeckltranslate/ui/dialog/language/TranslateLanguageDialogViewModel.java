/*
 * Builds the list of selectable language rows and tracks which row is selected. setData rebuilds
 * observableList from PersonCatalog.allPersons. setPosition recolours the rows for the chosen
 * index. It then publishes the chosen LanguagePerson, or null on deselection, through
 * uc.liveEvent, which TranslateLanguageDialog observes.
 */
package mn.ai.talkspeckltranslate.ui.dialog.language;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.Utils;

import java.util.List;

import app.persons.PersonCatalog;
import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.bus.event.SingleLiveEvent;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.entity.LanguagePerson;
import mn.ai.talkspeckltranslate.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.Action;
import command.BindingCommand;

import item.LanguageItemViewModel;

public class TranslateLanguageDialogViewModel extends BaseViewModel<DataRepository> {

    /**
     * Index of the selected row in observableList; -1 means nothing is selected.
     */
    private int mPosition = -1;
    public TranslateLanguageDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
    public BindingCommand backClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            getUc().getDialogFragmentEvent().call();
        }
    });

    public UiChangeEvents uc = new UiChangeEvents();
    public ObservableList<LanguageItemViewModel> observableList = new ObservableArrayList<>();


    /**
     * Every row uses the same layout and binds its item to variable id 5, the same id
     * TranslateLanguageDialog returns from initVariableId.
     */
    public ItemBinding<LanguageItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(5, R.layout.translate_language_item);
    });

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void setData(String fromLanguage, String toLanguage) {
        // Clearing first keeps repeated calls from appending duplicate rows.
        observableList.clear();
        List<LanguagePerson> persons = PersonCatalog.allPersons();
        for (int i = 0; i < persons.size(); i++) {
            LanguagePerson person = persons.get(i);
            //跳过中文
            if ("中文".equals(person.getLanguage())) {
                continue;
            }
            // Rows whose source language equals either the current from language or the current to
            // language get true as the third argument; all other rows get false.
            if (person.getLanguageFrom().equals(fromLanguage) || person.getLanguageFrom().equals(toLanguage)) {
                observableList.add(new LanguageItemViewModel(this, person, true));
            } else {
                observableList.add(new LanguageItemViewModel(this, person, false));
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setPosition(int position) {
        LanguageItemViewModel item = null;
        // Example: with mPosition at -1, tapping index 2 highlights row 2, resets every other row
        // to the normal colours, stores 2 and emits row 2's person. Tapping index 2 again takes
        // the else branch, leaves the colours as they are, stores -1 and emits null.
        if (position != mPosition) {
            item = observableList.get(position);
            item.textColor.set(Utils.getApp().getColor(R.color.language_item_selected));
            item.background.set(Utils.getApp().getDrawable(R.color.language_item_selected));
            for (LanguageItemViewModel itemViewModel : observableList) {
                if (itemViewModel != item) {
                    itemViewModel.textColor.set(Utils.getApp().getColor(R.color.language_item_normal));
                    itemViewModel.background.set(Utils.getApp().getDrawable(R.color.language_item_normal));
                }
            }
        } else {
            position = -1;
        }
        mPosition = position;
        uc.liveEvent.setValue(item != null ? item.getPerson() : null);
    }


    /**
     * 声明UI改变的观察者
     */

    public static class UiChangeEvents {
        public SingleLiveEvent<LanguagePerson> liveEvent = new SingleLiveEvent<>();

    }
}
