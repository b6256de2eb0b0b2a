/*
 * Works on H.264 byte streams. findNalUnit finds 00 00 01 start codes in data that may arrive in
 * chunks, carrying partial matches between calls in a three-flag array. unescapeStream strips
 * emulation prevention bytes in place. parseSpsNalUnit and parsePpsNalUnit read parameter-set
 * fields with BitArrayReader. unescapeStream uses the shared escapedPositions array only while
 * holding LOCK.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;

public final class NalUnitUtil {
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};
    /**
     * Indexed by aspect_ratio_idc in parseSpsNalUnit; its 17 entries cover indexes 0 to 16.
     */
    public static final float[] PIXEL_ASPECT_RATIOS = {1.0f, 1.0f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 2.1818182f, 1.8181819f, 2.909091f, 2.4242425f, 1.6363636f, 1.3636364f, 1.939394f, 1.6161616f, 1.3333334f, 1.5f, 2.0f};
    public static final Object LOCK = new Object();
    /**
     * Scratch list of escape offsets that starts with room for 10 and doubles when full; use it
     * only while holding LOCK.
     */
    public static int[] escapedPositions = new int[10];

    /**
     * Removes the 03 from each 00 00 03 in data[0, limit) in place and returns the new length.
     * Example: 00 00 03 01 05 with limit 5 records one escape at 0, writes 00 00, moves 01 05 from
     * offsets 3 and 4 down to 2 and 3, and returns 4.
     */
    public static int unescapeStream(byte[] data, int limit) {
        int unescapedLength;
        synchronized (LOCK) {
            int position = 0;
            int readPosition = 0;
            int escapeCount = 0;
            while (position < limit) {
                while (true) {
                    // A match needs three bytes, so the scan stops two bytes before limit.
                    if (position < limit - 2) {
                        if (data[position] == 0 && data[position + 1] == 0 && data[position + 2] == 3) {
                            break;
                        }
                        position++;
                    } else {
                        position = limit;
                        break;
                    }
                }
                if (position < limit) {
                    int[] positions = escapedPositions;
                    int length = positions.length;
                    if (length <= escapeCount) {
                        escapedPositions = Arrays.copyOf(positions, length + length);
                    }
                    escapedPositions[escapeCount] = position;
                    // Jumping past the 03 lets a new pattern start right after it, so 00 00 03 00
                    // 00 03 records escapes at 0 and 3.
                    position += 3;
                    escapeCount++;
                }
            }
            int newLength = limit - escapeCount;
            int writePosition = 0;
            for (int i = 0; i < escapeCount; i++) {
                int[] positions = escapedPositions;
                int copyLength = positions[i] - readPosition;
                System.arraycopy(data, readPosition, data, writePosition, copyLength);
                int firstZero = writePosition + copyLength;
                int secondZero = firstZero + 1;
                data[firstZero] = 0;
                writePosition = secondZero + 1;
                data[secondZero] = 0;
                readPosition = positions[i] + 3;
            }
            int remaining = newLength - writePosition;
            // Copies whatever follows the last escape, or the whole range when none was found.
            System.arraycopy(data, readPosition, data, writePosition, remaining);
            unescapedLength = writePosition + remaining;
        }
        return unescapedLength;
    }

    /**
     * Returns the offset where the next 00 00 01 begins, or endOffset if none is found. On entry
     * the flags mean: [0] the previous chunk ended with 00 00 01, [1] it ended with 00 00, [2] it
     * ended with 00. A result below startOffset points into the previous chunk, and finding a
     * start code clears the flags.
     */
    public static int findNalUnit(byte[] data, int startOffset, int endOffset, boolean[] prefixFlags) {
        int length = endOffset - startOffset;
        boolean lastByteZero = false;
        // endOffset must not be below startOffset; an empty range returns endOffset and leaves the
        // flags unchanged.
        AbstractEvent.checkArgument(length >= 0);
        if (length == 0) {
            return endOffset;
        }
        if (prefixFlags[0]) {
            clearPrefixFlags(prefixFlags);
            return startOffset - 3;
        }
        if (length > 1 && prefixFlags[1] && data[startOffset] == 1) {
            clearPrefixFlags(prefixFlags);
            return startOffset - 2;
        }
        if (length > 2 && prefixFlags[2] && data[startOffset] == 0 && data[startOffset + 1] == 1) {
            clearPrefixFlags(prefixFlags);
            return startOffset - 1;
        }
        // The scan stops before the last byte, so a start code ending at endOffset - 1 is only
        // recorded in prefixFlags[0] and is reported by the next call as startOffset - 3.
        int limit = endOffset - 1;
        int position = startOffset + 2;
        // Testing every third byte is enough, because every 00 00 01 has one byte at a tested
        // position and all its bytes are 0 or 1. On a failed match the net step is one byte, not
        // three.
        while (position < limit) {
            if ((data[position] & 254) == 0) {
                int candidate = position - 2;
                if (data[candidate] == 0 && data[position - 1] == 0 && data[position] == 1) {
                    clearPrefixFlags(prefixFlags);
                    return candidate;
                }
                position -= 2;
            }
            position += 3;
        }
        // Short chunks combine with the old flags. Example: after a chunk ending 00 00, a one-byte
        // chunk 01 skips the early check because its length is 1, sets flag 0 here, and the next
        // call returns its startOffset - 3.
        if (length > 2) {
            prefixFlags[0] = data[endOffset - 3] == 0 && data[endOffset - 2] == 0 && data[limit] == 1;
        } else if (length == 2) {
            prefixFlags[0] = prefixFlags[2] && data[endOffset - 2] == 0 && data[limit] == 1;
        } else {
            prefixFlags[0] = prefixFlags[1] && data[limit] == 1;
        }
        if (length > 1) {
            prefixFlags[1] = data[endOffset - 2] == 0 && data[limit] == 0;
        } else {
            prefixFlags[1] = prefixFlags[2] && data[limit] == 0;
        }
        if (data[limit] == 0) {
            lastByteZero = true;
        }
        prefixFlags[2] = lastByteZero;
        return endOffset;
    }

    public static void clearPrefixFlags(boolean[] prefixFlags) {
        prefixFlags[0] = false;
        prefixFlags[1] = false;
        prefixFlags[2] = false;
    }

    /**
     * Reads profile, constraint flags, level and SPS id, then walks the fields up to the frame
     * size, cropping and VUI aspect ratio. chromaFormatIdc stays 1 unless the profile is one of
     * those listed.
     */
    public static SpsInfo parseSpsNalUnit(byte[] data, int offset, int limit) {
        BitArrayReader reader = new BitArrayReader(data, offset, limit);
        reader.skipBits(8);
        int profileIdc = reader.readBits(8);
        int constraintFlags = reader.readBits(8);
        int levelIdc = reader.readBits(8);
        int seqParameterSetId = reader.readUnsignedExpGolomb();
        int chromaFormatIdc = 1;
        if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244 || profileIdc == 44 || profileIdc == 83 || profileIdc == 86 || profileIdc == 118 || profileIdc == 128 || profileIdc == 138) {
            chromaFormatIdc = reader.readUnsignedExpGolomb();
            if (chromaFormatIdc == 3) {
                reader.readBit();
            }
            reader.readUnsignedExpGolomb();
            reader.readUnsignedExpGolomb();
            reader.skipSignedExpGolomb();
            if (reader.readBit()) {
                int scalingListCount = chromaFormatIdc != 3 ? 8 : 12;
                for (int i = 0; i < scalingListCount; i++) {
                    if (reader.readBit()) {
                        int size = i < 6 ? 16 : 64;
                        int lastScale = 8;
                        int nextScale = 8;
                        for (int j = 0; j < size; j++) {
                            if (nextScale != 0) {
                                // Adding 256 before % keeps the value in 0..255, so lastScale 8
                                // with delta -10 gives 254. Once nextScale is 0, no more deltas
                                // are read for that list.
                                nextScale = ((lastScale + reader.readSignedExpGolomb()) + 256) % 256;
                            }
                            lastScale = nextScale == 0 ? lastScale : nextScale;
                        }
                    }
                }
            }
        }
        reader.readUnsignedExpGolomb();
        int picOrderCntType = reader.readUnsignedExpGolomb();
        if (picOrderCntType == 0) {
            reader.readUnsignedExpGolomb();
        } else if (picOrderCntType == 1) {
            reader.readBit();
            reader.readSignedExpGolomb();
            reader.readSignedExpGolomb();
            long numRefFramesInPicOrderCntType = reader.readUnsignedExpGolomb();
            for (int i = 0; i < numRefFramesInPicOrderCntType; i++) {
                reader.readUnsignedExpGolomb();
            }
        }
        reader.readUnsignedExpGolomb();
        reader.skipSignedExpGolomb();
        int picWidthInMbs = reader.readUnsignedExpGolomb() + 1;
        int frameHeightInMbs = reader.readUnsignedExpGolomb() + 1;
        boolean frameMbsOnlyFlag = reader.readBit();
        // Without frame_mbs_only the count is per field and doubles, so 34 becomes 68 macroblock
        // rows, or 1088 pixels.
        int frameHeightInMbs2 = (2 - (frameMbsOnlyFlag ? 1 : 0)) * frameHeightInMbs;
        if (!frameMbsOnlyFlag) {
            reader.skipSignedExpGolomb();
        }
        reader.skipSignedExpGolomb();
        int frameWidth = picWidthInMbs * 16;
        int frameHeight = frameHeightInMbs2 * 16;
        if (reader.readBit()) {
            int frameCropLeftOffset = reader.readUnsignedExpGolomb();
            int frameCropRightOffset = reader.readUnsignedExpGolomb();
            int frameCropTopOffset = reader.readUnsignedExpGolomb();
            int frameCropBottomOffset = reader.readUnsignedExpGolomb();
            int cropUnitX = 1;
            // For progressive 4:2:0, chromaFormatIdc 1 gives crop units of 2 by 2. So 120 by 68
            // macroblocks (1920 by 1088) with a bottom crop of 4 become 1920 by 1080.
            int cropUnitY = 2 - (frameMbsOnlyFlag ? 1 : 0);
            if (chromaFormatIdc != 0) {
                cropUnitX = chromaFormatIdc == 3 ? 1 : 2;
                cropUnitY *= chromaFormatIdc == 1 ? 2 : 1;
            }
            frameWidth -= (frameCropLeftOffset + frameCropRightOffset) * cropUnitX;
            frameHeight -= (frameCropTopOffset + frameCropBottomOffset) * cropUnitY;
        }
        float pixelWidthHeightRatio = 1.0f;
        // The second bit is read only when the first is set, because && short-circuits.
        if (reader.readBit() && reader.readBit()) {
            int aspectRatioIdc = reader.readBits(8);
            // 255 means an explicit width and height follow; a zero in either leaves the ratio at
            // 1.0.
            if (aspectRatioIdc == 255) {
                int sarWidth = reader.readBits(16);
                int sarHeight = reader.readBits(16);
                if (sarWidth != 0 && sarHeight != 0) {
                    pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                }
            } else {
                float[] ratios = PIXEL_ASPECT_RATIOS;
                if (aspectRatioIdc < ratios.length) {
                    pixelWidthHeightRatio = ratios[aspectRatioIdc];
                } else {
                    StringBuilder sb = new StringBuilder(57);
                    sb.append("Unexpected aspect_ratio_idc value: ");
                    sb.append(aspectRatioIdc);
                    Log.w("NalUnitUtil", sb.toString());
                }
            }
        }
        return new SpsInfo(profileIdc, constraintFlags, levelIdc, seqParameterSetId, frameWidth, frameHeight, pixelWidthHeightRatio);
    }

    public static IndexHolder2 parsePpsNalUnit(byte[] data, int limit) {
        // Starts at byte 3, so data must hold three bytes ahead of the NAL header, which the next
        // 8 skipped bits cover. Only the PPS id is returned.
        BitArrayReader bitArrayReader = new BitArrayReader(data, 3, limit);
        bitArrayReader.skipBits(8);
        int ppsId = bitArrayReader.readUnsignedExpGolomb();
        bitArrayReader.readUnsignedExpGolomb();
        bitArrayReader.skipSignedExpGolomb();
        bitArrayReader.readBit();
        return new IndexHolder2(ppsId);
    }
}
