package unnamed;

public final class PrimitiveArrayConstants {
    public static final Operation booleanArrayType;
    public static final Operation byteArrayType;
    public static final Operation charArrayType;

    static {
        booleanArrayType = Operations.of(new OperationSource((boolean[][][]) null));
        byteArrayType = Operations.of(new OperationSource((byte[][][]) null));
        charArrayType = Operations.of(new OperationSource((char[][][]) null));
        int i = ImmediateScheduler.DEFAULT_PRIORITY;
        Operations.of(new OperationSource((int[][][]) null));
    }
}
