/*
 * Drives TLS ALPN on an SSLSocket through three reflected static methods held in fields: one
 * registers the offered protocols, one returns what the handshake picked, and one removes the
 * socket's registration. The negotiation state lives in an AlpnProtocolSelector, wrapped in a
 * dynamic proxy that implements both provider interfaces. getSelectedProtocol reads back the
 * selector that setProtocols registered, and afterHandshake releases it.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.net.ssl.SSLSocket;

public final class AlpnPlatform2 extends TlsPlatform
{
    public final Method setAlpnProtocolsMethod;
    public final Method getAlpnSelectedMethod;
    public final Method removeAlpnMethod;
    public final Class<?> clientProviderClass;
    public final Class<?> serverProviderClass;

    public AlpnPlatform2(Method setAlpnProtocolsMethod, Method getAlpnSelectedMethod, Method removeAlpnMethod, Class<?> clientProviderClass, Class<?> serverProviderClass, Provider paramProvider)
    {
        super(paramProvider);
        this.setAlpnProtocolsMethod = setAlpnProtocolsMethod;
        this.getAlpnSelectedMethod = getAlpnSelectedMethod;
        this.removeAlpnMethod = removeAlpnMethod;
        this.clientProviderClass = clientProviderClass;
        this.serverProviderClass = serverProviderClass;
    }

    @Override
    public final void setProtocols(SSLSocket paramSSLSocket, String paramString, List<HttpProtocol> paramList)
    {
        // HTTP_1_0 is left out of the offered list; every other protocol adds its protocol string
        // in the given order.
        ArrayList<String> localArrayList = new ArrayList<>(paramList.size());
        int i = paramList.size();
        for (int j = 0; j < i; j++)
        {
            HttpProtocol localProtocol = paramList.get(j);
            if (localProtocol != HttpProtocol.HTTP_1_0)
                localArrayList.add(localProtocol.protocol);
        }
        try
        {
            // One AlpnProtocolSelector serves as the handler for both the client and server
            // provider interfaces. The proxy and the socket go to the set method; invoke gets null
            // as its target because the method is static.
            Object localObject = Proxy.newProxyInstance(TlsPlatform.class.getClassLoader(), new Class[] { this.clientProviderClass, this.serverProviderClass }, new AlpnProtocolSelector(localArrayList, null));
            this.setAlpnProtocolsMethod.invoke(null, new Object[] { paramSSLSocket, localObject });
        }
        catch (InvocationTargetException localInvocationTargetException)
        {
            throw new AssertionError(localInvocationTargetException);
        }
        catch (IllegalAccessException localIllegalAccessException)
        {
            throw new AssertionError(localIllegalAccessException);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket paramSSLSocket)
    {
        try
        {
            String str = null;
            // Unwraps the proxy returned for this socket to reach the AlpnProtocolSelector behind
            // it. An unsupported selector yields null without logging; a supported one with no
            // chosen protocol logs at INFO and also yields null.
            AlpnProtocolSelector localAlpnProtocolSelector = (AlpnProtocolSelector)Proxy.getInvocationHandler(this.getAlpnSelectedMethod.invoke(null, new Object[] { paramSSLSocket }));
            if (!localAlpnProtocolSelector.unsupported)
            {
                str = localAlpnProtocolSelector.selectedProtocol;
                if (str == null)
                {
                    TlsPlatform.logger.log(Level.INFO, "ALPN callback dropped: SPDY and HTTP/2 are disabled. Is alpn-boot on the boot class path?");
                    return null;
                }
            }
            return str;
        }
        catch (InvocationTargetException localInvocationTargetException)
        {
            throw new AssertionError();
        }
        catch (IllegalAccessException localIllegalAccessException)
        {
            throw new AssertionError();
        }
    }

    @Override
    public final int getPriority()
    {
        // Fixed priority value reported for this platform.
        return 1;
    }

    @Override
    public final void afterHandshake(SSLSocket paramSSLSocket)
    {
        try
        {
            // A failure thrown inside the remove method is only logged at FINE and swallowed,
            // while an access failure becomes an AssertionError.
            this.removeAlpnMethod.invoke(null, new Object[] { paramSSLSocket });
            return;
        }
        catch (IllegalAccessException localIllegalAccessException)
        {
            throw new AssertionError();
        }
        catch (InvocationTargetException localInvocationTargetException)
        {
            TlsPlatform.logger.log(Level.FINE, "Failed to remove SSLSocket from Jetty ALPN", localInvocationTargetException);
        }
    }
}
