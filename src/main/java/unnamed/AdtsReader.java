package unnamed;

import java.util.Collections;

/**
 * Reads an ADTS stream: AAC frames, each behind a 7-byte header (9 with a CRC), and ID3 tags
 * between them. Each frame is one key-frame sample of the audio track; each tag is one sample of
 * the ID3 track where exposeId3 is set, and is dropped otherwise.
 */
public final class AdtsReader implements TrackSink {
    private static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    private static final int[] CHANNEL_COUNTS = {0, 1, 2, 3, 4, 5, 6, 8};
    private static final int STATE_FIND_SAMPLE = 0;
    private static final int STATE_READING_ID3_HEADER = 1;
    private static final int STATE_READING_ADTS_HEADER = 2;
    private static final int STATE_READING_SAMPLE = 3;
    /** What the last bytes matched: nothing, 0xFF (an ADTS sync word may follow), "I" or "ID". */
    private static final int MATCH_NONE = 0;
    private static final int MATCH_FF = 1;
    private static final int MATCH_I = 2;
    private static final int MATCH_ID = 3;

    public final boolean exposeId3;
    public final String language;
    public final BitReader adtsHeader = new BitReader(new byte[9]);
    public final ByteBuffer2 id3Header = new ByteBuffer2(new byte[10]);
    public String formatId;
    public TrackOutput output;
    public TrackOutput id3Output;
    public TrackOutput currentOutput;
    public int state;
    public int matchState;
    public int bytesRead;
    public boolean hasCrc;
    public boolean formatSent;
    public int sampleSize;
    public long sampleDurationUs;
    public long currentSampleDurationUs;
    /** The time of the next sample, in microseconds. */
    public long timeUs;

    public AdtsReader(boolean exposeId3, String language) {
        this.exposeId3 = exposeId3;
        this.language = language;
    }

    /** Whether the 16 bits are the start of an ADTS header: the sync word 0xFFF and layer 0. */
    public static boolean isStartCode(int candidate) {
        return (candidate & 0xFFF6) == 0xFFF0;
    }

    @Override
    public void reset() {
        state = STATE_FIND_SAMPLE;
        matchState = MATCH_NONE;
        bytesRead = 0;
    }

    @Override
    public void init(Decoder out, IdGenerator idGenerator) {
        ExtractorOutputImpl extractorOutput = (ExtractorOutputImpl) out;
        idGenerator.generateNewId2();
        formatId = idGenerator.getId();
        output = extractorOutput.track(idGenerator.getIdAsInt());
        if (exposeId3) {
            idGenerator.generateNewId2();
            id3Output = extractorOutput.track(idGenerator.getIdAsInt());
            id3Output.format(RendererFormat.create(idGenerator.getId(), "application/id3", 0, null, null, null));
        } else {
            id3Output = new NullTrackOutput();
        }
    }

    @Override
    public void seek(long timeUs, int flags) {
        this.timeUs = timeUs;
    }

    @Override
    public void finish() {
    }

    @Override
    public void consume(ByteBuffer2 data) {
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FIND_SAMPLE:
                    findNextSample(data);
                    break;
                case STATE_READING_ID3_HEADER:
                    if (continueRead(data, id3Header.data, 10)) {
                        startId3Sample();
                    }
                    break;
                case STATE_READING_ADTS_HEADER:
                    if (continueRead(data, adtsHeader.data, hasCrc ? 9 : 7)) {
                        startAdtsSample();
                    }
                    break;
                default:
                    readSample(data);
                    break;
            }
        }
    }

    /** Looks for an ADTS sync word or "ID3"; on a match the header's first bytes are already in place. */
    private void findNextSample(ByteBuffer2 data) {
        byte[] bytes = data.data;
        int position = data.position;
        int limit = data.limit;
        while (position < limit) {
            int value = bytes[position++] & 0xFF;
            if (matchState == MATCH_FF && isStartCode(0xFF00 | value)) {
                hasCrc = (value & 1) == 0;
                adtsHeader.data[0] = (byte) 0xFF;
                adtsHeader.data[1] = (byte) value;
                bytesRead = 2;
                state = STATE_READING_ADTS_HEADER;
                data.setPosition(position);
                return;
            }
            if (matchState == MATCH_I && value == 'D') {
                matchState = MATCH_ID;
                continue;
            }
            if (matchState == MATCH_ID && value == '3') {
                id3Header.data[0] = 'I';
                id3Header.data[1] = 'D';
                id3Header.data[2] = '3';
                bytesRead = 3;
                state = STATE_READING_ID3_HEADER;
                matchState = MATCH_NONE;
                data.setPosition(position);
                return;
            }
            matchState = value == 0xFF ? MATCH_FF : value == 'I' ? MATCH_I : MATCH_NONE;
        }
        data.setPosition(position);
    }

    /** Copies into target until it holds targetLength bytes; true once it does. */
    private boolean continueRead(ByteBuffer2 source, byte[] target, int targetLength) {
        int count = Math.min(source.bytesLeft(), targetLength - bytesRead);
        source.readBytes(target, bytesRead, count);
        bytesRead += count;
        return bytesRead == targetLength;
    }

    /** The tag's 10-byte header goes to the ID3 track first; the tag's size follows the synch-safe length. */
    private void startId3Sample() {
        id3Header.setPosition(6);
        int tagSize = id3Header.readSynchSafeInt() + 10;
        id3Header.setPosition(0);
        id3Output.sampleData(id3Header, 10);
        currentOutput = id3Output;
        currentSampleDurationUs = 0;
        sampleSize = tagSize;
        bytesRead = 10;
        state = STATE_READING_SAMPLE;
    }

    /**
     * Reads the header (profile, sampling frequency index, channel configuration, frame length);
     * the first header also gives the track its format, with the AAC audio specific config.
     */
    private void startAdtsSample() {
        BitReader header = adtsHeader;
        header.seekToBit(16);
        int audioObjectType = header.readBits(2) + 1;
        int sampleRateIndex = header.readBits(4);
        header.skipBits(1);
        int channelConfig = header.readBits(3);
        header.skipBits(4);
        int frameLength = header.readBits(13);
        int headerLength = hasCrc ? 9 : 7;
        if (!formatSent && sampleRateIndex < SAMPLE_RATES.length) {
            int sampleRate = SAMPLE_RATES[sampleRateIndex];
            byte[] config = {
                (byte) ((audioObjectType << 3) | (sampleRateIndex >> 1)),
                (byte) (((sampleRateIndex & 1) << 7) | (channelConfig << 3))};
            output.format(RendererFormat.createAudioFormat(formatId, "audio/mp4a-latm", -1, -1,
                    CHANNEL_COUNTS[channelConfig], sampleRate, -1, Collections.singletonList(config), null, 0, language));
            sampleDurationUs = 1024L * 1000000L / sampleRate;
            formatSent = true;
        }
        currentOutput = output;
        currentSampleDurationUs = sampleDurationUs;
        sampleSize = frameLength - headerLength;
        bytesRead = 0;
        state = STATE_READING_SAMPLE;
        if (sampleSize <= 0) {
            state = STATE_FIND_SAMPLE;
            matchState = MATCH_NONE;
        }
    }

    private void readSample(ByteBuffer2 data) {
        int count = Math.min(data.bytesLeft(), sampleSize - bytesRead);
        currentOutput.sampleData(data, count);
        bytesRead += count;
        if (bytesRead == sampleSize) {
            currentOutput.sampleMetadata(timeUs, 1, sampleSize, 0, null);
            timeUs += currentSampleDurationUs;
            state = STATE_FIND_SAMPLE;
            matchState = MATCH_NONE;
            bytesRead = 0;
        }
    }
}
