/*
 * Publishes analytics events to a remote service over a blocking unary RPC and reports the outcome
 * to a callback. accept takes four untyped arguments: an iterable of event wrappers, a session
 * that holds a channel and call options, a Sink callback and an elapsed-time source. It unwraps
 * each event and packs the events into a ServerEventBatch. That batch is serialized into bytes
 * inside a BatchMetadata tagged with the batch's type name, and the metadata is wrapped in the
 * request. The request is sent with a method descriptor that is built once and cached in
 * MethodHolder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.dorberel.analytics.blizzard.ServerEventBatch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class BusinessEventPublisher extends ArityFunction implements QuadConsumer {

    public static final BusinessEventPublisher INSTANCE = new BusinessEventPublisher();


    public BusinessEventPublisher() {
        super(4);
    }

    @Override
    public final void accept(Object events, Object session, Object callback,
            Object stopWatch) {

        Iterable eventsIterable = (Iterable) events;

        // The list is presized from the input's size when the input is a collection, and from the
        // default of 10 otherwise.
        ArrayList serverEvents = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault((Iterable) eventsIterable, 10));

        Iterator iterator = eventsIterable.iterator();

        while (iterator.hasNext()) {
            Wrapper eventWrapper = (Wrapper) iterator.next();
            serverEvents.add(eventWrapper.serverEvent);
        }
        // With no events, no call is made and the callback succeeds at once.
        if (serverEvents.isEmpty()) {
            ((Sink) callback).onSuccess(UnitValue2.INSTANCE);
            return;
        }

        MessageBuilder3 batchBuilder = ServerEventBatch.DEFAULT_INSTANCE.newBuilder();
        // ensureMutable is called before each direct change to a builder's message, here and in
        // the builders below.
        batchBuilder.ensureMutable();
        ServerEventBatch.addAllServerEvents((ServerEventBatch) batchBuilder.message, serverEvents);
        ServerEventBatch eventBatch = (ServerEventBatch) batchBuilder.build();

        int eventCount = serverEvents.size();

        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The start time is read before the request is built, so the measured duration covers
        // building, serialization and the RPC.
        long startTime = ((ElapsedTimeSource) stopWatch).elapsed(unit);

        try {
            MessageBuilder3 requestBuilder = EventBatch2.DEFAULT_INSTANCE.newBuilder();

            MessageBuilder3 metadataBuilder = BatchMetadata.DEFAULT_INSTANCE.newBuilder();

            String typeName = ClassUtil.classOf(ServerEventBatch.class)
                    .fullName();

            metadataBuilder.ensureMutable();
            BatchMetadata.setTypeName((BatchMetadata) metadataBuilder.message, typeName);

            ByteString2 payload;

            // Serializes into an array of exactly getSerializedSize bytes; checkNoSpaceLeft is
            // then called on the writer to confirm the array was filled.
            try {
                int size = eventBatch.getSerializedSize();
                ByteString2 empty = ByteString2.EMPTY;
                byte[] buffer = new byte[size];
                Logger logger = CodedWriter.logger;
                CodedWriter writer = new ArrayCodedWriter(buffer, 0, size);
                eventBatch.writeTo(writer);
                writer.checkNoSpaceLeft();
                payload = new ByteString2(buffer);
            } catch (IOException e) {
                throw new RuntimeException(eventBatch.r("ByteString"), e);
            }

            metadataBuilder.ensureMutable();
            BatchMetadata.setPayload((BatchMetadata) metadataBuilder.message, payload);
            BatchMetadata metadata = (BatchMetadata) metadataBuilder.build();

            requestBuilder.ensureMutable();
            EventBatch2.setBatchEvents((EventBatch2) requestBuilder.message, metadata);
            EventBatch2 request = (EventBatch2) requestBuilder.build();

            ChannelBase channel = ((Decodable) session).channel;

            // Double-checked lazy initialization: the unlocked read skips the lock once a
            // descriptor is cached, and the second read inside the lock stops concurrent callers
            // from each building one.
            CacheEntryCodec method = MethodHolder.cachedMethod;

            if (method == null) {
                synchronized (MethodHolder.class) {
                    method = MethodHolder.cachedMethod;

                    if (method == null) {

                        MethodBuilder methodBuilder = CacheEntryCodec.newBuilder();

                        methodBuilder.type = MethodType.UNARY;
                        // The full method name is formed from a service name and the method name
                        // SetBusinessEvents.
                        methodBuilder.fullMethodName = CacheEntryCodec
                                .generateFullMethodName("com.belrorix.camerakit.v3.Metrics",
                                        "SetBusinessEvents");
                        methodBuilder.sampledToLocalTracing = true;

                        EventBatch2 requestPrototype = EventBatch2.DEFAULT_INSTANCE;
                        ExtensionRegistryHolder2 shared = SharedInstanceHolder.instance;
                        methodBuilder.requestMarshaller = new ByteBufferCache<>(requestPrototype);

                        ProtoStubMessage responsePrototype = ProtoStubMessage.DEFAULT_INSTANCE;
                        methodBuilder.responseMarshaller = new ByteBufferCache<>(responsePrototype);

                        method = methodBuilder.build();
                        MethodHolder.cachedMethod = method;
                    }
                }
            }

            // Blocks the calling thread until the server replies or the call fails.
            ProtoStubMessage response = (ProtoStubMessage) CallHelper.blockingUnaryCall(channel, method,
                    ((Decodable) session).callOptions, request);
            long duration = ((ElapsedTimeSource) stopWatch).elapsed(unit) - startTime;
            String report = "Published [" + eventCount + "] events in [" + duration
                    + "ms] with response [" + response + "]";

            ((Sink) callback).onSuccess(UnitValue2.INSTANCE);

        } catch (FailureException failureException) {

            // Only FailureException is caught and passed to onError; other runtime exceptions,
            // including the serialization RuntimeException above, propagate out of accept.
            String message = failureException.getMessage();
            ((Sink) callback).onError(failureException);
        }
    }
}
