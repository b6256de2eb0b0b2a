/*
 * Gives RetryingResultsFetcher a server lambda that counts its calls and returns queued answers in
 * order, and records the name of each event the fetcher logs. For a failure the flags list and for
 * one they do not, it checks how many server calls were made and which events were logged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A lens-results request retried as the experiment flags say: a failure whose status code the flags
 * list is tried again after the backoff, any other one ends the request; each attempt is logged.
 */
@RunWith(RobolectricTestRunner.class)
public class RetryingResultsFetcherTest {
  private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
  /**
   * Events may still arrive after the result is delivered, and the test thread polls this list,
   * hence the copy-on-write list.
   */
  private final List<String> events = new CopyOnWriteArrayList<>();
  private final EventLogger logger = event -> events.add(event.getEventRecorder().source.eventName);
  private final Deque<ktv<FetchLensResultsResponse>> answers = new ArrayDeque<>();
  private int calls;
  private final ResultsFetcher server = request -> {
    calls++;
    // poll returns null once the queue is empty, so each test queues at least as many answers as
    // the calls it expects.
    return answers.poll();
  };

  @After
  public void shutDown() {
    // shutdownNow stops the scheduler thread that each test instance creates.
    scheduler.shutdownNow();
  }

  private RetryingResultsFetcher fetcher() {
    // Status 14 (UNAVAILABLE) is retried; waits of 1 ms, doubling, at most 10 ms; no timeout.
    return new RetryingResultsFetcher(logger, scheduler, server, 1, 10, new ExperimentFlags("14"), 2.0, 0);
  }

  private static FailureException failure(ResponseSource status) {
    return new FailureException(status, new Headers());
  }

  @Test
  public void aRetryableFailureIsTriedAgainUntilTheServerAnswers() throws Exception {
    FetchLensResultsResponse response = FetchLensResultsResponse.DEFAULT_INSTANCE;
    answers.add(kug.o(failure(ResponseSource.UNAVAILABLE)));
    answers.add(kug.p(response));

    assertSame(response, fetcher().fetchResults(FetchLensResultsRequest.DEFAULT_INSTANCE).get(5, TimeUnit.SECONDS));
    assertEquals(2, calls);
    // The second attempt's end event can be logged after the result future completes, so the test
    // waits up to five seconds for four events before comparing them.
    long deadline = System.currentTimeMillis() + 5000;
    while (events.size() < 4 && System.currentTimeMillis() < deadline) {
      Thread.sleep(5);
    }
    assertEquals(
        List.of("LENS_NBU_REQUEST_TRIAL_START", "LENS_NBU_REQUEST_TRIAL_END",
            "LENS_NBU_REQUEST_TRIAL_START", "LENS_NBU_REQUEST_TRIAL_END"),
        events);
  }

  @Test
  public void aFailureThatTheFlagsDoNotListEndsTheRequestAtOnce() throws Exception {
    answers.add(kug.o(failure(ResponseSource.INTERNAL)));
    answers.add(kug.p(FetchLensResultsResponse.DEFAULT_INSTANCE));

    try {
      fetcher().fetchResults(FetchLensResultsRequest.DEFAULT_INSTANCE).get(5, TimeUnit.SECONDS);
      fail();
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof FailureException);
    }
    // INTERNAL is not in the flags' list, so the first failure ends the request, the queued
    // success is never fetched, and only one call is made.
    assertEquals(1, calls);
  }
}
