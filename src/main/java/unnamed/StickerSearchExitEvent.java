/*
 * Message class for a sticker-search exit event, following the generated-message pattern. It has
 * four numbered fields: an event base record and three strings. dynamicMethod supplies the base
 * class with the schema, new instances, builders, the default instance and a lazily created
 * parser.
 */
package unnamed;

public final class StickerSearchExitEvent extends GeneratedMessage2<StickerSearchExitEvent, MessageBuilder3> {

   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   public static final int EXIT_STATE_FIELD_NUMBER = 4;
   public static final int LAST_SHARED_STICKER_SEARCH_FIELD_NUMBER = 2;
   public static final int STICKER_SEARCH_SEQUENCE_FIELD_NUMBER = 3;
   public static final StickerSearchExitEvent DEFAULT_INSTANCE = new StickerSearchExitEvent();
   private static volatile MessageParser2<StickerSearchExitEvent> PARSER;


   private BitmojiEventMetadata bitmojiAppEventBase_;
   /**
    * The string fields start as empty strings rather than null.
    */
   private String lastSharedStickerSearch_ = "";
   private String stickerSearchSequence_ = "";
   private String exitState_ = "";

   @Override
   public final Object dynamicMethod(int methodToInvoke) {
      switch(methodToInvoke - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // Names appear in field-number order, 1 through 4, matching the FIELD_NUMBER constants
         // above.
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "",
               new Object[] {"bitmojiAppEventBase_", "lastSharedStickerSearch_", "stickerSearchSequence_",
                     "exitState_"});
      case 3:
         return new StickerSearchExitEvent();
      case 4:
         return new MessageBuilder3<>(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         // Lazily creates one parser under the class lock. The volatile field makes the assigned
         // parser visible to other threads.
         MessageParser2 result = PARSER;
         if (result == null) {
            synchronized (StickerSearchExitEvent.class) 
            {
            	result = PARSER;
            	if (PARSER == null) {
                  PARSER = result = new MessageParser(DEFAULT_INSTANCE);
               }
            }
         }
         return result;
      }
   }

   static {
      GeneratedMessage2.registerDefaultInstance(StickerSearchExitEvent.class, DEFAULT_INSTANCE);
   }
}
