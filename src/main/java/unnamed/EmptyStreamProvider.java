/*
 * Shared CallbackRegistry whose two channels each answer with UnitValue2.INSTANCE through a
 * ConstantRequestExecutor.
 */
package unnamed;

public final class EmptyStreamProvider implements CallbackRegistry {
    public static final EmptyStreamProvider INSTANCE = new EmptyStreamProvider();

    @Override
    public final RequestExecutor<PlaybackRequest, UnitValue2> getPlaybackChannel() {
        // A new executor is created on every call, so each returned channel is a distinct object.
        return new ConstantRequestExecutor<>(UnitValue2.INSTANCE);
    }

    @Override
    public final RequestExecutor<Object, UnitValue2> getAnyChannel() {
        return new ConstantRequestExecutor<>(UnitValue2.INSTANCE);
    }
}
