package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.PersonViewModel;

/**
 * One voice (person) of the phase screen: avatar, name and the checked mark; a tap picks it.
 */
public abstract class ToneItemBinding extends ViewDataBinding {
  public final ImageView avatarView;

  public final TextView nameView;

  public final ImageView checkView;

  public PersonViewModel mViewModel;

  public ToneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView,
      TextView nameView,
      ImageView checkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.checkView = checkView;
  }

  public abstract void setViewModel(PersonViewModel viewModel);
}
