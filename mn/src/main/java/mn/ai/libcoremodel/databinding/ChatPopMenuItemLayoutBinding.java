/*
 * Holds a LinearLayout in a public, non-final field and returns it as the binding's root; getRoot
 * returns null until something assigns it.
 */
package mn.ai.libcoremodel.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ChatPopMenuItemLayoutBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
