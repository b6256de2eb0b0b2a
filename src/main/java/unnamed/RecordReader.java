package unnamed;

import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

/**
 * A zone read from zone data as a table of transitions (instant, wall offset, standard offset, name
 * key), optionally followed by a yearly daylight-saving rule (a TransitionZone) for instants after
 * the last transition.
 */
public final class RecordReader extends ZoneInfo {
    public final long[] transitions;
    public final int[] wallOffsets;
    public final int[] standardOffsets;
    public final String[] nameKeys;
    /** The rule after the last transition, or null when the last transition's offsets stay. */
    public final TransitionZone tailZone;

    public RecordReader(String id, long[] transitions, int[] wallOffsets, int[] standardOffsets, String[] nameKeys,
            TransitionZone tailZone) {
        super(id);
        this.transitions = transitions;
        this.wallOffsets = wallOffsets;
        this.standardOffsets = standardOffsets;
        this.nameKeys = nameKeys;
        this.tailZone = tailZone;
    }

    /**
     * Reads the table: a pool of name keys (unsigned short count, then UTF strings), the transition
     * count (int), per transition its instant, wall and standard offsets (TimeCodec durations) and its
     * name key's index in the pool (one byte below 256 keys, else two), then a boolean that tells
     * whether a daylight-saving rule follows.
     */
    public static RecordReader readFrom(DataInput input, String id) throws IOException {
        String[] pool = new String[input.readUnsignedShort()];
        for (int i = 0; i < pool.length; i++) {
            pool[i] = input.readUTF();
        }
        int size = input.readInt();
        long[] transitions = new long[size];
        int[] wallOffsets = new int[size];
        int[] standardOffsets = new int[size];
        String[] nameKeys = new String[size];
        for (int i = 0; i < size; i++) {
            transitions[i] = TimeCodec.readDuration(input);
            wallOffsets[i] = (int) TimeCodec.readDuration(input);
            standardOffsets[i] = (int) TimeCodec.readDuration(input);
            nameKeys[i] = pool[pool.length < 256 ? input.readUnsignedByte() : input.readUnsignedShort()];
        }
        TransitionZone tailZone = null;
        if (input.readBoolean()) {
            int standardOffset = (int) TimeCodec.readDuration(input);
            tailZone = new TransitionZone(id, standardOffset, readRecurrence(input), readRecurrence(input));
        }
        return new RecordReader(id, transitions, wallOffsets, standardOffsets, nameKeys, tailZone);
    }

    /** Mode, month, day of month (signed), day of week, advance, millis of day, then name key and saving. */
    private static TransitionRecurrence readRecurrence(DataInput input) throws IOException {
        char mode = (char) input.readUnsignedByte();
        int monthOfYear = input.readUnsignedByte();
        int dayOfMonth = input.readByte();
        int dayOfWeek = input.readUnsignedByte();
        boolean advance = input.readBoolean();
        int millisOfDay = (int) TimeCodec.readDuration(input);
        String nameKey = input.readUTF();
        int saveMillis = (int) TimeCodec.readDuration(input);
        return new TransitionRecurrence(mode, monthOfYear, dayOfMonth, dayOfWeek, advance, millisOfDay, nameKey,
                saveMillis);
    }

    /**
     * The index of the transition in force at instant: -1 before the first, and transitions.length
     * when the tail rule decides (after the last transition, with a tail).
     */
    private int indexAt(long instant) {
        int i = Arrays.binarySearch(transitions, instant);
        if (i >= 0) {
            return i;
        }
        int next = ~i;
        if (next == transitions.length && tailZone != null) {
            return transitions.length;
        }
        return next - 1;
    }

    @Override
    public String getNameKey(long instant) {
        int i = indexAt(instant);
        return i == transitions.length ? tailZone.getNameKey(instant) : i < 0 ? null : nameKeys[i];
    }

    @Override
    public int getOffset(long instant) {
        int i = indexAt(instant);
        return i == transitions.length ? tailZone.getOffset(instant) : i < 0 ? 0 : wallOffsets[i];
    }

    @Override
    public int getStandardOffset(long instant) {
        int i = indexAt(instant);
        return i == transitions.length ? tailZone.getStandardOffset(instant) : i < 0 ? 0 : standardOffsets[i];
    }

    @Override
    public boolean isFixed() {
        return false;
    }

    @Override
    public long nextTransition(long instant) {
        int i = Arrays.binarySearch(transitions, instant);
        int next = i >= 0 ? i + 1 : ~i;
        if (next < transitions.length) {
            return transitions[next];
        }
        if (tailZone == null) {
            return instant;
        }
        return tailZone.nextTransition(Math.max(instant, transitions.length > 0 ? transitions[transitions.length - 1] : instant));
    }

    @Override
    public long previousTransition(long instant) {
        int i = Arrays.binarySearch(transitions, instant);
        if (i >= 0) {
            return instant > Long.MIN_VALUE ? instant - 1 : instant;
        }
        int next = ~i;
        if (next == transitions.length && tailZone != null) {
            long previous = tailZone.previousTransition(instant);
            if (previous < instant) {
                return previous;
            }
        }
        if (next == 0) {
            return instant;
        }
        long previous = transitions[next - 1];
        return previous > Long.MIN_VALUE ? previous - 1 : instant;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordReader)) {
            return false;
        }
        RecordReader zone = (RecordReader) other;
        return id.equals(zone.id) && Arrays.equals(transitions, zone.transitions)
                && Arrays.equals(wallOffsets, zone.wallOffsets) && Arrays.equals(standardOffsets, zone.standardOffsets)
                && Arrays.equals(nameKeys, zone.nameKeys)
                && (tailZone == null ? zone.tailZone == null : tailZone.equals(zone.tailZone));
    }
}
