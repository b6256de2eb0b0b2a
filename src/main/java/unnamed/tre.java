/*
 * Holds a raw HTTP response, a body of type T and a ResourceBody. The factory a accepts only
 * successful responses, throwing IllegalArgumentException otherwise, and leaves the ResourceBody
 * null. toString shows only the raw response.
 */
package unnamed;

public final class tre<T> {
    public final HttpResponse2 a;
    public final T b;
    public final ResourceBody c;

    public tre(HttpResponse2 a, T b, ResourceBody c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static <T> tre<T> a(T body, HttpResponse2 rawResponse) {
        if (rawResponse.isSuccessful()) {
            return new tre<>(rawResponse, body, (ResourceBody) null);
        } else {
            throw new IllegalArgumentException("rawResponse must be successful response");
        }
    }

    @Override
    public final String toString() {
        return this.a.toString();
    }
}
