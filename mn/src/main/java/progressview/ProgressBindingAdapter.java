package progressview;

import android.widget.ProgressBar;

/**
 * Progress value from a binding.
 */
public class ProgressBindingAdapter {
    public static void setProgress(ProgressBar bar, int progress) {
        bar.setProgress(progress);
    }
}
