/*
 * Parses one section from a sample buffer into an entry group holding at most one command. The
 * header is read with a bit reader, and the command body with a byte reader over the same bytes.
 * Command types 0, 4, 5, 6 and 255 each build their own command; any other type yields none. A
 * timestamp adjuster is kept across calls and rebuilt when the sample's offset changes, and types
 * 5 and 6 map their times through it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TsSectionParser implements EntryParser {
    /**
     * Replaced whenever the sample offset changes; types 5 and 6 read it.
     */
    public Track2 timestampAdjuster;
    public final ByteBuffer2 tsBuffer = new ByteBuffer2();
    public final BitReader bitArray = new BitReader();

    public TsSectionParser() {
    }

    @Override
    public final EntryArray parse(FrameCounter frameCounter) {
        EntryArray entryArray;
        ByteBuffer byteBuffer = frameCounter.buffer;
        byteBuffer.getClass();
        // Rebuilt when none exists or when the sample's count differs from the adjuster's offset.
        // The new adjuster is given timestamp minus count; for example, 5000 − 1000 = 4000.
        if (this.timestampAdjuster == null || frameCounter.count != this.timestampAdjuster.getOffsetUs()) {
            this.timestampAdjuster = new Track2(frameCounter.timestamp);
            this.timestampAdjuster.adjustSample(frameCounter.timestamp - frameCounter.count);
        }
        byte[] array = byteBuffer.array();
        int limit = byteBuffer.limit();
        // Both readers work on the same backing array up to limit, each with its own position, so
        // the header bits read by one do not advance the other.
        this.tsBuffer.reset(array, limit);
        this.bitArray.reset(array, limit);
        // After 39 skipped bits comes a 33-bit value: 1 high bit followed by 32 low bits.
        this.bitArray.skipBits(39);
        long ptsAdjustment = (((long) this.bitArray.readBits(1)) << 32) | ((long) this.bitArray.readBits(32));
        // 20 more bits are skipped, then a 12-bit command length and an 8-bit command type are
        // read.
        this.bitArray.skipBits(20);
        int commandLength = this.bitArray.readBits(12);
        int commandType = this.bitArray.readBits(8);
        // 39 + 33 + 20 + 12 + 8 = 112 bits is 14 bytes, so after this skip the byte reader sits at
        // the command body.
        this.tsBuffer.skip(14);
        ParcelableBase command;
        if (commandType == 0) {
            command = new NullParcelable();
        } else if (commandType == 255) {
            // Identifier followed by the raw command bytes
            ByteBuffer2 buffer = this.tsBuffer;
            long identifier = buffer.readUnsignedInt();
            // The 4-byte identifier counts toward commandLength, so only the rest is copied. A
            // length under 4, or one running past limit, yields no command.
            commandLength -= 4;
            if (commandLength < 0 || commandLength > limit - buffer.position) {
                command = null;
            } else {
                byte[] commandBytes = new byte[commandLength];
                System.arraycopy(buffer.data, buffer.position, commandBytes, 0, commandLength);
                buffer.position += commandLength;
                command = new PayloadChunk(identifier, commandBytes, ptsAdjustment);
            }
        } else if (commandType == 4) {
            ByteBuffer2 buffer = this.tsBuffer;
            // Each listed event has the same layout as a type 5 command, but its times are raw
            // 32-bit values that never pass through the adjuster.
            int eventCount = buffer.readUnsignedByte();
            ArrayList<SegmentEntry> events = new ArrayList<>(eventCount);
            for (int i = 0; i < eventCount; i++) {
                long eventId = buffer.readUnsignedInt();
                // Only the top bit of this byte is the cancel flag. A cancelled event has no
                // further fields and gets unset defaults.
                boolean cancelled = (buffer.readUnsignedByte() & 0x80) != 0;
                ArrayList<IntLongPair> components = new ArrayList<>();
                long breakDuration;
                boolean autoReturn;
                long utcSpliceTime;
                boolean outOfNetwork;
                boolean programSplice;
                int programId;
                int availNum;
                int availsExpected;
                if (!cancelled) {
                    int flags = buffer.readUnsignedByte();
                    outOfNetwork = (flags & 0x80) != 0;
                    programSplice = (flags & 0x40) != 0;
                    int durationFlag = flags & 0x20;
                    // -9223372036854775807L is the marker for an unset time throughout this
                    // method.
                    utcSpliceTime = programSplice ? buffer.readUnsignedInt() : -9223372036854775807L;
                    // Without the program-wide flag, each component carries its own tag and time.
                    if (!programSplice) {
                        int componentCount = buffer.readUnsignedByte();
                        components = new ArrayList<>(componentCount);
                        for (int j = 0; j < componentCount; j++) {
                            int componentTag = buffer.readUnsignedByte();
                            long componentTime = buffer.readUnsignedInt();
                            components.add(new IntLongPair(componentTag, componentTime));
                        }
                    }
                    if (durationFlag != 0) {
                        long durationFlags = buffer.readUnsignedByte();
                        autoReturn = (durationFlags & 0x80L) != 0L;
                        // The duration is 33 bits, the low bit of the flags byte above 32 more,
                        // scaled by 1000/90; for example, a raw 2700000 becomes 30000000. Even the
                        // 33-bit maximum times 1000 fits in a long.
                        breakDuration = ((durationFlags & 1L) << 32 | buffer.readUnsignedInt()) * 1000L / 90L;
                    } else {
                        breakDuration = -9223372036854775807L;
                        autoReturn = false;
                    }
                    // These trailing fields are read only for events that are not cancelled, and
                    // must be read in this order.
                    programId = buffer.readUnsignedShort();
                    availNum = buffer.readUnsignedByte();
                    availsExpected = buffer.readUnsignedByte();
                } else {
                    utcSpliceTime = -9223372036854775807L;
                    breakDuration = -9223372036854775807L;
                    outOfNetwork = false;
                    programSplice = false;
                    autoReturn = false;
                    programId = 0;
                    availNum = 0;
                    availsExpected = 0;
                }
                events.add(new SegmentEntry(eventId, cancelled, outOfNetwork, programSplice, components, utcSpliceTime, autoReturn, breakDuration, programId, availNum, availsExpected));
            }
            command = new SegmentList(events);
        } else if (commandType == 5) {
            ByteBuffer2 buffer = this.tsBuffer;
            Track2 adjuster = this.timestampAdjuster;
            long eventId = buffer.readUnsignedInt();
            boolean cancelled = (buffer.readUnsignedByte() & 0x80) != 0;
            List components = Collections.emptyList();
            long breakDuration = -9223372036854775807L;
            boolean autoReturn;
            int availsExpected;
            boolean outOfNetwork;
            int programId;
            int availNum;
            boolean spliceImmediate;
            boolean programSplice;
            long spliceTime;
            if (!cancelled) {
                int flags = buffer.readUnsignedByte();
                outOfNetwork = (flags & 0x80) != 0;
                programSplice = (flags & 0x40) != 0;
                int durationFlag = flags & 0x20;
                spliceImmediate = (flags & 0x10) != 0;
                // A splice time is read only when the program-wide flag is set and the immediate
                // flag is clear. Immediate splices also leave component times unset.
                spliceTime = programSplice && !spliceImmediate ? TimeRange4.readTimestamp(buffer, ptsAdjustment) : -9223372036854775807L;
                if (!programSplice) {
                    int componentCount = buffer.readUnsignedByte();
                    ArrayList componentList = new ArrayList<>(componentCount);
                    for (int i = 0; i < componentCount; i++) {
                        int componentTag = buffer.readUnsignedByte();
                        long componentTime;
                        if (!spliceImmediate) {
                            componentTime = TimeRange4.readTimestamp(buffer, ptsAdjustment);
                        } else {
                            componentTime = -9223372036854775807L;
                        }
                        // Each component keeps both its raw time and the adjuster's mapping of it;
                        // unset times are passed to the adjuster as well.
                        componentList.add(new SnapshotEntry(componentTag, componentTime, adjuster.adjustTimestamp(componentTime)));
                    }
                    components = componentList;
                }
                if (durationFlag != 0) {
                    long durationFlags = buffer.readUnsignedByte();
                    autoReturn = (durationFlags & 0x80L) != 0L;
                    breakDuration = ((durationFlags & 1L) << 32 | buffer.readUnsignedInt()) * 1000L / 90L;
                } else {
                    // breakDuration keeps its unset initial value when the duration flag is clear.
                    autoReturn = false;
                }
                programId = buffer.readUnsignedShort();
                availNum = buffer.readUnsignedByte();
                availsExpected = buffer.readUnsignedByte();
            } else {
                spliceTime = -9223372036854775807L;
                breakDuration = -9223372036854775807L;
                outOfNetwork = false;
                programSplice = false;
                spliceImmediate = false;
                autoReturn = false;
                programId = 0;
                availNum = 0;
                availsExpected = 0;
            }
            // Uses the adjuster that was checked, and rebuilt if needed, at the top of this call.
            command = new SerializedSnapshot(eventId, cancelled, outOfNetwork, programSplice, spliceImmediate, spliceTime, adjuster.adjustTimestamp(spliceTime), components, autoReturn, breakDuration, programId, availNum, availsExpected);
        } else if (commandType == 6) {
            ByteBuffer2 buffer = this.tsBuffer;
            Track2 adjuster = this.timestampAdjuster;
            // Carries only a time, read relative to ptsAdjustment, together with its adjusted
            // form.
            long spliceTime = TimeRange4.readTimestamp(buffer, ptsAdjustment);
            long adjustedTime = adjuster.adjustTimestamp(spliceTime);
            command = new TimeRange4(spliceTime, adjustedTime);
        } else {
            command = null;
        }
        // Unknown types and malformed type-255 commands give an EntryArray built without a
        // command, never null, so decodeNested's parse results stay usable.
        if (command == null) {
            entryArray = new EntryArray();
        } else {
            entryArray = new EntryArray(command);
        }
        return entryArray;
    }
}
