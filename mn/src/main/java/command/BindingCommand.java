package command;

/**
 * A command bound from a layout: runs its Action on execute(), or its ParamAction on execute(T).
 */
public class BindingCommand<T> {
    private Action execute;
    private ParamAction<T> consumer;

    public BindingCommand(Action execute) {
        this.execute = execute;
    }

    public BindingCommand(ParamAction<T> execute) {
        this.consumer = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
