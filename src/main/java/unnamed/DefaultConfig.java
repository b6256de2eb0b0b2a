/*
 * Shared single instance of FrameHeaderDecoder with no added members.
 */
package unnamed;

public final class DefaultConfig extends FrameHeaderDecoder {
	public static final DefaultConfig INSTANCE = new DefaultConfig();
}
