/*
 * Action that, when run, only signals completion to the wrapped downstream observer.
 */
package unnamed;

public final class CompletionAction<T> implements Action {
    public final Observer2<T> downstream;

    public CompletionAction(Observer2<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void run() {
        this.downstream.onComplete();
    }
}
