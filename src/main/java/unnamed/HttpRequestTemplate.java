/*
 * Abstract template whose getters each return an IndexedSource or a DurationField, except getRoot,
 * which returns a ZoneInfo. withZone and withoutHeaders return an HttpRequestTemplate, and whether
 * that is this object or a new one is left to subclasses. No state or behaviour lives here, so
 * every result depends on the concrete subclass.
 */
package unnamed;

public abstract class HttpRequestTemplate {
    /**
     * Takes the ZoneInfo type that getRoot also returns; nothing here ties the argument to that
     * getter's result.
     */
    public abstract HttpRequestTemplate withZone(ZoneInfo zoneInfo);

    public abstract HttpRequestTemplate withoutHeaders();

    public abstract DurationField getTrailers();

    public abstract IndexedSource getTimeout();

    public abstract IndexedSource getMimeType();

    public abstract DurationField getFragment();

    public abstract IndexedSource getAccept();

    public abstract DurationField getScheme();

    public abstract IndexedSource getCharset();

    public abstract IndexedSource getPath();

    public abstract DurationField getBody();

    public abstract IndexedSource getRealm();

    public abstract IndexedSource getReferer();

    public abstract IndexedSource getProxy();

    public abstract DurationField getDigest();

    public abstract DurationField getCertificates();

    public abstract IndexedSource getUser();

    public abstract IndexedSource getAuthority();

    public abstract IndexedSource getAgent();

    public abstract IndexedSource getVersion();

    public abstract IndexedSource getSignature();

    public abstract IndexedSource getHeaders();

    public abstract DurationField getPassword();

    public abstract IndexedSource getRetries();

    public abstract DurationField getCookies();

    public abstract IndexedSource getHost();

    public abstract DurationField getUrl();

    public abstract IndexedSource getOrigin();

    public abstract ZoneInfo getRoot();

    public abstract DurationField getLanguage();

    public abstract DurationField getEncoding();

    public abstract IndexedSource getPort();

    public abstract IndexedSource getMethod();

    public abstract IndexedSource getStatus();

    public abstract IndexedSource getProtocol();

    public abstract DurationField getSession();

    public abstract IndexedSource getQuery();

    public abstract IndexedSource getReason();
}
