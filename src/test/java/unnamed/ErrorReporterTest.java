/*
 * Checks that the reporter counts each exception as a handled_exception counter and sends an
 * exception report whose type names its kind. A lens exception's report carries its lens id and a
 * reason built from it, while the other kinds tested carry no lens id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public final class ErrorReporterTest {

  @Test
  public void countsALensErrorAndReportsItWithItsLens() {
    List<Metric> metrics = new ArrayList<>();
    List<TimestampSource> reports = new ArrayList<>();
    ErrorReporter reporter = new ErrorReporter(metrics::add, reports::add);

    // The exception is built with only a lens id and a null second argument.
    reporter.onValue(new LensIdException2("lens-7", null));

    CounterMetric counter = (CounterMetric) metrics.get(0);
    assertEquals("handled_exception.lens_error", counter.getName());
    assertEquals(1L, counter.getValue());
    ExceptionReport report = (ExceptionReport) reports.get(0);
    assertEquals("lens_error", report.type);
    assertEquals("lens-7", report.lensId);
    // The reason is fixed text wrapped around the lens id in brackets.
    assertEquals("Failure while processing lens with id: [lens-7]", report.reason);
    // The report's time equals the counter's timestamp, so both come from one reading.
    assertEquals(counter.getTimestamp(), report.now());
  }

  @Test
  public void namesEachKindOfExceptionAndKeepsNoLensForOthers() {
    List<TimestampSource> reports = new ArrayList<>();
    // Metrics are discarded here; only the reports are checked.
    ErrorReporter reporter = new ErrorReporter(metric -> {}, reports::add);

    reporter.onValue(new UnauthorizedException());
    reporter.onValue(new DefaultWrappedException());
    reporter.onValue(new LensProcessorException());
    reporter.onValue(new LibraryLoadException());
    reporter.onValue(new IllegalStateException("boom"));

    // The types are listed in the order of the onValue calls; a plain IllegalStateException falls
    // into "unexpected".
    String[] expected = {"unauthorized", "graphics_failure", "internal_error", "library_loading", "unexpected"};
    for (int i = 0; i < expected.length; i++) {
      ExceptionReport report = (ExceptionReport) reports.get(i);
      assertEquals(expected[i], report.type);
      assertNull(report.lensId);
    }
  }
}
