/*
 * Backs the voice settings screen: switches for auto translate, read copy and auto blur, a
 * male/female voice choice, a speech speed list and a voice tone list. onCreate loads the stored
 * values from SystemStateJudge, builds one item view model per speed string and per catalogued
 * person, and highlights the stored choices. Clicks and the two setters write each new choice back
 * to SystemStateJudge. The positionSpeed and positionTone fields remember the highlighted index,
 * so re-selecting the same item does nothing. A tone change also sends the chosen person on the
 * Messenger bus.
 */
package mn.ai.talkspeckltranslate.ui.activity.phase;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import app.persons.PersonCatalog;
import app.viewmodel.PersonViewModel;
import app.viewmodel.SpeedItemViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import mn.ai.libcoremodel.bus.Messenger;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.entity.LanguagePerson;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.Action;
import command.BindingCommand;
import command.ParamAction;

public class PhaseViewModel extends ToolbarViewModel<DataRepository> {

    private int position = -1;

    /**
     * Index of the highlighted speed item. -1 means none yet, so the first real selection is
     * always applied.
     */
    private int positionSpeed = -1;

    /**
     * Index of the highlighted tone item, with the same -1 start as positionSpeed.
     */
    private int positionTone = -1;

    private boolean isAutoTranslate;

    private boolean isReadCopy;

    public PhaseViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * The three switch states stay null until initData fills them from SystemStateJudge.
     */
    public ObservableField<Boolean> blurField = new ObservableField<>();

    public ObservableField<Boolean> translateField = new ObservableField<>();

    public ObservableField<Boolean> readCopyField = new ObservableField<>();

    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> sexMan = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_sex_man));

    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> sexWoman = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_sex_woman));

    /**
     * These starting backgrounds and text colors are replaced in initData according to the stored
     * voice sex.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> sexManBg = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.bg_selected));

    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> sexWomanBg = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.bg_unselected));

    public ObservableField<Boolean> isImgCircle = new ObservableField<>(true);

    public ObservableField<Integer> sexManTextColor = new ObservableField<>(Utils.getApp().getColor(R.color.text_unselected));

    public ObservableField<Integer> sexWomanTextColor = new ObservableField<>(Utils.getApp().getColor(R.color.text_selected));

    public ObservableList<SpeedItemViewModel> observableSpeedList = new ObservableArrayList<>();

    /**
     * Every speed row binds its item to variable id 5 in item_phase_speed, the same id the
     * activity uses for its own view model.
     */
    public ItemBinding<SpeedItemViewModel> itemSpeedBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(5, R.layout.item_phase_speed));

    public ObservableList<PersonViewModel> observableToneList = new ObservableArrayList<>();

    public ItemBinding<PersonViewModel> itemToneBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(5, R.layout.tone_item));

    public ObservableField<Boolean> isSexVisible = new ObservableField<>(false);

    /**
     * Writes the switch value straight to SystemStateJudge without keeping a local copy, unlike
     * the two toggles below.
     */
    public BindingCommand isBlurClick = new BindingCommand(new ParamAction<Boolean>() {
        @Override
        public void call(Boolean change) {
            SystemStateJudge.setIsAutoBlur(change);
        }
    });

    public BindingCommand isTranslateClick = new BindingCommand(new ParamAction<Boolean>() {
        @Override
        public void call(Boolean change) {
            isAutoTranslate = change;
            SystemStateJudge.setIsAutoTranslate(isAutoTranslate);
        }
    });

    public BindingCommand isRedCopyClick = new BindingCommand(new ParamAction<Boolean>() {
        @Override
        public void call(Boolean change) {
            isReadCopy = change;
            SystemStateJudge.setIsReadCopy(isReadCopy);
        }
    });

    /**
     * Highlights the male option, dims the female one and stores voice sex 1.
     */
    public BindingCommand sexManClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            sexManBg.set(Utils.getApp().getDrawable(R.drawable.bg_selected));
            sexManTextColor.set(Utils.getApp().getColor(R.color.text_selected));
            sexWomanBg.set(Utils.getApp().getDrawable(R.drawable.bg_unselected));
            sexWomanTextColor.set(Utils.getApp().getColor(R.color.text_unselected));
            SystemStateJudge.setVoiceSex(1);
        }
    });

    /**
     * Mirror of sexManClick: highlights the female option and stores voice sex 0.
     */
    public BindingCommand sexWomanClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            sexManBg.set(Utils.getApp().getDrawable(R.drawable.bg_unselected));
            sexManTextColor.set(Utils.getApp().getColor(R.color.text_unselected));
            sexWomanBg.set(Utils.getApp().getDrawable(R.drawable.bg_selected));
            sexWomanTextColor.set(Utils.getApp().getColor(R.color.text_selected));
            SystemStateJudge.setVoiceSex(0);
        }
    });


    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    private void initData() {
        // Both lists are cleared before filling, so a repeated initData does not duplicate rows.
        observableToneList.clear();
        List<LanguagePerson> personList = PersonCatalog.englishPersons();
        for (LanguagePerson item : personList) {
            PersonViewModel viewModel = new PersonViewModel(this, item);
            observableToneList.add(viewModel);
        }
        // The guard keeps setTone from indexing an empty list. A stored index past the end falls
        // back to the first person: with 3 persons and a stored 5, setTone(0) runs.
        if (!observableToneList.isEmpty()) {
            int sex = SystemStateJudge.getVoiceToneSex();
            if (sex < observableToneList.size()) {
                setTone(sex);
            } else {
                setTone(0);
            }
        }

        // The stored flags seed each switch's checked state; the click commands write later
        // changes back.
        translateField.set(SystemStateJudge.getIsAutoTranslate(true));
        readCopyField.set(SystemStateJudge.getIsReadCopy());
        blurField.set(SystemStateJudge.getIsAutoBlur(true));

        // Only a stored 0 highlights the female option; any other value is shown as male, matching
        // the 1 stored by sexManClick.
        if (SystemStateJudge.getVoiceSex() == 0) {
            sexManBg.set(Utils.getApp().getDrawable(R.drawable.bg_unselected));
            sexManTextColor.set(Utils.getApp().getColor(R.color.text_unselected));
            sexWomanBg.set(Utils.getApp().getDrawable(R.drawable.bg_selected));
            sexWomanTextColor.set(Utils.getApp().getColor(R.color.text_selected));
        } else {
            sexManBg.set(Utils.getApp().getDrawable(R.drawable.bg_selected));
            sexManTextColor.set(Utils.getApp().getColor(R.color.text_selected));
            sexWomanBg.set(Utils.getApp().getDrawable(R.drawable.bg_unselected));
            sexWomanTextColor.set(Utils.getApp().getColor(R.color.text_unselected));
        }
        //初始化数据
        String[] speedList = Utils.getApp().getResources().getStringArray(R.array.voice_speed);
        // Each string in the voice_speed array must parse as a float, because Float.valueOf below
        // throws otherwise.
        observableSpeedList.clear();
        for (String item : speedList) {
            SpeedItemViewModel viewModel = new SpeedItemViewModel(this, item);
            observableSpeedList.add(viewModel);
        }
        // The strings are parsed so the stored float can be found by value. For the array "0.5",
        // "1.0", "1.5" and a stored 1.0, indexOf returns 1 and item 1 is highlighted.
        List<Float> list = Arrays.stream(speedList)
                .map(Float::valueOf)
                .collect(Collectors.toList());
        LogUtils.i(list.toArray());
        // A stored speed that is not in the array gives -1, which equals the starting
        // positionSpeed, so setPositionSpeed leaves every item unhighlighted.
        int index = list.indexOf(SystemStateJudge.getVoiceSpeed(1.0f));
        LogUtils.i(index);
        setPositionSpeed(index);
    }

    /**
     * Highlights the item at position with the theme color and selected background, resets every
     * other item, stores that item's speed and records the index. Calling it again with the
     * current index changes nothing.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setPositionSpeed(int position) {
        //Save the last position
        if (position != positionSpeed) {
            SpeedItemViewModel item = observableSpeedList.get(position);
            item.speedColor.set(Utils.getApp().getColor(R.color.theme_color));
            item.speedSelected.set(Utils.getApp().getDrawable(R.drawable.bg_selected));
            for (SpeedItemViewModel itemViewModel : observableSpeedList) {
                if (itemViewModel != item) {
                    itemViewModel.speedColor.set(Utils.getApp().getColor(R.color.text_normal));
                    itemViewModel.speedSelected.set(null);
                }
            }
            SystemStateJudge.setVoiceSpeed(observableSpeedList.get(position).getSpeed());
            positionSpeed = position;
        }
    }

    /**
     * Gives the chosen tone item the selected background and every other item the unselected one.
     * Text color is text_normal for all items, so only the background marks the choice. The index
     * is stored as the voice tone, and the chosen person is sent on the "tone_sex" channel.
     */
    public void setTone(int position) {
        //Save the last position
        PersonViewModel toneItem = null;
        if (position != positionTone) {
            toneItem = observableToneList.get(position);
            toneItem.textColor.set(Utils.getApp().getColor(R.color.text_normal));
            toneItem.background.set(Utils.getApp().getDrawable(R.drawable.bg_selected));
            for (PersonViewModel itemViewModel : observableToneList) {
                if (itemViewModel != toneItem) {
                    itemViewModel.textColor.set(Utils.getApp().getColor(R.color.text_normal));
                    itemViewModel.background.set(Utils.getApp().getDrawable(R.drawable.bg_unselected));
                }
            }
            SystemStateJudge.setVoiceToneSex(position);
            positionTone = position;
        }
        // toneItem is set only when the index changed, so re-selecting the current tone sends no
        // message.
        if (toneItem != null) {
            LanguagePerson person = toneItem.getPerson();
            Messenger.getDefault().send(person, "tone_sex");
        }
    }

    /**
     * Only type 1 hides the sex choice. launch(1) hides it, while launch(0) or a missing extra
     * (-1) shows it.
     */
    public void setType(int type) {
        isSexVisible.set(type != 1);
    }
}
