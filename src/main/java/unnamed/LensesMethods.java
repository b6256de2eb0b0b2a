/*
 * Supplies two lazily built unary call descriptors, GetGroup and GetGroupLens, on the same
 * service. Each is built at most once through double-checked locking on the class lock and kept in
 * a volatile static field. Later calls return the stored descriptor without locking.
 */
package unnamed;

public class LensesMethods {
    public static volatile CacheEntryCodec<IdMessage, GetGroupResponse> getGroupMethod;
    public static volatile CacheEntryCodec<LensGroupInfo, GetGroupLensResponse> getGroupLensMethod;

    /**
     * Returns the GetGroup descriptor, which sends an IdMessage and receives a GetGroupResponse.
     */
    public static CacheEntryCodec<IdMessage, GetGroupResponse> getGroupMethodDescriptor() {
        CacheEntryCodec localStepDescriptor;
        // The first read skips the lock once the descriptor is built. The second read, under the
        // lock, stops two threads that both saw null from building it twice.
        if ((localStepDescriptor = getGroupMethod) == null) {
            synchronized (LensesMethods.class) {
                if ((localStepDescriptor = getGroupMethod) == null) {
                    MethodBuilder builder = CacheEntryCodec.newBuilder();
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = CacheEntryCodec.generateFullMethodName("com.belrorix.camerakit.v3.Lenses", "GetGroup");
                    // The call is marked idempotent and safe, and sampled to local tracing.
                    builder.sampledToLocalTracing = true;
                    builder.idempotent = true;
                    builder.safe = true;
                    IdMessage request = IdMessage.DEFAULT_INSTANCE;
                    ExtensionRegistryHolder2 registry = SharedInstanceHolder.instance;
                    // Both marshallers are built from each message type's DEFAULT_INSTANCE.
                    builder.requestMarshaller = new ByteBufferCache<>(request);
                    GetGroupResponse response = GetGroupResponse.DEFAULT_INSTANCE;
                    builder.responseMarshaller = new ByteBufferCache<>(response);
                    localStepDescriptor = builder.build();
                    getGroupMethod = localStepDescriptor;
                }
            }
        }
        return localStepDescriptor;
    }

    /**
     * Same construction as getGroupMethodDescriptor, for GetGroupLens, sending LensGroupInfo and
     * receiving GetGroupLensResponse. It shares the class lock, so the two first-time builds never
     * run at once.
     */
    public static CacheEntryCodec<LensGroupInfo, GetGroupLensResponse> getGroupLensMethodDescriptor() {
        CacheEntryCodec localStepDescriptor;
        if ((localStepDescriptor = getGroupLensMethod) == null) {
            synchronized (LensesMethods.class) {
                if ((localStepDescriptor = getGroupLensMethod) == null) {
                    MethodBuilder builder = CacheEntryCodec.newBuilder();
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = CacheEntryCodec.generateFullMethodName("com.belrorix.camerakit.v3.Lenses", "GetGroupLens");
                    builder.sampledToLocalTracing = true;
                    builder.idempotent = true;
                    builder.safe = true;
                    LensGroupInfo request = LensGroupInfo.DEFAULT_INSTANCE;
                    ExtensionRegistryHolder2 registry = SharedInstanceHolder.instance;
                    builder.requestMarshaller = new ByteBufferCache<>(request);
                    GetGroupLensResponse response = GetGroupLensResponse.DEFAULT_INSTANCE;
                    builder.responseMarshaller = new ByteBufferCache<>(response);
                    localStepDescriptor = builder.build();
                    getGroupLensMethod = localStepDescriptor;
                }
            }
        }
        return localStepDescriptor;
    }

}
