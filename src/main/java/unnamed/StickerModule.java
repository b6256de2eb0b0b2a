/*
 * A module set named STICKER; INSTANCE is one ready-made shared copy.
 */
package unnamed;

public final class StickerModule extends ModuleSet {
    public static final StickerModule INSTANCE = new StickerModule();

    public StickerModule() {
        super("STICKER");
    }
}
