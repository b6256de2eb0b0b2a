/*
 * Declares a serializable pairing of a name with a value source.
 */
package unnamed;

import java.io.Serializable;

public interface NamedSource extends Serializable {
    ValueSource<?> getSource();

    String name();
}
