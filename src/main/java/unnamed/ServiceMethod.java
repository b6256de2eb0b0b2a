/*
 * Holds a final description of one service call, copied field by field from a
 * ServiceMethodBuilder, with the base URL and call factory taken from the builder's client rather
 * than the builder itself; the path patterns and boxPrimitive are static and need no instance.
 */
package unnamed;

import java.util.regex.Pattern;

public final class ServiceMethod<R, T> {
    /**
     * Matches a braced path variable and captures its name: in "/users/{user_id}/repos" group 1 is
     * user_id, while "{1id}" fails because a name must start with a letter.
     */
    public static final Pattern PATH_VARIABLE_PATTERN = Pattern.compile("\\{([a-zA-Z][a-zA-Z0-9_-]*)\\}");
    /**
     * Same name rule without braces; as a whole-string match, user-id passes and 9id fails.
     */
    public static final Pattern PATH_NAME_PATTERN = Pattern.compile("[a-zA-Z][a-zA-Z0-9_-]*");
    public final ServiceUrl baseUrl;
    public final CallFactory callFactory;
    public final ResponseAdapter<R, T> callAdapter;

    public final String httpMethod;
    public final String relativeUrl;
    public final StringPairTable headers;
    public final BodyContentType contentType;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final ItemBinder<?>[] parameterHandlers;
    public final Converter3<ResourceBody, R> responseConverter;

    public ServiceMethod(ServiceMethodBuilder<R, T> builder) {
        this.baseUrl = builder.client.baseUrl;
        this.callAdapter = builder.callAdapter;
        this.callFactory = builder.client.callFactory;
        this.responseConverter = builder.responseConverter;
        this.httpMethod = builder.httpMethod;
        this.relativeUrl = builder.relativeUrl;
        this.headers = builder.headers;
        this.contentType = builder.contentType;
        this.hasBody = builder.hasBody;
        this.isFormEncoded = builder.isFormEncoded;
        this.isMultipart = builder.isMultipart;
        this.parameterHandlers = builder.parameterHandlers;
    }

    // Maps a primitive class to its wrapper class; other classes are returned unchanged.
    public static Class<?> boxPrimitive(Class<?> type) {
        // void.class is not listed, so it comes back unchanged, as do reference types such as
        // String.class.
        if (boolean.class == type) return Boolean.class;
        if (byte.class == type) return Byte.class;
        if (char.class == type) return Character.class;
        if (double.class == type) return Double.class;
        if (float.class == type) return Float.class;
        if (int.class == type) return Integer.class;
        if (long.class == type) return Long.class;
        if (short.class == type) return Short.class;
        return type;
    }
}
