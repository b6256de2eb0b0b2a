package unnamed;

/**
 * Builds the String-to-Marker lit that Envelope passes in its z table.
 */
final class MarkerTable {
    static final lit<String, Marker> markers;

    static {
        markers = lit
                .b(lkl.STRING, "", lkl.MESSAGE, Marker.DEFAULT_INSTANCE);
    }

}
