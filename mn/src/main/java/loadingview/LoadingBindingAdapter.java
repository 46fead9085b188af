package loadingview;

import mn.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView;

/**
 * Shows and animates a loading indicator from a binding, or hides it.
 */
public class LoadingBindingAdapter {
    public static void setShowAnimate(AVLoadingIndicatorView view, boolean showAnimate) {
        if (showAnimate) {
            view.show();
        } else {
            view.hide();
        }
    }
}
