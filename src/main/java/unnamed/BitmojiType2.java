/*
 * Four Bitmoji kinds, with one BitmojiTypeConverter shared through a static field.
 */
package unnamed;

public enum BitmojiType2 {
    YOURS_BITMOJI,
    FRIENDS_BITMOJI,
    FRIENDMOJI,
    SHARED_BITMOJI;
    
    public static final BitmojiTypeConverter typeConverter = new BitmojiTypeConverter();
}
