package swiperefresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import command.BindingCommand;

/**
 * Pull to refresh runs the command; refreshing shows or ends the spinner (the view models' isFreshEnable).
 */
public class SwipeRefreshBindingAdapter {
    public static void onRefreshCommand(SwipeRefreshLayout layout, final BindingCommand command, boolean refreshing) {
        layout.setRefreshing(refreshing);
        layout.setOnRefreshListener(() -> {
            if (command != null) {
                command.execute();
            }
        });
    }

    public static void bindOnRefresh(SwipeRefreshLayout layout, BindingCommand command, boolean refreshing) {
        onRefreshCommand(layout, command, refreshing);
    }
}
