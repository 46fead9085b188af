/*
 * Static binding adapters in four groups: click commands, a long click that passes the view,
 * show/hide, and background and start icon. The click aliases all end in onClickCommand and ignore
 * their last argument; the visibility aliases all end in setVisible.
 */
package bindingadapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import command.BindingCommand;

/**
 * Adapters the bindings call for clicks, long clicks, visibility, background and icon.
 * Clicks run the command; with isThrottleFirst a second click within a second is dropped.
 */
public class BindingAdapters {
    private static final long THROTTLE_MS = 1000;

    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst, Object unused) {
        // Each call installs a new listener with its own one-element holder, so rebinding starts
        // the throttle again at 0 and the first click always passes.
        final long[] last = {0};
        view.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            // A dropped click does not move last[0], so the second is counted from the last
            // accepted click: with clicks at 0, 400 and 1000 ms the one at 400 is dropped and the
            // one at 1000 runs, since 1000 is not below 1000.
            if (isThrottleFirst && now - last[0] < THROTTLE_MS) {
                return;
            }
            last[0] = now;
            // With a null command the click is still taken by the listener; it does nothing.
            if (clickCommand != null) {
                clickCommand.execute();
            }
        });
    }

    public static void bindClickCommand(View view, BindingCommand command, boolean isThrottleFirst, Object unused) {
        onClickCommand(view, command, isThrottleFirst, unused);
    }

    public static void bindCommand(View view, BindingCommand command, boolean isThrottleFirst, Object unused) {
        onClickCommand(view, command, isThrottleFirst, unused);
    }

    public static void bindOnClick(View view, BindingCommand command, boolean isThrottleFirst, Object unused) {
        onClickCommand(view, command, isThrottleFirst, unused);
    }

    public static void onSingleClickCommand(View view, BindingCommand command, boolean isThrottleFirst, Object unused) {
        onClickCommand(view, command, isThrottleFirst, unused);
    }

    public static void setClick(View view, BindingCommand command, boolean isThrottleFirst, Object unused) {
        onClickCommand(view, command, isThrottleFirst, unused);
    }

    /**
     * Long press that hands the view to the command (the feedback picture's save menu).
     */
    public static void bindCommand(View view, final BindingCommand<View> command) {
        bindLongClick(view, command);
    }

    /**
     * Long click that hands the view to the command.
     */
    public static void bindLongClick(View view, final BindingCommand<View> command) {
        view.setOnLongClickListener(v -> {
            if (command != null) {
                command.execute(v);
            }
            // Returning true consumes the long press, so no normal click follows it.
            return true;
        });
    }

    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void isVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void visibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Shows the drawable at the start of the text.
     */
    public static void setIcon(TextView view, Drawable drawable) {
        // Start is left in left-to-right layouts and right otherwise; the other three sides are
        // cleared, and a null drawable removes the icon.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }
}
