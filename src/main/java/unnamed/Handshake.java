/*
 * Immutable record of a completed TLS handshake: protocol version, cipher suite, and the peer and
 * local certificate chains. fromSession reads these from an SSL session. It fails fast when the
 * suite or protocol is missing, and it turns an unverified peer or absent certificates into empty
 * lists. equals and hashCode both use all four parts.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class Handshake {
    public final TlsVersion tlsVersion;
    public final CipherSuite cipherSuite;
    public final List<Certificate> peerCertificates;
    public final List<Certificate> localCertificates;

    public Handshake(TlsVersion tlsVersion, CipherSuite cipherSuite, List<Certificate> peerCertificates, List<Certificate> localCertificates) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.peerCertificates = peerCertificates;
        this.localCertificates = localCertificates;
    }

    @Override
    public final boolean equals(Object object) {
        if(!(object instanceof Handshake)) {
            return false;
        }
        return this.tlsVersion.equals(((Handshake)object).tlsVersion) && this.cipherSuite.equals(((Handshake)object).cipherSuite) && this.peerCertificates.equals(((Handshake)object).peerCertificates) && this.localCertificates.equals(((Handshake)object).localCertificates);
    }

    public static Handshake fromSession(SSLSession session) {
        List<Certificate> peerList;
        String cipherSuiteName = session.getCipherSuite();
        // A session that reports no cipher suite or protocol cannot describe a handshake, so the
        // method throws rather than build a partial record.
        if(cipherSuiteName == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        CipherSuite cipherSuite = CipherSuite.forJavaName(cipherSuiteName);
        String protocol = session.getProtocol();
        if(protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        TlsVersion tlsVersion = TlsVersion.forJavaName(protocol);
        Certificate[] peerCerts;
        // For an unverified peer getPeerCertificates throws, and that case is recorded as having
        // no peer certificates instead of failing.
        try {
            peerCerts = session.getPeerCertificates();
        }
        catch(SSLPeerUnverifiedException unused_ex) {
            peerCerts = null;
        }
        if(peerCerts != null) {
            byte[] emptyBytes = ByteArrays.EMPTY;
            // The array is cloned before it is wrapped, so later changes to the session's array do
            // not show through the unmodifiable list.
            peerList = Collections.unmodifiableList(Arrays.asList(((Certificate[])peerCerts.clone())));
        }
        else {
            peerList = Collections.emptyList();
        }
        Certificate[] localCerts = session.getLocalCertificates();
        List<Certificate> localList;
        if(localCerts != null) {
            byte[] emptyBytes = ByteArrays.EMPTY;
            localList = Collections.unmodifiableList(Arrays.asList(((Certificate[])localCerts.clone())));
        }
        else {
            localList = Collections.emptyList();
        }
        return new Handshake(tlsVersion, cipherSuite, peerList, localList);
    }

    @Override
    public final int hashCode() {
        // Each part is folded in with multiplier 31, starting from 527 (17 times 31) plus the
        // version hash, so all four parts change the result.
        return ((this.cipherSuite.hashCode() + (this.tlsVersion.hashCode() + 0x20F) * 0x1F) * 0x1F + this.peerCertificates.hashCode()) * 0x1F + this.localCertificates.hashCode();
    }
}
