/*
 * Sends audio through a chain of Encoder stages into an android AudioTrack and keeps the counters
 * that the position logic reads. Data enters at inputBuffer, and processBuffers pushes it stage by
 * stage through outputBuffers. writeBuffer then hands the last stage's output to the track,
 * holding a partly written buffer in outputBuffer until a later call finishes it. drainProcessors
 * walks inputIndex over the active stages, so a drain can resume across calls. Playback parameter
 * changes are queued as checkpoints and folded into playbackParameters by reset, which also hands
 * the old track to a releaser thread. configuration must be set before setPlaybackParameters,
 * drainProcessors, getPositionUs or writeBuffer run, because each of them reads it.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.ConditionVariable;
import android.os.SystemClock;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class AudioSink implements AudioOutput {
    /**
     * Created open. reset closes it just before it starts an AudioTrackReleaser with the old
     * track, so any caller blocking on it waits until it is opened again.
     */
    public final ConditionVariable releasingConditionVariable;
    public final AudioPositionTracker audioTrackPositionTracker;
    public final TrimmingProcessor trimmingProcessor;
    public final SilenceTrimmer silenceProcessor;
    public final ProcessorChain processorChain;
    /**
     * Full PCM stage list, in this order: a SampleConverter, the trimming stage, the silence
     * stage, then the processor chain's own stages.
     */
    public final Encoder[] audioProcessors;
    /**
     * Holds a single PcmToFloatConverter. flushAll resets it along with every entry of
     * audioProcessors.
     */
    public final Encoder[] passthroughProcessors;
    /**
     * setPlaybackParameters appends one checkpoint per call. reset keeps only the last
     * checkpoint's parameters and then clears the queue.
     */
    public final ArrayDeque<PlaybackParametersCheckpoint> playbackParametersQueue;
    public final AudioCapabilities audioCapabilities;
    public OffloadMode audioOffloadMode;
    public OutputConfig pendingConfiguration;
    public OutputConfig configuration;
    public AudioTrack audioTrack;
    public int audioSessionId;
    public long startMediaTimeUs;
    public long submittedEncodedFrames;
    public long submittedPcmBytes;
    public AspectRatio2 playbackParameters;
    public AspectRatio2 pendingPlaybackParameters;
    /**
     * Always the same length as outputBuffers, because setPlaybackParameters sizes both from one
     * list. outputBuffers[i] holds stage i's latest output.
     */
    public Encoder[] activeAudioProcessors;
    public ZeroFloatHolder audioSessionIdProvider;
    public ByteBuffer inputBuffer;
    public ByteBuffer outputBuffer;
    public ByteBuffer[] outputBuffers;
    /**
     * A value of -1 means no drain is in progress. Any other value is the next stage to drain, and
     * a value equal to the stage count means only the final write is left.
     */
    public int inputIndex;
    public boolean handledEndOfStream;
    public int state;
    /**
     * The written counters advance inside writeBuffer and feed getPositionUs. reset zeroes them
     * together with the submitted counters.
     */
    public long writtenPcmBytes;
    public long writtenEncodedFrames;
    public SinkListener listener;
    public long lastInputPositionUs;
    public float volume;
    public boolean stopped;
    public boolean playing;
    /**
     * Used only below SDK 21, where the track is written from a byte array. It holds a copy of
     * outputBuffer, and the offset counts how many of its bytes the track has already taken.
     */
    public byte[] preV21OutputBuffer;
    public int preV21OutputBufferOffset;
    public int pcmFramesPerEncodedFrame;
    public long streamOffsetUs;
    public long lastWriteTimeMs;

    public AudioSink(final AudioCapabilities audioCapabilities, final Encoder[] array) {
        final ProcessorChain processorChain = new ProcessorChain(array);
        this.audioCapabilities = audioCapabilities;
        this.processorChain = processorChain;
        this.releasingConditionVariable = new ConditionVariable(true);
        this.audioTrackPositionTracker = new AudioPositionTracker(new ResourceOwner(this));
        this.trimmingProcessor = new TrimmingProcessor();
        this.silenceProcessor = new SilenceTrimmer();
        final ArrayList list = new ArrayList();
        // The three built-in stages go first, so every stage of the processor chain receives their
        // output.
        Collections.addAll(list, new AudioProcessorBase[]{new SampleConverter(), this.trimmingProcessor, this.silenceProcessor});
        Collections.addAll(list, this.processorChain.audioProcessors);
        this.audioProcessors = (Encoder[]) list.toArray(new Encoder[0]);
        this.passthroughProcessors = new Encoder[]{new PcmToFloatConverter()};
        this.volume = 1.0f;
        this.state = 0;
        this.audioOffloadMode = OffloadMode.DEFAULT;
        this.audioSessionId = 0;
        this.audioSessionIdProvider = new ZeroFloatHolder();
        this.playbackParameters = AspectRatio2.DEFAULT;
        this.inputIndex = -1;
        this.activeAudioProcessors = new Encoder[0];
        this.outputBuffers = new ByteBuffer[0];
        this.playbackParametersQueue = new ArrayDeque<>();
    }

    /**
     * Speed and pitch are each clamped to the range 0.1 to 8.0 before they are applied. For
     * example, a width of 10 becomes 8.0 and a height of 0.05 becomes 0.1. formatChanged is set
     * only when the clamped value differs from the current one. When the configuration cannot
     * apply parameters, DEFAULT is queued in their place.
     */
    public final void setPlaybackParameters(final AspectRatio2 aspectRatio2, final long n) {
        AspectRatio2 appliedParameters;
        if (this.configuration.canApplyPlaybackParameters) {
            final ProcessorChain processorChain = this.processorChain;
            final boolean inverted = aspectRatio2.inverted;
            Object parameters = AspectRatio2.DEFAULT;
            final TimeStretchAudioProcessor speedProcessor = processorChain.timeStretchProcessor;
            final float width = aspectRatio2.width;
            final int sdkInt = Crc32Tables.SDK_INT;
            final float max = Math.max(0.1f, Math.min(width, 8.0f));
            if (speedProcessor.speed != max) {
                speedProcessor.speed = max;
                speedProcessor.formatChanged = true;
            }
            final TimeStretchAudioProcessor pitchProcessor = processorChain.timeStretchProcessor;
            final float max2 = Math.max(0.1f, Math.min(aspectRatio2.height, 8.0f));
            if (pitchProcessor.pitch != max2) {
                pitchProcessor.pitch = max2;
                pitchProcessor.formatChanged = true;
            }
            final boolean invertedAfter = aspectRatio2.inverted;
            parameters = new AspectRatio2(max, max2);
            appliedParameters = (AspectRatio2)parameters;
        } else {
            appliedParameters = AspectRatio2.DEFAULT;
        }
        final ArrayDeque<PlaybackParametersCheckpoint> playbackParametersQueue = this.playbackParametersQueue;
        // A negative media time is recorded as 0. The checkpoint also stores the duration of the
        // frames written so far.
        final long max3 = Math.max(0L, n);
        final long durationUs = this.configuration.framesToDurationUs(this.getPositionUs());
        playbackParametersQueue.add(new PlaybackParametersCheckpoint(appliedParameters, max3, durationUs));
        final ArrayList list = new ArrayList();
        // Rebuilds the active list from the configuration's available stages. A stage is kept when
        // isEnded() returns true and gets release() otherwise, and flushProcessors then refreshes
        // outputBuffers to match.
        for (final Encoder encoder : this.configuration.availableAudioProcessors) {
            if (encoder.isEnded()) {
                list.add(encoder);
            }
            else {
                encoder.release();
            }
        }
        final int size = list.size();
        this.activeAudioProcessors = (Encoder[])list.toArray(new Encoder[size]);
        this.outputBuffers = new ByteBuffer[size];
        this.flushProcessors();
    }

    /**
     * Returns true only after every active stage reports isReady and any held output buffer has
     * been fully written. A false result means the caller must call again.
     */
    public final boolean drainProcessors() throws AudioWriteException {
        boolean flushNext = false;
        final boolean starting = this.inputIndex == -1;
        if (starting) {
            // When processing is disabled, the index starts past the last stage, so the call goes
            // straight to writing the held buffer.
            this.inputIndex = (this.configuration.processingEnabled ? 0 : this.activeAudioProcessors.length);
            flushNext = true;
        }
        while (true) {
            final int inputIndex = this.inputIndex;
            final Encoder[] activeAudioProcessors = this.activeAudioProcessors;
            if (inputIndex >= activeAudioProcessors.length) {
                break;
            }
            final Encoder encoder = activeAudioProcessors[inputIndex];
            // A stage is flushed only when the drain first moves onto it, not when a call resumes
            // a stage left unready by an earlier false return. For example, with 3 stages, if
            // stage 1 is not ready the call returns false with inputIndex at 1. The next call
            // starts with flushNext false, so stage 1 is not flushed a second time.
            if (flushNext) {
                encoder.flush();
            }
            this.processBuffers();
            if (!encoder.isReady()) {
                return false;
            }
            ++this.inputIndex;
            flushNext = true;
        }
        final ByteBuffer buffer = this.outputBuffer;
        if (buffer != null) {
            this.writeBuffer(buffer);
            // A partial write leaves outputBuffer set, so the drain reports unfinished and keeps
            // its index at the stage count.
            if (this.outputBuffer != null) {
                return false;
            }
        }
        this.inputIndex = -1;
        return true;
    }

    /**
     * PCM encodings are accepted, except that encoding 4 needs SDK 21 or later. Any other encoding
     * must appear in supportedEncodings, and binarySearch needs that array sorted in ascending
     * order. A channelCount of -1 skips the channel limit.
     */
    public final boolean isOutputSupported(final int channelCount, final int encoding) {
        if (Crc32Tables.isEncodingPcm(encoding)) {
            return encoding != 4 || Crc32Tables.SDK_INT >= 21;
        }
        final AudioCapabilities audioCapabilities = this.audioCapabilities;
        if (audioCapabilities != null && Arrays.binarySearch(audioCapabilities.supportedEncodings, encoding) >= 0) {
            return channelCount == -1 || channelCount <= this.audioCapabilities.maxChannelCount;
        }
        return false;
    }

    public final void reset() {
        if (!this.isInitialized()) {
            return;
        }
        this.submittedPcmBytes = 0L;
        this.submittedEncodedFrames = 0L;
        this.writtenPcmBytes = 0L;
        this.writtenEncodedFrames = 0L;
        this.pcmFramesPerEncodedFrame = 0;
        // Pending parameters take priority over queued checkpoints. When no parameters are
        // pending, the last checkpoint becomes current.
        if (this.pendingPlaybackParameters != null) {
            this.playbackParameters = this.pendingPlaybackParameters;
            this.pendingPlaybackParameters = null;
        }
        else if (!this.playbackParametersQueue.isEmpty()) {
            this.playbackParameters = this.playbackParametersQueue.getLast().playbackParameters;
        }
        this.playbackParametersQueue.clear();
        this.startMediaTimeUs = 0L;
        this.lastInputPositionUs = 0L;
        this.silenceProcessor.skippedFrames = 0L;
        this.flushProcessors();
        this.inputBuffer = null;
        this.outputBuffer = null;
        this.stopped = false;
        this.handledEndOfStream = false;
        this.inputIndex = -1;
        this.state = 0;
        final AudioTrack trackerAudioTrack = this.audioTrackPositionTracker.audioTrack;
        // A play state of 3 is AudioTrack.PLAYSTATE_PLAYING. The check reads the tracker's track,
        // but the call pauses this sink's track.
        if (trackerAudioTrack.getPlayState() == 3) {
            this.audioTrack.pause();
        }
        // The old track is kept in a local for the releaser thread. Clearing the field makes
        // isInitialized return false from this point on.
        final AudioTrack audioTrack = this.audioTrack;
        this.audioTrack = null;

        // A configuration stored as pending becomes active only here, at a reset point.
        if (this.pendingConfiguration != null) {
            this.configuration = this.pendingConfiguration;
            this.pendingConfiguration = null;
        }
        final AudioPositionTracker audioTrackPositionTracker = this.audioTrackPositionTracker;
        audioTrackPositionTracker.lastSystemTime = 0L;
        audioTrackPositionTracker.stopState = 0;
        audioTrackPositionTracker.stopCount = 0;
        audioTrackPositionTracker.lastPlaybackTime = 0L;
        audioTrackPositionTracker.audioTrack = null;
        audioTrackPositionTracker.audioTimestamp = null;
        // The variable is closed before the releaser thread starts, so a caller cannot pass the
        // variable before that thread has the track.
        this.releasingConditionVariable.close();
        new AudioTrackReleaser(this, audioTrack).start();
    }

    /**
     * Each active stage gets release(), and its getBuffer() result is stored as that stage's
     * current output, so outputBuffers matches the stages' new state.
     */
    public final void flushProcessors() {
        for (int i = 0; i < this.activeAudioProcessors.length; ++i) {
            final Encoder encoder = this.activeAudioProcessors[i];
            encoder.release();
            this.outputBuffers[i] = encoder.getBuffer();
        }
    }

    public final AspectRatio2 getActivePlaybackParameters() {
        AspectRatio2 aspectRatio2;
        // Precedence is pending parameters, then the last queued checkpoint, then the current
        // playbackParameters.
        if ((aspectRatio2 = this.pendingPlaybackParameters) == null) {
            aspectRatio2 = (this.playbackParametersQueue.isEmpty() ? this.playbackParameters : this.playbackParametersQueue.getLast().playbackParameters);
        }
        return aspectRatio2;
    }

    /**
     * The result is a frame count, not microseconds. For PCM it is written bytes divided by the
     * output frame size, so 8192 bytes at a frame size of 4 give 2048. For encoded input it is
     * writtenEncodedFrames.
     */
    public final long getPositionUs() {
        final OutputConfig configuration = this.configuration;
        return configuration.isInputPcm ? (this.writtenPcmBytes / configuration.outputPcmFrameSize) : this.writtenEncodedFrames;
    }

    public final boolean hasPendingData() {
        return this.isInitialized() && this.audioTrackPositionTracker.hasPendingData(this.getPositionUs());
    }

    public final boolean isInitialized() {
        return this.audioTrack != null;
    }

    /**
     * playing is recorded even when no track exists yet. When a track exists, the timestamp poller
     * is reset before playback starts.
     */
    public final void play() {
        this.playing = true;
        if (this.isInitialized()) {
            final AudioTimestampPoller audioTimestamp = this.audioTrackPositionTracker.audioTimestamp;
            audioTimestamp.reset();
            this.audioTrack.play();
        }
    }

    public final void pause() {
        // Repeat calls do nothing until reset clears stopped. The call stores the tracker's
        // playback position, the pause start time in microseconds (elapsedRealtime in milliseconds
        // times 1000) and the written frame count, then stops the track.
        if (!this.stopped) {
            this.stopped = true;
            final AudioPositionTracker audioTrackPositionTracker = this.audioTrackPositionTracker;
            final long positionUs = this.getPositionUs();
            audioTrackPositionTracker.pausedPosition = audioTrackPositionTracker.getPlaybackPosition();
            audioTrackPositionTracker.pauseStartTime = SystemClock.elapsedRealtime() * 1000L;
            audioTrackPositionTracker.pausedWrapPosition = positionUs;
            this.audioTrack.stop();
        }
    }

    public final void flushAll() {
        // Beyond reset, every processor is reset, including those not currently active, and the
        // session id and playing flag are cleared.
        this.reset();
        final Encoder[] audioProcessors = this.audioProcessors;
        for (int length = audioProcessors.length, i = 0; i < length; ++i) {
            audioProcessors[i].reset();
        }
        final Encoder[] passthroughProcessors = this.passthroughProcessors;
        for (int length2 = passthroughProcessors.length, j = 0; j < length2; ++j) {
            passthroughProcessors[j].reset();
        }
        this.audioSessionId = 0;
        this.playing = false;
    }

    public final void applyVolume() {
        if (!this.isInitialized()) {
            return;
        }
        // On SDK 21 and later the track's single volume setter is used. Older releases set the
        // same value on both stereo channels.
        if (Crc32Tables.SDK_INT >= 21) {
            this.audioTrack.setVolume(this.volume);
        }
        else {
            this.audioTrack.setStereoVolume(this.volume, this.volume);
        }
    }

    public final void writeBuffer(final ByteBuffer buffer) throws AudioWriteException {
        // An empty buffer returns at once and leaves any held outputBuffer unchanged.
        if (!buffer.hasRemaining()) {
            return;
        }
        final ByteBuffer outputBuffer = this.outputBuffer;
        int write = 0;
        if (outputBuffer != null) {
            // A call that resumes a partial write must pass the same buffer object it passed
            // before.
            Preconditions2.checkArgument(outputBuffer == buffer);
        }
        else {
            this.outputBuffer = buffer;
            // Below SDK 21 the remaining bytes are copied into a reusable array, which is regrown
            // only when it is too small. The buffer's position is then restored, so it still marks
            // the first unwritten byte.
            if (Crc32Tables.SDK_INT < 21) {
                final int remaining = buffer.remaining();
                final byte[] preV21OutputBuffer = this.preV21OutputBuffer;
                if (preV21OutputBuffer == null || preV21OutputBuffer.length < remaining) {
                    this.preV21OutputBuffer = new byte[remaining];
                }
                final int position = buffer.position();
                buffer.get(this.preV21OutputBuffer, 0, remaining);
                ((Buffer) buffer).position(position);
                this.preV21OutputBufferOffset = 0;
            }
        }
        final int remaining2 = buffer.remaining();
        if (Crc32Tables.SDK_INT < 21) {
            final AudioPositionTracker audioTrackPositionTracker = this.audioTrackPositionTracker;
            final long writtenPcmBytes = this.writtenPcmBytes;
            final long playbackPosition = audioTrackPositionTracker.getPlaybackPosition();
            final int bufferSize = audioTrackPositionTracker.bufferSize;
            // The write is limited to the computed free space. For example, bufferSize 8192,
            // 10000 bytes written and position 2048 at pcmFrameSize 4 give 8192 − (10000 − 8192) =
            // 6384. Zero or less writes nothing this call.
            final int available = bufferSize - (int)(writtenPcmBytes - playbackPosition * audioTrackPositionTracker.pcmFrameSize);
            if (available > 0) {
                // Writes no more than the smaller of remaining and available bytes. The array
                // offset and the buffer position both advance by the count the track accepted.
                write = this.audioTrack.write(this.preV21OutputBuffer, this.preV21OutputBufferOffset, Math.min(remaining2, available));
                if (write > 0) {
                    this.preV21OutputBufferOffset += write;
                    ((Buffer) buffer).position(buffer.position() + write);
                }
            }
        }
        else {
            // Mode 1 is AudioTrack.WRITE_NON_BLOCKING, so the track may accept fewer bytes than
            // remaining.
            write = this.audioTrack.write(buffer, remaining2, 1);
        }
        this.lastWriteTimeMs = SystemClock.elapsedRealtime();
        // A negative return is an error code from the track, and it is passed on in the exception.
        if (write < 0) {
            throw new AudioWriteException(write);
        }
        // PCM bytes are counted after each partial write. Encoded frames are counted only once the
        // whole buffer has been written, adding pcmFramesPerEncodedFrame.
        if (this.configuration.isInputPcm) {
            this.writtenPcmBytes += write;
        }
        if (write == remaining2) {
            if (!this.configuration.isInputPcm) {
                this.writtenEncodedFrames += this.pcmFramesPerEncodedFrame;
            }
            // Clearing outputBuffer lets the next call accept a new buffer.
            this.outputBuffer = null;
        }
    }

    /**
     * Index i runs from the stage count, which stands for the track writer, down to 0. Stage i
     * reads outputBuffers[i-1], and stage 0 reads inputBuffer, or EMPTY_BUFFER when inputBuffer is
     * null. When a stage produces output, i moves up to push that output downstream. When a
     * stage's input is used up, i moves down to fetch more. The method returns as soon as a buffer
     * still has bytes after its stage ran, meaning downstream is blocked. For example, with 2
     * stages it first writes outputBuffers[1], and if that empties it feeds outputBuffers[0] to
     * stage 1.
     */
    public final void processBuffers() throws AudioWriteException {
        int processorCount = this.activeAudioProcessors.length;
        int i = processorCount;
        while (i >= 0) {
            ByteBuffer byteBuffer;
            if (i > 0) {
                byteBuffer = this.outputBuffers[i - 1];
            }
            else if ((byteBuffer = this.inputBuffer) == null) {
                byteBuffer = Encoder.EMPTY_BUFFER;
            }
            if (i == processorCount) {
                this.writeBuffer(byteBuffer);
            }
            else {
                final Encoder encoder = this.activeAudioProcessors[i];
                encoder.write(byteBuffer);
                final ByteBuffer buffer = encoder.getBuffer();
                this.outputBuffers[i] = buffer;
                if (buffer.hasRemaining()) {
                    ++i;
                    continue;
                }
            }
            if (!byteBuffer.hasRemaining()) {
                --i;
            }
            else {
                return;
            }
        }
    }
}
