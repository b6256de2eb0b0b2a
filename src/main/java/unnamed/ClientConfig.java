package unnamed;

/** The result panel's client settings, as its peer is injected with them; the peer reads no member of them yet. */
public final class ClientConfig {
}
