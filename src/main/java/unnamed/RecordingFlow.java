/*
 * Supplies one of four results from a CameraKit, chosen by the constructor that built the object.
 * invoke builds a fresh result on each call from the kit's sessions, state source and session
 * stream. Variants 0, 1 and 3 return streams, and variant 2 returns a function wrapper.
 */
package unnamed;

public final class RecordingFlow extends ArityFunction implements Function0 {
  public final CameraKit cameraKit;
  private int variant;

  public RecordingFlow(CameraKit cameraKit) {
    super(0);
    this.cameraKit = cameraKit;
  }

  /**
   * The marker overloads differ only in parameter type: byte[] selects variant 1, char[] 2 and
   * short[] 3; the array itself is ignored, so null works.
   */
  public RecordingFlow(CameraKit cameraKit, byte[] marker) {
    super(0);
    variant = 1;
    this.cameraKit = cameraKit;
  }

  public RecordingFlow(CameraKit cameraKit, char[] marker) {
    super(0);
    variant = 2;
    this.cameraKit = cameraKit;
  }

  public RecordingFlow(CameraKit cameraKit, short[] marker) {
    super(0);
    variant = 3;
    this.cameraKit = cameraKit;
  }

  @Override
  public final Object invoke() {
    // Variant 0 comes from the plain constructor, which leaves the field at its default of 0.
    switch (variant) {
      case 0:
        return CameraKit.sessions(cameraKit)
            .map(TypedMapper2.SHORT_MATRIX)
            .publish()
            .refCount()
            .flatMap(new ObservableMapper2<>(this))
            .flatMap(TypeMapper2.INT_ARRAY);
      case 1: {
        // Typed null arguments only pick the SessionMapper and ResultConsumer3 constructor
        // overloads.
        Observable3 fetches =
            cameraKit.stateSource.flatMap(new SessionMapper<>(this, (byte[]) null, (byte[]) null));
        ResultConsumer3 fetchConsumer = new ResultConsumer3<>(this, null, null);
        Consumer4<Object> emptyConsumer = Functions.EMPTY_CONSUMER;
        Action emptyAction = Functions.EMPTY_ACTION;
        // Concatenates, in this order, the state-source fetches, the two-stage session-stream
        // mapping and the flattened sessions, then applies the kit's transformer and shares the
        // result.
        return Observable3.concat(
                fetches.doOnEach(fetchConsumer, emptyConsumer, emptyAction),
                cameraKit.sessionStream
                    .flatMap(new SessionMapper<>(this, null))
                    .flatMap(new SessionMapper<>(this, (char[]) null, (byte[]) null))
                    .doOnEach(new ResultConsumer3<>(this, null), emptyConsumer, emptyAction),
                CameraKit.sessions(cameraKit).flatMap(Functions.IDENTITY))
            .compose(cameraKit.transformer)
            .publish()
            .refCount();
      }
      case 2: {
        StateFunction stateFunction = new StateFunction(cameraKit.stateSource, (char[][]) null);
        // Unlike the other variants, this returns a function wrapper around the state source
        // rather than a stream.
        return new FunctionWrapper((Mapper) stateFunction, (float[]) null);
      }
      default:
        // Variant 3, and any other value, unwraps sessions and shares them through
        // replay().refCount().
        return cameraKit.sessionStream
            .flatMap(SessionFunctions.UNWRAP)
            .replay()
            .refCount();
    }
  }
}
