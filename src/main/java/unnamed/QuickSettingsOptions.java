/*
 * Protocol-message style class with one boolean field, enabled; the class and its shared
 * DEFAULT_INSTANCE are passed to lhq.H when the class loads.
 */
package unnamed;

public final class QuickSettingsOptions extends lhq<QuickSettingsOptions, MessageBuilder2> implements lja {
   private static volatile ljf<QuickSettingsOptions> PARSER;
   public static final QuickSettingsOptions DEFAULT_INSTANCE = new QuickSettingsOptions();
   public boolean enabled;

   static {
      lhq.H(QuickSettingsOptions.class, DEFAULT_INSTANCE);
   }

   private QuickSettingsOptions() {}

   /**
    * Dispatches on methodToInvoke minus one: 0 gives byte 1, 3 a new instance, 4 a MessageBuilder2
    * over the default instance, 5 the default instance, 6 the parser; 1 and values outside these
    * give null.
    */
   @Override
   protected final Object a(int methodToInvoke, Object arg0) {
      switch(methodToInvoke - 1) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] arr = new Object[]{""};
         return z(DEFAULT_INSTANCE, "", arr);
      case 3:
         return new QuickSettingsOptions();
      case 4:
         return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking on the volatile PARSER ensures only one DefaultParser is
         // created, even when first calls run concurrently.
         ljf parser = PARSER;
         if (parser == null) {
            synchronized(QuickSettingsOptions.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         return null;
      }
   }
}
