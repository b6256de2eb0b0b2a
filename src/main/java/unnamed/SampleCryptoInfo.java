package unnamed;

import android.media.MediaCodec;

/** How a sample is encrypted: its iv and the clear and encrypted byte counts of each subsample, mirrored into the codec's crypto info. */
public final class SampleCryptoInfo {
    public byte[] iv;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
    public final PatternHolder patternHolder;

    public SampleCryptoInfo() {
        patternHolder = Crc32Tables.sdkInt >= 24 ? new PatternHolder(frameworkCryptoInfo) : null;
    }
}
