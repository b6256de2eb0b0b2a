/*
 * TLS platform that configures an SSLSocket through four method references. setProtocols calls
 * setUseSessionTickets with true and setHostname when a hostname is given, then passes the encoded
 * protocol list to setAlpnProtocols if the socket's class has that method. getSelectedProtocol
 * reads the result of getAlpnSelectedProtocol back as UTF-8 text, and getPriority returns the
 * level passed in.
 */
package unnamed;

import java.net.Socket;
import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class SocketPlatform extends TlsPlatform {
    public final MethodReference<Socket> setUseSessionTickets;
    public final MethodReference<Socket> setHostname;
    public final MethodReference<Socket> getAlpnSelectedProtocol;
    public final MethodReference<Socket> setAlpnProtocols;
    public final int apiLevel;

    public SocketPlatform(MethodReference<Socket> methodReference, MethodReference<Socket> methodReference2, MethodReference<Socket> methodReference3, MethodReference<Socket> methodReference4, Provider provider, int i) {
        super(provider);
        this.setUseSessionTickets = methodReference;
        this.setHostname = methodReference2;
        this.getAlpnSelectedProtocol = methodReference3;
        this.setAlpnProtocols = methodReference4;
        this.apiLevel = i;
    }

    @Override
    public final void setProtocols(SSLSocket sSLSocket, String str, List<HttpProtocol> list) {
        // Without a hostname neither setUseSessionTickets nor setHostname is invoked, but the
        // protocol list is still sent.
        if (str != null) {
            this.setUseSessionTickets.invokeIfPresent(sSLSocket, Boolean.TRUE);
            this.setHostname.invokeIfPresent(sSLSocket, str);
        }
        // The method is looked up on the socket's runtime class; if it is not found, no protocols
        // are sent and this method returns normally.
        if (this.setAlpnProtocols.resolveMethod(sSLSocket.getClass()) != null) {
            Object[] objArr = {TlsPlatform.encodeProtocols(list)};
            this.setAlpnProtocols.invoke(sSLSocket, objArr);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        // Returns null when the method is not found or returns null; otherwise the result is cast
        // to a byte array and decoded with ArrayUtils.UTF8.
        if (this.getAlpnSelectedProtocol.resolveMethod(sSLSocket.getClass()) != null) {
            Object invoke = this.getAlpnSelectedProtocol.invoke(sSLSocket);
            if (invoke != null) {
                return new String((byte[]) invoke, ArrayUtils.UTF8);
            }
        }
        return null;
    }

    @Override
    public final int getPriority() {
        return this.apiLevel;
    }
}
