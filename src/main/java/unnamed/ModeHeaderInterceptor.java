/*
 * Stream interceptor whose mode is set by the constructor that ran; the array argument only picks
 * the overload and is ignored. All differences live in applyHeaders: mode 0 checks and tags the
 * call options, mode 4 adds an Accept-Language header, mode 5 may install a stream tracer factory,
 * and the rest return NONE. The other hooks return NONE or do nothing in every mode.
 */
package unnamed;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Interceptor whose behaviour is chosen by the constructor that created it.
 */
public final class ModeHeaderInterceptor implements StreamInterceptor {

  /**
   * 0 from the no-argument constructor, otherwise 1 to 5 from the array overloads; a null argument
   * must be cast to pick one, as in (int[]) null.
   */
  private int mode;

  public ModeHeaderInterceptor() {}

  public ModeHeaderInterceptor(byte[] unused) {
    this.mode = 1;
  }

  public ModeHeaderInterceptor(char[] unused) {
    this.mode = 2;
  }

  public ModeHeaderInterceptor(int[] unused) {
    this.mode = 4;
  }

  public ModeHeaderInterceptor(short[] unused) {
    this.mode = 3;
  }

  public ModeHeaderInterceptor(boolean[] unused) {
    this.mode = 5;
  }

  @Override
  public final InitResult init(InitContext initContext) {
    switch (this.mode) {
      case 0:
        return InitResult.NONE;
      case 1:
        return InitResult.NONE;
      case 2:
        return InitResult.NONE;
      case 3:
        return InitResult.NONE;
      case 4:
        return InitResult.NONE;
      default:
        return InitResult.NONE;
    }
  }

  @Override
  public final InitResult applyHeaders(InitContext initContext) {
    switch (this.mode) {
      case 0:
        // Mode 0 refuses options that already hold an AuthContext, then returns options marked
        // with a new RpcStubMarker.
        Preconditions.q(
            initContext.callOptions.getOption(AuthContext.KEY) == null,
            "xrpc AuthContext should not be set on a TikTok RPC stub");
        return InitResult.withCallOptions(
            initContext.callOptions.withOption(RpcStubMarker.KEY, new RpcStubMarker()));
      case 1:
        break;
      case 2:
        {
          WeakHashMap<Thread, ThreadTraceState> threadStates = TraceContext.threadStates;
          break;
        }
      // Mode 4 adds the header and falls through to mode 3's NONE.
      case 4:
        initContext.headers.put(
            HeaderKey.of("Accept-Language", Headers.ASCII_STRING_MARSHALLER),
            StatusCodes.acceptLanguage());
        // falls through
      case 3:
        return InitResult.NONE;
      default:
        {
          InitResult result;
          // Mode 5 reads a Boolean from the RpcOptions entry, which must be present; when true it
          // returns options carrying a tracer factory built from the ClientStreamConfig option,
          // and requireNonNull throws if that option is absent.
          if ((Boolean) ((kbf) initContext.callOptions.getOption(RpcOptions.KEY).enabledOption).a) {
            CallOptions callOptions = initContext.callOptions;
            result = InitResult.withCallOptions(
                callOptions.g(
                    new StreamTracerFactory(
                        Objects.requireNonNull(callOptions.getOption(ClientStreamConfig.KEY)))));
          } else {
            result = InitResult.NONE;
          }
          return result;
        }
    }
    // Reached only by modes 1 and 2, which break out of the switch.
    return InitResult.NONE;
  }

  @Override
  public final InitResult onReady() {
    switch (this.mode) {
      case 0:
        return InitResult.NONE;
      case 1:
        return InitResult.NONE;
      case 2:
        return InitResult.NONE;
      case 3:
        return InitResult.NONE;
      case 4:
        return InitResult.NONE;
      default:
        return InitResult.NONE;
    }
  }

  @Override
  public final void onMessageSent(SentMessage message) {
    int currentMode = this.mode;
  }

  @Override
  public final InitResult onReceive() {
    switch (this.mode) {
      case 0:
        return InitResult.NONE;
      case 1:
        return InitResult.NONE;
      case 2:
        return InitResult.NONE;
      case 3:
        return InitResult.NONE;
      case 4:
        return InitResult.NONE;
      default:
        return InitResult.NONE;
    }
  }

  @Override
  public final void onHalfClose() {
    int currentMode = this.mode;
  }

  @Override
  public final void onDone() {
    int currentMode = this.mode;
  }
}
