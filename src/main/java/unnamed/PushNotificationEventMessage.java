/*
 * Message class with one field, pushNotificationEvent_, and a shared default instance. The static
 * block registers that instance with GeneratedMessage2 when the class loads. invokeMethod answers
 * numbered requests with a new instance, a builder, the default instance or a parser.
 */
package unnamed;

public final class PushNotificationEventMessage extends GeneratedMessage2<PushNotificationEventMessage, MessageBuilder3> {
	public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
	private PushNotificationDeliveryEvent pushNotificationEvent_;

	private static volatile MessageParser2<PushNotificationEventMessage> PARSER;
	public static final PushNotificationEventMessage DEFAULT_INSTANCE = new PushNotificationEventMessage();

	static {
		GeneratedMessage2.registerDefaultInstance(PushNotificationEventMessage.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object invokeMethod(int i) {
		// The request code is shifted by one: code 1 maps to case 0, and any code of 7 or more
		// reaches the default branch.
		switch (i - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				// The array names the one private field, by its Java name, for the szz built from
				// the default instance.
				Object[] objArr = new Object[]{"pushNotificationEvent_"};
				return new szz(DEFAULT_INSTANCE, "", objArr);
			case 3:
				return new PushNotificationEventMessage();
			case 4:
				return new MessageBuilder3(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default: {
				MessageParser2 messageParser2 = PARSER;
				// The volatile PARSER is checked once without the lock and once with it, so
				// concurrent first calls still create only one parser.
				if (messageParser2 == null) {
					synchronized (PushNotificationEventMessage.class) {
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
