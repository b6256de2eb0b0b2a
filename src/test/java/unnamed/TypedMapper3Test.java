/*
 * Exercises two static functions of TypedMapper3: one maps a URI state to an optional UI update,
 * and the other tests a pair of numbers for zero.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class TypedMapper3Test {
    @Test
    public void iconStateBecomesVisibleIconsHiddenOrAbsent() {
        List<Named> icons = Collections.singletonList(() -> "lens");
        // A UriState with icons and a count of 3 becomes a present VisibleIconList holding that
        // same list and count.
        OptionalValue2<?> shown = (OptionalValue2<?>) TypedMapper3.uriStateToUpdate.apply(new UriState(icons, 3));
        assertEquals(new VisibleIconList(icons, 3), shown.get());
        // An invalidated state maps to a present AllowAnimationState(true), while the empty
        // anonymous RichUriState maps to an absent value.
        OptionalValue2<?> hidden = (OptionalValue2<?>) TypedMapper3.uriStateToUpdate.apply(new UriStateInvalidated());
        assertEquals(new AllowAnimationState(true), hidden.get());
        assertFalse(((OptionalValue2<?>) TypedMapper3.uriStateToUpdate.apply(new RichUriState() {})).isPresent());
    }

    @Test
    public void pairIsNonZeroUnlessBothAreZero() {
        // (0, 0) gives false, and (0, 3), with one non-zero member, gives true.
        assertFalse((Boolean) TypedMapper3.hasNonZeroPair.apply(new TypedPair<>(0, 0)));
        assertTrue((Boolean) TypedMapper3.hasNonZeroPair.apply(new TypedPair<>(0, 3)));
    }
}
