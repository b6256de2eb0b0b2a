/*
 * A singleton ordering of stream specs, first by stream type and then by format, using two rank
 * tables.
 */
package unnamed;

import android.graphics.ImageFormat;

import java.util.Comparator;

/**
 * A {@link Comparator} for {@link StreamSpec}s
 */
public final class SurfaceConfigComparator implements Comparator<StreamSpec> {
    public static final Comparator<StreamSpec> INSTANCE = new SurfaceConfigComparator();

    private final khz<StreamType2> typeRanks = new RankComparator<>(kez.w(
            StreamType2.SURFACE_VIEW, StreamType2.SURFACE_TEXTURE, StreamType2.SURFACE_DEFERRED));

    private final khz<Integer> formatRanks =
            new RankComparator<>(kez.v(0, ImageFormat.PRIVATE));

    private SurfaceConfigComparator() {
    }

    @Override
    public int compare(StreamSpec config1, StreamSpec config2) {
        // These calls throw NullPointerException when a spec is null.
        config1.getClass();
        config2.getClass();
        // Type ranks are SURFACE_VIEW 0, SURFACE_TEXTURE 1, SURFACE_DEFERRED 2 and any other type
        // 3, so a view spec sorts before a texture spec (0 - 1 = -1).
        int compare = typeRanks.compare(config1.getStreamType(), config2.getStreamType());
        if (compare == 0) {
            // Reached only when the types tie; format 0 ranks first, PRIVATE second and any other
            // format third.
            compare = formatRanks.compare(config1.getFormat(), config2.getFormat());
            if (compare == 0) {
                return 0;
            }
        }
        return compare;
    }
}
