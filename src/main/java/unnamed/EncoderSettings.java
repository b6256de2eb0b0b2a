/*
 * Holds one compression setup: a profile, the listener that owns it, and a sample size of 8 and
 * buffer size of 32768, which the two clear methods set to -1.
 */
package unnamed;

/**
 * 指定压缩的配置对象
 */
public final class EncoderSettings {
    public CamcorderProfileProxy profile;
    public final ConfigListener owner;
    public int sampleSize = 8;
    public int bufferSize = 32768;

    public EncoderSettings(ConfigListener owner) {
        this.owner = owner;
    }

    public final void clearSampleSize() {

        sampleSize = -1;
    }

    public final void clearBufferSize() {

        bufferSize = -1;
    }
}
