package spokentitle;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import mn.ai.libcoremodel.base.MultiItemViewModel;
import mn.ai.libcoremodel.entity.DictData;
import mn.ai.talkspeckltranslate.ui.activity.spoken.SpokenViewModel;

import command.BindingCommand;

/**
 * One spoken type in the title strip; a tap selects its page.
 */
public class SpokenTitleViewModel extends MultiItemViewModel<SpokenViewModel> {

    public ObservableField<String> text = new ObservableField<>();

    public ObservableField<Integer> textColor = new ObservableField<>();

    public ObservableField<Drawable> background = new ObservableField<>();

    // the view model writes icon, the row binds background: one field under both names
    public ObservableField<Drawable> icon = background;

    public BindingCommand clickCommand = new BindingCommand(() ->
            viewModel.setTitlePosition(viewModel.observableTitleList.indexOf(this)));

    public SpokenTitleViewModel(SpokenViewModel viewModel, DictData.Type type) {
        super(viewModel);
        text.set(type.getName());
    }
}
