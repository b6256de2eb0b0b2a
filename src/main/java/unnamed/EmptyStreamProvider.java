package unnamed;

public final class EmptyStreamProvider implements CallbackRegistry {
    public static final EmptyStreamProvider INSTANCE = new EmptyStreamProvider();

    @Override
    public final RequestExecutor<ProtoType, UnitValue2> protoStream() {
        return new ConstantRequestExecutor<>(UnitValue2.INSTANCE);
    }

    @Override
    public final RequestExecutor<Object, UnitValue2> objectStream() {
        return new ConstantRequestExecutor<>(UnitValue2.INSTANCE);
    }
}
