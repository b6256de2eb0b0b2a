/*
 * Message with an int level and a boolean enabled flag; dynamicMethod answers layout, instance,
 * builder, default-instance and parser requests for it.
 */
package unnamed;

public final class FeatureToggle extends GeneratedMessage<FeatureToggle, MessageBuilder> implements MessageLite {
  private static volatile Parser<FeatureToggle> PARSER;
  public int level;
  public boolean enabled;
  public static final FeatureToggle DEFAULT_INSTANCE;

  /**
   * Fields keep Java defaults, so a new toggle has level 0 and enabled false.
   */
  private FeatureToggle() {}
  @Override
  protected final Object dynamicMethod(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
      // No field is checked: methodId 1 returns 1 for every instance.
      return (byte) 1;
      case 2:
      return newMessageInfo(DEFAULT_INSTANCE,
					"",
					new Object[] {
						"",
						"",
					});
      case 3:
      return new FeatureToggle();
      case 4:
      return new MessageBuilder<>(DEFAULT_INSTANCE);
      default:
      break;
      case 6:
      // The local copy avoids a second volatile read when PARSER is already set.
      Parser parser_ = PARSER;
      if (parser_ == null) {
        Class FeatureToggleClass_ = FeatureToggle.class;
        synchronized (FeatureToggleClass_) {
          parser_ = PARSER;
          if (parser_ == null) {
            PARSER = parser_ = new DefaultParser(DEFAULT_INSTANCE);
          }
        }
      }
      return parser_;
      case 5:
      return DEFAULT_INSTANCE;
    }
    return null;
  }

  static {
    registerDefaultInstance(FeatureToggle.class, DEFAULT_INSTANCE = new FeatureToggle());
  }
}
