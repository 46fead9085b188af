/*
 * Holds final references to the word detail screen's views and exposes the WordDetailViewModel
 * through a public viewModel field that the constructor does not set. The views are the word text,
 * an explanation text and list, a UK phonetic container, a US voice image, a next-example text and
 * the included toolbar binding. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding, then assigns each view.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mn.ai.talkspeckltranslate.ui.activity.word_book.detail.WordDetailViewModel;

public abstract class ActivityWordDetailBinding extends ViewDataBinding {
  public final RecyclerView explainRecyclerView;

  public final ConstraintLayout ukPhoneticLayout;

  public final TextView explainText;

  /**
   * The toolbar include is called toolbarInclude here, not toolbarLayout as on some other screens.
   */
  public final ToolbarLayoutBinding toolbarInclude;

  public final ImageView usVoiceImage;

  public final TextView nextExampleText;

  public final TextView wordText;

  public WordDetailViewModel viewModel;

  public ActivityWordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView explainRecyclerView, ConstraintLayout ukPhoneticLayout, TextView explainText,
      ToolbarLayoutBinding toolbarInclude, ImageView usVoiceImage, TextView nextExampleText,
      TextView wordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explainRecyclerView = explainRecyclerView;
    this.ukPhoneticLayout = ukPhoneticLayout;
    this.explainText = explainText;
    this.toolbarInclude = toolbarInclude;
    this.usVoiceImage = usVoiceImage;
    this.nextExampleText = nextExampleText;
    this.wordText = wordText;
  }
}
