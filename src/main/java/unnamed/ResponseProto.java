package unnamed;

/** A response that carries a result (ValueMapper's kind 3 reads its result's payload). */
public final class ResponseProto {
  public ResultProto result;
}
