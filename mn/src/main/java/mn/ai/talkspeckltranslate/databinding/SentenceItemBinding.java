/*
 * Holds the five text views of one sentence row and the view model they show. A subclass
 * constructor hands in the views once they have been found, along with the count of observables it
 * tracks. The subclass also supplies setViewModel and the pass that copies view-model values onto
 * the views.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import item.SentenceItemViewModel;

/**
 * One sentence row of the sentence screen: the sentence, its translation, play, record and the
 * replay of the user's take.
 */
public abstract class SentenceItemBinding extends ViewDataBinding {
  public final TextView englishView;

  public final TextView chineseView;

  public final TextView playView;

  public final TextView recordView;

  public final TextView listenView;

  /**
   * Written by setViewModel in the subclass and read at the start of each binding pass.
   */
  public SentenceItemViewModel mViewModel;

  public SentenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView englishView,
      TextView chineseView,
      TextView playView,
      TextView recordView,
      TextView listenView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.englishView = englishView;
    this.chineseView = chineseView;
    this.playView = playView;
    this.recordView = recordView;
    this.listenView = listenView;
  }

  public abstract void setViewModel(SentenceItemViewModel viewModel);
}
