/*
 * Serializable class with one shared instance and no state.
 */
package unnamed;

import java.io.Serializable;

public final class SingletonSerializable implements Serializable {

    public static final SingletonSerializable INSTANCE = new SingletonSerializable();
}
