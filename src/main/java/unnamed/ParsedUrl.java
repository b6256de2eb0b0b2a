/*
 * Builds an immutable view of a url from a UrlBuilder, filling in the port from the scheme and
 * percent-decoding each path segment. The builder's text form is kept as the identity used by
 * equals, hashCode and toString. percentDecode is the shared decoder: it returns a plain substring
 * when there is no escape, and otherwise rebuilds the text through Buffer2. The encoded accessors
 * reparse the stored text with java.net.URI on each call.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParsedUrl {

    public final String url;
    public final String host;
    public final int port;
    /**
     * Decoded segments, held in a read-only list; a null segment stays null.
     */
    public final List<String> pathSegments;

    public ParsedUrl(UrlBuilder any) {
        percentDecodeEmpty();
        percentDecodeEmpty();
        this.host = any.host;
        int port = any.port;
        // -1 from the builder means no explicit port, so http gives 80, https gives 443 and any
        // other scheme gives -1.
        this.port = port != -1 ? port : defaultPort(any.scheme);
        List<String> segments = any.pathSegments;
        List<String> arrayList = new ArrayList<>(segments.size());
        for (String segment : segments) {
            arrayList.add(segment != null ? percentDecode(segment, segment.length()) : null);
        }
        this.pathSegments = Collections.unmodifiableList(arrayList);
        this.url = any.toString();
    }

    /**
     * Maps one hex digit, in either case, to 0 through 15, and any other character to -1, which
     * makes the caller keep the escape as written.
     */
    public static int hexDigitValue(char c) {
        if (c >= (char) 48 && c <= (char) 57) {
            return c - 48;
        }
        if (c >= 'a' && c <= 'f') {
            return c - 97 + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 65 + 10;
        }
        return -1;
    }

    public static int defaultPort(String str) {
        if (str.equals("http")) {
            return 80;
        }
        return str.equals("https") ? 443 : -1;
    }

    /**
     * Decodes only the first limit characters. Example: for a%20b with limit 5, the prefix a is
     * copied, %20 becomes the byte 0x20, and b is copied, giving "a b".
     */
    public static String percentDecode(String str, int limit) {
        int i = 0;
        while (i < limit) {
            if (str.charAt(i) != '%') {
                i++;
                continue;
            }
            // Copy the undecoded prefix, then decode the rest code point by code point.
            Buffer2 buffer = new Buffer2();
            buffer.writeUtf8(str, 0, i);
            int codePoint;
            for (; i < limit; i += Character.charCount(codePoint)) {
                codePoint = str.codePointAt(i);
                // An escape needs two characters after the percent sign within the limit; a short
                // escape or a non-hex one such as %zz is kept as written.
                if (codePoint == '%' && i + 2 < limit) {
                    int hexDigitValue = hexDigitValue(str.charAt(i + 1));
                    int hexDigitValue2 = hexDigitValue(str.charAt(i + 2));
                    if (hexDigitValue != -1 && hexDigitValue2 != -1) {
                        buffer.writeByte((hexDigitValue << 4) + hexDigitValue2);
                        i += 2;
                        continue;
                    }
                }
                buffer.writeUtf8CodePoint(codePoint);
            }
            return buffer.readUtf8();
        }
        // No percent sign was found within the limit, so the prefix is returned without using a
        // buffer.
        return str.substring(0, limit);
    }

    public static void percentDecodeEmpty() {
        percentDecode("", 0);
    }

    /** The path as it stands in the url, escapes kept; "/" when the url has none. */
    public final String encodedPath() {
        String path = toUri().getRawPath();
        return path == null || path.isEmpty() ? "/" : path;
    }

    /** The query as it stands in the url, escapes kept; null when the url has none. */
    public final String encodedQuery() {
        return toUri().getRawQuery();
    }

    /**
     * URI.create throws IllegalArgumentException if the stored text is not a valid URI.
     */
    public final URI toUri() {
        return URI.create(this.url);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the full url text, so two urls that differ only in letter case or in escaping
        // are not equal.
        return (obj instanceof ParsedUrl) && ((ParsedUrl) obj).url.equals(this.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
