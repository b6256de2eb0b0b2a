/*
 * Mutable builder for a connection spec's cipher suites, TLS versions and TLS support flag. It can
 * start empty or from an existing mex. The setters turn enum values into their javaName strings.
 */
package unnamed;

public final class ConnectionSpecBuilder {
	public String[] cipherSuites;
	public String[] tlsVersions;
	public boolean supportsTls;

	public ConnectionSpecBuilder() {
	}

	/**
	 * The cipher-suite and TLS-version arrays are shared with the given mex, not copied.
	 */
	public ConnectionSpecBuilder(mex connectionSpec) {
		boolean tls = connectionSpec.b;
		this.cipherSuites = connectionSpec.c;
		this.tlsVersions = connectionSpec.d;
		this.supportsTls = connectionSpec.e;
	}

	public final void enableTls() {
		this.supportsTls = true;
	}

	public final void setTlsVersions(TlsVersion... tlsVersions) {
		// An empty TLS version list is rejected, while setCipherSuites accepts an empty list and
		// stores an empty array.
		if (tlsVersions.length == 0) {
			throw new IllegalArgumentException("At least one TlsVersion is required");
		}
		String[] strings = new String[tlsVersions.length];
		for (int i = 0; i < tlsVersions.length; i++) {
			// Strings are kept in argument order, so the caller's order is preserved.
			strings[i] = tlsVersions[i].javaName;
		}
		this.tlsVersions = strings;
	}

	public final void setCipherSuites(CipherSuite... cipherSuites) {
		String[] strings = new String[cipherSuites.length];
		for (int i = 0; i < cipherSuites.length; i++) {
			strings[i] = cipherSuites[i].javaName;
		}
		this.cipherSuites = strings;
	}
}
