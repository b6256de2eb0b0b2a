package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PredicateFactoryTest {

    @Test
    public void eachPredicateKeepsItsOwnKindOfEvent() {
        assertTrue(PredicateFactory.ALWAYS_TRUE.test(EmptyPlaceholderSingleton.INSTANCE));
        // A key whose strings are blank is empty tracking data: NOT_EMPTY drops it.
        assertFalse(PredicateFactory.NOT_EMPTY.test(new StringPairKey()));
        assertFalse(PredicateFactory.ALWAYS_FALSE.test(new TrackingKey()));
    }
}
