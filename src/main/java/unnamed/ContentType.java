package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The media type of a body, such as {@code text/plain; charset=utf-8}: its type, subtype and the
 * charset that its parameters name.
 */
public final class ContentType {
    private static final Pattern TOKEN = Pattern.compile("[a-zA-Z0-9!#$%&'*+.^_`{|}~-]+");

    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String charset;

    private ContentType(String mediaType, String type, String subtype, String charset) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.charset = charset;
    }

    /** The media type that the string gives, or null when the string is not one. */
    public static ContentType parse(String string) {
        String[] parts = string.split(";", -1);
        String[] typeAndSubtype = parts[0].trim().split("/", -1);
        if (typeAndSubtype.length != 2
                || !TOKEN.matcher(typeAndSubtype[0]).matches()
                || !TOKEN.matcher(typeAndSubtype[1]).matches()) {
            return null;
        }
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String parameter = parts[i].trim();
            if (parameter.isEmpty()) {
                continue;
            }
            int equals = parameter.indexOf('=');
            if (equals <= 0) {
                return null;
            }
            String name = parameter.substring(0, equals).trim();
            String value = parameter.substring(equals + 1).trim();
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            } else if (!TOKEN.matcher(value).matches()) {
                return null;
            }
            if (name.equalsIgnoreCase("charset")) {
                // Two charset parameters that disagree make the type invalid.
                if (charset != null && !charset.equalsIgnoreCase(value)) {
                    return null;
                }
                charset = value;
            }
        }
        return new ContentType(string,
                typeAndSubtype[0].toLowerCase(Locale.US),
                typeAndSubtype[1].toLowerCase(Locale.US),
                charset);
    }

    @Override
    public final String toString() {
        return mediaType;
    }
}
