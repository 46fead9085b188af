package listener;

/**
 * CommonDialog's buttons: left (cancel) and right (confirm).
 */
public interface DialogListener {
    void onLeftClick();

    void onRightClick();
}
