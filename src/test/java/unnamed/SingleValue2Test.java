/*
 * Checks that SingleValue2 returns its held value from execute only for a class reference that
 * matches the one it was built with, and null for any other type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import org.junit.Test;

public class SingleValue2Test {

    @Test
    public void lensExtrasAreHandedOutOnlyForATypeTheyAre() {
        LensExtras extras = new LensExtras(Collections.singletonMap("k", "v"), new PreviewImage("https://host/p.png"));
        TaskExecutor single = new SingleValue2<>(extras, ClassReferences.get(LensExtras.class));

        assertSame(extras, single.execute(ClassReferences.get(LensExtras.class)));
        assertNull(single.execute(ClassReferences.get(String.class)));
    }

    @Test
    public void aPrimitiveTokenMatchesItsBoxedValue() {
        TaskExecutor single = new SingleValue2<>(5, ClassReferences.get(Integer.class));

        // int.class and Integer.class are different Class objects, so this passes only if the
        // match treats a primitive and its wrapper as the same type.
        assertEquals(Integer.valueOf(5), single.execute(ClassReferences.get(int.class)));
    }
}
