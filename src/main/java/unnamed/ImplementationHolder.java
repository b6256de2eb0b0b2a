package unnamed;

import java.util.Optional;

/** The web implementation that a fragment asks for; empty leaves WebPeer to choose it from the config. */
public final class ImplementationHolder {
    public final Optional<WebImplementation> params;

    public ImplementationHolder(Optional<WebImplementation> params) {
        this.params = params;
    }
}
