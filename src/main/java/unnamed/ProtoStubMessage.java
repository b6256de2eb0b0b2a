package unnamed;

public final class ProtoStubMessage extends GeneratedMessage2<ProtoStubMessage, MessageBuilder3> {
	private static volatile MessageParser2<ProtoStubMessage> PARSER;
	public static final ProtoStubMessage DEFAULT_INSTANCE = new ProtoStubMessage();

	static {
		GeneratedMessage2.registerDefaultInstance(ProtoStubMessage.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object invokeMethod(int i) {
		switch (i - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				return new szz(DEFAULT_INSTANCE, "\u0000\u0000", null);
			case 3:
				return new ProtoStubMessage();
			case 4:
				return new MessageBuilder3(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default: {
				MessageParser2 messageParser2 = PARSER;
				if (messageParser2 == null) {
					synchronized (ProtoStubMessage.class) {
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
