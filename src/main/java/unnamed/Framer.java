package unnamed;

/** Turns a call's outgoing messages into length-prefixed frames for its transport (see MessageFramer). */
public interface Framer {
}
