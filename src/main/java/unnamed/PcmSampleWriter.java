/*
 * Writes PCM audio from an extractor input to a track output in chunks of about a tenth of a
 * second. writeEvent publishes a seek map and the track format. readSamples then buffers bytes
 * into the track output and commits whole frames as samples, timed from the number of frames
 * written so far. seek resets that timing base.
 */
package unnamed;

import java.io.IOException;

public final class PcmSampleWriter implements SampleOutputWriter {
    public final TrackOutput trackOutput;
    public final PcmHeader format;
    public final RendererFormat sampleFormat;
    public final int bufferSize;
    public final Decoder output;
    public long samplesWritten;
    public long position;
    public int bytesBuffered;

    public PcmSampleWriter(Decoder output, TrackOutput trackOutput, PcmHeader format, String mimeType, int pcmEncoding) throws ResourceLoadException {
        this.output = output;
        this.trackOutput = trackOutput;
        this.format = format;
        // Bytes per frame across all channels; for example, 2 channels at 16 bits give 4.
        int bytesPerFrame = (format.channelCount * format.bitsPerSample) / 8;
        // A header whose block size differs from the computed frame size is rejected, since
        // readSamples commits whole blocks and times each one as a frame.
        if (format.blockSize != bytesPerFrame) {
            throw new ResourceLoadException(new StringBuilder(54).append("Expected block size: ").append(bytesPerFrame).append("; got: ").append(format.blockSize).toString());
        }
        // The target chunk is a tenth of a second but never less than one frame: 44100 Hz with
        // 4-byte frames gives 176400 / 10 = 17640 bytes.
        this.bufferSize = Math.max(bytesPerFrame, (format.sampleRate * bytesPerFrame) / 10);
        // Passes the stream's bits per second, bytesPerFrame × sampleRate × 8, which is 1411200
        // for 4-byte frames at 44100 Hz, together with bufferSize.
        this.sampleFormat = RendererFormat.createAudioFormat(null, mimeType, (bytesPerFrame * format.sampleRate) * 8, this.bufferSize, format.channelCount, format.sampleRate, pcmEncoding, null, null, 0, null);
    }

    @Override
    public final void writeEvent(int trackNumber, long eventTime) {
        ((SeekMapOutput) this.output).seekMap(new BlockSeekMap(this.format, 1, trackNumber, eventTime));
        this.trackOutput.format(this.sampleFormat);
    }

    @Override
    public final void seek(long timeUs) {
        // position becomes the new timestamp base. Zeroing the counters also forgets any partial
        // frame still counted as buffered.
        this.position = timeUs;
        this.bytesBuffered = 0;
        this.samplesWritten = 0;
    }

    @Override
    public final boolean readSamples(ExtractorInput extractorInput, long bytesLeft) throws IOException, InterruptedException {
        boolean endOfInput;
        int length;
        int bytesRead;
        if (bytesLeft == 0) {
            endOfInput = true;
        } else {
            endOfInput = false;
        }
        // Fills toward bufferSize without asking for more than bytesLeft. The loop stops early
        // when the read returns -1 or when bytesLeft reaches zero; a bytesLeft of 0 on entry skips
        // it entirely.
        while (!endOfInput && this.bytesBuffered < this.bufferSize) {
            length = (int) Math.min((long) (this.bufferSize - this.bytesBuffered), bytesLeft);
            bytesRead = this.trackOutput.sampleData(extractorInput, length, true);
            if (bytesRead == -1) {
                endOfInput = true;
            } else {
                this.bytesBuffered += bytesRead;
                bytesLeft -= bytesRead;
                endOfInput = bytesLeft == 0;
            }
        }
        int blockSize = this.format.blockSize;
        // Only whole blocks are committed. A trailing partial frame stays counted in bytesBuffered
        // for the next call, and its size is passed along with the sample.
        int blocks = this.bytesBuffered / blockSize;
        if (blocks > 0) {
            // The timestamp is position plus the frames written, scaled by 1000000 over the sample
            // rate; for example, 22050 frames at 44100 Hz add 500000.
            this.trackOutput.sampleMetadata(this.position + Crc32Tables.scaleTimestamp(this.samplesWritten, 1000000L, this.format.sampleRate), 1, blocks * blockSize, this.bytesBuffered - (blockSize * blocks), null);
            // Each committed block is one frame, so the frame count grows by the number of blocks.
            this.samplesWritten += (long) blocks;
            this.bytesBuffered -= blocks * blockSize;
        }
        // Returns true once input is exhausted. A partial frame still buffered at that point is
        // not committed.
        return endOfInput;
    }
}
