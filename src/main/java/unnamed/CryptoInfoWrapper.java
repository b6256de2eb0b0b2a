/*
 * Holds a MediaCodec.CryptoInfo together with a Pattern created with zero encrypted blocks and
 * zero skipped blocks.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoWrapper {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoInfoWrapper(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
