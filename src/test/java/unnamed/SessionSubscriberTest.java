/*
 * Writes two frames into a FrameSession and closes the SessionSubscriber subscription between the
 * two writes. Only the first frame may reach the listener, carrying the length and bytes that were
 * written.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The microphone's frame stream as a lens host subscribes to it: frames reach the listener until the subscription closes. */
public class SessionSubscriberTest {

    @Test
    public void framesReachTheListenerUntilTheSubscriptionCloses() throws Exception {
        FrameSession session = new FrameSession();
        // The config is 16-bit PCM with 8 as its second argument and byte[] as the data class. The
        // same config is passed to both writes.
        AudioFormatConfig config = new AudioFormatConfig<>(PcmEncoding.PCM_16, 8, ClassReferences.get(byte[].class));
        List<FrameData2> frames = new ArrayList<>();
        Closeable subscription = new SessionSubscriber(session, config).subscribe(frames::add);

        // Four bytes are written with a length of 2, and the frame reports that length.
        session.write(new byte[] {1, 2, 3, 4}, 2, config);
        subscription.close();
        session.write(new byte[] {5, 6, 7, 8}, 2, config);

        assertEquals(1, frames.size());
        assertEquals(2, frames.get(0).length);
        // Only the first four bytes of the frame's data are compared, so a larger backing array
        // still passes.
        assertArrayEquals(new byte[] {1, 2, 3, 4}, Arrays.copyOf(frames.get(0).data, 4));
    }
}
