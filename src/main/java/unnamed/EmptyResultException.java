package unnamed;

/** A load that may not go to the remote side found no local data that it could use. */
public final class EmptyResultException extends Exception {
  public EmptyResultException() {
    super("The local data was not usable and the request may not fetch it remotely.");
  }
}
