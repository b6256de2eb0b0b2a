package unnamed;

/** The camera component builder's reply controller slot until one is set (DefaultLensesComponent): does nothing. */
public enum NoOpFocusHandler implements ReplyController {
  INSTANCE
}
