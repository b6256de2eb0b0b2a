package unnamed;

import android.media.MediaCodec;

/** The encryption pattern (encrypted and clear blocks) set on a codec's crypto info, from API 24. */
public final class PatternHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);

    public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }
}
