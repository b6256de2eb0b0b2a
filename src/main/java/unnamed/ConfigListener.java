package unnamed;

/** The video resolutions that the camcorder records in, by their frame size. */
public enum ConfigListener {
    RES_QCIF(176, 144),
    RES_QVGA(320, 240),
    RES_CIF(352, 288),
    RES_480P(720, 480),
    RES_480P_4X3(640, 480),
    RES_720P(1280, 720),
    RES_1080P(1920, 1080),
    RES_2160P(3840, 2160);

    private final Size2 size;

    ConfigListener(int width, int height) {
        this.size = Size2.of(width, height);
    }

    public Size2 getSize() {
        return size;
    }

    /** The number of pixels of a frame. */
    public long getValue() {
        return (long) size.width * size.height;
    }

    /** The resolution of this frame size; a size that none has is an IllegalArgumentException. */
    public static ConfigListener c(Size2 size) {
        for (ConfigListener resolution : values()) {
            if (resolution.size.equals(size)) {
                return resolution;
            }
        }
        throw new IllegalArgumentException("No camcorder resolution of size " + size);
    }
}
