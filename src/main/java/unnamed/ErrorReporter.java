/*
 * Turns each reported Throwable into two records: a counter metric named after its category, and
 * an exception report that carries the category, the lens id, the message and the elapsed time.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ErrorReporter implements ValueListener {
    public final Relay<Metric> analytics;
    public final Relay<TimestampSource> errorSink;

    public ErrorReporter(Relay<Metric> relay, Relay<TimestampSource> relay1) {
        super();
        this.analytics = relay;
        this.errorSink = relay1;
    }

    @Override
    public final void onValue(Object throwable) {
        Throwable throwable1 = (Throwable)throwable;
        // Both records share this one elapsed-milliseconds timestamp.
        long timeMillis = Time2.SYSTEM.elapsed(TimeUnit.MILLISECONDS);
        // The checks run in order and the first type that matches wins. For example, a
        // LensIdException2 gives "lens_error" and the metric "handled_exception.lens_error", while
        // any type not listed gives "unexpected".
        String type = (throwable1 instanceof UnauthorizedException) ? "unauthorized" : (throwable1 instanceof DefaultWrappedException) ? "graphics_failure" : (throwable1 instanceof LensIdException2) ? "lens_error" : (throwable1 instanceof LensProcessorException) ? "internal_error" : (throwable1 instanceof LibraryLoadException) ? "library_loading" : "unexpected";
        // Only LensIdException2 carries a lens id; every other error reports null.
        String lensId = (throwable1 instanceof LensIdException2) ? ((LensIdException2)throwable1).lensId : null;
        this.analytics.accept(new CounterMetric("handled_exception." + type, timeMillis, 1L));
        this.errorSink.accept(new ExceptionReport(type, lensId, throwable1.getMessage(), timeMillis));
    }
}
