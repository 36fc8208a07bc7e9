package app.mvvm.base.binding.command;

/**
 * A click command for data binding: the binding adapter calls {@link #execute()} on click, which
 * runs the wrapped action.
 */
public class LazyRequest<T> {
    public final Action action;

    public LazyRequest(Action action) {
        this.action = action;
    }

    public void execute() {
        action.call();
    }
}
