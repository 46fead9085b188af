package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vipitem.VipItemViewModel;

/**
 * Base that holds the five views the VIP item binds by name, plus the VipItemViewModel view model.
 * The Impl holds the root layout and the icon view itself.
 */
public abstract class ItemVipBinding extends ViewDataBinding {
    public final TextView nameView;
    public final mn.ai.libcoremodel.view.RoundButton buyButton;
    public final TextView priceView;
    public final TextView durationView;
    public final TextView descView;
    public VipItemViewModel viewModel;

    public ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView _nameView
            , mn.ai.libcoremodel.view.RoundButton _buyButton
            , TextView _priceView
            , TextView _durationView
            , TextView _descView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = _nameView;
        this.buyButton = _buyButton;
        this.priceView = _priceView;
        this.durationView = _durationView;
        this.descView = _descView;
    }

}
