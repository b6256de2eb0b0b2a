/*
 * Generated-style message with four fields: server message, client message id, recipient count and
 * conversation id. Its single dynamicMethod entry point answers the runtime's requests by number.
 * A static block creates the default instance and registers it with GeneratedMessage2.
 */
package unnamed;

public final class SendMessageRequest extends GeneratedMessage2<SendMessageRequest, MessageBuilder3> {
   public static final int CLIENT_MESSAGE_ID_FIELD_NUMBER = 2;
   public static final SendMessageRequest DEFAULT_INSTANCE;
   public static final int SERVER_MESSAGE_FIELD_NUMBER = 1;
   private long numberOfRecipients_;
   private MessageIdentity serverMessage_;
   private String clientMessageId_ = "";
   private static volatile MessageParser2<SendMessageRequest> PARSER;
   private String conversationId_ = "";
   public static final int NUMBER_OF_RECIPIENTS_FIELD_NUMBER = 3;
   public static final int CONVERSATION_ID_FIELD_NUMBER = 4;

   @Override
   public final Object dynamicMethod(int method) {
      // Method 1 gives initialization status 1, 2 gives null, 3 the schema with the field names, 4
      // a new empty message, 5 a builder and 6 the default instance; any other number returns the
      // parser.
      switch (method - 1) {
         default:
            // The parser is created lazily. PARSER is volatile and read again inside the class
            // lock, so racing threads still end up sharing one parser.
            MessageParser2 parser = PARSER;
            if (parser == null) {
               synchronized (SendMessageRequest.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new MessageParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            Object[] fieldNames = new Object[]{"serverMessage_", "clientMessageId_", "numberOfRecipients_",
                  "conversationId_"};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new SendMessageRequest();
         case 4:
            return new MessageBuilder3<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      SendMessageRequest instance = new SendMessageRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage2.registerDefaultInstance(SendMessageRequest.class, instance);
   }
}
