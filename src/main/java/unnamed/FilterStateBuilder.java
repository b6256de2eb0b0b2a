/*
 * Gathers per-filter evaluation state for one appId and turns it into a FilterResults message.
 * applyResult folds each FilterOutcome into state keyed by filter id: two BitSets for status and
 * presence, a map of the largest timestamp seen, and a map of timestamp lists. buildFilter copies
 * that state into a ResultData, attaches any earlier ResultData given at construction, and marks
 * whether the builder started empty. Timestamps from outcomes are divided by 1000 before they are
 * stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class FilterStateBuilder {
    final FilterEvaluator owner;
    private String appId;
    /**
     * True only through the first constructor; buildFilter writes it into FilterResults.newFilter.
     */
    private boolean freshlyCreated;
    public BitSet booleanFlags;
    private BitSet presenceFlags;
    private Map<Integer, Long> maxTimestamps;
    private Map<Integer, List<Long>> timestampLists;
    /**
     * Earlier ResultData from the second constructor; null when built fresh, in which case
     * previousData is left unset.
     */
    private ResultData baseFilter;

    public FilterStateBuilder(FilterEvaluator owner, String appId) {
        this.owner = owner;
        this.appId = appId;
        freshlyCreated = true;
        this.booleanFlags = new BitSet();
        this.presenceFlags = new BitSet();
        this.maxTimestamps = new aqa();
        this.timestampLists = new aqa();
    }

    /**
     * Seeds from saved state, turning each single timestamp into a one-element list, e.g. {3: 42}
     * becomes {3: [42]}, so later applyResult calls append to it. The BitSets and maxTimestamps
     * are kept as given, so applyResult changes the caller's objects in place.
     */
    public FilterStateBuilder(FilterEvaluator owner, String appId, ResultData baseFilter, BitSet booleanFlags, BitSet presenceFlags, Map<Integer, Long> maxTimestamps, Map<Integer, Long> timestamps) {
        this.owner = owner;
        this.appId = appId;
        this.booleanFlags = booleanFlags;
        this.presenceFlags = presenceFlags;
        this.maxTimestamps = maxTimestamps;
        this.timestampLists = new aqa();
        for (Integer integer : timestamps.keySet()) {
            List<Long> timestampList = new ArrayList<>();
            timestampList.add(timestamps.get(integer));
            this.timestampLists.put(integer, timestampList);
        }
        freshlyCreated = false;
        this.baseFilter = baseFilter;
    }

    final FilterResults buildFilter(int filterId) {
        ArrayList entries;
        lhk filterBuilder = FilterResults.DEFAULT_INSTANCE.m();
        if (filterBuilder.c) {
            filterBuilder.p();
            filterBuilder.c = false;
        }
        FilterResults filter = (FilterResults) filterBuilder.b;
        // Each field write on the message is paired with OR-ing a bit into bitField0, and
        // previousData's bit is added only when a base filter exists.
        int flags = filter.bitField0 | 1;
        filter.bitField0 = flags;
        filter.filterId = filterId;
        boolean freshlyCreated = this.freshlyCreated;
        int flags2 = flags | 8;
        filter.bitField0 = flags2;
        filter.newFilter = freshlyCreated;
        ResultData baseFilter = this.baseFilter;
        if (baseFilter != null) {
            filter.previousData = baseFilter;
            filter.bitField0 = flags2 | 4;
        }
        lhk baseBuilder = ResultData.DEFAULT_INSTANCE.m();
        baseBuilder.I(BitSets.toLongs(this.booleanFlags));
        baseBuilder.J(BitSets.toLongs(this.presenceFlags));
        // One TimestampEntry is produced for each filter id whose value is non-null; ids mapped to
        // null are dropped.
        if (this.maxTimestamps == null) {
            entries = null;
        } else {
            entries = new ArrayList(((aqh) this.maxTimestamps).j);
            for (Integer key : this.maxTimestamps.keySet()) {
                int intValue = key;
                Long l = this.maxTimestamps.get(intValue);
                if (l != null) {
                    lhk entryBuilder = TimestampEntry.DEFAULT_INSTANCE.m();
                    if (entryBuilder.c) {
                        entryBuilder.p();
                        entryBuilder.c = false;
                    }
                    TimestampEntry entry = (TimestampEntry) entryBuilder.b;
                    entry.bitField0 |= 1;
                    entry.index = intValue;
                    long longValue = l.longValue();
                    if (entryBuilder.c) {
                        entryBuilder.p();
                        entryBuilder.c = false;
                    }
                    TimestampEntry timedEntry = (TimestampEntry) entryBuilder.b;
                    timedEntry.bitField0 |= 2;
                    timedEntry.timestamp = longValue;
                    entries.add((TimestampEntry) entryBuilder.k());
                }
            }
        }
        if (entries != null) {
            if (baseBuilder.c) {
                baseBuilder.p();
                baseBuilder.c = false;
            }
            ResultData data = (ResultData) baseBuilder.b;
            // The timestamps list is made mutable before the entries are appended.
            data.ensureTimestampsMutable();
            ProtoLists.addAll(entries, data.timestamps);
        }
        List sequences;
        if (this.timestampLists == null) {
            sequences = Collections.emptyList();
        } else {
            ArrayList lists = new ArrayList(((aqh) this.timestampLists).j);
            for (Integer key : this.timestampLists.keySet()) {
                lhk listBuilder = TimestampList.DEFAULT_INSTANCE.m();
                int intValue = key;
                if (listBuilder.c) {
                    listBuilder.p();
                    listBuilder.c = false;
                }
                TimestampList timestampList = (TimestampList) listBuilder.b;
                timestampList.bitField0 |= 1;
                timestampList.index = intValue;
                List<Long> values = this.timestampLists.get(key);
                // Each list is sorted in place before it is copied, so the stored list's order
                // changes too; an id mapped to null still yields a TimestampList that holds only
                // its index.
                if (values != null) {
                    Collections.sort(values);
                    if (listBuilder.c) {
                        listBuilder.p();
                        listBuilder.c = false;
                    }
                    TimestampList filledList = (TimestampList) listBuilder.b;
                    lhy currentValues = filledList.values;
                    if (!currentValues.b()) {
                        filledList.values = lhq.x(currentValues);
                    }
                    ProtoLists.addAll(values, filledList.values);
                }
                lists.add((TimestampList) listBuilder.k());
            }
            sequences = lists;
        }
        if (baseBuilder.c) {
            baseBuilder.p();
            baseBuilder.c = false;
        }
        ResultData sequenceData = (ResultData) baseBuilder.b;
        sequenceData.ensureListsMutable();
        ProtoLists.addAll(sequences, sequenceData.timestampLists);
        if (filterBuilder.c) {
            filterBuilder.p();
            filterBuilder.c = false;
        }
        FilterResults results = (FilterResults) filterBuilder.b;
        ResultData builtData = (ResultData) baseBuilder.k();
        // Calling getClass on a null builtData would throw NullPointerException before anything is
        // attached.
        builtData.getClass();
        results.currentData = builtData;
        results.bitField0 |= 2;
        return (FilterResults) filterBuilder.k();
    }

    /**
     * Null fields in the outcome leave the matching state untouched, so one outcome may update any
     * subset of the four kinds of state.
     */
    final void applyResult(FilterOutcome result) {
        int id = result.getFilterId();
        if (result.presence != null) {
            this.presenceFlags.set(id, result.presence.booleanValue());
        }
        if (result.status != null) {
            this.booleanFlags.set(id, result.status.booleanValue());
        }
        if (result.latestTimestamp != null) {
            Long l = this.maxTimestamps.get(Integer.valueOf(id));
            // Stored in seconds and only when larger; e.g. 5000500 ms becomes 5000, which replaces
            // a stored 4999 but not 5001.
            long longValue = result.latestTimestamp / 1000;
            if (l == null || longValue > l.longValue()) {
                this.maxTimestamps.put(Integer.valueOf(id), longValue);
            }
        }
        if (result.sequenceTimestamp != null) {
            List<Long> list = this.timestampLists.get(Integer.valueOf(id));
            if (list == null) {
                list = new ArrayList<>();
                this.timestampLists.put(Integer.valueOf(id), list);
            }
            // A new sequence clears the list before the time is added, so the list restarts with
            // just this entry.
            if (result.isNewSequence()) {
                list.clear();
            }
            FeatureFlagGate.touch();
            if (this.owner.settings().isEnabled(this.appId, Flags.DISTINCT_TIMESTAMPS) && result.isDistinctReset()) {
                list.clear();
            }
            FeatureFlagGate.touch();
            // With DISTINCT_TIMESTAMPS on, a seconds value already in the list is not added again,
            // e.g. 7200 ms and 7900 ms both give 7 and only one 7 is kept; with the flag off,
            // duplicates are appended below.
            if (this.owner.settings().isEnabled(this.appId, Flags.DISTINCT_TIMESTAMPS)) {
                Long seconds = result.sequenceTimestamp / 1000;
                if (list.contains(seconds)) {
                    return;
                }
                list.add(seconds);
                return;
            }
            list.add(Long.valueOf(result.sequenceTimestamp.longValue() / 1000));
        }
    }
}
