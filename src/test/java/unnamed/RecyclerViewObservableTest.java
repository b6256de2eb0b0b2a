/*
 * Lays out a RecyclerView of fifty 100-pixel items in a 100x300 frame under Robolectric and
 * subscribes to RecyclerViewObservable. It checks that a scroll made before disposal is emitted
 * with its vertical distance, and that a scroll made after disposal is not.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class RecyclerViewObservableTest {

  @Test
  public void emitsEachScrollUntilDisposed() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View item = new View(parent.getContext());
        item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
        return new RecyclerView.ViewHolder(item) {};
      }
      @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
      @Override public int getItemCount() { return 50; }
    });
    // Measuring and laying out first gives a 300-pixel viewport over 5000 pixels of content, so
    // scrollBy has room to move.
    list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 100, 300);
    List<Integer> scrolls = new ArrayList<>();
    List<Disposable> subscription = new ArrayList<>();
    // The Disposable handed to onSubscribe is kept, so the test can end the subscription between
    // the two scrolls.
    new RecyclerViewObservable(list).subscribe(new Observer2<RecyclerViewScrollEvent>() {
      @Override public void onSubscribe(Disposable d) { subscription.add(d); }
      @Override public void onNext(RecyclerViewScrollEvent event) { scrolls.add(event.dy); }
      @Override public void onError(Throwable e) {}
      @Override public void onComplete() {}
    });

    list.scrollBy(0, 40);
    subscription.get(0).dispose();
    list.scrollBy(0, 40);

    // Only the first 40-pixel scroll is recorded; the second one, made after dispose, adds
    // nothing.
    assertEquals(List.of(40), scrolls);
  }
}
