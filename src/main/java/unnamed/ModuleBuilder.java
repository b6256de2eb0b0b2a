/*
 * Collects an engine module and four signal streams through public fields. build() checks each one
 * with Preconditions3.checkSet, then passes them in declaration order to a new EngineComponent, so
 * every field must be assigned first.
 */
package unnamed;

public final class ModuleBuilder extends AbstractBuilder {
  public EngineModule engineModule;
  public Observable3 lifecycleSignal;
  public Observable3 stateSignal;
  public Observable3 clockSignal;
  public Observable3 flagSignal;

  @Override
  public final Object build() {
    Preconditions3.checkSet(this.engineModule, EngineModule.class);
    Preconditions3.checkSet(this.lifecycleSignal, Observable3.class);
    Preconditions3.checkSet(this.stateSignal, Observable3.class);
    Preconditions3.checkSet(this.clockSignal, Observable3.class);
    Preconditions3.checkSet(this.flagSignal, Observable3.class);

    return new EngineComponent(
        this.engineModule, this.lifecycleSignal, this.stateSignal, this.clockSignal, this.flagSignal);
  }
}
