package unnamed;

/** The change that resets a content format (FunctionDispatcher's kind 6 maps it to SelfMapper3). */
public final class ResetChange extends ChangeType {
}
