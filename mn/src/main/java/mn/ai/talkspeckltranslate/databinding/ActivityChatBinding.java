/*
 * Holds typed references to a chat screen's views: a floating menu with three action buttons, a
 * message list, a top area in a horizontal scroll view, word and sentence texts, and an included
 * input bar binding. The constructor stores every passed view in a final field after initialising
 * the base ViewDataBinding. Two members, vipButton and mViewModel, are not set here and stay
 * mutable for other code to fill in.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import mn.ai.talkspeckltranslate.ui.activity.chat.ChatViewModel;

public abstract class ActivityChatBinding extends ViewDataBinding {
  public final FloatingActionButton tabScene;

  public final FloatingActionButton tabSpoken;

  public final FloatingActionButton tabTheme;

  /**
   * The menu that contains the three FloatingActionButton fields above; the fields reference the
   * buttons directly, so code can reach them without going through the menu.
   */
  public final FloatingActionMenu floatMenu;

  public final View dividerView;

  public final ConstraintLayout topLayout;

  public final RecyclerView recyclerView;

  public final ImageView center;

  public final TextView randomTopic;

  public final TextView sentence;

  public final TextView translate;

  public final TextView wordBook;

  public final TextView wordPhonetic;

  public final HorizontalScrollView scrollView;

  public final TextView topSubtitle;

  public final TextView topTitle;

  public final ImageView topImage;

  /**
   * A nested binding for the included input box layout; its views and variables belong to that
   * binding, not to this one.
   */
  public final ImInputboxBinding inputBar;

  /**
   * Unlike the other views it is neither final nor a constructor parameter, so it is null unless
   * some code assigns it; callers must check it before use.
   */
  public View vipButton;

  /**
   * Null until assigned elsewhere; nothing in this class sets it.
   */
  public ChatViewModel mViewModel;

  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton tabScene, FloatingActionButton tabSpoken, FloatingActionButton tabTheme,
      FloatingActionMenu floatMenu, View dividerView, ConstraintLayout topLayout,
      RecyclerView recyclerView, ImageView center, TextView randomTopic, TextView sentence,
      TextView translate, TextView wordBook, TextView wordPhonetic, HorizontalScrollView scrollView,
      TextView topSubtitle, TextView topTitle, ImageView topImage, ImInputboxBinding inputBar) {
    // The super call must come first; the remaining assignments follow parameter order, so any
    // argument mix-up among the many TextView parameters goes undetected at compile time.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabScene = tabScene;
    this.tabSpoken = tabSpoken;
    this.tabTheme = tabTheme;
    this.floatMenu = floatMenu;
    this.dividerView = dividerView;
    this.topLayout = topLayout;
    this.recyclerView = recyclerView;
    this.center = center;
    this.randomTopic = randomTopic;
    this.sentence = sentence;
    this.translate = translate;
    this.wordBook = wordBook;
    this.wordPhonetic = wordPhonetic;
    this.scrollView = scrollView;
    this.topSubtitle = topSubtitle;
    this.topTitle = topTitle;
    this.topImage = topImage;
    this.inputBar = inputBar;
  }
}
