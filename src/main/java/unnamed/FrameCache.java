package unnamed;

public final class FrameCache {

    /**
     * A single pool shared by every user of this class.
     */
    public static final Pool<FrameData2> POOL = new Pool<>(8);
}
