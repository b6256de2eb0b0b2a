package unnamed;

/** An error's message as a log argument: a log's %s prints the message. */
public final class ErrorMessage {
  private final String message;

  public ErrorMessage(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return message;
  }
}
