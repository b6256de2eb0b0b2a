package unnamed;

/** The configuration that a {@link PayloadCallback} is configured with. */
public interface CallbackPayload {}
