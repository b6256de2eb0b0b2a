package unnamed;

/**
 * Scores 1 when supported and 0 when not. A CodecQueryException gives -1, so such codecs rank
 * below unsupported ones.
 */
public final class FormatSupportChecker implements KeyToIntFunction {

    public final Formats format;

    public FormatSupportChecker(Formats format) {
        this.format = format;
    }

    @Override
    public int toInt(Object t) {
        Formats f = this.format;
        Codec codec = (Codec) t;
        int score = -1;
        try {
            score = codec.isFormatSupported(f) ? 1 : 0;
        } catch (CodecQueryException e) {
            // A failed query leaves the score at -1.
        }
        return score;
    }
}
