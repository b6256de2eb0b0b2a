/*
 * Builds a scope whose effect engine has a stubbed core and checks two cases. MemoryMonitor's
 * future waits until the core is attached and then yields the default 7. When the scope is already
 * disposed, it yields 7 at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.looksery.sdk.LSCoreManagerWrapper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The lens core's memory estimate, asked through the operation's future as its callers ask it. */
public class MemoryMonitorTest {

    /**
     * Registers only an EffectEngine factory, whose core wrapper is built from nulls, and a
     * function that maps every argument to 0.
     */
    private static MultiComponentScope newScope() {
        Map<Class<?>, Transformer2<MultiComponentScope, ?>> factories = new HashMap<>();
        factories.put(EffectEngine.class, scope -> new EffectEngine(s -> new LSCoreManagerWrapper(null, null), scope));
        return new MultiComponentScope(new ComponentFactory5(factories), unit -> 0L, null, false);
    }

    @Test
    public void futureAnswersOnceTheCoreIsAttachedWithTheDefaultWhenTheCoreHasNoEstimate() {
        MultiComponentScope scope = newScope();
        List<Object> results = new ArrayList<>();
        new MemoryMonitor(scope, 7L).executeFuture(UnitValue2.INSTANCE).subscribe(results::add, e -> { throw new AssertionError(e); });
        // No answer arrives while no core is attached.
        assertTrue(results.isEmpty());

        // Attaching the scope's own core manager is what releases the pending answer.
        EffectEngine.attach(scope.lifecycle, scope.lifecycle.threads.get().coreManager);
        assertEquals(List.of(7L), results);
    }

    @Test
    public void disposedScopeAnswersTheDefaultAtOnce() {
        MultiComponentScope scope = newScope();
        scope.dispose();
        assertEquals(7L, new MemoryMonitor(scope, 7L).executeFuture(UnitValue2.INSTANCE).blockingGet());
    }
}
