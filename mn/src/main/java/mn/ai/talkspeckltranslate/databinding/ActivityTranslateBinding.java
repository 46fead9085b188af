/*
 * Holds final references to the translation screen's views and a public viewModel field for the
 * TranslateViewModel, which the constructor leaves null. The views are source and target language
 * layouts with their labels and arrows, an exchange-language image, and voice images on both
 * sides. They also include an EditText for the input text, a result TextView, a list, two further
 * ConstraintLayouts and the included toolbar binding. Construction only forwards the binding
 * component, root and observed-field count to ViewDataBinding and assigns each remaining argument
 * to the field of the same name.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mn.ai.talkspeckltranslate.ui.activity.translate.TranslateViewModel;

public abstract class ActivityTranslateBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ConstraintLayout constraintLayout;

  public final ConstraintLayout constraintLayout2;

  public final ToolbarLayoutBinding toolbarLayout;

  public final ImageView fromArrow;

  public final ImageView toArrow;

  public final ImageView exchangeLanguage;

  public final ImageView fromVoice;

  public final ImageView toVoice;

  public final TextView textView;

  public final TextView fromLanguageText;

  public final ConstraintLayout fromLanguageLayout;

  /**
   * This is the only editable view here; the output goes to translateResultText, which is a plain
   * TextView.
   */
  public final EditText translateStrText;

  public final TextView translateResultText;

  public final TextView toLanguageText;

  public final ConstraintLayout toLanguageLayout;

  /**
   * This field is named viewModel, not mViewModel as in most sibling bindings.
   */
  public TranslateViewModel viewModel;

  /**
   * The argument order mixes types: fromLanguageLayout comes right after fromLanguageText, while
   * its counterpart toLanguageLayout is the last argument. Callers must follow this exact order,
   * because two ConstraintLayout arguments swapped by mistake would still compile.
   */
  public ActivityTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, ToolbarLayoutBinding toolbarLayout, ImageView fromArrow,
      ImageView toArrow, ImageView exchangeLanguage, ImageView fromVoice, ImageView toVoice,
      TextView textView, TextView fromLanguageText, ConstraintLayout fromLanguageLayout,
      EditText translateStrText, TextView translateResultText, TextView toLanguageText,
      ConstraintLayout toLanguageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.toolbarLayout = toolbarLayout;
    this.fromArrow = fromArrow;
    this.toArrow = toArrow;
    this.exchangeLanguage = exchangeLanguage;
    this.fromVoice = fromVoice;
    this.toVoice = toVoice;
    this.textView = textView;
    this.fromLanguageText = fromLanguageText;
    this.fromLanguageLayout = fromLanguageLayout;
    this.translateStrText = translateStrText;
    this.translateResultText = translateResultText;
    this.toLanguageText = toLanguageText;
    this.toLanguageLayout = toLanguageLayout;
  }
}
