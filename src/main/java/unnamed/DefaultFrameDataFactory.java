/*
 * Holds one shared FrameDataFactory instance and adds no behaviour of its own.
 */
package unnamed;

public final class DefaultFrameDataFactory extends FrameDataFactory {
    public static final DefaultFrameDataFactory INSTANCE = new DefaultFrameDataFactory();
}
