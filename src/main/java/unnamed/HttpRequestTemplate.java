package unnamed;

public abstract class HttpRequestTemplate {
    public abstract HttpRequestTemplate withHeader(ZoneInfo zoneInfo);

    public abstract HttpRequestTemplate withoutHeaders();

    public abstract DurationField getResponseStatusCode();

    public abstract IndexedSource getResponseStatusMessage();

    public abstract IndexedSource getResponseRemoteAddress();

    public abstract DurationField getResponseRemotePort();

    public abstract IndexedSource getQuery();

    public abstract DurationField getAuthority();

    public abstract IndexedSource getRequestMethod();

    public abstract IndexedSource getRequestUri();

    public abstract DurationField getRequestProtocol();

    public abstract IndexedSource getRequestLocalAddress();

    public abstract IndexedSource getRequestLocalPort();

    public abstract IndexedSource getAuthUser();

    public abstract DurationField getAuthType();

    public abstract DurationField getRequestContentMimeType();

    public abstract IndexedSource getRequestContentCharset();

    public abstract IndexedSource getRequestEncoding();

    public abstract IndexedSource getRequestContentLength();

    public abstract IndexedSource getRequestContentId();

    public abstract IndexedSource getRequestReceivedAt();

    public abstract IndexedSource getSpecialRequestType();

    public abstract DurationField getReferer();

    public abstract IndexedSource getRequestVary();

    public abstract DurationField getUserAgent();

    public abstract IndexedSource getSslProtocol();

    public abstract DurationField getSslCipher();

    public abstract IndexedSource getServerAlias();

    public abstract ZoneInfo getDefaultHeader();

    public abstract DurationField getResponseStatusErrorTemplate();

    public abstract DurationField getResponseStatusSuccessTemplate();

    public abstract IndexedSource getResponseStatusRedirectionTemplate();

    public abstract IndexedSource getResponseStatusClientErrorTemplate();

    public abstract IndexedSource getResponseStatusServerErrorTemplate();

    public abstract IndexedSource getResponseStatusMissingTemplate();

    public abstract DurationField getUrlQueryStringTemplate();

    public abstract IndexedSource getUrlFragmentTemplate();

    public abstract IndexedSource getUrlSchemeTemplate();
}
