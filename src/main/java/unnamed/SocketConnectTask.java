/*
 * Opens the transport's connection as a background task: once a latch releases it, it connects
 * directly or through an HTTP proxy, optionally upgrades to TLS, hands the socket's output to the
 * AsyncSink and records addresses and security level in the transport attributes. A frame reader
 * is always installed on the transport, reading the socket on success and an empty stream if setup
 * failed before the socket source existed. Failures are reported to the transport rather than
 * thrown.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Logger;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class SocketConnectTask implements Runnable {
    public final CountDownLatch connectLatch;
    public final AsyncSink sink;
    public final Transport transport;

    public SocketConnectTask(Transport transport, CountDownLatch countDownLatch, AsyncSink asyncSink) {
        this.transport = transport;
        this.connectLatch = countDownLatch;
        this.sink = asyncSink;
    }

    @Override
    public final void run() {
        try {
            // Connecting waits until the latch reaches zero; an interrupt restores the thread's
            // flag and proceeds to connect anyway.
            this.connectLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Starts on an empty stream so the finally block has a source even when the socket never
        // opens.
        RealBufferedSource source = new RealBufferedSource(new EmptyStream());
        Logger logger = IoStreams.logger;
        Socket connectSocket;
        SSLSession sslSession;
        try {
            ProxiedSocketAddress proxiedAddr = this.transport.proxiedAddr;
            if (proxiedAddr == null) {
                connectSocket = this.transport.socketFactory.createSocket(this.transport.address.getAddress(), this.transport.address.getPort());
            } else {
                SocketAddress socketAddress = proxiedAddr.targetAddress;
                // Only InetSocketAddress targets can be passed to the proxy socket helper; other
                // types abort with an INTERNAL status.
                if (!(socketAddress instanceof InetSocketAddress)) {
                    throw ResponseSource.INTERNAL.withDescription("Unsupported SocketAddress implementation " + this.transport.proxiedAddr.targetAddress.getClass()).asException();
                }
                connectSocket = Transport.createHttpProxySocket(this.transport, proxiedAddr.proxyAddress, (InetSocketAddress) socketAddress, proxiedAddr.username, proxiedAddr.password);
            }
            SSLSocketFactory sslSocketFactory = this.transport.sslSocketFactory;
            if (sslSocketFactory != null) {
                URI authorityUri = UriUtils.authorityToUri(this.transport.defaultAuthority);
                String host = authorityUri.getHost();
                if (host == null) {
                    // The raw authority string serves as the TLS host when URI parsing yields
                    // none.
                    host = this.transport.defaultAuthority;
                }
                URI portUri = UriUtils.authorityToUri(this.transport.defaultAuthority);
                int port = portUri.getPort();
                // getPort returns -1 when the authority has no port, e.g. "host" rather than
                // "host:8443", so the resolved address's port is used instead.
                if (port == -1) {
                    port = this.transport.address.getPort();
                }
                SSLSocket sslSocket = TlsUpgrader.upgrade(sslSocketFactory, connectSocket, host, port, this.transport.connectionSpec);
                connectSocket = sslSocket;
                sslSession = sslSocket.getSession();
            } else {
                sslSession = null;
            }
            // Disables Nagle's algorithm so small frames go out without delay.
            connectSocket.setTcpNoDelay(true);
            source = new RealBufferedSource(IoStreams.source(connectSocket));
            AsyncSink asyncSink = this.sink;
            BufferSink socketSink = IoStreams.sink(connectSocket);
            // The sink and socket may be attached only once; a second connection on the same
            // AsyncSink fails this check.
            Checks.checkState(asyncSink.sink == null, "AsyncSink's becomeConnected should only be called once.");
            asyncSink.sink = socketSink;
            Checks.checkNotNull(connectSocket, "socket");
            asyncSink.socket = connectSocket;
            Transport owner = this.transport;
            OptionsBuilder builder = new OptionsBuilder(owner.attributes);
            builder.set(TransportAttrs.REMOTE_ADDR, connectSocket.getRemoteSocketAddress());
            builder.set(TransportAttrs.LOCAL_ADDR, connectSocket.getLocalSocketAddress());
            builder.set(TransportAttrs.SSL_SESSION, sslSession);
            // No TLS session means security level NONE; a negotiated session means privacy and
            // integrity.
            builder.set(SecurityAttrs.SECURITY_LEVEL, sslSession == null ? PrivacyLevel.NONE : PrivacyLevel.PRIVACY_AND_INTEGRITY);
            owner.attributes = builder.build();
        } catch (FailureException e) {
            // Status-carrying failures start a GOAWAY with INTERNAL_ERROR and the carried error;
            // every other exception goes to the transport's general handler.
            this.transport.startGoAway(0, StreamErrorCode.INTERNAL_ERROR, e.error);
            return;
        } catch (Exception e) {
            this.transport.onException(e);
            return;
        } finally {
            // Runs on success and failure alike, so the transport always gets a frame handler.
            this.transport.frameHandler = new ClientFrameHandler(this.transport, Http2Util.newFrameReader(source));
        }
        synchronized (this.transport.lock) {
            Checks.checkNotNull(connectSocket, "socket");
            if (sslSession != null) {
                new AlpnHolder(sslSession);
            }
        }
    }
}
