/*
 * Builds a single impression EventProto when run. Batch and parent ids come from the EventSource.
 * Event details are assembled from the source's impression, the LogRequest's source type and
 * recognised extensions, global timing params, and a snapshot of the node builders. Two hook lists
 * run at fixed points: beforeHooks modify the globals builder before it goes into the details, and
 * afterHooks modify the details builder after the globals are inserted but before nodes are
 * appended.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImpressionEventCallable implements Callable {
    public final EventSource source;
    public final LogRequest context;
    /**
     * Each entry is resolved through kug.l to a MessageModifier and applied to the globals
     * builder, in list order.
     */
    public final List beforeHooks;
    /**
     * Resolved like beforeHooks, but applied to the eventDetails builder after extensions are set
     * and before nodes are added.
     */
    public final List afterHooks;
    public final ktv lmsFuture;

    public ImpressionEventCallable(EventSource source, LogRequest context, List beforeHooks, List afterHooks, ktv lmsFuture) {
        this.source = source;
        this.context = context;
        this.beforeHooks = beforeHooks;
        this.afterHooks = afterHooks;
        this.lmsFuture = lmsFuture;
    }

    @Override
    public final Object call() {
        EventSource source = this.source;
        LogRequest context = this.context;
        List beforeHooks = this.beforeHooks;
        List afterHooks = this.afterHooks;
        ktv lmsFuture = this.lmsFuture;

        lhk event = EventProto.DEFAULT_INSTANCE.m();
        EventIdProto batchId = source.batchId;
        if (event.c) {
            event.p();
            event.c = false;
        }
        EventProto eventProto = (EventProto) event.b;
        batchId.getClass();
        eventProto.batchId = batchId;
        eventProto.bitField0 |= 1;

        // Parent Event ID
        EventIdProto parentId = EventUtils.eventId(source, true);
        // If parentId is null, parentId.getClass() below throws a NullPointerException, so the
        // event is never built without a parent.
        kbg.q(parentId != null, "No Parent Event");
        if (event.c) {
            event.p();
            event.c = false;
        }
        EventProto eventProto2 = (EventProto) event.b;
        parentId.getClass();
        eventProto2.parentId = parentId;
        eventProto2.bitField0 |= 2;

        // Root ID
        ImpressionProto impressionData = EventInfos.info(source).impression;
        // A missing impression becomes the default instance, so details.impression is always set.
        if (impressionData == null) {
            impressionData = ImpressionProto.DEFAULT_INSTANCE;
        }

        // Event Details
        lhm eventDetails = (lhm) EventDetailsProto.DEFAULT_INSTANCE.m();
        if (eventDetails.c) {
            eventDetails.p();
            eventDetails.c = false;
        }
        EventDetailsProto details = (EventDetailsProto) eventDetails.b;
        impressionData.getClass();
        details.impression = impressionData;
        details.bitField0 |= 1;

        // A fromNumber result of 0 is raised to 1 before the decrement, so 0 and 1 both store 0,
        // and 3 stores 2.
        int sourceValue = SourceTypes.fromNumber(context.sourceType);
        if (sourceValue == 0) {
            sourceValue = 1;
        }
        sourceValue--;
        if (eventDetails.c) {
            eventDetails.p();
            eventDetails.c = false;
        }
        EventDetailsProto details2 = (EventDetailsProto) eventDetails.b;
        details2.bitField0 |= 0x10;
        details2.sourceType = sourceValue;

        int destinationValue = SourceTypes.fromNumber(context.sourceType);
        if (destinationValue == 0) {
            destinationValue = 1;
        }
        destinationValue -= 1;
        if (eventDetails.c) {
            eventDetails.p();
            eventDetails.c = false;
        }
        EventDetailsProto details3 = (EventDetailsProto) eventDetails.b;
        details3.bitField0 |= 0x10;
        details3.sourceType = destinationValue;

        // Only keys 100000001, 100000002 and 100000003 of context.l are used, and other keys are
        // skipped. Each used key reads its extension value and sets a different details field, so
        // key order does not matter.
        Iterator<Integer> iterator = context.l.keySet().iterator();
        while (iterator.hasNext()) {
            switch (iterator.next().intValue()) {
                case 100000001: {
                    lhc sampleKey = ExtensionKeyHolder.sampleExtension;
                    context.l(sampleKey);
                    Object sampleValue = context.l.k(sampleKey.d);
                    // A null stored value falls back to sampleKey.b; the result and counter cases
                    // below use the same pattern.
                    if (sampleValue == null) {
                        sampleValue = sampleKey.b;
                    } else {
                        sampleKey.d(sampleValue);
                    }
                    int sampleBucket = kug.B(((Sample) sampleValue).value);
                    // As with sourceType, a kug.B result of 0 becomes 1 first, so both 0 and 1
                    // store sampleBucket 0.
                    if (sampleBucket == 0) {
                        sampleBucket = 1;
                    }
                    sampleBucket--;
                    if (eventDetails.c) {
                        eventDetails.p();
                        eventDetails.c = false;
                    }
                    EventDetailsProto sampleDetails = (EventDetailsProto) eventDetails.b;
                    sampleDetails.bitField0 |= 0x20;
                    sampleDetails.sampleBucket = sampleBucket;
                    continue;
                }
                case 100000002: {
                    lhc resultKey = ExtensionKeyHolder.resultCodeExtension;
                    context.l(resultKey);
                    Object result = context.l.k(resultKey.d);
                    if (result == null) {
                        result = resultKey.b;
                    } else {
                        resultKey.d(result);
                    }
                    int resultCode = ResultCodes.fromNumber(((ResultProto) result).code);
                    // ResultCodes.fromNumber is shifted the same way: 0 and 1 store result 0, and
                    // 2 stores 1.
                    if (resultCode == 0) {
                        resultCode = 1;
                    }
                    resultCode--;
                    if (eventDetails.c) {
                        eventDetails.p();
                        eventDetails.c = false;
                    }
                    EventDetailsProto resultDetails = (EventDetailsProto) eventDetails.b;
                    resultDetails.bitField0 |= 0x40;
                    resultDetails.result = resultCode;
                    continue;
                }
                case 100000003: {
                    // Number 100000003 matches ExtensionKeys.resultExtension, whose Counter count
                    // is copied into comparison unchanged.
                    lhc counterKey = ExtensionKeys.resultExtension;
                    context.l(counterKey);
                    Object counter = context.l.k(counterKey.d);
                    if (counter == null) {
                        counter = counterKey.b;
                    } else {
                        counterKey.d(counter);
                    }
                    int comparison = ((Counter) counter).count;
                    if (eventDetails.c) {
                        eventDetails.p();
                        eventDetails.c = false;
                    }
                    EventDetailsProto counterDetails = (EventDetailsProto) eventDetails.b;
                    counterDetails.bitField0 |= 0x80;
                    counterDetails.comparison = comparison;
                    continue;
                }
                default:
                    continue;
            }
        }

        // Populate global params.
        lhm globals = (lhm) ExtensionsProto.DEFAULT_INSTANCE.m();
        // Global timing uses source.timestamp as it is, with no division, and is stored under
        // globalTiming in a separate ExtensionsProto builder.
        lhc globalTimingKey = TimingExtensionKeys.globalTiming;
        lhk globalTiming = TimingEvent.DEFAULT_INSTANCE.m();
        lhk timestampBuilder = TimestampProto.DEFAULT_INSTANCE.m();
        long timestamp = source.timestamp;
        if (timestampBuilder.c) {
            timestampBuilder.p();
            timestampBuilder.c = false;
        }
        TimestampProto timestampProto = (TimestampProto) timestampBuilder.b;
        timestampProto.bitField0 |= 1;
        timestampProto.timestamp = timestamp;
        TimestampProto eventTime = (TimestampProto) timestampBuilder.k();
        if (globalTiming.c) {
            globalTiming.p();
            globalTiming.c = false;
        }
        TimingEvent timingEvent = (TimingEvent) globalTiming.b;
        eventTime.getClass();
        timingEvent.serverEventTime = eventTime;
        timingEvent.bitField0 |= 1;
        globals.aR(globalTimingKey, (TimingEvent) globalTiming.k());

        // Run Hooks
        if (!beforeHooks.isEmpty()) {
            // These hooks receive the globals builder, which globals.k() reads for
            // details.extensions only after they have all run.
            for (ktv beforeHook : (List<ktv>) beforeHooks) {
                ((MessageModifier) kug.l(beforeHook)).apply(globals);
            }
        }

        // Insert global params.
        if (eventDetails.c) {
            eventDetails.p();
            eventDetails.c = false;
        }
        EventDetailsProto details4 = (EventDetailsProto) eventDetails.b;
        ExtensionsProto extensions = (ExtensionsProto) globals.k();
        extensions.getClass();
        details4.extensions = extensions;
        details4.bitField0 |= 0x4000;

        // Run Hooks
        if (!afterHooks.isEmpty()) {
            // After-hooks see the impression, source type, extension fields and extensions already
            // set, but not the node list added next.
            for (ktv afterHook : (List<ktv>) afterHooks) {
                ((MessageModifier) kug.l(afterHook)).apply(eventDetails);
            }
        }

        // Snapshot LMS
        lhm[] nodes = (lhm[]) kug.l(lmsFuture);
        // A null array from kug.l skips the snapshot and adds no nodes.
        if (nodes != null) {
            for (lhm node : nodes) {
                if (eventDetails.c) {
                    eventDetails.p();
                    eventDetails.c = false;
                }
                EventDetailsProto nodeDetails = (EventDetailsProto) eventDetails.b;
                NodeProto nodeProto = (NodeProto) node.k();
                nodeProto.getClass();
                lhz<NodeProto> nodeList = nodeDetails.nodes;
                if (!nodeList.b()) {
                    nodeDetails.nodes = lhq.y(nodeList);
                }
                // Nodes are appended in array order to details.nodes, not to the event's own nodes
                // field as in EventBuilderCallable.
                nodeDetails.nodes.add(nodeProto);
            }
        }

        // Insert impression event.
        EventDetailsProto detailsProto = (EventDetailsProto) eventDetails.k();
        if (event.c) {
            event.p();
            event.c = false;
        }
        EventProto eventProto3 = (EventProto) event.b;
        detailsProto.getClass();
        eventProto3.eventDetails = detailsProto;
        eventProto3.bitField0 |= 0x10;

        // The returned event carries only batchId, parentId and eventDetails; no timing batch or
        // node list is set at event level.
        return (EventProto) event.k();
    }
}
