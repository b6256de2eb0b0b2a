/*
 * TLS platform that negotiates application protocols through two reflected methods: one sets the
 * offered protocol names on the socket's SSLParameters, the other reads the protocol the socket
 * selected. Reflection failures from either method are rethrown as unchecked RuntimeExceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnPlatform extends TlsPlatform {
    /**
     * Invoked on an SSLParameters instance with a single String[] argument.
     */
    public final Method setProtocolsMethod;
    /**
     * Invoked on the SSLSocket with no arguments; its result is cast to String.
     */
    public final Method getSelectedProtocolMethod;

    public AlpnPlatform(Provider provider, Method method, Method method2) {
        super(provider);
        this.setProtocolsMethod = method;
        this.getSelectedProtocolMethod = method2;
    }

    @Override
    public final void setProtocols(SSLSocket socket, String hostname, List<HttpProtocol> protocols) {
        SSLParameters sslParameters = socket.getSSLParameters();
        List arrayList = new ArrayList(protocols.size());
        // Keeps list order but drops HTTP_1_0, e.g. a list of HTTP_1_0 followed by one other
        // protocol offers only that other protocol's name.
        for (HttpProtocol protocol : protocols) {
            if (protocol != HttpProtocol.HTTP_1_0) {
                arrayList.add(protocol.protocol);
            }
        }
        try {
            this.setProtocolsMethod.invoke(sslParameters, new Object[]{arrayList.toArray(new String[arrayList.size()])});
            // Written back because changes to the fetched parameters do not reach the socket until
            // setSSLParameters is called.
            socket.setSSLParameters(sslParameters);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        try {
            return (String) this.getSelectedProtocolMethod.invoke(socket);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        }
    }

    @Override
    public final int getPriority() {
        return 1;
    }
}
