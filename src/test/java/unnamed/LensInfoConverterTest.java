/*
 * Checks that LensInfoConverter.toApiLevel turns 1, 2 and 3 into ApiLevel PUBLIC, PRIVATE and DEV,
 * and throws InvalidStateException for 4, a level outside those three.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.looksery.sdk.domain.ApiLevel;
import org.junit.Test;

public class LensInfoConverterTest {

    @Test
    public void apiLevelsOneToThreeArePublicPrivateAndDev() {
        assertEquals(ApiLevel.PUBLIC, LensInfoConverter.toApiLevel(1));
        assertEquals(ApiLevel.PRIVATE, LensInfoConverter.toApiLevel(2));
        assertEquals(ApiLevel.DEV, LensInfoConverter.toApiLevel(3));
    }

    @Test(expected = InvalidStateException.class)
    public void anUnknownApiLevelIsRefused() {
        LensInfoConverter.toApiLevel(4);
    }
}
