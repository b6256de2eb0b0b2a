/*
 * Builds one EventProto for an EventBatch when run, folding all the batch's events into a single
 * event builder, a TimingBatch of log entries and the node builders taken from lmsFuture. A type 1
 * event with an id adds an impression log entry and propagates a flag down the node tree. A type 1
 * event without an id copies the screen bucket and parent id from the batch root instead. Events
 * of other types add a client log entry. The one event builder is shared across the loop, so later
 * events overwrite fields such as parentId. Node builders are written during the loop and built
 * only at the end, so timing and flag changes reach the output.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EventBuilderCallable implements Callable {
    /**
     * Resolved through kug.l into the lhm array that the loop indexes by node index; the same
     * builders are changed in the loop and then appended to the result.
     */
    public final ktv lmsFuture;
    public final EventBatch batch;

    public EventBuilderCallable(ktv lmsFuture, EventBatch batch) {
        this.lmsFuture = lmsFuture;
        this.batch = batch;
    }

    @Override
    public final Object call() {
        ktv lmsFuture = this.lmsFuture;
        EventBatch batch = this.batch;

        // Get Node Builders from registration.
        lhm[] nodes = (lhm[]) kug.l(lmsFuture);

        // Setup Event and LogEntry Builders
        lhk event = EventProto.DEFAULT_INSTANCE.m();
        // Collects log entries from all events; it is attached to the event only after the loop,
        // and only if it is non-empty.
        lhk timingBatch = TimingBatchProto.DEFAULT_INSTANCE.m();

        // Each write to a builder's b below is preceded by the same c test, p() call and reset of
        // c to false; new writes should follow that pattern.
        for (Event e : batch.events) {
            if (e.type == 1) {
                // Impression
                EventIdProto batchId = batch.batchId;
                // The batch id is set again for each type 1 event, always to the same
                // batch.batchId.
                if (event.c) {
                    event.p();
                    event.c = false;
                }
                EventProto eventProto = (EventProto) event.b;
                batchId.getClass();
                eventProto.batchId = batchId;
                eventProto.bitField0 |= 1;

                // Get ID.
                EventIdProto eventId = EventUtils.eventId(e, false);

                // Mark event time & tick.
                EventInfo eventInfo = EventInfos.info(e);
                // Bit 4 of the info's bitField0 gates eventTime. The impression's nodeIndex picks
                // which node builder gets the timing, and the default impression is used when none
                // is set.
                if ((eventInfo.bitField0 & 4) != 0) {
                    // Set on root node.
                    ImpressionProto impId = eventInfo.impression;
                    if (impId == null) {
                        impId = ImpressionProto.DEFAULT_INSTANCE;
                    }

                    // nodeIndex must lie within the bounds of nodes, or an
                    // ArrayIndexOutOfBoundsException follows.
                    lhm root = nodes[impId.nodeIndex];
                    lhc timingKey = TimingExtensionKeys.nodeTiming;
                    lhk timing = TimingEvent.DEFAULT_INSTANCE.m();
                    lhk ts = TimestampProto.DEFAULT_INSTANCE.m();
                    // eventTime is divided by 1000 with integer division, so 5001999 becomes 5001;
                    // ImpressionEventCallable stores source.timestamp without this division.
                    long timestampValue = eventInfo.eventTime / 1000L;
                    if (ts.c) {
                        ts.p();
                        ts.c = false;
                    }
                    TimestampProto timestampProto = (TimestampProto) ts.b;
                    timestampProto.bitField0 |= 1;
                    timestampProto.timestamp = timestampValue;
                    TimestampProto timestamp = (TimestampProto) ts.k();
                    if (timing.c) {
                        timing.p();
                        timing.c = false;
                    }
                    TimingEvent timingEvent = (TimingEvent) timing.b;
                    timestamp.getClass();
                    timingEvent.serverEventTime = timestamp;
                    timingEvent.bitField0 |= 1;
                    // The timing goes onto the node builder, not the event, so it reaches the
                    // output only through the node list appended after the loop.
                    root.aR(timingKey, (TimingEvent) timing.k());
                }

                // A null id sends the event down the screenview branch below, which requires this
                // event to be the only one in the batch.
                if (eventId != null) {
                    // Get Impression.
                    ImpressionProto impId = e.infos.get(1).impression;
                    if (impId == null) {
                        impId = ImpressionProto.DEFAULT_INSTANCE;
                    }

                    kbg.p((impId.bitField0 & 0x800) != 0);

                    // Create LogEntry
                    lhk logEntry = LogEntryProto.DEFAULT_INSTANCE.m();
                    if (logEntry.c) {
                        logEntry.p();
                        logEntry.c = false;
                    }
                    LogEntryProto logEntryProto = (LogEntryProto) logEntry.b;
                    // Impression log entries always use type 3, unlike the client entries below,
                    // whose type depends on e.type.
                    logEntryProto.type = 3;
                    logEntryProto.bitField0 |= 2;

                    lhk payload = PayloadProto.DEFAULT_INSTANCE.m();
                    if (payload.c) {
                        payload.p();
                        payload.c = false;
                    }
                    PayloadProto payloadProto = (PayloadProto) payload.b;
                    payloadProto.id = eventId;
                    // idCase 3 is paired with an EventIdProto id and dataCase 2 with an impression
                    // in data. The client branch below uses the same pairing, and uses idCase 1
                    // when the id is an IdProto.
                    payloadProto.idCase = 3;
                    impId.getClass();
                    payloadProto.data = impId;
                    payloadProto.dataCase = 2;
                    PayloadProto serverPayload = (PayloadProto) payload.k();
                    if (logEntry.c) {
                        logEntry.p();
                        logEntry.c = false;
                    }
                    LogEntryProto logEntryProto2 = (LogEntryProto) logEntry.b;
                    serverPayload.getClass();
                    logEntryProto2.logData = serverPayload;
                    logEntryProto2.bitField0 |= 1;

                    lhn eventInfo1 = EventInfos.info(e);
                    lhc timingExtension = ExtensionKeys.timingExtension;
                    eventInfo1.l(timingExtension);
                    // Presence of the timing extension on the event info marks the entry with
                    // isException and is also passed to FlagPropagator as the flag to push down.
                    boolean hasTiming = eventInfo1.l.l(timingExtension.d);
                    if (hasTiming) {
                        if (logEntry.c) {
                            logEntry.p();
                            logEntry.c = false;
                        }
                        LogEntryProto logEntryProto3 = (LogEntryProto) logEntry.b;
                        logEntryProto3.bitField0 |= 0x20;
                        logEntryProto3.isException = true;
                    }

                    // Propagate flags from event to LMS.
                    FlagPropagator.propagate(nodes, e.nodeIndex(), hasTiming);

                    // With a single event, the parent is the impression's own id and no uniqueData
                    // is added. With more events, the entry also carries uniqueData and the parent
                    // becomes the root info's impression event id.
                    if (batch.events.size() == 1) {
                        // Event just an Impression.
                        if (event.c) {
                            event.p();
                            event.c = false;
                        }
                        EventProto eventProto2 = (EventProto) event.b;
                        eventProto2.parentId = eventId;
                        eventProto2.bitField0 |= 2;
                        // continue skips the uniqueData path; since the batch holds one event, the
                        // loop ends here.
                        timingBatch.P((LogEntryProto) logEntry.k());
                        continue;
                    }

                    // Event with Pageview.
                    lhk uniquePayload = PayloadProto.DEFAULT_INSTANCE.m();
                    // This uses eventInfo.impression from EventInfos.info(e), which can differ
                    // from the e.infos entry placed in logData.
                    ImpressionProto impression = eventInfo.impression;
                    if (impression == null) {
                        impression = ImpressionProto.DEFAULT_INSTANCE;
                    }
                    if (uniquePayload.c) {
                        uniquePayload.p();
                        uniquePayload.c = false;
                    }
                    PayloadProto uniquePayloadProto = (PayloadProto) uniquePayload.b;
                    impression.getClass();
                    uniquePayloadProto.data = impression;
                    uniquePayloadProto.dataCase = 2;
                    PayloadProto uniqueData = (PayloadProto) uniquePayload.k();
                    if (logEntry.c) {
                        logEntry.p();
                        logEntry.c = false;
                    }
                    LogEntryProto logEntryProto4 = (LogEntryProto) logEntry.b;
                    uniqueData.getClass();
                    logEntryProto4.uniqueData = uniqueData;
                    logEntryProto4.bitField0 |= 4;

                    timingBatch.P((LogEntryProto) logEntry.k());
                    ImpressionProto impId1 = EventInfos.rootInfo(e).impression;
                    if (impId1 == null) {
                        impId1 = ImpressionProto.DEFAULT_INSTANCE;
                    }
                    // A missing root impression or event id falls back to the default instances,
                    // so parentId is never left null.
                    EventIdProto parentId = impId1.eventId;
                    if (parentId == null) {
                        parentId = EventIdProto.DEFAULT_INSTANCE;
                    }
                    if (event.c) {
                        event.p();
                        event.c = false;
                    }
                    EventProto eventProto3 = (EventProto) event.b;
                    parentId.getClass();
                    eventProto3.parentId = parentId;
                    eventProto3.bitField0 |= 2;
                } else {
                    // Screenview Event
                    kbg.q(batch.events.size() == 1, "Impressions must be in their own event");

                    // Screen details and the parent id come from the batch's root info, not from
                    // the event; each extension is copied only when present on it.
                    lhn eventInfo1 = EventInfos.rootInfo(batch);
                    lhc bucketKey = ReportExtensions.bucketExtension;
                    eventInfo1.l(bucketKey);
                    if (eventInfo1.l.l(bucketKey.d)) {
                        lhc bucketKey2 = ReportExtensions.bucketExtension;
                        eventInfo1.l(bucketKey2);
                        Object bucketValue = eventInfo1.l.k(bucketKey2.d);
                        // A null stored value falls back to bucketKey2.b; the event extension
                        // below uses the same pattern.
                        if (bucketValue == null) {
                            bucketValue = bucketKey2.b;
                        } else {
                            bucketKey2.d(bucketValue);
                        }
                        ScreenInfo screenInfo = (ScreenInfo) bucketValue;
                        lhm eventDetails = (lhm) EventDetailsProto.DEFAULT_INSTANCE.m();
                        int bucket = screenInfo.bucket;
                        if (eventDetails.c) {
                            eventDetails.p();
                            eventDetails.c = false;
                        }
                        EventDetailsProto details = (EventDetailsProto) eventDetails.b;
                        details.bitField0 |= 4;
                        details.screenBucket = bucket;
                        EventDetailsProto detailsProto = (EventDetailsProto) eventDetails.k();
                        if (event.c) {
                            event.p();
                            event.c = false;
                        }
                        EventProto eventProto2 = (EventProto) event.b;
                        detailsProto.getClass();
                        eventProto2.eventDetails = detailsProto;
                        // Bit 0x10 is set together with eventDetails, as in
                        // ImpressionEventCallable; here the details hold only screenBucket.
                        eventProto2.bitField0 |= 0x10;
                    }

                    lhc eventKey = ReportExtensions.eventExtension;
                    eventInfo1.l(eventKey);
                    if (eventInfo1.l.l(eventKey.d)) {
                        lhc eventKey2 = ReportExtensions.eventExtension;
                        eventInfo1.l(eventKey2);
                        Object eventValue = eventInfo1.l.k(eventKey2.d);
                        if (eventValue == null) {
                            eventValue = eventKey2.b;
                        } else {
                            eventKey2.d(eventValue);
                        }
                        EventIdProto eventId1 = (EventIdProto) eventValue;
                        if (event.c) {
                            event.p();
                            event.c = false;
                        }
                        EventProto eventProto2 = (EventProto) event.b;
                        eventId1.getClass();
                        eventProto2.parentId = eventId1;
                        eventProto2.bitField0 |= 2;
                    }

                    // With false, only unflagged descendants of nodes that already carry nodeKey
                    // get the key set.
                    FlagPropagator.propagate(nodes, e.nodeIndex(), false);
                }
            } else {
                // Non-impression events take their id with the second argument true; that id
                // becomes parentId when the batch holds only this event.
                EventIdProto versionId = EventUtils.eventId(e, true);

                EventInfo eventInfo2 = EventInfos.info(e);
                if (batch.events.size() == 1) {
                    if (event.c) {
                        event.p();
                        event.c = false;
                    }
                    EventProto eventProto = (EventProto) event.b;
                    versionId.getClass();
                    eventProto.parentId = versionId;
                    eventProto.bitField0 |= 2;
                } else {
                    // Multi-event batches parent the event on the root info's impression event id,
                    // as the impression branch does.
                    ImpressionProto impId2 = EventInfos.rootInfo(e).impression;
                    if (impId2 == null) {
                        impId2 = ImpressionProto.DEFAULT_INSTANCE;
                    }
                    EventIdProto parentId = impId2.eventId;
                    if (parentId == null) {
                        parentId = EventIdProto.DEFAULT_INSTANCE;
                    }
                    if (event.c) {
                        event.p();
                        event.c = false;
                    }
                    EventProto eventProto = (EventProto) event.b;
                    parentId.getClass();
                    eventProto.parentId = parentId;
                    eventProto.bitField0 |= 2;
                }

                // For regular events, just create the LogEntry payload.
                lhk payload2 = PayloadProto.DEFAULT_INSTANCE.m();

                ImpressionProto imp = eventInfo2.impression;
                if (imp == null) {
                    imp = ImpressionProto.DEFAULT_INSTANCE;
                }
                if (payload2.c) {
                    payload2.p();
                    payload2.c = false;
                }
                PayloadProto payloadProto = (PayloadProto) payload2.b;
                imp.getClass();
                payloadProto.data = imp;
                payloadProto.dataCase = 2;

                int type;
                // Bit 2 of versionId's bitField0 picks the payload id. When set, the whole
                // versionId is used with idCase 3; otherwise its antiAbuseId is used (the default
                // when null) with idCase 1.
                if ((versionId.bitField0 & 2) != 0) {
                    versionId.getClass();
                    payloadProto.id = versionId;
                    type = 3;
                    payloadProto.idCase = 3;
                } else {
                    type = 3;
                    IdProto id = versionId.antiAbuseId;
                    if (id == null) {
                        id = IdProto.DEFAULT_INSTANCE;
                    }
                    if (payload2.c) {
                        payload2.p();
                        payload2.c = false;
                    }
                    PayloadProto payloadProto2 = (PayloadProto) payload2.b;
                    id.getClass();
                    payloadProto2.id = id;
                    payloadProto2.idCase = 1;
                }

                lhk logEntry2 = LogEntryProto.DEFAULT_INSTANCE.m();
                // e.type is never 1 in this branch, so the stored type works out as follows:
                // e.type 2 gives 2, decremented to 1; any other type keeps 3, decremented to 2.
                switch (e.type - 1) {
                    case 0:
                        type = 4;
                        break;
                    case 1:
                        type = 2;
                        break;
                    default:
                        break;
                }
                if (logEntry2.c) {
                    logEntry2.p();
                    logEntry2.c = false;
                }
                LogEntryProto logEntryProto = (LogEntryProto) logEntry2.b;
                type--;
                logEntryProto.type = type;
                logEntryProto.bitField0 |= 2;
                PayloadProto clientPayload = (PayloadProto) payload2.k();
                if (logEntry2.c) {
                    logEntry2.p();
                    logEntry2.c = false;
                }
                LogEntryProto logEntryProto2 = (LogEntryProto) logEntry2.b;
                clientPayload.getClass();
                logEntryProto2.logData = clientPayload;
                // bits holds bitField0 after bit 1 is set, so the write below keeps it and adds
                // 0x10 alongside eventTime.
                int bits = logEntryProto2.bitField0 |= 1;
                // Unlike the root node timing, this eventTime is copied without dividing by 1000.
                if ((eventInfo2.bitField0 & 4) != 0) {
                    long eventTime = eventInfo2.eventTime;
                    logEntryProto2.bitField0 = bits | 0x10;
                    logEntryProto2.eventTime = eventTime;
                }

                timingBatch.P((LogEntryProto) logEntry2.k());
            }
        }

        // The timing batch is attached only when at least one entry was added; a batch of
        // screenview events alone leaves bit 0x40 clear.
        if (((TimingBatchProto) timingBatch.b).entries.size() > 0) {
            TimingBatchProto timingBatch2 = (TimingBatchProto) timingBatch.k();
            if (event.c) {
                event.p();
                event.c = false;
            }
            EventProto eventProto = (EventProto) event.b;
            timingBatch2.getClass();
            eventProto.timingBatch = timingBatch2;
            eventProto.bitField0 |= 0x40;
        }

        // Each node builder is built only now, after all timing and flag writes in the loop, and
        // appended in array order.
        for (lhm lmsBuilder : nodes) {
            if (event.c) {
                event.p();
                event.c = false;
            }
            EventProto eventProto = (EventProto) event.b;
            NodeProto lms = (NodeProto) lmsBuilder.k();
            lms.getClass();
            lhz<NodeProto> nodeList = eventProto.nodes;
            if (!nodeList.b()) {
                eventProto.nodes = lhq.y(nodeList);
            }
            eventProto.nodes.add(lms);
        }

        // batchId is set only in the type 1 branch, so a batch with no type 1 event returns
        // without it.
        return (EventProto) event.k();
    }
}
