package unnamed;

/** Hands out the service that implements an api interface, such as RequestDataApi (RequestDataProvider, LensContentDownloader). */
public interface ServiceLocator {
    <T> T get(Class<T> api);
}
