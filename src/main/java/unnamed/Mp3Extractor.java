/*
 * setDataSource must come first: it keeps the output, initialises the reader with it and ends
 * track registration. After that, read hands the reader each chunk, and seek resets the reader and
 * stores the time for the next chunk. canRead only peeks. It skips leading tags, then steps from
 * header to header using sizes read through headerBits, which is built over headerBuffer.data.
 */
package unnamed;

import java.io.IOException;

/**
 * Feeds the input to one AdtsReader in chunks of up to 2048 bytes; sniff looks for a run of frames.
 */
public final class Mp3Extractor
        implements ContainerReader {
    public Decoder output;
    public final AdtsReader reader = new AdtsReader(true, null);
    public final ByteBuffer2 sampleBuffer = new ByteBuffer2(2048);
    public long firstFramePosition = -1;
    public final ByteBuffer2 headerBuffer = new ByteBuffer2(10);
    public final BitReader headerBits = new BitReader(headerBuffer.data);
    public boolean started;
    public long timestampUs;
    public boolean outputStarted;

    @Override
    public void seek(long position, long timeUs) {
        started = false;
        this.reader.reset();
        this.timestampUs = timeUs;
    }

    @Override
    public void setDataSource(Decoder output) {
        this.output = output;
        // The output is cast to ExtractorOutputImpl here and in read, so it must be of that type.
        this.reader.init(output, new IdGenerator(Integer.MIN_VALUE, 0, 1));
        ((ExtractorOutputImpl) output).endTracks();
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition)
            throws IOException, InterruptedException {
        int bytesRead = input.read(sampleBuffer.data, 0, 2048);
        // The seek map is published on the first read, before the end-of-input check, so even an
        // empty input gets one.
        if (!outputStarted) {
            ((ExtractorOutputImpl) output).seekMap(new ConstantSeekMap(-9223372036854775807L, 0L));
            outputStarted = true;
        }
        if (bytesRead == -1) {
            return -1;
        }
        sampleBuffer.setPosition(0);
        sampleBuffer.setLimit(bytesRead);
        if (!started) {
            // After construction or a seek, the first chunk gives the reader timestampUs. Later
            // chunks leave the reader's time alone.
            reader.timeUs = timestampUs;
            started = true;
        }
        reader.consume(sampleBuffer);
        return 0;
    }

    @Override
        public boolean canRead(ExtractorInput input)
            throws IOException, InterruptedException {
        int validFrameCount = 0;
        int candidateStartPos = 0;
        int startPos = 0;
        // Skip any leading tags
        while (true) {
            input.peekFully(headerBuffer.data, 0, 10, false);
            headerBuffer.setPosition(0);
            // When the first three bytes match the constant, the tag is skipped: its 10-byte
            // header plus the length read from bytes 6 to 9.
            if (headerBuffer.readUnsignedInt24() != 4801587) {
                break;
            }
            headerBuffer.skipBytes(3);
            int length = headerBuffer.readSynchSafeInt();
            startPos += 10 + length;
            input.advancePeekPosition(length, false);
        }
        input.peekPosition = 0;
        input.advancePeekPosition(startPos, false);

        if (firstFramePosition == -1) {
            firstFramePosition = startPos;
        }
        candidateStartPos = startPos;

        int searchLength = 8192;
        int totalFrameBytes = 0;

        while (true)  {
            input.peekFully(headerBuffer.data, 0, 2, false);
            headerBuffer.setPosition(0);
            if (!AdtsReader.isStartCode(headerBuffer.readUnsignedShort())) {
                validFrameCount = 0;
                totalFrameBytes = 0;
                candidateStartPos++;
                input.peekPosition = 0;
                // Each miss resets both counters and retries one byte later. Once the candidate is
                // 8192 bytes past startPos, the input is rejected.
                if (candidateStartPos - startPos >= searchLength) {
                    return false;
                }
                input.advancePeekPosition(candidateStartPos, false);
            } else {
                // The check runs before this frame's size is added. With 100-byte frames, the
                // fourth header sees 300 prior bytes, which is over 188, and returns true.
                if (++validFrameCount >= 4 && totalFrameBytes > 188) {
                    return true;
                }
                input.peekFully(headerBuffer.data, 0, 4, false);
                headerBits.seekToBit(14);
                int frameSize = headerBits.readBits(13);
                // A size of 6 or less would move the peek position by zero or less, so the input
                // is rejected.
                if (frameSize <= 6) {
                    return false;
                }
                input.advancePeekPosition(frameSize - 6, false);
                totalFrameBytes += frameSize;
            }
        }

    }
}
