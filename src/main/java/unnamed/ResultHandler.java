/*
 * Callback base that receives response headers, a finish notice with its source and headers, and
 * typed results.
 */
package unnamed;

public abstract class ResultHandler<T> {

    public abstract void onHeaders(Headers headers);

    public abstract void onFinished(ResponseSource responseSource, Headers headers);

    public abstract void onResult(T resultValue);
}
