/*
 * Checks that SafeSubscribeSource turns a tap-listener setup into a single completion. recorder
 * logs the error or the "complete" marker it receives. Each test checks that the resource the
 * listener sets on its observer is disposed once the source ends, whether by a tap or by a throw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SafeSubscribeSourceTest {

    private static ResultObserver2 recorder(List<Object> events) {
        return new ResultObserver2() {
            @Override public void onSubscribe(Disposable d) {}
            @Override public void onError(Throwable th) { events.add(th); }
            @Override public void onComplete() { events.add("complete"); }
        };
    }

    @Test
    public void aTapCompletesOnceAndReleasesTheListenersResource() {
        List<Object> events = new ArrayList<>();
        Disposable resource = new Dispatcher2();
        ViewObserver[] emitter = new ViewObserver[1];
        new SafeSubscribeSource(observer -> {
            DisposableHelper.set(observer, resource);
            // The observer is kept so that taps can be fired after subscribe returns.
            emitter[0] = observer;
        }).subscribe(recorder(events));
        emitter[0].onTap();
        // A second tap adds nothing: only one completion is delivered.
        emitter[0].onTap();
        assertEquals(List.of("complete"), events);
        assertTrue(resource.isDisposed());
    }

    @Test
    public void aListenerThatThrowsSignalsTheErrorAndReleasesItsResource() {
        List<Object> events = new ArrayList<>();
        Disposable resource = new Dispatcher2();
        IllegalStateException failure = new IllegalStateException("no view");
        new SafeSubscribeSource(observer -> {
            DisposableHelper.set(observer, resource);
            // The setup throws after it has set its resource, and subscribe does not let the throw
            // out. The failure reaches onError instead.
            throw failure;
        }).subscribe(recorder(events));
        assertEquals(List.of(failure), events);
        assertTrue(resource.isDisposed());
    }
}
