/*
 * The caller fills these public fields directly, then build hands this builder itself to the
 * CacheEntryCodec constructor; unset fields keep Java's defaults.
 */
package unnamed;

/** Collects what a {@link CacheEntryCodec} is made of. */
public final class MethodBuilder {
  public MethodType type;
  public String fullMethodName;
  public boolean sampledToLocalTracing;
  public boolean idempotent;
  public boolean safe;
  public Comparable2 requestMarshaller;
  public Comparable2 responseMarshaller;

  public <ReqT, RespT> CacheEntryCodec<ReqT, RespT> build() {
    return new CacheEntryCodec<>(this);
  }
}
