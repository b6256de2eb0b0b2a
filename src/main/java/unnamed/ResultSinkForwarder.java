/*
 * Completes the sink with the recording result and passes the same result on unchanged, so later
 * steps still see it.
 */
package unnamed;

/** Forwards the {@link CamcorderResult} to the result sink. */
public final class ResultSinkForwarder implements kah {

  public final FutureCompleter resultSink;

  public ResultSinkForwarder(FutureCompleter resultSink) {
    this.resultSink = resultSink;
  }

  @Override
  public Object a(Object obj) {
    final FutureCompleter resultCompleter = this.resultSink;
    CamcorderResult result = (CamcorderResult) obj;
    resultCompleter.set(result);
    return result;
  }
}
