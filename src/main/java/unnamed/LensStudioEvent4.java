/*
 * Defines a message holding a single nested field. A default instance is registered in the static
 * block, and handleOperation serves the runtime's numbered requests by returning constants, new
 * instances, a builder or a shared parser.
 */
package unnamed;

public final class LensStudioEvent4 extends GeneratedMessage2<LensStudioEvent4, MessageBuilder3> {
   public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
   public static final LensStudioEvent4 DEFAULT_INSTANCE;
   private static volatile MessageParser2<LensStudioEvent4> PARSER;
   private LensSessionEvent lensStudioEventBase_;

   static {
      // Registration happens once, at class load. The builder, default-instance and parser
      // branches below all rely on this instance.
      LensStudioEvent4 instance = new LensStudioEvent4();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage2.registerDefaultInstance(LensStudioEvent4.class, instance);
   }

   // Answers the message runtime's requests, selected by operation index.
   public final Object handleOperation(int operation) {
      // The switch is zero-based while codes start at 1. Code 3 returns info naming
      // lensStudioEventBase_, and codes 7 and above return the parser.
      switch(operation - 1) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         Object[] fieldNames = new Object[]{"lensStudioEventBase_"};
         return new MessageInfo(DEFAULT_INSTANCE, "", fieldNames);
      case 3:
         return new LensStudioEvent4();
      case 4:
         return new MessageBuilder3(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         // The parser is created at most once. The volatile field makes it visible to every
         // thread, and the recheck under the class lock prevents two threads from each building
         // one.
         MessageParser2 parser = PARSER;
         if (parser == null) {
            synchronized (LensStudioEvent4.class) {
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
