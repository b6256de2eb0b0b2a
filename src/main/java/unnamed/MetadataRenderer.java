/*
 * Reads metadata samples, decodes them with a decoder built for the current format, and delivers
 * the resulting entry groups to the output once the playback position reaches their timestamps.
 * Decoded groups wait in a five-slot ring made of pending and timestamps, indexed by readIndex and
 * count; seekTo both fills and drains this ring. Delivery goes through a Handler on the given
 * looper when one was supplied, and otherwise happens directly on the calling thread.
 * replaceStream must run before samples are decoded, because it creates the decoder.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MetadataRenderer extends BaseRenderer2 implements Handler.Callback {
    public final DecoderFactory decoderFactory;
    public final Handler handler;
    /**
     * Reused for each sample read and again when decodeNested re-parses wrapped payloads. Its
     * count field is set to streamOffset before each parse.
     */
    public final FrameCounter buffer;
    public final EntryOutput output;
    // Ring buffer of up to five decoded entry groups waiting for their timestamp
    public final EntryArray[] pending;
    /**
     * Timestamp of the group in the pending slot with the same index.
     */
    public final long[] timestamps;
    /**
     * Slot of the oldest pending group. The next free slot is (readIndex + count) % 5.
     */
    public int readIndex;
    public int count;
    public EntryParser decoder;
    /**
     * Taken from the subsample offset of the latest format read, and stamped on each sample before
     * parsing.
     */
    public long streamOffset;
    /**
     * Set when a read sample passes hasKeyFlag. Once set, seekTo stops reading and isPlaying
     * reports true until resetPosition clears it.
     */
    public boolean inputEnded;

    public MetadataRenderer(EntryOutput output, Looper looper, DecoderFactory decoderFactory) {
        super(4);
        this.output = output;
        // Without a looper there is no handler, and seekTo hands entries straight to the output.
        this.handler = looper == null ? null : Crc32Tables.createHandler(looper, this);
        this.decoderFactory = decoderFactory;
        this.buffer = new FrameCounter();
        this.pending = new EntryArray[5];
        this.timestamps = new long[5];
    }

    @Override
    public final int indexOf(RendererFormat rendererFormat) {
        if (((StandardDecoderFactory) this.decoderFactory).supports(rendererFormat)) {
            // A supported format scores 4 when BaseRenderer2.isNull accepts its drmInitData and 2
            // otherwise; an unsupported format scores 0.
            return BaseRenderer2.isNull(rendererFormat.drmInitData) ? 4 : 2;
        } else {
            return 0;
        }
    }

    @Override
    public final void seekTo(long positionUs, long elapsedRealtimeUs) {
        // Reads at most one sample per call, and only while input has not ended and the ring has a
        // free slot. A full ring of five leaves data unread until a slot has been delivered.
        if (!(this.inputEnded || this.count >= 5)) {
            this.buffer.reset();
            FormatHolder formatHolder = getFormatHolder();
            FrameCounter frameCounter = this.buffer;
            int readData = readData(formatHolder, frameCounter, false);
            // A result of -4 is handled as sample data in the buffer and -5 as a format update in
            // formatHolder; any other result changes nothing.
            if (readData == -4) {
                if (frameCounter.hasKeyFlag()) {
                    this.inputEnded = true;
                } else if (!frameCounter.hasSyncFlag()) {
                    frameCounter.count = this.streamOffset;
                    frameCounter.flip();
                    // decoder is null until replaceStream has run.
                    EntryArray decoded = this.decoder.parse(frameCounter);
                    if (decoded != null) {
                        List<MetadataEntry> arrayList = new ArrayList<>(decoded.entries.length);
                        decodeNested(decoded, arrayList);
                        // A group that flattens to no entries takes no slot.
                        if (!arrayList.isEmpty()) {
                            EntryArray entryArray = new EntryArray(arrayList);
                            // Example: with readIndex 3 and count 3 the group goes to slot 1,
                            // wrapping past the end of the five-slot array.
                            int i = (this.readIndex + this.count) % 5;
                            this.pending[i] = entryArray;
                            this.timestamps[i] = frameCounter.timestamp;
                            this.count++;
                        }
                    }
                }
            } else if (readData == -5) {
                RendererFormat rendererFormat = formatHolder.format;
                this.streamOffset = rendererFormat.subsampleOffsetUs;
            }
        }
        // At most one group is delivered per call: the oldest, and only once its timestamp is at
        // or before positionUs. Later groups that are already due wait for the following calls.
        if (this.count <= 0 || this.timestamps[this.readIndex] > positionUs) {
            return;
        }
        EntryArray entryArray2 = this.pending[this.readIndex];
        if (this.handler != null) {
            // Message 0 makes handleMessage pass the group to the output on the looper's thread.
            this.handler.obtainMessage(0, entryArray2).sendToTarget();
        } else {
            this.output.onEntries(entryArray2);
        }
        // Clearing the slot drops the ring's reference to the delivered group.
        this.pending[this.readIndex] = null;
        this.readIndex = (this.readIndex + 1) % 5;
        this.count--;
    }

    @Override
    public final void resetPosition(long positionUs, boolean joining) {
        // Drops undelivered groups and clears inputEnded so reading resumes. The decoder and
        // streamOffset are kept.
        Arrays.fill(this.pending, null);
        this.readIndex = 0;
        this.count = 0;
        this.inputEnded = false;
    }

    /**
     * Flattens entries into list recursively. An entry that wraps a format the factory supports is
     * parsed by a fresh decoder for that format, and the result is flattened in turn. Every other
     * entry, including one whose wrapped format is unsupported, is added as it is.
     */
    public final void decodeNested(EntryArray entryArray, List<MetadataEntry> list) {
        for (int i = 0; i < entryArray.entries.length; i++) {
            RendererFormat wrappedFormat = entryArray.entries[i].getWrappedFormat();
            if (wrappedFormat == null || !((StandardDecoderFactory) this.decoderFactory).supports(wrappedFormat)) {
                list.add(entryArray.entries[i]);
            } else {
                EntryParser nestedDecoder = ((StandardDecoderFactory) this.decoderFactory).create(wrappedFormat);
                byte[] bytes = entryArray.entries[i].getWrappedBytes();
                // getClass throws NullPointerException here if the entry returned no bytes.
                bytes.getClass();
                // This reuses the shared sample buffer. In seekTo the outer group has already been
                // parsed by this point, so no sample data is lost.
                this.buffer.reset();
                this.buffer.ensureCapacity(bytes.length);
                this.buffer.buffer.put(bytes);
                this.buffer.flip();
                EntryArray nested = nestedDecoder.parse(this.buffer);
                if (nested != null) {
                    decodeNested(nested, list);
                }
            }
        }
    }

    @Override
    public final void replaceStream(RendererFormat[] rendererFormatArr, long offsetUs) {
        // Only the first format of the new stream decides the decoder.
        this.decoder = ((StandardDecoderFactory) this.decoderFactory).create(rendererFormatArr[0]);
    }

    @Override
    public final boolean isPlaying() {
        // Becomes true once the end flag has been read, even while groups are still pending.
        return this.inputEnded;
    }

    @Override
    public final boolean isLoading() {
        return true;
    }

    @Override
    public final void disable() {
        Arrays.fill(this.pending, null);
        this.readIndex = 0;
        this.count = 0;
        // Unlike resetPosition, this also drops the decoder, so replaceStream must run again
        // before decoding.
        this.decoder = null;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                this.output.onEntries((EntryArray) message.obj);
                return true;
            default:
                // The only message expected is 0, sent by seekTo.
                throw new IllegalStateException();
        }
    }
}
