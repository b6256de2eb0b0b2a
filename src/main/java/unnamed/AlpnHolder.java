package unnamed;

import javax.net.ssl.SSLSession;

/** The TLS session of a connected socket. */
public final class AlpnHolder {
    public final SSLSession session;

    public AlpnHolder(SSLSession session) {
        this.session = session;
    }
}
