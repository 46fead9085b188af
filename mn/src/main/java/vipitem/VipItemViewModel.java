/*
 * A list row model for one Good. The constructor fills the name, price and description, and the
 * row keeps the Good so it can report its id. A tap finds the row's own position in the parent's
 * observableList and passes it to setPosition.
 */
package vipitem;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import command.BindingCommand;
import mn.ai.libcoremodel.base.MultiItemViewModel;
import mn.ai.libcoremodel.entity.Good;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.vip.VipViewModel;

/**
 * One membership package in the VIP list (item_vip). The row's background is the selection icon
 * and its check icon shows while it is selected; a tap selects it.
 */
public class VipItemViewModel extends MultiItemViewModel<VipViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> price = new ObservableField<>();
    public ObservableField<String> desc = new ObservableField<>();
    public ObservableField<String> duration = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();
    /**
     * Both colours are read from app resources when the row is created, and they start as the same
     * colour.
     */
    public ObservableField<Integer> buttonColor = new ObservableField<>(Utils.getApp().getColor(R.color.main_color));
    public ObservableField<Integer> priceTextColor = new ObservableField<>(Utils.getApp().getColor(R.color.main_color));
    public ObservableField<Drawable> icon = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.vip_good_unselected));
    /**
     * This is the same object as icon, not a copy, so setting either one updates both bindings.
     */
    public ObservableField<Drawable> background = icon;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * This also aliases selected, so marking the row selected directly shows the check icon.
     */
    public ObservableField<Boolean> iconVisible = selected;
    public BindingCommand onClickCommand = new BindingCommand(() ->
            viewModel.setPosition(viewModel.observableList.indexOf(this)));
    private final Good good;

    public VipItemViewModel(@NonNull VipViewModel viewModel, Good good) {
        super(viewModel);
        this.good = good;
        name.set(good.getName());
        // The yuan sign is prepended to the raw value, for example a price of 30 gives "¥30".
        price.set("¥" + good.getPrice());
        desc.set(good.getDesc());
    }

    /**
     * Reads from the Good kept at construction, so the id stays fixed even if the displayed fields
     * are changed.
     */
    public String getGoodsId() {
        return good.getGoodsId();
    }
}
