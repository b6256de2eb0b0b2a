/*
 * Protobuf-lite message with three string fields: currentSetting_ (field 1), targetSetting_ (field
 * 2) and blockedUsers_ (field 3). The static block builds and registers the default instance when
 * the class loads. dynamicMethod serves the runtime's numbered requests for initialization state,
 * message info, new instances, builders, the default instance and a shared parser.
 */
package unnamed;

public final class SettingUpdateMessage extends GeneratedMessageLite<SettingUpdateMessage, Builder> {
   public static final int BLOCKED_USERS_FIELD_NUMBER = 3;
   public static final int CURRENT_SETTING_FIELD_NUMBER = 1;
   public static final SettingUpdateMessage DEFAULT_INSTANCE;
   private static volatile Parser<SettingUpdateMessage> PARSER;
   public static final int TARGET_SETTING_FIELD_NUMBER = 2;
   private String blockedUsers_;
   private String currentSetting_;
   private String targetSetting_;

   static {
      SettingUpdateMessage instance = new SettingUpdateMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(SettingUpdateMessage.class, instance);
   }

   public SettingUpdateMessage() {
      // All three fields start as empty strings rather than null, so unset values read as empty.
      this.currentSetting_ = "";
      this.targetSetting_ = "";
      this.blockedUsers_ = "";
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Offset by one, so case 0 answers request 1 and unmatched numbers fall through to the
      // parser.
      switch(method - 1) {
         case 0:
            return Byte.valueOf((byte)1);
         case 1:
            return null;
         case 2:
            // Field names are listed in field-number order: current, target, then blocked users.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"currentSetting_", "targetSetting_", "blockedUsers_"});
         case 3:
            return new SettingUpdateMessage();
         case 4:
            return new Builder<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            // Builds the shared parser lazily with double-checked locking; the volatile PARSER is
            // checked again under the class lock so only one parser is stored.
            Parser parser = PARSER;
            if(parser == null) {
               synchronized(SettingUpdateMessage.class) {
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
