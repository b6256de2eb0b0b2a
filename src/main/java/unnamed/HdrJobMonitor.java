package unnamed;

/** Watches the HDR jobs that its provider gives, on its executor. */
public final class HdrJobMonitor {
    public final HdrJobProvider jobProvider;
    public final ListeningExecutor executor;

    public HdrJobMonitor(HdrJobProvider jobProvider, ListeningExecutor executor) {
        this.jobProvider = jobProvider;
        this.executor = executor;
    }
}
