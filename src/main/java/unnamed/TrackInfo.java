package unnamed;

/**
 * What MetadataWriter puts on the headers of each call it starts: the attachment value that the
 * action gives, the client's id and LCA (null when none is configured), and the language.
 */
public final class TrackInfo {

    /** Gives the attachment header's value (a String) when a call starts. */
    public interface Action {
        Object getResult();
    }

    /** The client's configuration: its id, and the LCA value when one is configured. */
    public static final class Config {
        public final String clientId;
        public final String lca;

        public Config(String clientId, String lca) {
            this.clientId = clientId;
            this.lca = lca;
        }
    }

    public final Action action;
    public final Config config;
    public final String language;

    public TrackInfo(Action action, Config config, String language) {
        this.action = action;
        this.config = config;
        this.language = language;
    }
}
