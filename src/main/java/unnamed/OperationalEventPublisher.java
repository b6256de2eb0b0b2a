/*
 * Turns each event into a MetricEvent, wraps the list in a batch message and that batch in the
 * request, then sends the request over the session's channel with its call options. The method
 * descriptor is shared by every call through the static field, built at most once under the class
 * lock. Nothing is sent for an empty event list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Takes events, session, callback and stopwatch, in that order, as BusinessEventPublisher does for
 * the business events: it sends the operational metrics as one MetricEvent batch in a blocking
 * unary call of the Metrics service, then reports to the callback.
 */
public final class OperationalEventPublisher extends ArityFunction implements QuadConsumer {

    public static final OperationalEventPublisher INSTANCE = new OperationalEventPublisher();

    /** The method descriptor of the call, made once. */
    public static volatile CacheEntryCodec<MetricsMessage, ProtoStubMessage> cachedMethod;

    public OperationalEventPublisher() {
        // The 4 matches the four arguments that accept takes.
        super(4);
    }

    @Override
    public final void accept(Object events, Object session, Object callback, Object stopWatch) {
        ArrayList<MetricEvent> metricEvents = new ArrayList<>();
        // The events must be an Iterable of Metric; any other element type throws a
        // ClassCastException before anything is sent.
        for (Object event : (Iterable) events) {
            metricEvents.add(OperationalMetricCodec.toProto((Metric) event));
        }
        // With no events, for example an empty list, the callback succeeds at once, no call is
        // made and the descriptor is not built.
        if (metricEvents.isEmpty()) {
            ((Sink) callback).onSuccess(UnitValue2.INSTANCE);
            return;
        }
        MessageBuilder5 batchBuilder = (MessageBuilder5) MetricsMessage2.DEFAULT_INSTANCE.newBuilder();
        batchBuilder.copyOnWrite();
        MetricsMessage2.addAllMetrics((MetricsMessage2) batchBuilder.instance, metricEvents);
        MessageBuilder3 requestBuilder = MetricsMessage.DEFAULT_INSTANCE.newBuilder();
        requestBuilder.copyOnWrite();
        MetricsMessage.setMetrics((MetricsMessage) requestBuilder.instance, (MetricsMessage2) batchBuilder.build());
        MetricsMessage request = (MetricsMessage) requestBuilder.build();

        CacheEntryCodec<MetricsMessage, ProtoStubMessage> method = cachedMethod;
        // The unlocked read of the volatile field lets later calls skip the lock; reading it again
        // under the lock keeps two racing first calls from both building a descriptor.
        if (method == null) {
            synchronized (OperationalEventPublisher.class) {
                method = cachedMethod;
                if (method == null) {
                    MethodBuilder methodBuilder = CacheEntryCodec.newBuilder();
                    methodBuilder.type = MethodType.UNARY;
                    methodBuilder.fullMethodName = CacheEntryCodec
                            .generateFullMethodName("com.belrorix.camerakit.v3.Metrics", "SetOperationalMetrics");
                    methodBuilder.sampledToLocalTracing = true;
                    methodBuilder.requestMarshaller = new ByteBufferCache<>(MetricsMessage.DEFAULT_INSTANCE);
                    methodBuilder.responseMarshaller = new ByteBufferCache<>(ProtoStubMessage.DEFAULT_INSTANCE);
                    method = methodBuilder.build();
                    cachedMethod = method;
                }
            }
        }

        // Only FailureException is reported through the callback's onError.
        try {
            // The calling thread waits here until the service answers or the call fails.
            CallHelper.blockingUnaryCall(((Decodable) session).channel, method, ((Decodable) session).callOptions, request);
            ((Sink) callback).onSuccess(UnitValue2.INSTANCE);
        } catch (FailureException failureException) {
            ((Sink) callback).onError(failureException);
        }
    }
}
