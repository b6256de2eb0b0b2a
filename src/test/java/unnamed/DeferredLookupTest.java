package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DeferredLookupTest {

    @Test
    public void joinsThePendingLoadOfTheTypeOnlyWhenAsked() {
        DataSubscriber subscriber = new DataSubscriber();
        DeferredSingle pending = new EndMarkerWriter();
        subscriber.headers.put(String.class, pending);
        DeferredLookup<Object, Object> lookup = new DeferredLookup<>(subscriber);

        assertSame(pending, lookup.apply(new TypedPair<>(String.class, true)));
        assertSame(EndMarkerWriter.INSTANCE, lookup.apply(new TypedPair<>(String.class, false)));
        assertSame(EndMarkerWriter.INSTANCE, lookup.apply(new TypedPair<>(Integer.class, true)));
    }
}
