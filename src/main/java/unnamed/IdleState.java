/*
 * Stateless BaseEmptyType subtype exposing one shared instance as INSTANCE.
 */
package unnamed;

public final class IdleState extends BaseEmptyType {
    public static final IdleState INSTANCE = new IdleState();
}
