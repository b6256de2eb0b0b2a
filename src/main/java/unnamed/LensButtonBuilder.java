/*
 * Assembles the lens button: get() requires component and stub to be set, then returns a
 * ScopeHolder around a component that subscribes to the stub, state and selection streams together
 * when start() is called.
 */
package unnamed;

import android.view.ViewStub;
import java.util.Arrays;

/**
 * Builds the lens button (CameraComponent2, through ContextSupplier): its stub with the button's states
 * and selection, and the provider that it serves.
 */
public final class LensButtonBuilder implements ValueSupplier3<ScopeHolder> {
  public ComponentScope component;
  public Object parent;
  public Observable3 selection;
  public Observable3 state;
  public boolean lensesEnabled;
  public Observable3<ViewStub> stub;

  /**
   * Must run before get(), whose check fails while stub is unset.
   */
  public void attachToStub(Observable3<ViewStub> stub) {
    this.stub = stub;
  }

  @Override
  public ScopeHolder get() {
    Preconditions3.checkSet(this.component, ComponentScope.class);
    Preconditions3.checkSet(this.stub, Observable3.class);
    Single<?>[] streams = {stub, state, selection};
    ObservableComponent button = new ObservableComponent() {
      @Override
      public Observable3<Object> asObservable() {
        return ObservableComponents.toObservable(this);
      }

      @Override
      public Disposable start() {
        // Flattening the array with the identity function merges the three streams into one
        // subscription, and start() returns that subscription's Disposable.
        return Observable3.fromIterable(Arrays.asList(streams)).flatMap((Function4) Functions.IDENTITY).subscribe();
      }
    };
    return new ScopeHolder(new ServiceProvider2(), button);
  }
}
