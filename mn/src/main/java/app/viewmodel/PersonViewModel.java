/*
 * Backs one person row in the phase screen's list, binding avatar, name, background, text colour
 * and a checked flag. setPerson fills avatar and name from the given LanguagePerson. A click finds
 * this item's position in the owner PhaseViewModel's tone list and reports it to setTone. Both
 * static accessors return the owner passed to the constructor.
 */
package app.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import command.Action;
import command.BindingCommand;
import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.base.MultiItemViewModel;
import mn.ai.libcoremodel.entity.LanguagePerson;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.phase.PhaseViewModel;

//人物头像实体
public class PersonViewModel extends MultiItemViewModel<PhaseViewModel> {

    /**
     * Field initialisers run before the constructor body, so Utils.getApp() must already be set up
     * when an instance is created.
     */
    public ObservableField<Drawable> avatar = new ObservableField<>(
            Utils.getApp().getDrawable(R.drawable.person_avatar_default));
    public ObservableField<Drawable> background = new ObservableField<>(
            Utils.getApp().getDrawable(R.drawable.person_item_background));
    /**
     * Nothing in this class changes checked, background or textColor; they keep these initial
     * values unless code outside sets them.
     */
    public ObservableField<Boolean> checked = new ObservableField<>(true);
    public ObservableField<Integer> textColor = new ObservableField<>(
            Utils.getApp().getColor(R.color.person_item_text));
    public ObservableField<String> personName = new ObservableField<>();

    public LanguagePerson person;
    /**
     * Looks this item up in the owner's observableToneList and passes the index to setTone. An
     * item not in the list gives -1 from indexOf, which is passed on unchanged. The casts only
     * hold while the owner is a PhaseViewModel, which the constructor's parameter type ensures.
     */
    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            //点击自己的时，取出选中在List中的位置
            int position = ((PhaseViewModel) getToneViewModel(PersonViewModel.this)).observableToneList.indexOf(
                    PersonViewModel.this);
            ((PhaseViewModel) getPersonViewModel(PersonViewModel.this)).setTone(position);

        }
    });

    public PersonViewModel(PhaseViewModel viewModel, LanguagePerson person) {
        super(viewModel);
        // The person must not be null: setPerson reads its header image and name straight away.
        setPerson(person);
    }

    public LanguagePerson getPerson() {
        return person;
    }

    public final void setPerson(LanguagePerson person) {
        this.person = person;
        // Replaces the default avatar set at field initialisation.
        avatar.set(Utils.getApp().getDrawable(person.getHeaderImg()));
        personName.set(person.getPersonName());
    }

    /**
     * Static accessor for the owner view model; getPersonViewModel returns the very same object.
     */
    public static BaseViewModel getToneViewModel(PersonViewModel self) {
        return self.viewModel;
    }

    public static BaseViewModel getPersonViewModel(PersonViewModel self) {
        return self.viewModel;
    }
}
