package unnamed;

public final class EmptyProtoMessage extends GeneratedMessage2<EmptyProtoMessage, MessageBuilder3> {

   public static final EmptyProtoMessage DEFAULT_INSTANCE = new EmptyProtoMessage();
   private static volatile MessageParser2<EmptyProtoMessage> PARSER;

   @Override
   public final Object dynamicMethod(int methodToInvoke) {
      switch(methodToInvoke - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case 3:
         return new EmptyProtoMessage();
      case 4:
         return new MessageBuilder3<>(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         MessageParser2 result = PARSER;
         if (result == null) {
            synchronized (EmptyProtoMessage.class) {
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
      GeneratedMessage2.registerDefaultInstance(EmptyProtoMessage.class, DEFAULT_INSTANCE);
   }
}
