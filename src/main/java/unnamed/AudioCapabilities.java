/*
 * Holds a set of supported encodings and a maximum channel count, with two shared presets and
 * equality by value.
 */
package unnamed;

import java.util.Arrays;

public final class AudioCapabilities {
    public static final AudioCapabilities STEREO_ONLY = new AudioCapabilities(new int[]{2}, 8);
    public static final AudioCapabilities SURROUND = new AudioCapabilities(new int[]{2, 5, 6}, 8);
    public final int[] supportedEncodings;
    public final int maxChannelCount;

    public AudioCapabilities(int[] supportedEncodings, int maxChannelCount) {
        if (supportedEncodings != null) {
            // The input is copied and then sorted, so later changes to the caller's array have no
            // effect and equality ignores order. For example, {6, 2, 5} with 8 channels equals
            // SURROUND.
            this.supportedEncodings = Arrays.copyOf(supportedEncodings, supportedEncodings.length);
            Arrays.sort(this.supportedEncodings);
        } else {
            // A null input becomes an empty array, so equals, hashCode and toString never see
            // null.
            this.supportedEncodings = new int[0];
        }

        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof AudioCapabilities) ? false : Arrays.equals(this.supportedEncodings, ((unnamed.AudioCapabilities) other).supportedEncodings) && this.maxChannelCount == ((unnamed.AudioCapabilities) other).maxChannelCount;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal objects get equal hashes.
        return this.maxChannelCount + 31 * Arrays.hashCode(this.supportedEncodings);
    }

    @Override
    public final String toString() {
        String result = "AudioCapabilities[maxChannelCount=" + this.maxChannelCount + ", supportedEncodings=" + Arrays.toString(this.supportedEncodings) + "]";
        return result;
    }
}
