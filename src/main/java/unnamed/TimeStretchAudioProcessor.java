package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Time-stretch and resample stage over interleaved 16-bit samples. release() creates or clears the
 * Stretcher, write() feeds it, and getBuffer() hands out each output buffer once.
 */
public final class TimeStretchAudioProcessor implements Encoder {
    public Stretcher sonic;
    public float speed = 1.0f;
    public float pitch = 1.0f;
    public AudioFormatInfo inputFormat = AudioFormatInfo.UNSET;
    public AudioFormatInfo outputFormat = AudioFormatInfo.UNSET;
    public AudioFormatInfo activeInputFormat = AudioFormatInfo.UNSET;
    public AudioFormatInfo activeOutputFormat = AudioFormatInfo.UNSET;
    public ByteBuffer outputByteBuffer = EMPTY_BUFFER;
    public ShortBuffer shortOutputBuffer = this.outputByteBuffer.asShortBuffer();
    public ByteBuffer pendingOutput = EMPTY_BUFFER;
    public int outputSampleRate = -1;
    public boolean formatChanged;
    public long inputBytes;
    public long outputBytes;
    public boolean endOfStream;

    @Override
    public final boolean isEnded() {
        // Until encode() has set a format, the stage reports not ended.
        if (outputFormat.sampleRate == -1) {
            return false;
        }
        // Active when speed or pitch differ from 1 by at least 0.01, or when the rates differ. For
        // example, speed 1.005 with equal rates counts as inactive.
        return Math.abs(speed + (-1.0f)) >= 0.01f || Math.abs(pitch + (-1.0f)) >= 0.01f || outputFormat.sampleRate != inputFormat.sampleRate;
    }

    @Override
    public final AudioFormatInfo encode(AudioFormatInfo inputAudioFormatInfo) throws UnhandledFormatException {
        // Only encoding 2 is accepted; anything else throws.
        if (inputAudioFormatInfo.encoding != 2) {
            throw new UnhandledFormatException(inputAudioFormatInfo);
        }
        // An outputSampleRate of -1 keeps the input rate.
        int i = outputSampleRate;
        if (i == -1) {
            i = inputAudioFormatInfo.sampleRate;
        }
        this.inputFormat = inputAudioFormatInfo;
        this.outputFormat = new AudioFormatInfo(i, inputAudioFormatInfo.channelCount, 2);
        // Tells release() to build a new Stretcher instead of clearing the old one.
        this.formatChanged = true;
        return this.outputFormat;
    }

    @Override
    public final boolean isReady() {
        if (!this.endOfStream) {
            return false;
        }
        Stretcher stretcher = this.sonic;
        if (stretcher != null) {
            // Output frames are still pending. Frames times channels times 2 gives the byte count.
            if (stretcher.outputCount * stretcher.channelCount * 2 != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ByteBuffer getBuffer() {
        // The hand-off is one-shot: a second call before more output returns the empty buffer.
        ByteBuffer byteBuffer = this.pendingOutput;
        this.pendingOutput = EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public final void flush() {
        Stretcher stretcher = this.sonic;
        if (stretcher != null) {
            int inputCount = stretcher.inputCount;
            // Works out how many output frames the real remaining input should give, so the
            // silence padding can be trimmed. Example: tempo 2, pitch 1, ratio 1, 1000 pending
            // frames and no resampled frames give 1000 / 2 = 500, so output is capped at the
            // current count plus 500.
            float numFramesToAdd = stretcher.tempo / stretcher.pitch;
            float rate = stretcher.sampleRateRatio * stretcher.pitch;
            float numExtraSecondsOutput = stretcher.resampledCount + (inputCount / numFramesToAdd);
            int expectedOutputSamples = stretcher.outputCount + ((int) ((numExtraSecondsOutput / rate) + 0.5f));
            // Pad the input with silence so the remaining samples get processed
            stretcher.inputBuffer = stretcher.ensureCapacity(stretcher.inputBuffer, inputCount, (stretcher.windowSize * 2) + inputCount);
            for (int xSample = 0; xSample < (stretcher.windowSize * 2) * stretcher.channelCount; xSample++) {
                stretcher.inputBuffer[(stretcher.channelCount * inputCount) + xSample] = 0;
            }
            stretcher.inputCount += stretcher.windowSize * 2;
            stretcher.processSamples();
            // The cap keeps the padded silence from lengthening the stream.
            if (stretcher.outputCount > expectedOutputSamples) {
                stretcher.outputCount = expectedOutputSamples;
            }
            // Pending input and resampler state are discarded after the final pass.
            stretcher.inputCount = 0;
            stretcher.pendingFrames = 0;
            stretcher.resampledCount = 0;
        }
        this.endOfStream = true;
    }

    @Override
    public final void release() {
        // Only an active stage builds or clears its Stretcher; an inactive one keeps whatever
        // sonic it had.
        if (isEnded()) {
            this.activeInputFormat = this.inputFormat;
            AudioFormatInfo audioFormatInfo = this.outputFormat;
            this.activeOutputFormat = audioFormatInfo;
            if (this.formatChanged) {
                AudioFormatInfo audioFormatInfo2 = this.activeInputFormat;
                // A format change needs a new Stretcher with the new rates and channel count.
                // Otherwise the existing one is zeroed in place below and keeps its buffers.
                this.sonic = new Stretcher(audioFormatInfo2.sampleRate, audioFormatInfo2.channelCount, this.speed, this.pitch, audioFormatInfo.sampleRate);
            } else {
                Stretcher stretcher = this.sonic;
                if (stretcher != null) {
                    stretcher.inputCount = 0;
                    stretcher.outputCount = 0;
                    stretcher.resampledCount = 0;
                    stretcher.interpIndex = 0;
                    stretcher.interpBase = 0;
                    stretcher.pendingFrames = 0;
                    stretcher.lastPeriod = 0;
                    stretcher.prevCorrelation = 0;
                    stretcher.periodScore = 0;
                    stretcher.periodAltScore = 0;
                }
            }
        }
        // Counters and end-of-stream are reset whether or not the stage is active.
        this.pendingOutput = EMPTY_BUFFER;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.endOfStream = false;
    }

    @Override
    public final void reset() {
        this.speed = 1.0f;
        this.pitch = 1.0f;
        this.inputFormat = AudioFormatInfo.UNSET;
        this.outputFormat = AudioFormatInfo.UNSET;
        this.activeInputFormat = AudioFormatInfo.UNSET;
        this.activeOutputFormat = AudioFormatInfo.UNSET;
        ByteBuffer byteBuffer = EMPTY_BUFFER;
        this.outputByteBuffer = byteBuffer;
        this.shortOutputBuffer = byteBuffer.asShortBuffer();
        this.pendingOutput = EMPTY_BUFFER;
        this.outputSampleRate = -1;
        this.formatChanged = false;
        this.sonic = null;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.endOfStream = false;
    }

    @Override
    public final void write(ByteBuffer buffer) {
        // sonic must be non-null here. That holds only after release() has run with an active
        // format.
        Stretcher stretcher = this.sonic;
        if (buffer.hasRemaining()) {
            ShortBuffer inBuffer = buffer.asShortBuffer();
            // This is a byte count; the short view's remaining() is half of it.
            int inSamples = buffer.remaining();
            this.inputBytes += inSamples;
            // Copy whole frames into the stretcher's input buffer
            int framesToWrite = inBuffer.remaining() / stretcher.channelCount;
            int shortsToWrite = stretcher.channelCount * framesToWrite;
            // Grows the buffer to hold framesToWrite more frames past inputCount.
            stretcher.inputBuffer = stretcher.ensureCapacity(stretcher.inputBuffer, stretcher.inputCount, framesToWrite);
            inBuffer.get(stretcher.inputBuffer, stretcher.inputCount * stretcher.channelCount, (shortsToWrite + shortsToWrite) / 2);
            stretcher.inputCount += framesToWrite;
            stretcher.processSamples();
            // The position moves past all inSamples bytes, including any trailing partial frame
            // that was not copied.
            buffer.position(buffer.position() + inSamples);
        }
        // Frames times channels times 2 bytes. For example, 480 stereo frames make 1920 bytes.
        int remainingSamples = stretcher.outputCount * stretcher.channelCount * 2;
        int remainingSamples2 = remainingSamples;
        if (remainingSamples > 0) {
            if (this.outputByteBuffer.capacity() < remainingSamples2) {
                // The buffer is reallocated only when too small and reused otherwise. The buffer
                // from getBuffer() must therefore be consumed before the next write.
                this.outputByteBuffer = ByteBuffer.allocateDirect(remainingSamples2).order(ByteOrder.nativeOrder());
                this.shortOutputBuffer = this.outputByteBuffer.asShortBuffer();
            } else {
                this.outputByteBuffer.clear();
                this.shortOutputBuffer.clear();
            }
            ShortBuffer outputBuffer = this.shortOutputBuffer;
            // Copies at most what fits. Any remainder is shifted to the front of outputBuffer for
            // the next call.
            int minOutputSamples = Math.min(outputBuffer.remaining() / stretcher.channelCount, stretcher.outputCount);
            outputBuffer.put(stretcher.outputBuffer, 0, stretcher.channelCount * minOutputSamples);
            stretcher.outputCount -= minOutputSamples;
            System.arraycopy(stretcher.outputBuffer, minOutputSamples * stretcher.channelCount, stretcher.outputBuffer, 0, stretcher.outputCount * stretcher.channelCount);
            this.outputBytes += remainingSamples2;
            this.outputByteBuffer.limit(remainingSamples2);
            this.pendingOutput = this.outputByteBuffer;
        }
    }
}
