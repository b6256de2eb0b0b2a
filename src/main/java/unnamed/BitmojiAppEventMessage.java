/*
 * Message class with one field, bitmojiAppEventBase_, and a shared default instance. The static
 * block registers that instance with GeneratedMessage2 when the class loads. invokeMethod answers
 * numbered requests with a new instance, a builder, the default instance or a parser.
 */
package unnamed;

public final class BitmojiAppEventMessage extends GeneratedMessage2<BitmojiAppEventMessage, MessageBuilder3> {
	public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
	private BitmojiEventMetadata bitmojiAppEventBase_;

	private static volatile MessageParser2<BitmojiAppEventMessage> PARSER;
	public static final BitmojiAppEventMessage DEFAULT_INSTANCE = new BitmojiAppEventMessage();

	static {
		GeneratedMessage2.registerDefaultInstance(BitmojiAppEventMessage.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object invokeMethod(int i) {
		// The code is shifted down by one, so code 1 maps to case 0 and any code of 7 or more
		// falls to the default branch.
		switch (i - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				// Names the single private field, by its Java name, for the szz built from the
				// default instance.
				Object[] objArr = new Object[]{"bitmojiAppEventBase_"};
				return new szz(DEFAULT_INSTANCE, "", objArr);
			case 3:
				return new BitmojiAppEventMessage();
			case 4:
				return new MessageBuilder3(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default: {
				MessageParser2 messageParser2 = PARSER;
				// Double-checked locking: PARSER is volatile and is re-read under the class lock,
				// so only one parser is ever created and published.
				if (messageParser2 == null) {
					synchronized (BitmojiAppEventMessage.class) {
						messageParser2 = PARSER;
						if (messageParser2 == null) {
							messageParser2 = new MessageParser(DEFAULT_INSTANCE);
							PARSER = messageParser2;
						}
					}
				}
				return messageParser2;
			}
		}
	}
}
