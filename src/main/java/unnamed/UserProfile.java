/*
 * A generated message class for a user profile with nine fields, where strings default to empty,
 * message fields to null and numbers to zero. A shared default instance is registered with the
 * base class when the class loads. dynamicMethod answers the base class's numbered requests with
 * fixed values, the field layout, new instances, a builder, the default instance or the parser.
 */
package unnamed;

public final class UserProfile extends
    GeneratedMessage2<UserProfile, MessageBuilder3> {

  public static final UserProfile DEFAULT_INSTANCE = new UserProfile();

  static {
    // The static block runs after DEFAULT_INSTANCE is assigned, because static initializers run in
    // textual order, so a non-null instance is registered.
    GeneratedMessage2.registerDefaultInstance(UserProfile.class, DEFAULT_INSTANCE);
  }

  public static final int BITMOJI_INFO_FIELD_NUMBER = 8;

  public static final int SCORE_FIELD_NUMBER = 7;

  public static final int USER_ID_FIELD_NUMBER = 1;

  public static final int USERNAME_FIELD_NUMBER = 2;

  public static final int BIRTHDATE_FIELD_NUMBER = 3;

  public static final int DISPLAY_NAME_FIELD_NUMBER = 4;

  public static final int COUNTRYCODE_FIELD_NUMBER = 5;

  public static final int FRIEND_INFO_FIELD_NUMBER = 9;

  public static final int ZODIAC_FIELD_NUMBER = 10;

  /**
   * Created lazily by dynamicMethod. It is volatile so that a thread reading it outside the lock
   * sees a fully built parser.
   */
  private static volatile MessageParser2<UserProfile> PARSER;

  private BitmojiInfo bitmojiInfo_;

  private long score_;

  private String userId_ = "";

  private String username_ = "";

  private String birthdate_ = "";

  private String displayName_ = "";

  private String countrycode_ = "";

  private FriendInfo friendInfo_;

  private int zodiac_;

  // Generated-message dispatch: the argument selects which piece of message metadata to return.
  @Override
  public final Object dynamicMethod(int method) {
    MessageInfo rawMessageInfo;
    // The code is shifted by one. For example, method 3 hits case 2 and gets the field layout,
    // method 6 gets the default instance, and 0, 7 or any other value gets the parser.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = {"userId_", "username_", "birthdate_", "displayName_", "countrycode_", "score_", "", "friendInfo_", "zodiac_"};
        rawMessageInfo = new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        return rawMessageInfo;
      case 3:
        return new UserProfile();
      case 4:
        return new MessageBuilder3(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        MessageParser2<UserProfile> messageParser2 = PARSER;
        if (messageParser2 == null) {
          synchronized (UserProfile.class) {
            // Re-read under the lock so that two racing threads still create only one parser.
            messageParser2 = PARSER;
            if (messageParser2 == null) {
              MessageParser2<UserProfile> messageParser = new MessageParser<>(DEFAULT_INSTANCE);
              PARSER = messageParser;
              messageParser2 = messageParser;
            }
          }
        }
        return messageParser2;
    }
  }
}
