package unnamed;

import android.media.MediaCodec;

/**
 * The encryption of one sample: its initialization vector and sub-sample sizes, with the
 * framework's crypto info that a codec is given.
 */
public final class BufferInfo {
    public byte[] iv;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
}
