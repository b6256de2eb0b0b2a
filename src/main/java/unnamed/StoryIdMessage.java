/*
 * Message type with one string field, storyId_, as field number 1. The class initialiser creates
 * and registers the default instance that dispatchMethod hands out. dispatchMethod returns a
 * different object for each method number; number 7 and any number outside 1 to 6 return a parser
 * created once, lazily.
 */
package unnamed;

/**
 * Message holding a story id.
 */
public final class StoryIdMessage
extends GeneratedMessage2<StoryIdMessage, MessageBuilder3<StoryIdMessage>> {
   public static final StoryIdMessage DEFAULT_INSTANCE;
   private static volatile MessageParser2<StoryIdMessage> PARSER;
   private String storyId_ = "";
   public static final int STORY_ID_FIELD_NUMBER = 1;

   static {
      StoryIdMessage instance = new StoryIdMessage();
      GeneratedMessage2.registerDefaultInstance(StoryIdMessage.class, instance);
      DEFAULT_INSTANCE = instance;
   }

   @Override
   public final Object dispatchMethod(int method) {
      Object result;
      // Method numbers start at 1, so method 1 selects case 0.
      switch (method - 1) {
         case 0:
            result = (byte) 1;
            break;
         case 1:
            result = null;
            break;
         case 2:
            Object[] objects = new Object[]{"storyId_"};
            result = new MessageInfo(DEFAULT_INSTANCE, "", objects);
            break;
         case 3:
            result = new StoryIdMessage();
            break;
         case 4:
            result = new MessageBuilder3<StoryIdMessage>(DEFAULT_INSTANCE);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         default:
            MessageParser2 parser;
            // Double-checked locking on the class with a volatile field means at most one parser
            // is created, and other threads see it fully built.
            if ((parser = PARSER) == null) {
               synchronized (StoryIdMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new MessageParser<StoryIdMessage>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            result = parser;
      }
      return result;
   }
}
