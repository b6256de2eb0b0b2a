/*
 * One shared pool of FrameData2 objects, built with the argument 8.
 */
package unnamed;

public final class FrameCache {

    public static final ObjectPool<FrameData2> POOL = new ObjectPool<>(8);
}
