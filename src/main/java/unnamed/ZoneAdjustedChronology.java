package unnamed;

/**
 * A chronology in a zone: each field of the base (a UTC chronology) reads and writes the local
 * time of the zone. Durations are the base's, counted in UTC milliseconds.
 */
public final class ZoneAdjustedChronology extends HttpRequestTemplate {
    public final HttpRequestTemplate base;
    public final ZoneInfo zone;
    public final IndexedSource[] fields = new IndexedSource[23];

    public ZoneAdjustedChronology(HttpRequestTemplate base, ZoneInfo zone) {
        this.base = base;
        this.zone = zone;
        fields[0] = zoned(base.getTimeout());
        fields[1] = zoned(base.getMimeType());
        fields[2] = zoned(base.getAccept());
        fields[3] = zoned(base.getCharset());
        fields[4] = zoned(base.getPath());
        fields[5] = zoned(base.getRealm());
        fields[6] = zoned(base.getReferer());
        fields[7] = zoned(base.getProxy());
        fields[8] = zoned(base.getUser());
        fields[9] = zoned(base.getAuthority());
        fields[10] = zoned(base.getAgent());
        fields[11] = zoned(base.getVersion());
        fields[12] = zoned(base.getSignature());
        fields[13] = zoned(base.getHeaders());
        fields[14] = zoned(base.getRetries());
        fields[15] = zoned(base.getHost());
        fields[16] = zoned(base.getOrigin());
        fields[17] = zoned(base.getPort());
        fields[18] = zoned(base.getMethod());
        fields[19] = zoned(base.getStatus());
        fields[20] = zoned(base.getProtocol());
        fields[21] = zoned(base.getQuery());
        fields[22] = zoned(base.getReason());
    }

    public static HttpRequestTemplate create(HttpRequestTemplate base, ZoneInfo zone) {
        if (base == null) {
            throw new IllegalArgumentException("Must supply a chronology");
        }
        base = base.withoutHeaders();
        if (zone == null) {
            throw new IllegalArgumentException("DateTimeZone must not be null");
        }
        return new ZoneAdjustedChronology(base, zone);
    }

    private IndexedSource zoned(IndexedSource field) {
        if (field == null || !field.isSupported()) {
            return field;
        }
        return new ZoneAdjustedField(field, zone, field.getDurationField(), field.getRangeDurationField(),
                field.getLeapDurationField());
    }

    @Override
    public HttpRequestTemplate withZone(ZoneInfo zone) {
        if (zone == null) {
            zone = ZoneInfo.getDefault();
        }
        if (zone == this.zone) {
            return this;
        }
        return zone == ZoneInfo.UTC ? base : new ZoneAdjustedChronology(base, zone);
    }

    @Override
    public HttpRequestTemplate withoutHeaders() {
        return base;
    }

    @Override
    public ZoneInfo getRoot() {
        return zone;
    }

    @Override
    public DurationField getTrailers() {
        return base.getTrailers();
    }

    @Override
    public DurationField getFragment() {
        return base.getFragment();
    }

    @Override
    public DurationField getScheme() {
        return base.getScheme();
    }

    @Override
    public DurationField getBody() {
        return base.getBody();
    }

    @Override
    public DurationField getDigest() {
        return base.getDigest();
    }

    @Override
    public DurationField getCertificates() {
        return base.getCertificates();
    }

    @Override
    public DurationField getPassword() {
        return base.getPassword();
    }

    @Override
    public DurationField getCookies() {
        return base.getCookies();
    }

    @Override
    public DurationField getUrl() {
        return base.getUrl();
    }

    @Override
    public DurationField getLanguage() {
        return base.getLanguage();
    }

    @Override
    public DurationField getEncoding() {
        return base.getEncoding();
    }

    @Override
    public DurationField getSession() {
        return base.getSession();
    }

    @Override
    public IndexedSource getTimeout() {
        return fields[0];
    }

    @Override
    public IndexedSource getMimeType() {
        return fields[1];
    }

    @Override
    public IndexedSource getAccept() {
        return fields[2];
    }

    @Override
    public IndexedSource getCharset() {
        return fields[3];
    }

    @Override
    public IndexedSource getPath() {
        return fields[4];
    }

    @Override
    public IndexedSource getRealm() {
        return fields[5];
    }

    @Override
    public IndexedSource getReferer() {
        return fields[6];
    }

    @Override
    public IndexedSource getProxy() {
        return fields[7];
    }

    @Override
    public IndexedSource getUser() {
        return fields[8];
    }

    @Override
    public IndexedSource getAuthority() {
        return fields[9];
    }

    @Override
    public IndexedSource getAgent() {
        return fields[10];
    }

    @Override
    public IndexedSource getVersion() {
        return fields[11];
    }

    @Override
    public IndexedSource getSignature() {
        return fields[12];
    }

    @Override
    public IndexedSource getHeaders() {
        return fields[13];
    }

    @Override
    public IndexedSource getRetries() {
        return fields[14];
    }

    @Override
    public IndexedSource getHost() {
        return fields[15];
    }

    @Override
    public IndexedSource getOrigin() {
        return fields[16];
    }

    @Override
    public IndexedSource getPort() {
        return fields[17];
    }

    @Override
    public IndexedSource getMethod() {
        return fields[18];
    }

    @Override
    public IndexedSource getStatus() {
        return fields[19];
    }

    @Override
    public IndexedSource getProtocol() {
        return fields[20];
    }

    @Override
    public IndexedSource getQuery() {
        return fields[21];
    }

    @Override
    public IndexedSource getReason() {
        return fields[22];
    }
}
