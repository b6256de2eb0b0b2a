/*
 * Defines a message with one nested field and a default instance that handleOperation returns or
 * builds around. handleOperation serves the runtime's numbered requests, creating the shared
 * parser lazily the first time one is asked for.
 */
package unnamed;

public final class PushNotificationEventWrapper extends GeneratedMessage2<PushNotificationEventWrapper, MessageBuilder3> {
   /**
    * The default instance is created in the field initializer. Static initializers run in source
    * order, so it exists before the static block below registers it.
    */
   public static final PushNotificationEventWrapper DEFAULT_INSTANCE = new PushNotificationEventWrapper();
   private static volatile MessageParser2<PushNotificationEventWrapper> PARSER;
   public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
   private PushNotificationDeliveryEvent pushNotificationEvent_;

   static {
      GeneratedMessage2.registerDefaultInstance(PushNotificationEventWrapper.class, DEFAULT_INSTANCE);
   }

   // Answers the message runtime's requests, selected by operation index.
   public final Object handleOperation(int operation) {
      // Code 1 lands in case 0 and returns 1, and code 2 returns null. Code 4 returns a new empty
      // wrapper, and any code beyond 6 returns the parser.
      switch(operation - 1) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         Object[] fieldNames = new Object[]{"pushNotificationEvent_"};
         return new MessageInfo(DEFAULT_INSTANCE, "", fieldNames);
      case 3:
         return new PushNotificationEventWrapper();
      case 4:
         return new MessageBuilder3(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         // Double-checked creation. The volatile read skips the lock once the parser is set, and
         // the locked recheck keeps a single instance even when threads race.
         MessageParser2 parser = PARSER;
         if (parser == null) {
            synchronized (PushNotificationEventWrapper.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      }
   }
}
