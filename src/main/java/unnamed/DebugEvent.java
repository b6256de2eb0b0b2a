/*
 * Stateless singleton whose string form reads kotlin.Unit, used as a return value that carries no
 * data.
 */
package unnamed;

public final class DebugEvent {
    public static final DebugEvent INSTANCE = new DebugEvent();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
