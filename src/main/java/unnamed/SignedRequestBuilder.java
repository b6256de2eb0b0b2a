/*
 * Merges two byte arrays into a client copy. The first array becomes a PersistentStore's data and
 * the second becomes a DataMessage's data; both go into a LaunchRequest with its entry point
 * cleared. Every client getter is passed back unchanged except the argument before
 * getSerializedData, which gets the serialized LaunchRequest.
 */
package unnamed;

public final class SignedRequestBuilder<T1, T2, R> implements TwoArgFunction {

  public final FilterRequest2 client;

  public SignedRequestBuilder(FilterRequest2 client) {
    this.client = client;
  }

  @Override
  public final Object apply(Object o, Object o1) {
    byte[] psiMetadata = (byte[]) o;
    byte[] payload = (byte[]) o1;
    ProtoBuilder builder = LaunchRequest.DEFAULT_INSTANCE.newBuilder();
    ProtoBuilder psBuilder = PersistentStore.DEFAULT_INSTANCE.newBuilder();
    // A null array fails at .length with NullPointerException.
    ByteString2 storeData = ByteString2.copyFrom(psiMetadata, 0, psiMetadata.length);
    // Each static setter writes straight to builder.message, so ensureMutable comes before every
    // such write.
    psBuilder.ensureMutable();
    PersistentStore.setStoreData((PersistentStore) psBuilder.message, storeData);
    PersistentStore persistentStore = (PersistentStore) psBuilder.build();
    builder.ensureMutable();
    LaunchRequest.clearEntryPoint((LaunchRequest) builder.message);
    builder.ensureMutable();
    LaunchRequest.setPersistentStore((LaunchRequest) builder.message, persistentStore);
    ProtoBuilder messageBuilder = DataMessage.DEFAULT_INSTANCE.newBuilder();
    ByteString2 data = ByteString2.copyFrom(payload, 0, payload.length);
    messageBuilder.ensureMutable();
    DataMessage.setData((DataMessage) messageBuilder.message, data);
    DataMessage msg = (DataMessage) messageBuilder.build();
    builder.ensureMutable();
    LaunchRequest.setLaunchParams((LaunchRequest) builder.message, msg);
    LaunchRequest launch = (LaunchRequest) builder.build();
    return client.copy(client.getId(), client.getContentUri(), client.isContentArchive(), client.getApiLevel(),
        client.getWatermark(), client.getAsync(), client.getConfigPath(), launch.toByteArray(), client.getSerializedData());
  }
}
