/*
 * Tests flatMapSingle on three sources, each mapped to a Single whose sink is stored under its
 * source index so the test can resolve them in any order. The observer records each value, an
 * error's message, or "done" in events.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class InnerSubscriber2Test {
    private final Sink<String>[] sinks = new Sink[3];
    private final List<Object> events = new ArrayList<>();

    private void subscribe() {
        Observable3.fromArray(0, 1, 2)
                .flatMapSingle(i -> Single2.<String>create(sink -> sinks[i] = sink))
                .subscribe(new Observer2<String>() {
                    @Override public void onSubscribe(Disposable d) { }
                    @Override public void onNext(String s) { events.add(s); }
                    @Override public void onError(Throwable e) { events.add(e.getMessage()); }
                    @Override public void onComplete() { events.add("done"); }
                });
    }

    @Test
    public void flatMapSingleHandsOnResultsAsTheyComeAndCompletesAfterTheLast() {
        subscribe();
        // The Singles are resolved out of source order, and results appear in the order they
        // succeed, not the order of their sources.
        sinks[2].onSuccess("c");
        sinks[0].onSuccess("a");
        assertEquals(List.of("c", "a"), events);
        // Completion comes only after the last pending Single succeeds.
        sinks[1].onSuccess("b");
        assertEquals(List.of("c", "a", "b", "done"), events);
    }

    @Test
    public void anInnerErrorEndsTheStreamAndDisposesTheOtherSingles() {
        subscribe();
        // After this error, the late success from Single 0 adds nothing to events, and Single 2
        // has been disposed.
        sinks[1].onError(new IllegalStateException("boom"));
        sinks[0].onSuccess("a");
        assertEquals(List.of("boom"), events);
        assertEquals(true, sinks[2].isDisposed());
    }
}
