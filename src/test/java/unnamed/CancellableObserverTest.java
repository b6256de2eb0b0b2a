package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CancellableObserverTest {

    @Test
    public void disposingRunsTheCancelActionOnceThenDisposesUpstream() {
        List<String> calls = new ArrayList<>();
        pcq<Object> downstream = new pcq<Object>() {
            @Override public void b(tgn disposable) { calls.add("subscribed"); }
            @Override public void bK(Object value) { calls.add("value " + value); }
            @Override public void c(Throwable error) { calls.add("error"); }
        };
        boolean[] upstreamDisposed = new boolean[1];
        tgn upstream = new tgn() {
            @Override public void f() { upstreamDisposed[0] = true; calls.add("upstream disposed"); }
            @Override public boolean g() { return upstreamDisposed[0]; }
        };
        CancellableObserver<Object> observer = new CancellableObserver<>(downstream, () -> calls.add("cancelled"));
        observer.b(upstream);
        observer.bK(1);
        observer.f();
        observer.f();
        assertEquals(List.of("subscribed", "value 1", "cancelled", "upstream disposed"), calls);
        assertTrue(observer.g());
    }
}
