package buttonadapter;

import android.content.res.ColorStateList;

import androidx.core.view.ViewCompat;

import mn.ai.libcoremodel.view.RoundButton;

/**
 * Binding adapter for app:backgroundTint on a RoundButton: the colour tints its background.
 */
public class ButtonBindingAdapters {
    public static void setAppBackgroundTint(RoundButton button, int color) {
        ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(color));
    }
}
