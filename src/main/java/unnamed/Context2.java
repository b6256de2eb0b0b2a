package unnamed;

import android.view.View;
import java.util.Arrays;

/**
 * The info card button (ComponentBuilder11 builds it, LazyContextProvider attaches it): its view, shown
 * while the card is visible and enabled, the info states it shows, and the throttle that decides from
 * the same two flags.
 */
public final class Context2 {
  public final ComponentConfig parent;
  public final Observable3<View> view;
  public final Observable3<Boolean> visibility;
  public final Observable3<Boolean> enabled;
  public final Observable3<Object> states;

  public Context2(ComponentConfig parent, Observable3 view, Observable3 visibility, Observable3 enabled,
      Observable3 states) {
    this.parent = parent;
    this.view = view;
    this.visibility = visibility;
    this.enabled = enabled;
    this.states = states;
  }

  public ThrottleProvider throttleProvider() {
    return new ThrottleProvider(((CameraComponent2) parent).getRequestHandler(), visibility, enabled);
  }

  public ObservableComponent requests() {
    Observable3<Boolean> shown = Observable3.combineLatest(visibility, enabled,
        (TwoArgFunction<Boolean, Boolean, Boolean>) (visible, on) -> visible && on);
    return new ObservableComponent() {
      @Override
      public Observable3<Object> asObservable() {
        return ObservableComponents.toObservable(this);
      }

      @Override
      public Disposable start() {
        return Observable3.fromIterable(Arrays.asList(CameraAttachments.showWhile(view, shown), states))
            .flatMap((Function4) Functions.IDENTITY).subscribe();
      }
    };
  }
}
