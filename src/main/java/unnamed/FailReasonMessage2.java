/*
 * Protobuf-lite message holding one string field, failReason_, with field number 1. The static
 * block creates and registers the default instance when the class loads. dynamicMethod answers the
 * runtime's requests by number: initialization state, message info, a new instance, a builder, the
 * default instance, and otherwise a parser built once on demand.
 */
package unnamed;

public final class FailReasonMessage2 extends GeneratedMessageLite<FailReasonMessage2, Builder> {
   public static final int FAIL_REASON_FIELD_NUMBER = 1;
   public static final FailReasonMessage2 DEFAULT_INSTANCE;
   private static volatile Parser<FailReasonMessage2> PARSER;
   private String failReason_;

   static {
      FailReasonMessage2 instance = new FailReasonMessage2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(FailReasonMessage2.class, instance);
   }

   public FailReasonMessage2() {
      // The field starts as an empty string rather than null, so an unset field reads as empty.
      this.failReason_ = "";
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Subtracting one makes case 0 answer request number 1; any number not matched falls to the
      // parser branch.
      switch(method - 1) {
         case 0:
            return Byte.valueOf((byte)1);
         case 1:
            return null;
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"failReason_"});
         case 3:
            return new FailReasonMessage2();
         case 4:
            return new Builder<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            // Double-checked locking: the volatile PARSER is read without a lock, then read again
            // under the class lock, so racing threads store only one parser.
            Parser parser = PARSER;
            if(parser == null) {
               synchronized(FailReasonMessage2.class) {
                  parser = PARSER;
                  if(parser == null) {
                     parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
      }
   }
}
