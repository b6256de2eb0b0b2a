/*
 * Message type with one field, bitmojiKitEventBase_ of type AppLaunchInfo, numbered 1. Its default
 * instance is registered with ProtoMessage when the class loads, and dynamicMethod serves schema
 * info, new instances, builders, the default and a lazily built parser from that default.
 */
package unnamed;

public final class BitmojiKitEvent extends ProtoMessage<BitmojiKitEvent, MessageBuilder3> {
   public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
   public static final BitmojiKitEvent DEFAULT_INSTANCE = new BitmojiKitEvent();
   private static volatile MessageParser<BitmojiKitEvent> PARSER;
   private AppLaunchInfo bitmojiKitEventBase_;

   static {
      ProtoMessage.registerDefaultInstance(BitmojiKitEvent.class, DEFAULT_INSTANCE);
   }

   // The operation is selected by a 1-based index; any index past the known ones returns the parser.
   @Override
   public final Object dynamicMethod(int method) {
      switch (method - 1) {
         // Index 1 returns the byte 1 and index 2 returns null.
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2: {
            // The field-name array passed to the schema holds one empty string.
            Object[] objects = new Object[]{""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
         }
         case 3:
            return new BitmojiKitEvent();
         case 4:
            return new MessageBuilder3<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default: {
            // PARSER is volatile and read again under the class lock, so only one parser is
            // created even when threads race here.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(BitmojiKitEvent.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         }
      }
   }
}
