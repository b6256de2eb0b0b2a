/*
 * Message type with one string field, failReason_ (field number 1), which starts empty.
 * dynamicMethod answers framework requests by code: 1 returns byte 1, 2 null, 3 the field layout,
 * 4 a new message, 5 a new builder, 6 the shared default, and any other code the parser.
 */
package unnamed;

public final class FailReasonMessage extends GeneratedMessage2<FailReasonMessage, MessageBuilder3>
{
	public static final int FAIL_REASON_FIELD_NUMBER = 1;

	public static final FailReasonMessage DEFAULT_INSTANCE;
	private static volatile MessageParser2<FailReasonMessage> PARSER;

	private String failReason_;

	public FailReasonMessage()
	{
		super();
		this.failReason_ = "";
	}

	@Override
	public final Object dynamicMethod(int method)
	{
		switch (method - 1)
		{
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				Object[] objects = new Object[] {"failReason_"};
				FailReasonMessage instance = DEFAULT_INSTANCE;
				return new RawMessageInfo(instance, "", objects);
			case 3:
				return new FailReasonMessage();
			case 4:
				return new MessageBuilder3<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				MessageParser2<FailReasonMessage> c = PARSER;
				// Double-checked creation: PARSER is volatile and is rechecked under the class
				// lock, so one parser is created and shared.
				if (c == null)
				{
					synchronized (FailReasonMessage.class)
					{
						c = PARSER;
						if (c == null)
						{
							c = new MessageParser<>(DEFAULT_INSTANCE);
							PARSER = c;
						}
					}
				}

				return c;
		}
	}

	static
	{
		registerDefaultInstance(FailReasonMessage.class, DEFAULT_INSTANCE = new FailReasonMessage());
	}
}
