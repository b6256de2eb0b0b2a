/*
 * Defines a message type with one string field, id_, and serves its operations through
 * invokeMethod. An operation number yields a flag byte, null, schema info, a new instance, a
 * builder, DEFAULT_INSTANCE or a parser built once on demand. The static block registers
 * DEFAULT_INSTANCE as the class loads, and setId is the shown way to change the field.
 */
package unnamed;

public final class IdMessage extends GeneratedMessage2<IdMessage,MessageBuilder3> {
    public static final IdMessage DEFAULT_INSTANCE=new IdMessage();public static final int ID_FIELD_NUMBER=1;
    @Override public final Object invokeMethod(int i) {
        byte b=1;
        // methodIndex is i-1: i=1 gives the byte 1, i=2 null and i=6 DEFAULT_INSTANCE, and values
        // outside 1 to 6 fall through to the parser.
        int methodIndex=i-1;
        if(methodIndex==0) {
            return b;
        }else if(methodIndex!=1) {
            if(methodIndex==2) {
                Object[] fieldNames={""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE,"",fieldNames);
            }else if(methodIndex==3) {
                return new IdMessage();
            }else if(methodIndex==4) {
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            }else if(methodIndex==5) {
                return DEFAULT_INSTANCE;
            }else {
                MessageParser2<IdMessage> defaultInstanceBasedParser=PARSER;
                // The unlocked read of the volatile PARSER serves later calls without locking; the
                // second read under the class lock keeps racing first calls from creating two
                // parsers.
                if(defaultInstanceBasedParser==null) {
                    synchronized(IdMessage.class) {
                        defaultInstanceBasedParser=PARSER;
                        if(defaultInstanceBasedParser==null) {
                            defaultInstanceBasedParser=new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER=defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            }
        }else {
            return null;
        }
    }private static volatile MessageParser2<IdMessage> PARSER;private String id_="";
    static {
        GeneratedMessage2.registerDefaultInstance(IdMessage.class,DEFAULT_INSTANCE);
    }public static void setId(IdMessage idMessage,String str) {
        // The getClass() calls throw NullPointerException on a null message or a null string, so
        // id_ only ever receives a non-null value that replaces the previous one.
        idMessage.getClass();
        str.getClass();
        idMessage.id_=str;
    }
}
