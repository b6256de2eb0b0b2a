/*
 * Holds a shared Bitmoji3dData constant with an empty string, IN_PROGRESS availability and the
 * default BitmojiExtras, built once at class initialization.
 */
package unnamed;

import com.looksery.sdk.domain.Bitmoji3dData;

public final class Bitmoji3dDefaults {
    public static final Bitmoji3dData DEFAULT;

    static {
        BitmojiExtras extras = BitmojiExtras.DEFAULT;
        DEFAULT = new Bitmoji3dData("", Bitmoji3dData.Availability.IN_PROGRESS, extras);
        new Bitmoji3dData("", Bitmoji3dData.Availability.UNAVAILABLE, extras);
    }
}
