/*
 * Tests how UnaryCallListener completes a GrpcCallFuture. A reply followed by an OK finish
 * resolves the future; a failed status, or a finish with no reply, fails it with a
 * FailureException; and cancelling the future cancels the call. RecordingCall ignores every call
 * except cancel, whose message it keeps, so the tests observe only the future and that message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.ExecutorService;
import org.junit.Test;

public final class UnaryCallListenerTest {

  private static final class RecordingCall extends RpcCall<Object, String> {
    /**
     * Null until cancel is called, then the message passed to it.
     */
    String cancelMessage;

    @Override public void cancel(String message, Throwable cause) { cancelMessage = message; }
    @Override public void halfClose() {}
    @Override public void request(int count) {}
    @Override public void sendMessage(Object message) {}
    @Override public void start(ResultHandler<String> listener, Headers headers) {}
  }

  @Test
  public void theOneResponseReleasesAThreadWaitingOnTheFuture() throws Exception {
    GrpcCallFuture<String> future = new GrpcCallFuture<>(new RecordingCall());
    UnaryCallListener<String> listener = new UnaryCallListener<>(future);
    ExecutorService waiting = Executors.newSingleThreadExecutor();
    try {
      Future<String> waiter = waiting.submit(() -> future.get());
      // The pause gives the waiting thread time to block in get before the reply arrives.
      Thread.sleep(50);
      listener.onResult("reply");
      listener.onFinished(ResponseSource.OK, new Headers());
      // The 5 s bound makes a future that never completes fail with a TimeoutException instead of
      // hanging the test.
      assertEquals("reply", waiter.get(5, TimeUnit.SECONDS));
    } finally {
      waiting.shutdownNow();
    }
  }

  @Test
  public void listenersRunInTheirOrderOnceTheReplyIsInAndAtOnceAfterwards() {
    GrpcCallFuture<String> future = new GrpcCallFuture<>(new RecordingCall());
    java.util.List<String> runs = new java.util.ArrayList<>();
    // Runnable::run executes each listener directly in the completing thread, so runs can be
    // checked as soon as onFinished returns.
    future.addListener(() -> runs.add("first"), Runnable::run);
    future.addListener(() -> runs.add("second"), Runnable::run);
    // Adding listeners to a pending future runs none of them.
    assertTrue(runs.isEmpty());
    UnaryCallListener<String> listener = new UnaryCallListener<>(future);
    listener.onResult("reply");
    listener.onFinished(ResponseSource.OK, new Headers());
    // A listener added after completion runs at once, after the earlier two.
    future.addListener(() -> runs.add("late"), Runnable::run);
    assertEquals(java.util.Arrays.asList("first", "second", "late"), runs);
  }

  @Test
  public void aFailedStatusOrAMissingReplyFailsTheFuture() throws Exception {
    GrpcCallFuture<String> failed = new GrpcCallFuture<>(new RecordingCall());
    // UNAVAILABLE fails the future. Below it, an OK finish with no prior onResult fails the future
    // too, since no reply was delivered.
    new UnaryCallListener<String>(failed).onFinished(ResponseSource.UNAVAILABLE, new Headers());
    GrpcCallFuture<String> empty = new GrpcCallFuture<>(new RecordingCall());
    new UnaryCallListener<String>(empty).onFinished(ResponseSource.OK, new Headers());
    for (GrpcCallFuture<String> future : java.util.Arrays.asList(failed, empty)) {
      try {
        future.get();
        fail();
      } catch (ExecutionException expected) {
        // get wraps the failure in an ExecutionException whose cause is the FailureException.
        assertTrue(expected.getCause() instanceof FailureException);
      }
    }
  }

  @Test
  public void cancellingWithInterruptCancelsTheCallAndLaterRepliesAreDropped() throws Exception {
    RecordingCall call = new RecordingCall();
    GrpcCallFuture<String> future = new GrpcCallFuture<>(call);
    // Cancelling a pending future returns true and passes the message "GrpcFuture was cancelled"
    // to the call's cancel.
    assertTrue(future.cancel(true));
    assertEquals("GrpcFuture was cancelled", call.cancelMessage);
    UnaryCallListener<String> listener = new UnaryCallListener<>(future);
    // A reply and an OK finish after cancellation leave the future cancelled rather than
    // completing it with "late".
    listener.onResult("late");
    listener.onFinished(ResponseSource.OK, new Headers());
    assertTrue(future.isCancelled());
  }
}
