package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public final class ResolvedValueSupplierTest {

  @Test
  public void attachesTheRequestedStreamAndDetachesItOnceOnDispose() {
    List<FrameStream> attached = new ArrayList<>();
    int[] closes = new int[1];
    StreamHost host =
        new StreamHost() {
          @Override
          public Closeable attachStream(FrameStream stream) {
            attached.add(stream);
            return () -> closes[0]++;
          }
        };
    FrameStream stream = new IdleStream();
    RequestHolder request = new RequestHolder(stream);

    Disposable attachment = (Disposable) new ResolvedValueSupplier(request, host, null).invoke();
    attachment.dispose();
    attachment.dispose();

    assertEquals(1, attached.size());
    assertSame(stream, attached.get(0));
    assertEquals(1, closes[0]);
  }

  private static final class IdleStream implements FrameStream {
    @Override
    public Closeable subscribe(ValueListener<FrameData2> listener) {
      return () -> {};
    }

    @Override
    public void start() {}

    @Override
    public void stop() {}

    @Override
    public int getPendingCount() {
      return 0;
    }
  }
}
