package unnamed;

/** The name of a message-digest algorithm, as a log line prints it. */
public final class HashAlgorithm {
  private final String name;

  public HashAlgorithm(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
