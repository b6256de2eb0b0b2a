/*
 * Scores a DecoderDetails entry by whether it supports the stored RendererFormat: 1 if supported,
 * 0 if not, and -1 when the query throws CodecQueryException.
 */
package unnamed;

public final class FormatSupportChecker implements KeyToIntFunction {

    public final RendererFormat format;

    public FormatSupportChecker(RendererFormat format) {
        this.format = format;
    }

    @Override
    public int toInt(Object t) {
        RendererFormat f = this.format;
        DecoderDetails codec = (DecoderDetails) t;
        int score = -1;
        try {
            score = codec.isFormatSupported(f) ? 1 : 0;
        } catch (CodecQueryException e) {
            // A failed query leaves the score at -1.
        }
        return score;
    }
}
