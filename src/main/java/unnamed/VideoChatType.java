/*
 * ModuleSet subtype named VIDEO_CHAT, with one shared static instance.
 */
package unnamed;

public final class VideoChatType extends ModuleSet {
	public static final VideoChatType VIDEO_CHAT;

	public VideoChatType() {
		super("VIDEO_CHAT");
	}

	static {
		VIDEO_CHAT = new VideoChatType();
	}
}
