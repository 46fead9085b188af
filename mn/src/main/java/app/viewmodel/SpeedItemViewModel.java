/*
 * Backs one speech-speed row in the phase screen's list, holding the speed as a string together
 * with its background drawable and text colour. A click reports this item's position in the
 * owner's speed list to setPositionSpeed, and getSpeed parses the stored string into a float.
 */
package app.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import command.BindingCommand;
import mn.ai.libcoremodel.base.MultiItemViewModel;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.phase.PhaseViewModel;

//语速item 实体类
public class SpeedItemViewModel extends MultiItemViewModel<PhaseViewModel> {

    /**
     * Starts with no drawable; this class never sets it.
     */
    public ObservableField<Drawable> speedSelected = new ObservableField<>();
    public ObservableField<Integer> speedColor = new ObservableField<>(
            Utils.getApp().getColor(R.color.speed_item_text));
    public ObservableField<String> speedValue = new ObservableField<>();
    // the names the row's binding reads
    public ObservableField<Drawable> background = speedSelected;
    public ObservableField<Integer> textColor = speedColor;
    public ObservableField<String> text = speedValue;

    /**
     * An item missing from observableSpeedList yields -1 from indexOf, which is passed to
     * setPositionSpeed unchanged.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        //点击自己的时，取出被选中的语速在List中的位置
        int position = viewModel.observableSpeedList.indexOf(SpeedItemViewModel.this);
        viewModel.setPositionSpeed(position);
    });

    public SpeedItemViewModel(PhaseViewModel viewModel, String value) {
        super(viewModel);
        setSpeedValue(value);
    }

    /**
     * 获取当前item的string的语速值，并转换为float
     */
    public float getSpeed() {
        // Throws NumberFormatException for a non-numeric value and NullPointerException if no
        // value was ever set.
        return Float.parseFloat(speedValue.get());
    }

    public final void setSpeedValue(String value) {
        speedValue.set(value);
    }
}
