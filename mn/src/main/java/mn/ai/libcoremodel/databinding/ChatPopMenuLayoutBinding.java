/*
 * Binds the chat_pop_menu_layout view tree. inflate creates the layout and passes its root to
 * bind, which finds the RecyclerView child and wraps the views. The root FrameLayout serves as
 * both rootView and containerLayout.
 */
package mn.ai.libcoremodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mn.ai.libcoremodel.R;

public final class ChatPopMenuLayoutBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout containerLayout;

  public final RecyclerView recyclerView;

  public ChatPopMenuLayoutBinding(FrameLayout rootView,
      FrameLayout containerLayout, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
  }

  public static ChatPopMenuLayoutBinding bind(View rootView) {
    // The cast expects the root view to be a FrameLayout; any other type throws
    // ClassCastException.
    FrameLayout containerLayout = (FrameLayout) rootView;

    int id = R.id.recyclerView;
    // The RecyclerView is looked up by id among the root's children; a layout without it yields
    // null.
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      // The numeric id is turned into its resource name so the error message names the missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same FrameLayout is passed twice, so rootView and containerLayout refer to one view.
    return new ChatPopMenuLayoutBinding(containerLayout, containerLayout, recyclerView);
  }

  public static ChatPopMenuLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout is inflated without layout params and left unattached.
    return inflate(inflater, null, false);
  }

  public static ChatPopMenuLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params; attaching is done by
    // hand so that root stays the layout's own view for bind. If attachToParent is true with a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.chat_pop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
