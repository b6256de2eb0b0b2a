/*
 * Tests how bundled lenses are dropped from a lens carousel and how lens equality depends on the
 * lens source; both tests share one carousel that holds a bundled lens and a remote lens.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class BundledLensesMapperTest {
    /**
     * Builds a lens request from an id and a source alone: the id is passed as the action id and
     * as the fifth argument, and every other argument is null, empty or zero.
     */
    private static LensRequest lens(String id, SourceInfo source) {
        return new LensRequest(new ActionId(id), null, null, null, id, null, null, null, source,
                Collections.emptyList(), null, null, 0);
    }

    private final LensRequest bundled = lens("a", LensBundleSource.BUNDLED_SOURCE);
    private final LensRequest remote = lens("b", new CustomSourceInfo("group"));
    private final DescriptorSubtype carousel = new DescriptorSubtype(Arrays.asList(bundled, remote),
            Collections.singletonList(bundled), Collections.emptyList(), null, null);

    @Test
    public void dropsBundledLensesOnlyWhenNeitherSideKeepsThem() {
        // With both flags false, the bundled lens is removed from both lists: the remote lens is
        // left as the only exclude and there are no includes.
        ConfigurableBase dropped = (ConfigurableBase) new BundledLensesMapper<>(false, carousel).a(false);
        assertEquals(Collections.singletonList(remote), dropped.getExcludes());
        assertEquals(Collections.emptyList(), dropped.getIncludes());

        // If either flag is true, the very same carousel instance comes back unchanged.
        assertSame(carousel, new BundledLensesMapper<>(true, carousel).a(false));
        assertSame(carousel, new BundledLensesMapper<>(false, carousel).a(true));
    }

    @Test
    public void lensesOfOneIdFromTwoSourcesAreDistinct() {
        // The same id with the same custom source group compares equal, but the same id with the
        // bundled source does not.
        EqualityChecker same = TypeMatcher3.SHORT_ARRAY_2D;
        assertTrue(same.isEqual(remote, lens("b", new CustomSourceInfo("group"))));
        assertFalse(same.isEqual(remote, lens("b", LensBundleSource.BUNDLED_SOURCE)));
    }
}
