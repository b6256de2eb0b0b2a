/*
 * Carries one boolean as field 1, inside the same message machinery as the other generated
 * messages. Its dispatch method answers numbered requests with a flag byte, null, a schema naming
 * the field, new instances and builders, the shared default, or a parser created once under a
 * lock.
 */
package unnamed;

/** A message that holds one boolean, for fields such as NetworkInfo's isMetered that may be unset. */
public final class BooleanWrapper extends GeneratedMessage2<BooleanWrapper, MessageBuilder3> {
   public static final int VALUE_FIELD_NUMBER = 1;
   public static final BooleanWrapper DEFAULT_INSTANCE = new BooleanWrapper();
   private static volatile MessageParser2<BooleanWrapper> PARSER;
   /**
    * Never read or written in this class; the schema that method 3 returns names it, and that is
    * its only link to field 1.
    */
   private boolean value_;

   static {
      GeneratedMessage2.registerDefaultInstance(BooleanWrapper.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object invoke(int methodToInvoke) {
      // Subtracts one, so method 3 reaches case 2 and the schema listing value_, and numbers 7 and
      // above fall to the parser.
      switch (methodToInvoke - 1) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_"});
         case 3:
            return new BooleanWrapper();
         case 4:
            return new MessageBuilder3<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            // Reads the volatile field first and locks only while it is null. The second read
            // under the lock keeps a racing thread from creating a second parser.
            MessageParser2<BooleanWrapper> parser = PARSER;
            if (parser == null) {
               synchronized (BooleanWrapper.class) {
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
