/*
 * Opens or closes the menu to match value, and passes the same flag as the animate argument.
 */
package app.menu;

import com.github.clans.fab.FloatingActionMenu;

public abstract class FloatingMenuUtils {
    public static void setMenuExpanded(FloatingActionMenu $this$isMenuExpanded, boolean value) {
        if (value) {
            $this$isMenuExpanded.open(value);
        } else {
            $this$isMenuExpanded.close(value);
        }

    }
}
