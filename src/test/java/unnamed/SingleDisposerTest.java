package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public final class SingleDisposerTest {

  private static final class Recorder implements Observer3<Object> {
    final List<Object> events = new ArrayList<>();
    Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
      disposable = d;
    }

    @Override
    public void onNext(Object t) {
      events.add("next " + t);
    }

    @Override
    public void onSuccess(Object t) {
      events.add("success " + t);
    }

    @Override
    public void onError(Throwable e) {
      events.add(e);
    }

    @Override
    public void onComplete() {
      events.add("complete");
    }
  }

  private static final class Upstream implements Disposable {
    boolean disposed;

    @Override
    public void dispose() {
      disposed = true;
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }
  }

  @Test
  public void successGoesDownstreamAndDisposingReachesUpstream() {
    Recorder downstream = new Recorder();
    SingleDisposer<Object> observer = new SingleDisposer<>(downstream);
    Upstream upstream = new Upstream();

    observer.onSubscribe(upstream);
    assertSame(observer, downstream.disposable);
    observer.dispose();
    assertTrue(upstream.disposed);
    assertTrue(observer.isDisposed());

    SingleDisposer<Object> second = new SingleDisposer<>(downstream);
    second.onSubscribe(new Upstream());
    second.onSuccess(5);
    assertEquals(List.of("success 5"), downstream.events);
    assertTrue(second.isDisposed());
  }
}
