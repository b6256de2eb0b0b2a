/*
 * Defines a message type recording one phone-verification delivery, with seventeen fields: eleven
 * strings, five ints and one long. dispatch is the single entry point the runtime calls with an
 * operation code. It returns a status byte, the field-name table, a new instance, a builder, the
 * shared default instance or a parser created on first use. The default instance is registered
 * under this class at class load.
 */
package unnamed;

public final class PhoneVerifyDelivery extends GeneratedMessage2<PhoneVerifyDelivery, MessageBuilder3> {
   /**
    * The field numbers run from 1 to 17 with no gaps. The field-name table in dispatch lists the
    * fields in this numeric order, not in the order the fields are declared.
    */
   public static final int ALGORITHM_USED_FIELD_NUMBER = 17;
   public static final int CALL_DURATION_SECONDS_FIELD_NUMBER = 14;
   public static final int CODE_ENTRY_TYPE_FIELD_NUMBER = 11;
   public static final int DELIVERY_CATEGORY_FIELD_NUMBER = 15;
   public static final int DELIVERY_CURRENCY_FIELD_NUMBER = 16;
   public static final int DELIVERY_STRATEGY_FIELD_NUMBER = 1;
   public static final PhoneVerifyDelivery DEFAULT_INSTANCE = new PhoneVerifyDelivery();
   public static final int FEATURE_FIELD_NUMBER = 10;
   public static final int MESSAGE_ID_FIELD_NUMBER = 7;
   public static final int MESSAGE_SEGMENTS_FIELD_NUMBER = 13;
   public static final int PHONE_NUMBER_COUNTRY_CODE_FIELD_NUMBER = 2;
   public static final int PHONE_NUMBER_NETWORK_CODE_FIELD_NUMBER = 4;
   public static final int PHONE_VERIFY_CODE_ID_FIELD_NUMBER = 9;
   public static final int PRICE_FIELD_NUMBER = 6;
   public static final int PROVIDER_ERROR_FIELD_NUMBER = 5;
   public static final int PROVIDER_FIELD_NUMBER = 8;
   public static final int REQ_NUMBER_FIELD_NUMBER = 12;
   public static final int STATUS_FIELD_NUMBER = 3;
   private long algorithmUsed_;
   /**
    * String fields start as empty strings and number fields as zero, so a fresh instance has the
    * same field values as DEFAULT_INSTANCE.
    */
   private String callDurationSeconds_ = "";
   private int codeEntryType_;
   private int deliveryCategory_;
   private int deliveryCurrency_;
   private int deliveryStrategy_;
   private int feature_;
   private String messageId_ = "";
   private String messageSegments_ = "";
   private static volatile MessageParser2<PhoneVerifyDelivery> PARSER;
   private String phoneNumberCountryCode_ = "";
   private String phoneNumberNetworkCode_ = "";
   private String phoneVerifyCodeId_ = "";
   private String price_ = "";
   private String providerError_ = "";
   private int provider_;
   private String reqNumber_ = "";
   private String status_ = "";

   static {
      // Static initializers run in textual order, so DEFAULT_INSTANCE has been built by the time
      // this runs and is registered as a non-null value.
      GeneratedMessage2.registerDefaultInstance(PhoneVerifyDelivery.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dispatch(int methodToInvoke) {
      // Codes are one-based: code 1 maps to case 0, code 3 yields the field table and code 5 a
      // builder. Codes outside 1 to 6 return the parser.
      switch (methodToInvoke - 1) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            // Names follow field-number order, from deliveryStrategy_ (1) through status_ (3) and
            // price_ (6) to algorithmUsed_ (17).
            Object[] objects = new Object[]{
               "deliveryStrategy_",
               "phoneNumberCountryCode_",
               "status_",
               "phoneNumberNetworkCode_",
               "providerError_",
               "price_",
               "messageId_",
               "provider_",
               "phoneVerifyCodeId_",
               "feature_",
               "codeEntryType_",
               "reqNumber_",
               "messageSegments_",
               "callDurationSeconds_",
               "deliveryCategory_",
               "deliveryCurrency_",
               "algorithmUsed_"
            };
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new PhoneVerifyDelivery();
         case 4:
            return new MessageBuilder3<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            // Double-checked creation: the volatile read avoids locking once PARSER is set, and
            // the check inside the lock ensures a single parser is kept.
            MessageParser2<PhoneVerifyDelivery> parser = PARSER;
            if (parser == null) {
               synchronized (PhoneVerifyDelivery.class) {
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
