/*
 * Checks that ViewAttachObservable emits on attach when built with true and on detach when built
 * with false. It also checks that disposing a subscription stops that subscription's events. Both
 * observers record their names in one shared list, in event order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class ViewAttachObservableTest {

  @Test
  public void emitsOnAttachOrDetachUntilDisposed() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout root = new FrameLayout(activity);
    activity.setContentView(root);
    View view = new View(activity);
    List<String> events = new ArrayList<>();
    List<Disposable> subscriptions = new ArrayList<>();
    // The attach subscription is stored at index 0 and the detach subscription at index 1.
    subscribe(new ViewAttachObservable(view, true), "attached", events, subscriptions);
    subscribe(new ViewAttachObservable(view, false), "detached", events, subscriptions);

    root.addView(view);
    root.removeView(view);
    subscriptions.get(0).dispose();
    // This second attach comes after the attach subscription was disposed, so it must add nothing
    // and the list ends as attached, detached.
    root.addView(view);

    assertEquals(List.of("attached", "detached"), events);
  }

  private static void subscribe(ViewAttachObservable observable, String name, List<String> events,
      List<Disposable> subscriptions) {
    observable.subscribe(new Observer2<UnitValue2>() {
      // Keeps the Disposable so the test can cancel this observer later.
      @Override public void onSubscribe(Disposable d) { subscriptions.add(d); }
      @Override public void onNext(UnitValue2 value) { events.add(name); }
      @Override public void onError(Throwable e) {}
      @Override public void onComplete() {}
    });
  }
}
