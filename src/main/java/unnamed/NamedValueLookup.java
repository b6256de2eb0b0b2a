/*
 * Looks up zone information by name and lists the names it knows.
 */
package unnamed;

import java.util.Set;

public interface NamedValueLookup {

    ZoneInfo findByName(String name);

    Set<String> keys();
}
