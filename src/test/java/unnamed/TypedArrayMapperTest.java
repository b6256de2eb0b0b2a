/*
 * Checks that a TypedArrayMapper built with a null float array returns its delegate's result for
 * the input unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TypedArrayMapperTest {

    @Test
    public void eachValueIsMappedByTheDelegate() {
        Transformer2<Object, Object> parser = input -> "parsed " + input;
        assertEquals("parsed vertical", new TypedArrayMapper(parser, (float[][]) null).apply("vertical"));
    }
}
