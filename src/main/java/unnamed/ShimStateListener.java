package unnamed;

/** The glue layer's listener on its camera state machine, for the shim that owns it. */
final class ShimStateListener {
  final UiShimLayer shim;

  ShimStateListener(UiShimLayer shim) {
    this.shim = shim;
  }
}
