package unnamed;

import java.util.concurrent.Executor;

/**
 * The snap screen's preview binding: SnapFragment builds it over the component's scheduler, and
 * closes the preview's closeable on its executor when the fragment pauses.
 */
public final class PreviewController {
    public final Executor executor;

    public PreviewController(Executor executor) {
        this.executor = executor;
    }
}
