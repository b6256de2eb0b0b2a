package unnamed;

/** A {@link StreamSpec} whose surface is attached after the session is configured. */
public interface PendingStreamSpec extends StreamSpec {}
