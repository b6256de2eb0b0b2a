/*
 * Value type holding a PCM encoding, a buffer size and a frame-container token. It also reports a
 * fixed 44100 sample rate, one channel and two bytes per channel, which appear only in hashCode
 * and toString.
 */
package unnamed;

public final class AudioFormatConfig<T> {
    public final PcmEncoding encoding;
    public final int bufferSize;
    public final TypedToken<T> frameContainer;

    public AudioFormatConfig(PcmEncoding encoding, int bufferSize, TypedToken<T> frameContainer) {
        this.encoding = encoding;
        this.bufferSize = bufferSize;
        this.frameContainer = frameContainer;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AudioFormatConfig) {
            AudioFormatConfig<?> otherConfig = (AudioFormatConfig<?>) other;
            return ObjectsUtil.equal(this.encoding, otherConfig.encoding)
                    && this.bufferSize == otherConfig.bufferSize
                    && ObjectsUtil.equal(this.frameContainer, otherConfig.frameContainer);
        }
        return false;
    }

    /**
     * The hash combines encoding, the constants 44100, 1 and 2, bufferSize and the frame
     * container's boxed class. The constants shift every hash equally, so they do not change which
     * configs collide.
     */
    @Override public final int hashCode() {
        int result = encoding != null ? encoding.hashCode() : 0;
        result = 31 * result + 44100;
        result = 31 * result + 1;
        result = 31 * result + 2;
        result = 31 * result + bufferSize;
        // The container is hashed through PrimitiveClasses.boxedClassOf rather than through its
        // own hashCode, while equals compares the containers with ObjectsUtil.equal.
        result = 31 * result + PrimitiveClasses.boxedClassOf(frameContainer).hashCode();
        return result;
    }

    @Override public final String toString() {
        return "AudioFormat"
                + "(encoding=" + encoding
                + ", sampleRate=" + 44100
                + ", channels=" + 1
                + ", bytesPerChannel=" + 2
                + ", bufferSize=" + bufferSize
                + ", frameContainer=" + frameContainer
                + ")";
    }
}
