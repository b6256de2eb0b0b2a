/*
 * Parses a table section that lists elementary streams and builds one payload reader per new
 * stream for a shared TransportStreamReader2. consume() reads the header and stores pcrPid. It
 * then loops over 5-byte stream entries and their descriptors, choosing a reader from each stream
 * type. Finally it initializes and registers the new readers, ends the output's tracks and enables
 * seeking on the shared reader.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Arrays;

public final class TransportStreamReader implements PayloadReader {
    public final TransportStreamReader2 tsReader;
    public final BitReader sectionBuffer;
    /**
     * Filled and cleared together with pidMap under the same pid keys, so index i names the same
     * pid in each.
     */
    public final SparseArray<Reader> programs;
    public final SparseIntArray pidMap;
    public final int programPid;

    public TransportStreamReader(TransportStreamReader2 tsReader, int programPid) {
        this.tsReader = tsReader;
        // Five bytes is the largest block read into it: one stream entry.
        this.sectionBuffer = new BitReader(new byte[5]);
        this.programs = new SparseArray<>();
        this.pidMap = new SparseIntArray();
        this.programPid = programPid;
    }

    @Override
    public final void consume(ByteBuffer2 byteBuffer2) {
        // Sections whose first byte is not 2 are ignored.
        if (byteBuffer2.readUnsignedByte() != 2) {
            return;
        }
        // Taken before parsing and handed to every reader created from this section.
        Track2 track2 = this.tsReader.timestampAdjusters.get(0);
        byteBuffer2.skipBytes(2);
        int programNumber = byteBuffer2.readUnsignedShort();
        byteBuffer2.skipBytes(3);
        byteBuffer2.readInto(this.sectionBuffer, 2);
        this.sectionBuffer.skipBits(3);
        // The top 3 bits are dropped and the low 13 bits become pcrPid.
        this.tsReader.pcrPid = this.sectionBuffer.readBits(13);
        byteBuffer2.readInto(this.sectionBuffer, 2);
        this.sectionBuffer.skipBits(4);
        // This 12-bit length counts the bytes skipped before the stream loop.
        byteBuffer2.skipBytes(this.sectionBuffer.readBits(12));
        this.programs.clear();
        this.pidMap.clear();
        int remaining = byteBuffer2.bytesLeft();
        // Each entry costs 5 header bytes plus its descriptor bytes; for example, infoLength 6
        // lowers remaining by 11.
        while (remaining > 0) {
            byteBuffer2.readInto(this.sectionBuffer, 5);
            int streamType = this.sectionBuffer.readBits(8);
            this.sectionBuffer.skipBits(3);
            int pid = this.sectionBuffer.readBits(13);
            this.sectionBuffer.skipBits(4);
            int infoLength = this.sectionBuffer.readBits(12);
            int start = byteBuffer2.position;
            int end = start + infoLength;
            int descriptorStreamType = -1;
            String str = null;
            ArrayList<NamedBytes> arrayList = null;
            // Each descriptor is a tag byte, a length byte and a body. The last recognized tag
            // decides descriptorStreamType, which stays -1 if no tag matches.
            while (byteBuffer2.position < end) {
                int tag = byteBuffer2.readUnsignedByte();
                int length = byteBuffer2.readUnsignedByte();
                int next = byteBuffer2.position + length;
                if (tag == 5) {
                    long x = byteBuffer2.readUnsignedInt();
                    // Four fixed 32-bit values map to stream types 129, 135, 172 and 36; any other
                    // value leaves the type unchanged.
                    if (x == 1094921523L) {
                        descriptorStreamType = 129;
                    } else if (x == 1161904947L) {
                        descriptorStreamType = 135;
                    } else if (x == 1094921524L) {
                        descriptorStreamType = 172;
                    } else if (x == 1212503619L) {
                        descriptorStreamType = 36;
                    }
                } else if (tag == 106) {
                    descriptorStreamType = 129;
                } else if (tag == 122) {
                    descriptorStreamType = 135;
                } else if (tag == 127) {
                    // Tag 127 counts only when its next byte is 21.
                    if (byteBuffer2.readUnsignedByte() == 21) {
                        descriptorStreamType = 172;
                    }
                } else if (tag != 123) {
                    if (tag == 10) {
                        // A trimmed three-character string becomes the entry's name.
                        str = byteBuffer2.readString(3).trim();
                    } else if (tag == 89) {
                        arrayList = new ArrayList<>();
                        // Reads entries of a three-character string, one skipped byte and four
                        // copied bytes until the descriptor ends.
                        while (byteBuffer2.position < next) {
                            String trim = byteBuffer2.readString(3).trim();
                            byteBuffer2.readUnsignedByte();
                            byte[] bArr = new byte[4];
                            System.arraycopy(byteBuffer2.data, byteBuffer2.position, bArr, 0, 4);
                            byteBuffer2.position += 4;
                            arrayList.add(new NamedBytes(trim, bArr));
                        }
                        descriptorStreamType = 89;
                    }
                } else {
                    descriptorStreamType = 138;
                }
                // Moves to the next descriptor however much of this one was read.
                byteBuffer2.skipBytes(next - byteBuffer2.position);
            }
            // Realigns to the end of the descriptor block even if a descriptor overran it.
            byteBuffer2.setPosition(end);
            // The entry keeps a copy of the raw descriptor bytes for readers built through
            // resolver.resolve.
            EncodedEntry encodedEntry = new EncodedEntry(str, arrayList, Arrays.copyOfRange(byteBuffer2.data, start, end));
            // Stream type 6 takes the type found in its descriptors.
            if (streamType == 6) {
                // With no matching descriptor, -1 falls to the default case and no reader is made.
                streamType = descriptorStreamType;
            }
            remaining -= infoLength + 5;
            // A pid that an earlier section already recorded is left alone.
            if (!this.tsReader.seenPids.get(pid)) {
                EntryResolver resolver = this.tsReader.extractorOutput;
                Object reader;
                switch (streamType) {
                    case 2:
                        reader = new PesReader(new H262Reader(new UserDataReader(resolver.resolve(encodedEntry))));
                        break;
                    case 3:
                    case 4:
                        reader = new PesReader(new Mp3Reader(encodedEntry.name));
                        break;
                    case 15:
                        reader = new PesReader(new AdtsReader(false, encodedEntry.name));
                        break;
                    case 17:
                        reader = new PesReader(new LatmReader(encodedEntry.name));
                        break;
                    case 21:
                        reader = new PesReader(new Id3Reader());
                        break;
                    case 27:
                        reader = new PesReader(new H264Reader(new OutputSource(resolver.resolve(encodedEntry))));
                        break;
                    case 36:
                        reader = new PesReader(new H265Reader(new OutputSource(resolver.resolve(encodedEntry))));
                        break;
                    case 89:
                        reader = new PesReader(new SubtitleTrackReader(encodedEntry.items));
                        break;
                    case 129:
                    case 135:
                        reader = new PesReader(new Ac3Reader(encodedEntry.name));
                        break;
                    case 130:
                        reader = null;
                        break;
                    case 134:
                        reader = new SectionReader(new SectionPayloadReader());
                        break;
                    case 138:
                        reader = new PesReader(new DtsReader(encodedEntry.name));
                        break;
                    case 172:
                        reader = new PesReader(new Ac4Reader(encodedEntry.name));
                        break;
                    default:
                        reader = null;
                        break;
                }
                // Recorded even with a null reader, so the pid is marked seen below and later
                // sections skip it at the seenPids check.
                this.pidMap.put(pid, pid);
                ((SparseArray) this.programs).put(pid, reader);
            }
        }
        int size = this.pidMap.size();
        for (int i = 0; i < size; i++) {
            int keyAt = this.pidMap.keyAt(i);
            int valueAt = this.pidMap.valueAt(i);
            this.tsReader.seenPids.put(keyAt, true);
            this.tsReader.pesStarted.put(valueAt, true);
            Reader reader = this.programs.valueAt(i);
            if (reader != null) {
                // Only non-null readers are initialized and registered in payloadReaders under
                // their pid; null readers are only marked seen and started.
                reader.init(track2, this.tsReader.output, new IdGenerator(programNumber, keyAt, 8192));
                this.tsReader.payloadReaders.put(valueAt, reader);
            }
        }
        // Removes the reader registered at programPid from payloadReaders once the new readers are
        // in place.
        this.tsReader.payloadReaders.remove(this.programPid);
        // Tracks are ended only after every new reader has been initialized against the output.
        TransportStreamReader2 reader2 = this.tsReader;
        reader2.packetSize = 0;
        ((ExtractorOutputImpl) reader2.output).endTracks();
        this.tsReader.seekingEnabled = true;
    }

    /**
     * Nothing to set up; the track, decoder and generator passed in are ignored.
     */
    @Override
    public final void initTrack(Track2 track2, Decoder decoder, IdGenerator idGenerator) {
    }
}
