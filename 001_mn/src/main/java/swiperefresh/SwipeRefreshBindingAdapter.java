package swiperefresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import command.BindingCommand;

/**
 * Pull to refresh runs the command; enabled switches the gesture on or off.
 */
public class SwipeRefreshBindingAdapter {
    public static void onRefreshCommand(SwipeRefreshLayout layout, final BindingCommand command, boolean enabled) {
        layout.setEnabled(enabled);
        layout.setOnRefreshListener(() -> {
            if (command != null) {
                command.execute();
            }
        });
    }

    public static void bindOnRefresh(SwipeRefreshLayout layout, BindingCommand command, boolean enabled) {
        onRefreshCommand(layout, command, enabled);
    }
}
