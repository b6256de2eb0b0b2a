/*
 * Checks whether the bytes at data's current position form a frame header that agrees with the
 * stream info, writing the frame's first sample number into the holder along the way.
 * tryParseHeader reads a 32-bit word and compares its top 16 bits with the expected marker. It
 * then checks the channel, bit-depth and reserved fields, and reads the variable-length number,
 * any extra block-size and sample-rate bytes and the CRC byte, in stream order. sizeFor decodes
 * the block-size key. The buffer position is left where reading stopped on either outcome.
 */
package unnamed;

public class FrameHeaderDecoder {

    /**
     * Key 0 and any key outside 1-15 return -1, which the caller treats as invalid. Keys 6 and 7
     * consume one or two more bytes and add one, so key 6 with byte 255 gives 256.
     */
    public static int sizeFor(ByteBuffer2 data, int bitrateCode) {
        switch (bitrateCode) {
            case 1:
                return 192;
            case 2:
                return 576;
            case 3:
                return 1152;
            case 4:
                return 2304;
            case 5:
                return 4608;
            case 6:
                return data.readUnsignedByte() + 1;
            case 7:
                return data.readUnsignedShort() + 1;
            case 8:
                return 256;
            case 9:
                return 512;
            case 10:
                return 1024;
            case 11:
                return 2048;
            case 12:
                return 4096;
            case 13:
                return 8192;
            case 14:
                return 16384;
            case 15:
                return 32768;
        }
        return -1;
    }

    public static boolean tryParseHeader(ByteBuffer2 data,
                                         FlacStreamInfo streamInfo,
                                         int frameStartMarker,
                                         SeekResultHolder sampleNumberHolder) {
        int start = data.position;
        final long header = data.readUnsignedInt();
        final long marker = header >>> 16;
        if (marker != frameStartMarker) {
            return false;
        }
        // The low bit of the marker selects how the encoded number is turned into a sample number
        // below.
        final int blockingStrategy = (int) (marker & 1);
        int blockSizeKey = (((int) (header >> 12)) & 15),
                sampleRateKey = (((int) (header >> 8)) & 15),
                channelAssignment = (((int) (header >> 4)) & 15),
                bitsPerSampleKey = (((int) (header >> 1)) & 7);
        // Assignments 0-7 give the channel count minus one, so 1 must match 2 channels; 8-10
        // require exactly 2 channels, and 11-15 never match.
        boolean channelsMatch = channelAssignment <= 7
                ? channelAssignment == streamInfo.channels - 1
                : channelAssignment <= 10 && streamInfo.channels == 2;
        boolean bitsMatch = bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSampleCode,
                reservedBitClear = (header & 1) != 1;
        long encodedNumber;
        if (channelsMatch && bitsMatch && reservedBitClear) {
            try {
                encodedNumber = data.readUtf8EncodedLong();
            } catch (NumberFormatException ignored) {
                return false;
            }
            // With strategy bit 0 the number counts frames and is scaled: frame 10 with
            // maxBlockSize 4096 gives sample 40960. The holder is written before the remaining
            // checks, so a false result can still leave it changed.
            sampleNumberHolder.sampleNumber = blockingStrategy != 1
                    ? encodedNumber * streamInfo.maxBlockSize
                    : encodedNumber;
            final int size = sizeFor(data, blockSizeKey);
            boolean valid;
            if (size != -1 && size <= streamInfo.maxBlockSize) {
                final int samplingRateHz = streamInfo.sampleRate;
                boolean sampleRateMatches;
                if (sampleRateKey == 0) {
                    sampleRateMatches = true;
                } else {
                    // Key 12 reads kHz (48 gives 48000), 13 reads Hz directly, 14 reads tens of Hz
                    // (4410 gives 44100), and 15 always fails.
                    if (sampleRateKey <= 11) {
                        sampleRateMatches = sampleRateKey == streamInfo.sampleRateCode;
                    } else if (sampleRateKey == 12) {
                        sampleRateMatches = data.readUnsignedByte() * 1000 == samplingRateHz;
                    } else if (sampleRateKey <= 14) {
                        int rate = data.readUnsignedShort();
                        if (sampleRateKey == 14) {
                            rate *= 10;
                        }
                        sampleRateMatches = rate == samplingRateHz;
                    } else {
                        sampleRateMatches = false;
                    }
                }
                if (sampleRateMatches) {
                    final int expectedCrc = data.readUnsignedByte();
                    final int position = data.position;
                    final byte[] bytes = data.data;
                    // After the CRC byte is read, position points past it, so end stops the loop
                    // just before that byte.
                    final int end = position - 1;
                    final int sdkInt = Crc32Tables.SDK_INT;
                    // CRC-8 over the header bytes, excluding the CRC byte itself
                    int crc = 0;
                    for (; start < end; start++) {
                        // & binds tighter than ^, so each byte is masked to 0..255 before it is
                        // mixed with the running value.
                        crc = Crc32Tables.CRC8_TABLE[crc ^ bytes[start] & 0xff];
                    }
                    valid = expectedCrc == crc;
                } else {
                    valid = false;
                }
            } else {
                valid = false;
            }
            if (valid) {
                return true;
            }
        }

        return false;
    }

}
