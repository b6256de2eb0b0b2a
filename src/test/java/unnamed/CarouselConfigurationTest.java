package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CarouselConfigurationTest {

    @Test
    public void maskDropsDefaultedArgumentsAndStylesCompareByValue() {
        // OverlayRequestMapper's mask 288 defaults the view bottom margin and disableCloseButton.
        CarouselConfiguration first = new CarouselConfiguration(2131558506, 7, null, null, 9, 11, new CarouselStyle(), null, true, true, 288);
        CarouselConfiguration second = new CarouselConfiguration(2131558506, 7, null, null, 9, null, new CarouselStyle(), null, false, true, 0);

        assertNull(first.carouselViewBottomMarginRes);
        assertFalse(first.disableCloseButton);
        assertEquals(second, first);
        assertEquals(second.hashCode(), first.hashCode());
    }
}
