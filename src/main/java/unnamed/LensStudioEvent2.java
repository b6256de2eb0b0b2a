/*
 * Defines a message type with one field, lensStudioEventBase_. All runtime access goes through
 * dispatch, which maps an operation code to a status byte, the field-name table, a new instance, a
 * builder, the default instance or a parser built on first use. The default instance is registered
 * under this class when the class loads.
 */
package unnamed;

public final class LensStudioEvent2 extends GeneratedMessage2<LensStudioEvent2, MessageBuilder3> {
   public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
   public static final LensStudioEvent2 DEFAULT_INSTANCE = new LensStudioEvent2();
   private static volatile MessageParser2<LensStudioEvent2> PARSER;
   private LensSessionEvent lensStudioEventBase_;

   static {
      GeneratedMessage2.registerDefaultInstance(LensStudioEvent2.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dispatch(int methodToInvoke) {
      // Subtracting one makes the codes one-based. Code 6 returns DEFAULT_INSTANCE, and every code
      // outside 1 to 6 returns the parser.
      switch (methodToInvoke - 1) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] objects = new Object[]{"lensStudioEventBase_"};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new LensStudioEvent2();
         case 4:
            return new MessageBuilder3<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            // The parser is built at most once. The lock is taken only while PARSER is still null,
            // and PARSER is read again inside the lock so a parser built by another thread is
            // reused.
            MessageParser2<LensStudioEvent2> parser = PARSER;
            if (parser == null) {
               synchronized (LensStudioEvent2.class) {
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
