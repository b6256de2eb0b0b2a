package unnamed;

/** Runs the photo editor's work on the executor that it is built with. */
public final class EditExecutor {
    public final ListeningExecutor executor;

    public EditExecutor(ListeningExecutor executor) {
        this.executor = executor;
    }
}
