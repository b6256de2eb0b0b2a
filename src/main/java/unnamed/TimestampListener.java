/*
 * Closeable listener that receives timestamps as one long value per call.
 */
package unnamed;

public interface TimestampListener extends Closeable2 {

    void onTimestamp(long timestamps);
}
