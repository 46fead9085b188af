package textcolor;

import android.widget.TextView;

/**
 * Sets a text colour value from a binding.
 */
public class TextColorAdapter {
    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }
}
