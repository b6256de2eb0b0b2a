package unnamed;

import android.content.Context;

/** The application context with the scheduler's executor (binding 148, scoped). */
public final class SchedulerContext {
    public final Context context;
    public final ListeningExecutor executor;

    public SchedulerContext(Context context, ListeningExecutor executor) {
        this.context = context;
        this.executor = executor;
    }
}
