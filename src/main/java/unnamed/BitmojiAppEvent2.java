/*
 * Defines a message type with a single field, bitmojiAppEventBase_. The runtime drives it through
 * dispatch, passing an operation code and getting back a status byte, the field-name table, a new
 * instance, a builder, the shared default instance or a parser built on first use. The static
 * block registers DEFAULT_INSTANCE under this class when the class loads.
 */
package unnamed;

public final class BitmojiAppEvent2 extends GeneratedMessage2<BitmojiAppEvent2, MessageBuilder3> {
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   public static final BitmojiAppEvent2 DEFAULT_INSTANCE = new BitmojiAppEvent2();
   private static volatile MessageParser2<BitmojiAppEvent2> PARSER;
   private BitmojiEventMetadata bitmojiAppEventBase_;

   static {
      GeneratedMessage2.registerDefaultInstance(BitmojiAppEvent2.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dispatch(int methodToInvoke) {
      // Codes are one-based, so code 1 maps to case 0 and code 3 to the field table. Any code
      // outside 1 to 6, including 0, falls through to the parser.
      switch (methodToInvoke - 1) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] objects = new Object[]{"bitmojiAppEventBase_"};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new BitmojiAppEvent2();
         case 4:
            return new MessageBuilder3<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            // Double-checked locking. The volatile read skips the lock once PARSER is set. The
            // second read inside the lock stops two threads from each building a parser.
            MessageParser2<BitmojiAppEvent2> parser = PARSER;
            if (parser == null) {
               synchronized (BitmojiAppEvent2.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new MessageParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
      }
   }
}
