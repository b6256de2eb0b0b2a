/*
 * Wraps a TtsPlayerListener so that player callbacks can run inside a trace span started from the
 * DataListenerTracer's TraceWrapper under one fixed name. When TraceContext reports tracing
 * disabled, no span is created and callbacks that call the delegate do so directly. Otherwise a
 * span is started, the callback runs, and the span is ended whether the delegate returns or
 * throws.
 */
package unnamed;

public final class TracedDataListener implements TtsPlayerListener {
    final DataListenerTracer tracer;
    final TtsPlayerListener delegate;
    final String traceName;

    public TracedDataListener(DataListenerTracer tracer, TtsPlayerListener delegate) {
        this.tracer = tracer;
        this.delegate = delegate;
        // Every span this listener opens carries this name, whichever callback opens it.
        this.traceName = "ListenDataService";
    }

    @Override
    public final void onInitialized() {
        // The disabled check comes first, so no span is started or ended when tracing is off.
        if (TraceContext.isDisabled()) {
            delegate.onInitialized();
            return;
        }
        // The span covers only the delegate call. It is ended after that call on both the normal
        // and the exception path.
        TraceSpan startTrace = tracer.tracer.startTrace(traceName);
        try {
            delegate.onInitialized();
        } catch (Throwable e) {
            // If ending the span throws while the delegate's exception is in flight, that failure
            // is attached as suppressed and the delegate's exception is rethrown unchanged.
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
    public final void onPrepared() {
        if (TraceContext.isDisabled()) {
            delegate.onPrepared();
            return;
        }
        // Same span handling as onInitialized: the delegate call sits between starting and ending
        // the span.
        TraceSpan startTrace = tracer.tracer.startTrace(traceName);
        try {
            delegate.onPrepared();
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
    public final void onStarted() {
        if (TraceContext.isDisabled()) return;
        TraceContext.endSpan(tracer.tracer.startTrace(traceName));
    }

    @Override
    public final void onWordChanged(WordChangedEvent event) {
        if (TraceContext.isDisabled()) {
            delegate.onWordChanged(event);
            return;
        }
        // The event is passed to the delegate as received, inside the span.
        TraceSpan startTrace = tracer.tracer.startTrace(traceName);
        try {
            delegate.onWordChanged(event);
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
    public final void onError(SpeakrException error, int playbackState) {
        if (TraceContext.isDisabled()) {
            delegate.onError(error, playbackState);
            return;
        }
        // The error and playback state reach the delegate unchanged. An exception from the
        // delegate still ends the span before it propagates.
        TraceSpan startTrace = tracer.tracer.startTrace(traceName);
        try {
            delegate.onError(error, playbackState);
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
    public final void onPlaybackPaused(int playbackState) {
        if (TraceContext.isDisabled()) {
            delegate.onPlaybackPaused(playbackState);
            return;
        }
        // The playback state is forwarded as given, and the span closes around the delegate call.
        TraceSpan startTrace = tracer.tracer.startTrace(traceName);
        try {
            delegate.onPlaybackPaused(playbackState);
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
    public final void onPlaybackResumed(int playbackState) {
        if (TraceContext.isDisabled()) {
            delegate.onPlaybackResumed(playbackState);
            return;
        }
        // Same pattern as onPlaybackPaused, with the playback state forwarded unchanged inside the
        // span.
        TraceSpan startTrace = tracer.tracer.startTrace(traceName);
        try {
            delegate.onPlaybackResumed(playbackState);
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
    public final void onCompleted() {
        if (TraceContext.isDisabled()) {
            return;
        }
        TraceContext.endSpan(tracer.tracer.startTrace(traceName));
    }

    @Override
    public final void onCancelled() {
        if (TraceContext.isDisabled()) {
            return;
        }
        TraceContext.endSpan(tracer.tracer.startTrace(traceName));
    }

    @Override
    public final void onReleased() {
        if (TraceContext.isDisabled()) {
            return;
        }
        TraceContext.endSpan(tracer.tracer.startTrace(traceName));
    }
}
