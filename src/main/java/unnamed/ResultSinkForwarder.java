package unnamed;

/** Forwards the {@link CamcorderResult} to the result sink. */
public final class ResultSinkForwarder implements Function2 {

  public final Completer resultSink;

  public ResultSinkForwarder(Completer resultSink) {
    this.resultSink = resultSink;
  }

  /**
   * Completes the sink, then passes the same result on so later stages still receive it.
   */
  @Override
  public Object apply(Object obj) {
    final Completer resultCompleter = this.resultSink;
    CamcorderResult result = (CamcorderResult) obj;
    resultCompleter.set(result);
    return result;
  }
}
