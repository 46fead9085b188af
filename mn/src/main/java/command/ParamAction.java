package command;

/**
 * A command action that receives one parameter.
 */
public interface ParamAction<T> {
    void call(T t);
}
