/*
 * Defines a message with one nested field and a default instance that is registered when the class
 * loads. handleOperation answers the message runtime's numbered requests: it can hand back that
 * default instance, a fresh empty message, a builder, field-name info or a shared parser.
 */
package unnamed;

public final class BitmojiAppEvent5 extends GeneratedMessage2<BitmojiAppEvent5, MessageBuilder3> {
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   public static final BitmojiAppEvent5 DEFAULT_INSTANCE;
   private static volatile MessageParser2<BitmojiAppEvent5> PARSER;
   private BitmojiEventMetadata bitmojiAppEventBase_;

   static {
      // The default instance is registered as soon as the class loads. Cases 2, 4, 5 and the
      // parser branch all hand it out.
      BitmojiAppEvent5 instance = new BitmojiAppEvent5();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage2.registerDefaultInstance(BitmojiAppEvent5.class, instance);
   }

   // Answers the message runtime's requests, selected by operation index.
   public final Object handleOperation(int operation) {
      // Operation codes start at 1, so code 1 selects case 0 and returns 1, and code 2 returns
      // null. Codes 7 and above all fall through to the parser branch.
      switch(operation - 1) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         Object[] fieldNames = new Object[]{"bitmojiAppEventBase_"};
         return new MessageInfo(DEFAULT_INSTANCE, "", fieldNames);
      case 3:
         return new BitmojiAppEvent5();
      case 4:
         return new MessageBuilder3(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         // Double-checked locking. The volatile read skips the lock once a parser exists, and the
         // second read inside the lock keeps two racing threads from each building one.
         MessageParser2 parser = PARSER;
         if (parser == null) {
            synchronized (BitmojiAppEvent5.class) {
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
