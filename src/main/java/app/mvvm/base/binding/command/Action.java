package app.mvvm.base.binding.command;

/**
 * The work a {@link LazyRequest} runs when its view is clicked.
 */
public interface Action {
    void call();
}
