/*
 * Turns a completed trace and its per-tag frame data into a FrameTraceProto report. This happens
 * only when the supplied configuration is present and enabled and the trace passes
 * Objects2.shouldSample. A FrameMetricsBuilder carries the scratch state: the report builder, a
 * base time taken from the trace's end time, the running latest event end, and two candidate
 * events. Each trace annotation becomes one FrameEventProto appended to the report. The built
 * report goes to recordFrameTrace, and, when the configuration asks for timer durations, a trace
 * from base time to latest end is also recorded, named after the chosen event.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Iterator;

public final class FrameMetricsReporter implements TraceObserver {
    private final ValueProvider2<RetryInfo<TikTokTraceConfigurations>> configSupplier;

    public FrameMetricsReporter(ValueProvider2<RetryInfo<TikTokTraceConfigurations>> configSupplier) {
        this.configSupplier = configSupplier;
    }

    @Override
    public final void onTraceComplete(
            TraceRecord trace,
            SparseArray<Tag> frameData) {
        // Holds the scale: RetryInfo.of(1.0F) when sampled, otherwise rxx.a. The report is built
        // only if this value is present.
        RetryInfo scaleOptional;
        RetryInfo<TikTokTraceConfigurations> config = configSupplier.get();
        if (config.isPresent() && config
                .get()
                .isEnabled()) {
            TikTokTraceConfigurations configData = config.get();
            // Sampling is decided from the low half of the trace id with the rate argument 1.0F,
            // the same value later stored as the report scale.
            if (Objects2.shouldSample(
                    trace.traceIdLow,
                    1.0F)) {
                scaleOptional = RetryInfo.of(1.0F);
            } else {
                scaleOptional = rxx.a;
            }
        } else {
            scaleOptional = rxx.a;
        }
        if (scaleOptional.isPresent()) {
            FrameMetricsBuilder builder = new FrameMetricsBuilder();
            builder.event = trace;
            builder.frameData = frameData;
            builder.scale = (Float) scaleOptional
                    .get();
            FrameMetricsBuilder builder2 = builder;
            // Throws NullPointerException for a null trace before any message is built.
            builder2.event.getClass();
            // The FrameMetricsBuilder was just created, so its report builder is still null. The
            // check stops a filled FrameMetricsBuilder from being reused.
            Preconditions.checkState(builder2.builder == null);
            MessageBuilder2 builder3 = FrameTraceProto.DEFAULT_INSTANCE.newBuilder();
            float scale = builder2.scale;
            // Each write below first checks isBuilt. A builder that has already built gets
            // copyMessage and has its flag cleared before the field is set, and this step is
            // repeated before every later write.
            if (builder3.isBuilt) {
                builder3.copyMessage();
                builder3.isBuilt = false;
            }
            FrameTraceProto message = (FrameTraceProto) builder3.message;
            // Bit 4 marks scale as set, and the other single-valued fields below each set their
            // own bit alongside the value.
            message.bitField0 |= 4;
            message.scale = scale;
            builder2.builder = builder3;
            // Annotation start offsets are added to this base. For example, an end time of 1000
            // and an offset of 25 give an event start of 1025.
            builder2.startTime = builder2.event.endTime;
            MessageBuilder2 builder4 = builder2.builder;
            TraceRecord traceRecord2 = builder2.event;
            // Non-negative id derived from both halves of the trace id; zero is reserved.
            long id = (traceRecord2.traceIdHigh ^ traceRecord2.traceIdLow) & 0x7fffffffffffffffL;
            // For example, equal high and low halves XOR to 0, so the id becomes 1. A high half of
            // -1 and a low half of 0 give Long.MAX_VALUE once the sign bit is masked off.
            if (id == 0) {
                id = 1;
            }
            if (builder4.isBuilt) {
                builder4.copyMessage();
                builder4.isBuilt = false;
            }
            FrameTraceProto message2 = (FrameTraceProto) builder4.message;
            int i = message2.bitField0 | 1;
            message2.bitField0 = i;
            message2.id = id;
            // Kind is set to 1 with bit 2 and id with bit 1. The variable i carries these bits, so
            // both are added to the scale bit set earlier.
            message2.kind = 1;
            message2.bitField0 = i | 2;
            Iterator<TraceAnnotation> it = builder2.event.annotations.iterator();
            while (it.hasNext()) {
                TraceAnnotation traceAnnotation = it.next();
                MessageBuilder2 builder5 = FrameEventProto.DEFAULT_INSTANCE.newBuilder();
                String str = traceAnnotation.name;
                if (builder5.isBuilt) {
                    builder5.copyMessage();
                    builder5.isBuilt = false;
                }
                FrameEventProto message3 = (FrameEventProto) builder5.message;
                // Throws NullPointerException for an annotation whose name is null.
                str.getClass();
                message3.bitField0 |= 1;
                message3.name = str;
                // Tag id and count are stored one higher than in the annotation: tag id 3 becomes
                // 4, and count 0 becomes 1. The raw tag id, not the stored one, is used below to
                // look up frame data.
                int i2 = traceAnnotation.tagId;
                int i3 = message3.bitField0 | 8;
                message3.bitField0 = i3;
                message3.tagId = i2 + (long) 1;
                int i4 = traceAnnotation.count;
                int i5 = i3 | 16;
                message3.bitField0 = i5;
                message3.count = i4 + 1L;
                long j = builder2.startTime + traceAnnotation.startOffset;
                message3.bitField0 = i5 | 32;
                message3.startTime = j;
                // Duration and value are copied only when the annotation's own bits 16 and 32 are
                // set. Otherwise those event fields are not written.
                if ((traceAnnotation.bitField0 & 16) != 0) {
                    long j2 = traceAnnotation.duration;
                    message3.bitField0 |= 64;
                    message3.duration = j2;
                }
                if ((traceAnnotation.bitField0 & 32) != 0) {
                    int i6 = traceAnnotation.value;
                    message3.bitField0 |= 128;
                    message3.value = i6;
                }
                // SparseArray.get returns MutableTrace.ROOT when no frame data is stored under the
                // raw tag id. Tag.extract then reads an optional TraceableResult from that value.
                OptionalValue extract = Tag.extract(TraceDefaults.instance, builder2.frameData.get(i2, MutableTrace.ROOT));
                if (extract.isPresent()) {
                    TraceableResult traceableResult = (TraceableResult) extract.getValue();
                    // A traced result sets kind 5 with bit 512, and present trace metadata is
                    // attached with bit 1024. The two checks are independent, so an event can get
                    // either, both or neither.
                    if (traceableResult.isTraced()) {
                        if (builder5.isBuilt) {
                            builder5.copyMessage();
                            builder5.isBuilt = false;
                        }
                        FrameEventProto message4 = (FrameEventProto) builder5.message;
                        message4.kind = 5;
                        message4.bitField0 = 512 | message4.bitField0;
                    }
                    RetryInfo<TraceMetadataProto> trace2 = traceableResult.getTrace();
                    if (trace2.isPresent()) {
                        TraceMetadataProto metadataProto = (TraceMetadataProto) trace2
                                .get();
                        if (builder5.isBuilt) {
                            builder5.copyMessage();
                            builder5.isBuilt = false;
                        }
                        FrameEventProto message5 = (FrameEventProto) builder5.message;
                        message5.metadata = metadataProto;
                        message5.bitField0 |= 1024;
                    }
                }
                FrameEventProto message6 = (FrameEventProto) builder5.build();
                // The stored count is zero only when the annotation count was -1. Such an event
                // becomes primarySample, and a later match replaces an earlier one.
                if (message6.count == 0) {
                    builder2.primarySample = message6;
                } else {
                    int kind = LensState4.fromNumber(message6.kind);
                    // Only the first event whose kind maps to 6 through LensState4.fromNumber is
                    // kept as fallbackSample, because the null check blocks later ones.
                    if (kind != 0 && kind == 6 && builder2.fallbackSample == null) {
                        builder2.fallbackSample = message6;
                    }
                }
                MessageBuilder2 builder6 = builder2.builder;
                if (builder6.isBuilt) {
                    builder6.copyMessage();
                    builder6.isBuilt = false;
                }
                FrameTraceProto message7 = (FrameTraceProto) builder6.message;
                message6.getClass();
                message7.ensureEventsIsMutable();
                // Events are appended to the report in annotation order.
                message7.events.add(message6);
                // endTime keeps the largest start plus duration over all events. For example,
                // events ending at 1040 and then 1030 leave 1040.
                long j3 = message6.startTime + message6.duration;
                if (j3 > builder2.endTime) {
                    builder2.endTime = j3;
                }
            }
            // The timing message is attached only when bit 16 of the trace's own bitField0 is set.
            // A null metadata falls back to the default instance, whose bits then decide which
            // fields are copied.
            if ((builder2.event.bitField0 & 16) != 0) {
                FrameRecordMetadata frameRecordMetadata = builder2.event.metadata;
                if (frameRecordMetadata == null) {
                    frameRecordMetadata = FrameRecordMetadata.DEFAULT_INSTANCE;
                }
                MessageBuilder2 builder7 = FrameDurationProto.DEFAULT_INSTANCE.newBuilder();
                // Index and duration are each copied only if their bit in the metadata is set,
                // with default wrapper instances standing in for null wrappers.
                if ((frameRecordMetadata.bitField0 & 1) != 0) {
                    SampleIndexValue sampleIndex = frameRecordMetadata.index;
                    int i7 = (sampleIndex == null ? SampleIndexValue.DEFAULT_INSTANCE : sampleIndex).value;
                    if (builder7.isBuilt) {
                        builder7.copyMessage();
                        builder7.isBuilt = false;
                    }
                    FrameDurationProto message8 = (FrameDurationProto) builder7.message;
                    message8.bitField0 |= 1;
                    message8.index = i7;
                }
                if ((frameRecordMetadata.bitField0 & 2) != 0) {
                    SampleDuration sampleDuration = frameRecordMetadata.duration;
                    long j4 = (sampleDuration == null ? SampleDuration.DEFAULT_INSTANCE : sampleDuration).value;
                    if (builder7.isBuilt) {
                        builder7.copyMessage();
                        builder7.isBuilt = false;
                    }
                    FrameDurationProto message9 = (FrameDurationProto) builder7.message;
                    message9.bitField0 |= 2;
                    message9.duration = j4;
                }
                MessageBuilder2 builder8 = builder2.builder;
                FrameDurationProto frameDurationProto = (FrameDurationProto) builder7.build();
                if (builder8.isBuilt) {
                    builder8.copyMessage();
                    builder8.isBuilt = false;
                }
                FrameTraceProto message10 = (FrameTraceProto) builder8.message;
                frameDurationProto.getClass();
                message10.timing = frameDurationProto;
                message10.bitField0 |= 8;
            }
            // With no kind-6 event, the span name and metadata come from primarySample instead.
            if (builder2.fallbackSample == null) {
                builder2.fallbackSample = builder2.primarySample;
            }
            TraceEvent traceName = TraceEvent.create(builder2.fallbackSample.name);
            FrameEventProto frameEventProto = builder2.fallbackSample;
            TraceMetadataProto traceMetadataProto = frameEventProto.metadata;
            // Missing metadata is replaced by the default instance, so recordTrace receives a
            // non-null value.
            if (frameEventProto.metadata == null) {
                traceMetadataProto = TraceMetadataProto.DEFAULT_INSTANCE;
            }
            long j5 = builder2.startTime;
            long j6 = builder2.endTime;
            // The report is built once, after all events and the optional timing have been added.
            FrameTraceProto build = (FrameTraceProto) builder2.builder.build();
            Instrumentation.get().context.recordFrameTrace(build);
            // configSupplier is asked again here, so this check uses what it returns now rather
            // than the value read at entry. recordTrace runs only if that value is present and
            // recordTimerDuration is true.
            if (configSupplier.get()
                    .isPresent()) {
                if (configSupplier.get()
                        .get()
                        .recordTimerDuration) {
                    Instrumentation.get().context
                            .recordTrace(traceName,
                                    j5,
                                    j6,
                                    traceMetadataProto);
                }
            }
        }
    }
}
