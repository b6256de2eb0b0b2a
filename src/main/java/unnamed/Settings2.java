/*
 * Mutable holder for AddressGroup entries, an Options mode that starts as Options.EMPTY, and a
 * table that starts with zero rows of two columns.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.List;

public final class Settings2 {
    public List<AddressGroup> entries;
    public Options mode = Options.EMPTY;
    public final Object[][] table = (Object[][]) Array.newInstance(Object.class, 0, 2);
}
