/*
 * Gives every duration getter an unsupported duration of one kind and every field getter null, so
 * a subclass overrides only the ones it has. getBase names the template this one is built on. The
 * duration kinds run from MILLIS through SECONDS, MINUTES and onward up to ERAS, with one kind per
 * getter. withoutHeaders gets its result from the subclass's withZone for UTC.
 */
package unnamed;

/**
 * A chronology that has none of the fields: each duration is unsupported and each field is null
 * (ChronologyFields' "no such field"). Subclasses give the ones they have.
 */
public abstract class BaseRequestTemplate extends HttpRequestTemplate {
    /** The chronology that this one is built on. */
    public abstract HttpRequestTemplate getBase();

    /**
     * Delegates to withZone(ZoneInfo.UTC), so it returns whatever the subclass makes for UTC.
     */
    @Override
    public HttpRequestTemplate withoutHeaders() {
        return withZone(ZoneInfo.UTC);
    }

    /**
     * Each duration getter asks UnsupportedDurationField.getInstance for its own kind, so a caller
     * gets an object whose isSupported() is false rather than null. A BaseDurationField compares
     * greater than any of these.
     */
    @Override
    public DurationField getTrailers() {
        return UnsupportedDurationField.getInstance(DurationKind.MILLIS);
    }

    @Override
    public DurationField getFragment() {
        return UnsupportedDurationField.getInstance(DurationKind.SECONDS);
    }

    @Override
    public DurationField getScheme() {
        return UnsupportedDurationField.getInstance(DurationKind.MINUTES);
    }

    @Override
    public DurationField getBody() {
        return UnsupportedDurationField.getInstance(DurationKind.HOURS);
    }

    @Override
    public DurationField getDigest() {
        // Comes between hours and days; a subclass that gives hours but not half days keeps this
        // one.
        return UnsupportedDurationField.getInstance(DurationKind.HALFDAYS);
    }

    @Override
    public DurationField getCertificates() {
        return UnsupportedDurationField.getInstance(DurationKind.DAYS);
    }

    @Override
    public DurationField getPassword() {
        return UnsupportedDurationField.getInstance(DurationKind.WEEKS);
    }

    @Override
    public DurationField getCookies() {
        return UnsupportedDurationField.getInstance(DurationKind.WEEKYEARS);
    }

    @Override
    public DurationField getUrl() {
        return UnsupportedDurationField.getInstance(DurationKind.MONTHS);
    }

    @Override
    public DurationField getLanguage() {
        return UnsupportedDurationField.getInstance(DurationKind.YEARS);
    }

    @Override
    public DurationField getEncoding() {
        return UnsupportedDurationField.getInstance(DurationKind.CENTURIES);
    }

    @Override
    public DurationField getSession() {
        return UnsupportedDurationField.getInstance(DurationKind.ERAS);
    }

    /**
     * Each field getter from here on returns null as its "no such field" answer, so callers must
     * check for null. Unlike the durations, no unsupported object is given.
     */
    @Override
    public IndexedSource getTimeout() {
        return null;
    }

    @Override
    public IndexedSource getMimeType() {
        return null;
    }

    @Override
    public IndexedSource getAccept() {
        return null;
    }

    @Override
    public IndexedSource getCharset() {
        return null;
    }

    @Override
    public IndexedSource getPath() {
        return null;
    }

    @Override
    public IndexedSource getRealm() {
        return null;
    }

    @Override
    public IndexedSource getReferer() {
        return null;
    }

    @Override
    public IndexedSource getProxy() {
        return null;
    }

    @Override
    public IndexedSource getUser() {
        return null;
    }

    @Override
    public IndexedSource getAuthority() {
        return null;
    }

    @Override
    public IndexedSource getAgent() {
        return null;
    }

    @Override
    public IndexedSource getVersion() {
        return null;
    }

    @Override
    public IndexedSource getSignature() {
        return null;
    }

    @Override
    public IndexedSource getHeaders() {
        return null;
    }

    @Override
    public IndexedSource getRetries() {
        return null;
    }

    @Override
    public IndexedSource getHost() {
        return null;
    }

    @Override
    public IndexedSource getOrigin() {
        return null;
    }

    @Override
    public IndexedSource getPort() {
        return null;
    }

    @Override
    public IndexedSource getMethod() {
        return null;
    }

    @Override
    public IndexedSource getStatus() {
        return null;
    }

    @Override
    public IndexedSource getProtocol() {
        return null;
    }

    @Override
    public IndexedSource getQuery() {
        return null;
    }

    /**
     * The last field getter; like the others, it returns null until a subclass overrides it.
     */
    @Override
    public IndexedSource getReason() {
        return null;
    }
}
