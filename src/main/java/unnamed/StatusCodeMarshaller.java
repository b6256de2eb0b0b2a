package unnamed;

/**
 * The value of HTTP/2's ":status" pseudo-header: its three digits as a number ("200" gives 200).
 */
public final class StatusCodeMarshaller implements StringConverter<Integer> {
    /** The argument is never read: the caller passes null. */
    public StatusCodeMarshaller(Object unused) {}

    @Override
    public Integer parse(String value) {
        if (value.length() < 3) {
            throw new NumberFormatException("Malformed status code " + value);
        }
        return Integer.parseInt(value.substring(0, 3));
    }

    @Override
    public String format(Integer value) {
        return value.toString();
    }
}
