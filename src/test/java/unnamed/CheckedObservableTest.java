/*
 * A Robolectric test that subscribes to CheckedObservable on a CheckBox. It records the values it
 * gets, then disposes the subscription, and checks that later changes are not reported.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.CheckBox;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class CheckedObservableTest {

  @Test
  public void emitsTheCheckedStateAndEachChangeUntilDisposed() {
    CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
    List<Object> values = new ArrayList<>();
    // A one-element array holds the Disposable given in onSubscribe, so the test can dispose it
    // later.
    Disposable[] subscription = new Disposable[1];
    new CheckedObservable<Boolean>(box).subscribe(new Observer2<Boolean>() {
      @Override public void onSubscribe(Disposable d) { subscription[0] = d; }
      @Override public void onNext(Boolean value) { values.add(value); }
      // An error would be added to the same list, so it would make the equality check below fail.
      @Override public void onError(Throwable e) { values.add(e); }
      @Override public void onComplete() {}
    });

    box.setChecked(true);
    box.setChecked(false);
    assertNotNull(subscription[0]);
    subscription[0].dispose();
    box.setChecked(true);

    // The first false is the box's state at subscribe time. The true and false follow the two
    // changes, and the true set after dispose is not recorded.
    assertEquals(Arrays.asList(false, true, false), values);
  }
}
