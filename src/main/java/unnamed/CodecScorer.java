/*
 * Ranks DecoderDetails entries by name. The SOFTWARE instance scores 1 for names starting with
 * OMX.google. The HARDWARE instance also scores 1 for c2.android names, and -1 for the MTK raw
 * audio decoder when SDK_INT is below 26.
 */
package unnamed;

public final class CodecScorer implements KeyToIntFunction {

    public static final CodecScorer HARDWARE = new CodecScorer(true);

    public static final CodecScorer SOFTWARE = new CodecScorer(false);

    private final int kind;

    private CodecScorer(boolean hardware) {
        // Kind 0 selects the OMX.google-only check in toInt; kind 1 takes the default branch.
        kind = hardware ? 1 : 0;
    }

    @Override
    public int toInt(Object t) {
        DecoderDetails codec = (DecoderDetails) t;
        switch (kind) {
            case 0:
                return codec.name.startsWith("OMX.google") ? 1 : 0;
            default: {
                String name = codec.name;
                if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
                    return 1;
                } else if (Crc32Tables.SDK_INT < 26 &&
                        name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    // A negative score puts this codec after every entry scored 0 or 1 when sorted
                    // by ScoreComparator.
                    return -1;
                } else {
                    return 0;
                }
            }
        }
    }
}
