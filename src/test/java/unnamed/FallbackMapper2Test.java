package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public final class FallbackMapper2Test {

  @Test
  public void skipsPhotoAndNotStreamingRequestsAndGivesTheFallbackToOthers() {
    Operation fallback = new NotAnimatedIcon(2131231200, 2);
    FallbackMapper2<Object, Object> mapper = new FallbackMapper2<>(fallback);
    Size2 size = new Size2(640, 480);

    assertSame(SkipResult.INSTANCE, mapper.apply(new NotStreamingState(CameraFacing2.BACK)));
    assertSame(SkipResult.INSTANCE, mapper.apply(new PhotoCaptureConfig(CameraFacing2.FRONT, size, size)));
    assertSame(fallback, mapper.apply(new Request2() {
      @Override
      public CameraFacing2 getCameraFacing() {
        return CameraFacing2.BACK;
      }
    }));
  }

  @Test
  public void givesPhotoAndNotStreamingRequestsTheEmptyViewport() {
    ViewportConfig fallback = new ViewportConfig() {
      @Override
      public ViewportConfig transform(Rectangle windowRect) {
        return this;
      }
    };
    StreamFilter<Object, Object> filter = new StreamFilter<>(fallback);
    Size2 size = new Size2(640, 480);

    assertSame(EmptyViewport.INSTANCE, filter.apply(new NotStreamingState(CameraFacing2.FRONT)));
    assertSame(EmptyViewport.INSTANCE, filter.apply(new PhotoCaptureConfig(CameraFacing2.BACK, size, size)));
    assertSame(fallback, filter.apply(new Request2() {
      @Override
      public CameraFacing2 getCameraFacing() {
        return CameraFacing2.FRONT;
      }
    }));
  }
}
