/*
 * Checks that enabling a DescriptorMediaSource with a listener passes the transfer listener into
 * its wrapped source. It also checks that the source reports exactly one timeline, with a single
 * window, during that call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class DescriptorMediaSourceTest {

    @Test
    public void preparingHandsTheTransferListenerToTheWrappedSourceAndPublishesItsTimeline() {
        Marker6 transferListener = new Marker6() {};
        DescriptorMediaSource source = new DescriptorMediaSource(
                Uri.parse("file:///clip.aac"), () -> null, () -> new ContainerReader[0], null, null);
        List<Timeline> timelines = new ArrayList<>();

        source.enableListener((mediaSource, timeline) -> timelines.add(timeline), transferListener);

        assertSame(transferListener, source.wrappedSource.transferListener);
        // The timeline has already been published when enableListener returns.
        assertEquals(1, timelines.size());
        assertEquals(1, timelines.get(0).getWindowCount());
    }
}
