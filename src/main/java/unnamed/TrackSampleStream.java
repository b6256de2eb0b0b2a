/*
 * A per-track sample stream that reads from one of the owner's sample queues, chosen by index.
 * Each call first backs off while the owner has a pending reset. Otherwise readData hands out a
 * format change, sample data (with encryption info and supplemental data unpacked) or end of
 * stream; skipBytes advances the read position; isReady asks the queue; flush rethrows errors.
 * Sample metadata is read, and readPosition moved, under the queue's lock, while the payload bytes
 * are copied after the lock is released.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

public final class TrackSampleStream implements StreamSink {

    public final ExtractorOutputImpl owner;
    public final int track;

    public TrackSampleStream(ExtractorOutputImpl owner, int track) {
        this.owner = owner;
        this.track = track;
    }

    /**
     * Skips samples rather than bytes and returns how many were skipped; when the count is 0,
     * onNoSampleRead is also told, except during a pending reset.
     */
    @Override
    public final int skipBytes(long timeUs) {
        int skipCount;
        ExtractorOutputImpl manifestLoadable = owner;
        int n = track;
        boolean b = manifestLoadable.isPendingReset();

        skipCount = 0;
        if (!b) {
            manifestLoadable.notifyFormat(n);
            TrackSampleQueue sampleQueue = manifestLoadable.sampleQueues[n];

            // Once loading has finished and the target lies past the last queued sample, skip everything;
            // otherwise skip only the samples before the target
            skip:
            {
                if (manifestLoadable.loadingFinished) {
                    long largestQueuedTimeUs;
                    synchronized (sampleQueue) {
                        largestQueuedTimeUs = sampleQueue.largestQueuedTimeUs;
                    }
                    // For example, with 10 queued samples and readPosition 4, a target past the
                    // largest queued time skips 6 and leaves readPosition at 10.
                    if (timeUs > largestQueuedTimeUs) {
                        synchronized (sampleQueue) {
                            int length = sampleQueue.length;
                            skipCount = length - sampleQueue.readPosition;
                            sampleQueue.readPosition = length;
                        }
                        break skip;
                    }
                }
                synchronized (sampleQueue) {
                    // Otherwise skipping starts only if the next sample is at or before timeUs; a
                    // -1 from countSamplesBefore means there is nothing to skip and leaves
                    // readPosition unchanged.
                    int u = sampleQueue.relativeIndex(sampleQueue.readPosition);
                    if (sampleQueue.hasNextSample() && timeUs >= sampleQueue.timesUs[u]) {
                        skipCount = sampleQueue.countSamplesBefore(u, sampleQueue.length - sampleQueue.readPosition, timeUs, true);
                        if (skipCount == -1) {
                            skipCount = 0;
                        } else {
                            sampleQueue.readPosition += skipCount;
                        }
                    }
                }
            }

            if (skipCount == 0) manifestLoadable.onNoSampleRead(n);
        }
        return skipCount;
    }

    /**
     * Returns -5 after writing a format into formatHolder, -4 after filling buffer with a sample
     * or the end-of-stream flag, and -3 when nothing can be read yet; formatRequired forces a
     * format even when it has not changed.
     */
    @Override
    public final int readData(FormatHolder formatHolder, InputByteBuffer buffer, boolean formatRequired) {
        int n;
        if (owner.isPendingReset()) {
            n = (-3);
        } else {
            owner.notifyFormat(track);
            TrackSampleQueue sampleQueue = owner.sampleQueues[track];
            boolean loadingFinished = owner.loadingFinished;
            long playbackPositionUs = owner.playbackPositionUs;
            SampleExtras decodeOnlyParameters = sampleQueue.extras;

            synchronized (sampleQueue) {
                int d = -1;
                boolean hasSample;
                // The loop stops at the first unread sample that is not dropped below, leaving d
                // as that sample's index in the queue's arrays, converted from readPosition by
                // relativeIndex.
                while (true) {
                    hasSample = sampleQueue.hasNextSample();
                    if (hasSample) {
                        d = sampleQueue.relativeIndex(sampleQueue.readPosition);
                        if (sampleQueue.timesUs[d] < playbackPositionUs) {
                            String animated = sampleQueue.formats[d].sampleMimeType;
                            ArrayList<CustomMimeType> atomTypes = MimeTypeUtil.customTypes;
                            if (animated != null) {
                                switch (animated) {
                                    case "audio/mpeg-L1":
                                    case "audio/mpeg-L2":
                                    case "audio/mp4a-latm":
                                    case "audio/mpeg":
                                        // Samples of these audio formats before the playback position are dropped
                                        ++sampleQueue.readPosition;
                                        continue;

                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    break;
                }

                l:
                {
                    if (hasSample) {
                        // A sample is handed out only when its format is the one already delivered
                        // downstream and no format was demanded; otherwise its format is reported
                        // first and the sample is not consumed.
                        if (!formatRequired && sampleQueue.formats[d] == sampleQueue.downstreamFormat) {
                            // mayReadSample can hold a sample back; that is reported as -3 with
                            // readPosition unchanged.
                            if (!sampleQueue.mayReadSample(d)) {
                                n = (-3);
                                break l;
                            }

                            buffer.flags = sampleQueue.flags[d];
                            // Samples earlier than the playback position get the Integer.MIN_VALUE
                            // flag bit added.
                            if ((buffer.timestamp = sampleQueue.timesUs[d]) < playbackPositionUs)
                                buffer.addFlags(Integer.MIN_VALUE);

                            // With no buffer and bufferMode 0, only flags and timestamp are
                            // returned and the sample stays unread; the data copy below is skipped
                            // for the same condition.
                            if (buffer.buffer == null && buffer.bufferMode == 0) {
                                n = (-4);
                                break l;
                            }
                            // Size, data offset and crypto data are stored in extras for the copy
                            // made after the lock is released; timestampNanos carries the offset,
                            // not a time.
                            decodeOnlyParameters.count = sampleQueue.sizes[d];
                            decodeOnlyParameters.timestampNanos = sampleQueue.offsets[d];
                            decodeOnlyParameters.payload = sampleQueue.cryptoDatas[d];
                            ++sampleQueue.readPosition;
                            n = (-4);
                            break l;
                        }

                        sampleQueue.readFormat(sampleQueue.formats[d], formatHolder);
                        n = (-5);
                        break l;
                    }
                    // No sample yet but more may come: report the upstream format if one exists
                    // and is new or demanded, otherwise report that nothing was read.
                    if (!loadingFinished && !sampleQueue.lastSampleQueued) {
                        RendererFormat upstreamFormatRequired = sampleQueue.upstreamFormat;
                        if (upstreamFormatRequired != null && (formatRequired || upstreamFormatRequired != sampleQueue.downstreamFormat)) {
                            sampleQueue.readFormat(upstreamFormatRequired, formatHolder);
                            n = (-5);
                        } else {
                            n = (-3);
                        }
                        break l;
                    }

                    // Loading has finished or the last sample was queued, and no unread sample
                    // remains, so the buffer gets flag 4 as end of stream and no data.
                    buffer.flags = 4;
                    n = (-4);
                }
            }
            if (n == (-4)) {
                // Nothing is copied into a flags-only buffer or into one with no storage.
                if (!buffer.isFlagsOnly() && (buffer.buffer != null || buffer.bufferMode != 0)) {
                    SampleDataReader dataHolder = sampleQueue.dataQueue;
                    SampleExtras bufferExtension2 = sampleQueue.extras;
                    // The encrypted layout read here is one signal byte (top bit: subsample table
                    // present; low 7 bits: IV size), then the IV, then optionally a 2-byte
                    // subsample count and 6 bytes per subsample; timeUs is the data offset,
                    // advanced past each part.
                    if (buffer.hasFlags(1073741824)) {
                        long timeUs = bufferExtension2.timestampNanos;
                        dataHolder.scratch.reset(1);
                        dataHolder.readBytes(timeUs, dataHolder.scratch.data, 1);
                        ++timeUs;
                        byte signalByte = dataHolder.scratch.data[0];
                        boolean hasSubsamples = ((int) signalByte & 128) != 0;
                        int ivSize = signalByte & 127;
                        SampleCryptoInfo cryptoInfo = buffer.cryptoInfo;
                        byte[] iv = cryptoInfo.iv;
                        // The IV array is reused and zeroed, so an IV shorter than 16 bytes leaves
                        // trailing zeros.
                        if (iv == null) cryptoInfo.iv = new byte[16];
                        else Arrays.fill(iv, (byte) 0);
                        dataHolder.readBytes(timeUs, cryptoInfo.iv, ivSize);
                        timeUs += ivSize;
                        int length;
                        if (hasSubsamples) {
                            dataHolder.scratch.reset(2);
                            dataHolder.readBytes(timeUs, dataHolder.scratch.data, 2);
                            timeUs += 2;
                            length = dataHolder.scratch.readUnsignedShort();
                        } else length = 1;
                        int[] numBytesOfClearData = cryptoInfo.numBytesOfClearData;
                        // The count arrays are reused when they are large enough; only the first
                        // length entries are filled.
                        if (numBytesOfClearData == null || numBytesOfClearData.length < length)
                            numBytesOfClearData = new int[length];
                        int[] numBytesOfEncryptedData = cryptoInfo.numBytesOfEncryptedData;
                        if (numBytesOfEncryptedData == null || numBytesOfEncryptedData.length < length)
                            numBytesOfEncryptedData = new int[length];
                        if (hasSubsamples) {
                            // Each entry is an unsigned 16-bit clear count followed by a 32-bit
                            // encrypted count, so 3 subsamples read 18 bytes.
                            int subsampleDataSize = length * 6;
                            dataHolder.scratch.reset(subsampleDataSize);
                            dataHolder.readBytes(timeUs, dataHolder.scratch.data, subsampleDataSize);
                            timeUs += subsampleDataSize;
                            dataHolder.scratch.setPosition(0);

                            for (int i = 0; i < length; ++i) {
                                numBytesOfClearData[i] = dataHolder.scratch.readUnsignedShort();
                                numBytesOfEncryptedData[i] = dataHolder.scratch.readInt();
                            }
                        } else {
                            numBytesOfClearData[0] = 0;
                            // Single subsample with no clear bytes and everything after the header
                            // encrypted; for example, a 100-byte sample with an 8-byte IV gives
                            // 100 - (1 + 8) = 91 encrypted bytes.
                            numBytesOfEncryptedData[0] = bufferExtension2.count - (int) (timeUs - bufferExtension2.timestampNanos);
                        }
                        CryptoData extensionData = bufferExtension2.payload;
                        byte[] key = extensionData.key;
                        byte[] iv2 = cryptoInfo.iv;
                        int mode = extensionData.mode;
                        int encryptedBlocks = extensionData.encryptedBlocks;
                        int clearBlocks = extensionData.clearBlocks;
                        cryptoInfo.numBytesOfClearData = numBytesOfClearData;
                        cryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
                        // The framework MediaCodec.CryptoInfo gets the same arrays, key, IV and
                        // mode; the block pattern is set only on API 24 and up, where setPattern
                        // exists.
                        MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.frameworkCryptoInfo;
                        frameworkCryptoInfo.numSubSamples = length;
                        frameworkCryptoInfo.numBytesOfClearData = numBytesOfClearData;
                        frameworkCryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
                        frameworkCryptoInfo.key = key;
                        frameworkCryptoInfo.iv = iv2;
                        frameworkCryptoInfo.mode = mode;
                        if (Crc32Tables.sdkInt >= 24) {
                            PatternHolder patternHolder = cryptoInfo.patternHolder;
                            patternHolder.pattern.set(encryptedBlocks, clearBlocks);
                            patternHolder.cryptoInfo.setPattern(patternHolder.pattern);
                        }
                        // Moves the saved offset past the header and shrinks the remaining size by
                        // the same amount; with a 9-byte header, the offset grows by 9 and the
                        // count drops from 100 to 91.
                        long timeUs2 = bufferExtension2.timestampNanos;
                        int index = (int) (timeUs - timeUs2);
                        bufferExtension2.timestampNanos = timeUs2 + index;
                        bufferExtension2.count -= index;
                    }

                    long timeNanos;
                    ByteBuffer target;

                    // With supplemental data, a 4-byte length z comes before the main sample; z
                    // bytes go to buffer.buffer and the rest to supplementalBuffer. For example,
                    // count 500 and z 300 use 4 + 300 bytes and leave 196 supplemental.
                    if (buffer.hasExtendedFlag()) {
                        dataHolder.scratch.reset(4);
                        dataHolder.readBytes(bufferExtension2.timestampNanos, dataHolder.scratch.data, 4);
                        int z = dataHolder.scratch.readInt();
                        bufferExtension2.timestampNanos += 4;
                        bufferExtension2.count -= 4;
                        buffer.ensureCapacity(z);
                        dataHolder.readToBuffer(bufferExtension2.timestampNanos, buffer.buffer, z);
                        bufferExtension2.timestampNanos += z;
                        bufferExtension2.count -= z;
                        ByteBuffer supplementalData = buffer.supplementalBuffer;
                        // The supplemental buffer is cleared and reused if it can hold the rest;
                        // otherwise it is replaced by one of exactly that size.
                        if (supplementalData != null && supplementalData.capacity() >= bufferExtension2.count) ((Buffer) buffer.supplementalBuffer).clear();
                        else buffer.supplementalBuffer = ByteBuffer.allocate(bufferExtension2.count);
                        timeNanos = bufferExtension2.timestampNanos;
                        target = buffer.supplementalBuffer;
                    } else {
                        buffer.ensureCapacity(bufferExtension2.count);
                        timeNanos = bufferExtension2.timestampNanos;
                        target = buffer.buffer;
                    }
                    // One copy fills whichever target was chosen with the remaining count bytes,
                    // starting at the saved offset.
                    dataHolder.readToBuffer(timeNanos, target, bufferExtension2.count);
                }
            } else if (n == (-3)) {
                // When nothing is read the owner is also told; a pending reset returns -3 without
                // this call.
                owner.onNoSampleRead(track);
                return (-3);
            }
        }
        return n;
    }

    @Override
    public final void flush() {
        try {
            TrackSampleQueue sampleQueue = owner.sampleQueues[track];
            PendingError error = sampleQueue.error;
            if (error != null) {
                throw error.cause;
            }
            owner.maybeThrowError();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final boolean isReady() {
        ExtractorOutputImpl manifestLoadable = owner;
        int n = track;
        return !manifestLoadable.isPendingReset() && manifestLoadable.sampleQueues[n].isReady(manifestLoadable.loadingFinished);
    }

    // Rethrows without wrapping, so checked exceptions pass through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
