package unnamed;

public final class TracedDataListener implements DataListener {
    final DataListenerTracer tracer;
    final DataListener delegate;
    final String traceName;

    public TracedDataListener(DataListenerTracer tracer, DataListener delegate) {
        this.tracer = tracer;
        this.delegate = delegate;
        this.traceName = "ListenDataService";
    }

    @Override
    public final void onStart() {
        if (TraceContext.isDisabled()) {
            delegate.onStart();
            return;
        }
        TraceSpan startTrace = tracer.tracer.startTrace(traceName);
        try {
            delegate.onStart();
        } catch (Throwable e) {
            try {
                TraceContext.endSpan(startTrace);
            } catch (Throwable th) {
                e.addSuppressed(th);
            }
            throw e;
        } TraceContext.endSpan(startTrace);
    }

    @Override
    public final void onProgress(int progress) {
        if (TraceContext.isDisabled()) return;
        TraceContext.endSpan(tracer.tracer.startTrace(traceName));
    }

    @Override
    public final void onComplete() {
        if (TraceContext.isDisabled()) {
            delegate.onComplete();
            return;
        }
        TraceSpan startTrace = tracer.tracer.startTrace(traceName);
        try {
            delegate.onComplete();
        } catch (Throwable e) {
            try {
                TraceContext.endSpan(startTrace);
            } catch (Throwable th) {
                e.addSuppressed(th);
            }
            throw e;
        } TraceContext.endSpan(startTrace);
    }

    @Override
    public final void onCancel() {
        if (TraceContext.isDisabled()) return;
        TraceContext.endSpan(tracer.tracer.startTrace(traceName));
    }

    @Override
    public final void onRequestState(RequestState state) {
        if (TraceContext.isDisabled()) {
            delegate.onRequestState(state);
            return;
        }
        TraceSpan startTrace = tracer.tracer.startTrace(traceName);
        try {
            delegate.onRequestState(state);
        } catch (Throwable e) {
            try {
                TraceContext.endSpan(startTrace);
            } catch (Throwable th) {
                e.addSuppressed(th);
            }
            throw e;
        } TraceContext.endSpan(startTrace);
    }

    @Override
    public final void onFrame(ImageFrame frames, int index) {
        if (TraceContext.isDisabled()) {
            delegate.onFrame(frames, index);
            return;
        }
        TraceSpan startTrace = tracer.tracer.startTrace(traceName);
        try {
            delegate.onFrame(frames, index);
        } catch (Throwable e) {
            try {
                TraceContext.endSpan(startTrace);
            } catch (Throwable th) {
                e.addSuppressed(th);
            }
            throw e;
        } TraceContext.endSpan(startTrace);
    }

    @Override
    public final void onFrameCount(int frameCount) {
        if (TraceContext.isDisabled()) {
            delegate.onFrameCount(frameCount);
            return;
        }
        TraceSpan startTrace = tracer.tracer.startTrace(traceName);
        try {
            delegate.onFrameCount(frameCount);
        } catch (Throwable e) {
            try {
                TraceContext.endSpan(startTrace);
            } catch (Throwable th) {
                e.addSuppressed(th);
            }
            throw e;
        } TraceContext.endSpan(startTrace);
    }

    @Override
    public final void onDuration(int duration) {
        if (TraceContext.isDisabled()) {
            delegate.onDuration(duration);
            return;
        }
        TraceSpan startTrace = tracer.tracer.startTrace(traceName);
        try {
            delegate.onDuration(duration);
        } catch (Throwable e) {
            try {
                TraceContext.endSpan(startTrace);
            } catch (Throwable th) {
                e.addSuppressed(th);
            }
            throw e;
        } TraceContext.endSpan(startTrace);
    }

    @Override
    public final void onSkip() {
        if (TraceContext.isDisabled()) {
            return;
        }
        TraceContext.endSpan(tracer.tracer.startTrace(traceName));
    }

    @Override
    public final void onRelease() {
        if (TraceContext.isDisabled()) {
            return;
        }
        TraceContext.endSpan(tracer.tracer.startTrace(traceName));
    }

    @Override
    public final void onReset() {
        if (TraceContext.isDisabled()) {
            return;
        }
        TraceContext.endSpan(tracer.tracer.startTrace(traceName));
    }
}
