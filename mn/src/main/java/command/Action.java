package command;

/**
 * A command action without a parameter.
 */
public interface Action {
    void call();
}
