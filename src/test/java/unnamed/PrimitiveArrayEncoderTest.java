/*
 * Checks that PrimitiveArrayEncoder passes the value given to accept to its encoder once,
 * unchanged, whatever the int array it holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class PrimitiveArrayEncoderTest {

    @Test
    public void handsEachValueToItsEncoder() {
        List<Object> encoded = new ArrayList<>();
        Transformer2<Object, Object> encoder = input -> encoded.add(input);
        new PrimitiveArrayEncoder(encoder, new int[] {1, 2}).accept("value");
        assertEquals(List.of("value"), encoded);
    }
}
