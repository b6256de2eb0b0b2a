/*
 * Comparable queued request exposing its HTTP template and a timestamp.
 */
package unnamed;

public interface RequestItem extends Comparable<RequestItem> {
    HttpRequestTemplate getTemplate();

    long getTimestamp();
}
