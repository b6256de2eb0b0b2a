/*
 * Shared RequestMapper instance whose stream() and sink() both throw instead of returning a value.
 */
package unnamed;

public final class EmptyProvider4 implements RequestMapper {
    public static final EmptyProvider4 INSTANCE = new EmptyProvider4();

    @Override
    public final Observable3<LensResult2> stream() {
        throw null;
    }

    @Override
    public final Consumer4<CollectionKey> sink() {
        throw null;
    }
}
