/*
 * Static soft-keyboard helpers built on KeyboardUtils: one hides it for an activity, and one hides
 * it on each touch that starts on a RecyclerView.
 */
package utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Soft-keyboard helpers: hide it for an activity, or whenever a list is touched.
 */
public abstract class KeyboardHelper {

    public static void hideSoftInput(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void attach(RecyclerView recyclerView) {
        recyclerView.setOnTouchListener((v, event) -> {
            // Only ACTION_DOWN hides the keyboard, so a single scroll gesture hides it once rather
            // than on every move.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(v);
            }
            // Returning false leaves the touch unconsumed, so the list still scrolls and its rows
            // still receive taps.
            return false;
        });
    }
}
