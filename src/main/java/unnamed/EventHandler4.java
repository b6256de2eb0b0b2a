/*
 * Takes a LensRequest and publishes it to the component's request stream. It then publishes a
 * LensRequestEvent with its lens id to the event stream and returns the unit value.
 */
package unnamed;

public final class EventHandler4 extends ArityFunction implements Transformer2 {
  public final ComponentBuilder6 owner;

  @Override
  public final Object transform(Object input) {
    LensRequest lensRequest = (LensRequest) input;
    this.owner.component.requests().publish(lensRequest);
    this.owner.component.events().publish(new LensRequestEvent(lensRequest.lensId));
    return UnitValue2.INSTANCE;
  }

  public EventHandler4(ComponentBuilder6 owner) {
    super(1);
    this.owner = owner;
  }
}
