/*
 * Checks that merging a set of component suppliers into one stream opens each component's scope
 * only when that stream is subscribed, and closes the scopes when the subscription is disposed.
 * The helper builds suppliers whose scope writes "open" and "close" entries, tagged with the
 * component's name, into a log shared by the test. The assertions then check the order of those
 * entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import org.junit.Test;

public class ObservableMergerTest {

    /** A component whose scope is opened when its objects are subscribed, as the app's components do. */
    private static ValueSupplier3<ScopedComponentProvider> component(String name, List<String> log) {
        // Each call to the supplier builds a new provider whose object source is made from the
        // provider itself.
        return () -> new ScopedComponentProvider() {
            @Override public Observable3<Object> getObjectSource() { return CtaStreams.toObservable(this); }
            @Override public Disposable getScope() {
                log.add("open " + name);
                return new Disposable() {
                    boolean disposed;
                    @Override public void dispose() { disposed = true; log.add("close " + name); }
                    @Override public boolean isDisposed() { return disposed; }
                };
            }
        };
    }

    @Test
    public void eachComponentsScopeLivesWhileTheMergedStreamIsSubscribed() {
        List<String> log = new ArrayList<>();
        Observable3<Object> merged = ObservableMerger.combine(
                new LinkedHashSet<>(Arrays.asList(component("hint", log), component("bar", log))));
        // Combining the suppliers must not open any scope yet.
        assertEquals(Arrays.asList(), log);

        Disposable subscription = merged.subscribe();
        // The LinkedHashSet keeps insertion order, so the test expects hint's scope to open before
        // bar's.
        assertEquals(Arrays.asList("open hint", "open bar"), log);

        subscription.dispose();
        assertEquals(Arrays.asList("open hint", "open bar", "close hint", "close bar"), log);
    }
}
