/*
 * Message type with one field, bitmojiAppEventBase_ of type BitmojiEventMetadata, numbered 1. The
 * class-wide default instance is registered with ProtoMessage when the class loads, and
 * dynamicMethod answers the schema, instance, builder, default and parser requests from that
 * default.
 */
package unnamed;

public final class BitmojiAppEvent7 extends ProtoMessage<BitmojiAppEvent7, MessageBuilder3> {
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   public static final BitmojiAppEvent7 DEFAULT_INSTANCE = new BitmojiAppEvent7();
   private static volatile MessageParser<BitmojiAppEvent7> PARSER;
   private BitmojiEventMetadata bitmojiAppEventBase_;

   static {
      ProtoMessage.registerDefaultInstance(BitmojiAppEvent7.class, DEFAULT_INSTANCE);
   }

   // The operation is selected by a 1-based index; any index past the known ones returns the parser.
   @Override
   public final Object dynamicMethod(int method) {
      switch (method - 1) {
         // Index 1 returns the byte 1 and index 2 returns null; indexes 3 to 6 give schema info, a
         // fresh empty message, a builder over the default, and the shared default.
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2: {
            // The schema names the field by its Java field name.
            Object[] objects = new Object[]{"bitmojiAppEventBase_"};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
         }
         case 3:
            return new BitmojiAppEvent7();
         case 4:
            return new MessageBuilder3<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default: {
            // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully built
            // parser, and the second read inside the lock keeps two threads from each creating
            // one.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(BitmojiAppEvent7.class) {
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
