/*
 * Defines a message type holding one metrics_ field. The static setMetrics writes that field, and
 * dispatch answers the runtime's numbered operations: status, field-name table, new instance,
 * builder, default instance and a parser built on first use. Registration of DEFAULT_INSTANCE
 * happens once, at class load.
 */
package unnamed;

public final class MetricsMessage extends GeneratedMessage2<MetricsMessage, MessageBuilder3> {
   public static final MetricsMessage DEFAULT_INSTANCE = new MetricsMessage();
   public static final int METRICS_FIELD_NUMBER = 1;
   private static volatile MessageParser2<MetricsMessage> PARSER;
   private MetricsMessage2 metrics_;

   static {
      // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual order;
      // moving this block above that field would register null.
      GeneratedMessage2.registerDefaultInstance(MetricsMessage.class, DEFAULT_INSTANCE);
   }

   public static void setMetrics(MetricsMessage instance, MetricsMessage2 value) {
      // getClass() acts as a null check: a null value throws NullPointerException before the field
      // is changed.
      value.getClass();
      instance.metrics_ = value;
   }

   @Override
   public final Object dispatch(int methodToInvoke) {
      // Code 1 lands on case 0; any code below 1 or above 6 goes to the default branch and returns
      // the parser.
      switch (methodToInvoke - 1) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] objects = new Object[]{"metrics_"};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new MetricsMessage();
         case 4:
            return new MessageBuilder3<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            // The volatile field lets the unlocked read see a fully built parser. The re-read
            // under the lock keeps a second thread from replacing one that was just stored.
            MessageParser2<MetricsMessage> parser = PARSER;
            if (parser == null) {
               synchronized (MetricsMessage.class) {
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
