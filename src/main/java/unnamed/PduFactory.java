/*
 * Zero-argument factory that builds a Sink3 from the owner's source scope, passing a null
 * short[][], and returns it.
 */
package unnamed;

public final class PduFactory extends ArityFunction implements Function0 {
  @Override public final Object invoke() {
    MultiComponentScope config = owner.source;
    Sink3 pdu = new Sink3(config, (short[][]) null);
    String message = "Created: " + pdu;
    return pdu;
  }

  public final LazyHolder owner;

  public PduFactory(LazyHolder owner) {
    // Arity 0 matches the no-argument invoke.
    super(0);
    this.owner = owner;
  }
}
