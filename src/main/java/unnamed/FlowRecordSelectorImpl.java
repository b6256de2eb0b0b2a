/*
 * Keeps a bounded list of logged records ordered by timestamp and, on each select call, inserts
 * the new record and decides which neighbours to return. If a later sampled record lists the new
 * record's identifier as a dependency, the records from the new one up to that match are returned
 * with status 7. Otherwise a sampled new record pulls earlier records back to its first
 * dependency, or the whole list with status 3. select is synchronized because it mutates every
 * collection.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Selects which logged records to keep for a sampled record.
 */
public final class FlowRecordSelectorImpl implements FlowRecordSelector {

  /**
   * Ordered by ascending timestamp; records with equal timestamps keep arrival order because a new
   * record is placed after them.
   */
  private final LinkedList<FlowRecord> recordList = new LinkedList<>();
  private final kci<FlowRecord, FlowType> index = kci.v();
  private final Set<FlowRecord> recordSet = new HashSet<>();

  public final Object lock = new Object();
  private final Map<FlowRecord, ktv<?>> pending = new HashMap<>();

  private final AppFlowLoggerConfiguration limits = AppFlowLoggerConfiguration.createDefault();

  /**
   * Returns true at the first key of arg2 also in arg1 for which new kiy(values1, values2) is not
   * empty; the getClass calls throw NullPointerException if either map holds null for that key.
   */
  private static boolean tagsOverlap(Map<String, Set<String>> arg1, Map<String, Set<String>> arg2) {
    for (String tag : arg2.keySet()) {
      if (arg1.containsKey(tag)) {
        Set<String> values1 = arg1.get(tag);
        Set<String> values2 = arg2.get(tag);
        values1.getClass();
        values2.getClass();
        if (!new kiy(values1, values2).isEmpty()) {
          return true;
        }
      }
    }
    return false;
  }

  @SuppressWarnings("JdkObsolete")
  @Override
  public synchronized kao<FlowRecordsData> select(FlowRecord record) {
    // With maxEventsInMemory at 100 and 100 records held, the oldest is dropped first; its pending
    // future is cancelled without interrupting if the event is user initiated and the future is
    // not done.
    if (recordList.size() + 1 > limits.maxEventsInMemory) {
      FlowRecord removedRecord = recordList.pollFirst();
      if (removedRecord != null) {
        // Removes all entries of the removed record from the index.
        this.index.removeAll(removedRecord);
        recordSet.remove(removedRecord);
        if (removedRecord.identifier.userInitiated && pending.containsKey(removedRecord)) {
          ktv<?> future = pending.get(removedRecord);
          if (!future.isDone()) {
            future.cancel(false);
          }
        }
      }
    }

    Map<String, Set<String>> tags = record.tags;

    ListIterator<FlowRecord> iterator = recordList.listIterator(recordList.size());
    kao match = jzr.a;
    // Walks backward from the newest record and stops at the first one whose timestamp is not
    // later than the new one's; 5s 100ns against 5s 200ns gives -1 and stops. The later records
    // passed on the way are match candidates, assigned only while match.b() is false.
    while(iterator.hasPrevious()) {
      FlowRecord newRecord = iterator.previous();
      Segment segment = ((RecordProto) newRecord.proto.b).segment;
      if (segment == null) {
        segment = Segment.DEFAULT_INSTANCE;
      }
      TimestampProto prevEntry = segment.timestamp;
      if (prevEntry == null) {
        prevEntry = TimestampProto.DEFAULT_INSTANCE;
      }

      segment = ((RecordProto) record.proto.b).segment;
      if (segment == null) {
        segment = Segment.DEFAULT_INSTANCE;
      }
      TimestampProto newEntry = segment.timestamp;
      if (newEntry == null) {
        newEntry = TimestampProto.DEFAULT_INSTANCE;
      }
      TimestampUtils.checkValid(prevEntry);
      TimestampUtils.checkValid(newEntry);
      // Compares seconds, then nanos.
      int comparison = prevEntry.seconds_ < newEntry.seconds_ ? -1 : prevEntry.seconds_ == newEntry.seconds_ ? 0 : 1;
      if (prevEntry.seconds_ == newEntry.seconds_) {
        comparison = prevEntry.nanos_ == newEntry.nanos_ ? 0 : prevEntry.nanos_ < newEntry.nanos_ ? -1 : 1;
      }
      if (comparison <= 0) {
        // Steps forward again, so the following add places the new record just after the earlier
        // record rather than before it.
        iterator.next();
        break;
      }
      if (newRecord.isSampled()
          && newRecord.getEventSet().contains(record.getEventIdentifier())
          && (tags.isEmpty() || newRecord.tags.isEmpty() || tagsOverlap(newRecord.tags, tags))
          && !match.b()) {
        match = kao.g(newRecord);
      }
    }
      iterator.add(record);
      Plan plan;
      if (match.b()) {
        // Moves the cursor back before the new record, so the forward walk in the default branch
        // begins with it.
        iterator.previous();
        index.p(record, ((FlowRecord) match.a()).getEventDetails());
        plan = new Plan(iterator, 2, match);
      } else {
        plan = new Plan(iterator, 1, (kao) jzr.a);
      }

      switch(plan.decision - 1) {
        case 0: {
          if (record.isSampled()) {
            ListIterator<FlowRecord> it = plan.iterator;
            tags = record.tags;
            kfx<EventIdentifier> deps = record.getEventSet();
            FlowType details = record.getEventDetails();
            FlowRecordsDataBuilder dataBuilder = FlowRecordsData.newBuilder();
            keu<FlowRecord> builder = kez.k();
            ArrayDeque<FlowRecord> selection = new ArrayDeque<>();
            // The walk starts with the record just inserted, since add leaves the cursor after it,
            // and keeps only tag-compatible records: either side has no tags or tagsOverlap holds.
            while (it.hasPrevious()) {
              FlowRecord newRecord = it.previous();
              if (!tags.isEmpty() && !newRecord.tags.isEmpty()) {
                if (!tagsOverlap(newRecord.tags, tags)) {
                  continue;
                }
              }
              selection.add(newRecord);
              // At the first dependency: status 6 if the record is in recordSet, 5 if the index
              // already holds it for this flow type, else it is indexed and status is 2;
              // descendingIterator returns the selection oldest first.
              if (deps.contains(newRecord.getEventIdentifier())) {
                if (recordSet.contains(newRecord)) {
                  dataBuilder.status = 6;
                } else if (index.r(newRecord, details)) {
                  dataBuilder.status = 5;
                } else {
                  index.p(newRecord, details);
                  dataBuilder.status = 2;
                }
                builder.k(selection.descendingIterator());
                dataBuilder.setRecords(builder.g());
                return kao.g(dataBuilder.build());
              }
            }

            // No earlier record matched a dependency: return all records.
            dataBuilder.setRecords(kez.o(recordList));
            dataBuilder.status = 3;
            return kao.g(dataBuilder.build());
          }
          return (kao<FlowRecordsData>) (kao) jzr.a;
        }

        default: {
          tags = record.tags;
          FlowRecordsDataBuilder dataBuilder = FlowRecordsData.newBuilder();
          keu<FlowRecord> builder = kez.k();
          while (plan.iterator.hasNext()) {
            FlowRecord newRecord = (FlowRecord) plan.iterator.next();
            if (!tags.isEmpty() && !newRecord.tags.isEmpty()) {
              if (!tagsOverlap(newRecord.tags, tags)) {
                continue;
              }
            }
            builder.h(newRecord);
            if (newRecord == plan.match.a()) {
              break;
            }
          }
          dataBuilder.setRecords(builder.g());
          dataBuilder.status = 7;
          return kao.g(dataBuilder.build());
        }
      }
  }
}
