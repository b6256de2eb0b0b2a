package unnamed;

final class ThreadTraceStack extends ThreadLocal {
    public ThreadTraceStack() {
    }

    // Each thread's state is also registered in the shared map so it can be found from other threads.
    @Override
    protected final Object initialValue() {
        ThreadTraceState state = new ThreadTraceState(ThreadChecks.isMainThread());
        Thread currentThread = Thread.currentThread();
        synchronized (TraceContext.threadStates) {
            TraceContext.threadStates.put(currentThread, state);
        }
        return state;
    }
}
