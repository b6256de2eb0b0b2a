package unnamed;

/** Provides the network client's two interceptors (bindings 139 and 140); nothing calls a member of them. */
public final class LensDefaults {
    private LensDefaults() {
    }

    public static NetworkInterceptor primary() {
        return new NetworkInterceptor() {};
    }

    public static NetworkInterceptor secondary() {
        return new NetworkInterceptor() {};
    }
}
