/*
 * Checks how LensStatusTransformer folds the download states of a lens request into one TaskState.
 * The status helper builds a ResultProvider2 whose createStream returns Observable3.just of a
 * fixed event, runs the transformer on REQUEST and blocks on the result. Each case pairs an event
 * for the lens content with an event for its one preloaded asset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class LensStatusTransformerTest {

  /** A lens whose content comes from a url and that preloads one asset. */
  private static final LensRequest REQUEST = new LensRequest(new ActionId("lens"), new RequestSource("https://lenses/1"),
      null, null, "lens", null, null, null, null,
      Collections.singletonList(new LensEntry(new ActionId("asset"), null, null, PreloadMode.PRELOAD, 0)), null, null, 0);

  private static TaskState status(StreamEvent content, StreamEvent asset) {
    ResultProvider2 downloads = new ResultProvider2() {
      @Override
      public Optional2 createRequest(ResourceRequest request) {
        return null;
      }

      @Override
      public ContentUri createHandle(ModuleFactories resolver) {
        return null;
      }

      @Override
      public Observable3<StreamEvent> createStream(ModuleFactories resolver) {
        // A resolver that is a StatusDependency is served the asset event, and any other resolver
        // is served the content event, so the two downloads can be set apart.
        return Observable3.just(resolver instanceof StatusDependency ? asset : content);
      }
    };
    ComponentRegistry registry = new ComponentRegistry(FeatureRegistry.DEFAULT.forName("status"),
        new TimedWaiter(TimeUnit.SECONDS).executors);
    return new LensStatusTransformer(downloads, registry).transform(REQUEST).get();
  }

  /** The content's and the assets' states fold into one (ValueMapper2's combined status). */
  @Test
  public void combinesContentAndAssetStates() {
    // The content is complete but the asset is still in progress, so the lens as a whole is
    // reported as in progress; only both complete gives COMPLETED.
    assertEquals(TaskState.IN_PROGRESS, status(CompletedSignal.INSTANCE, InProgressSignal.INSTANCE));
    assertEquals(TaskState.COMPLETED, status(CompletedSignal.INSTANCE, CompletedSignal.INSTANCE));
    assertEquals(TaskState.PENDING, status(CompletedSignal.INSTANCE, ObjectSingletonB.INSTANCE));
  }
}
