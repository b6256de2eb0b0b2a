package unnamed;

import java.util.function.Consumer;

/** Listeners that stand where a caller gave none. */
public final class DefaultListeners {
  /** Takes camera errors and does nothing with them. */
  public static final Consumer<FeedbackErrorType> DEFAULT = error -> {};

  private DefaultListeners() {}
}
