package unnamed;

/** The service that the read-aloud player asks for speech. */
public interface SpeakrBackend {
}
