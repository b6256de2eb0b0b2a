/*
 * Builds the path-and-query part of a URL: path "/a/b" with query "x=1" gives "/a/b?x=1", and a
 * null query leaves just the path.
 */
package unnamed;

public class UriFormatter {
    public static String formatUri(ParsedUrl uri) {
        String uriEnd = uri.encodedPath();
        String query = uri.encodedQuery();
        if (query != null) {
            uriEnd = uriEnd + "?" + query;
        }

        return uriEnd;
    }
}
