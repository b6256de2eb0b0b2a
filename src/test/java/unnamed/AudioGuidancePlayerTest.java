/*
 * Tests AudioGuidancePlayer against a speech client that records the request, seek and play it
 * receives. Same-thread execution means each call has finished before its assertions run.
 * startGuidance is checked for the request it builds, for playback from position zero, and for
 * asking nothing in silent ringer mode. playGuidance is checked for counting sessions in an
 * in-memory settings store and for playing nothing once the stored count has been reached.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class AudioGuidancePlayerTest {

  /** Records what the player asks of the speech client; the audio is ready at once. */
  private static final class RecordingClient extends AudioClientImpl {
    /**
     * Last request seen, or null if the player never asked; the silent and limit tests rely on
     * that null.
     */
    AudioRequest request;
    Integer seekedTo;
    boolean played;

    @Override
    public ktv<StringPairMessage> request(AudioRequest request) {
      this.request = request;
      return kug.p(null);
    }

    @Override
    public void seekTo(int position) {
      seekedTo = position;
    }

    @Override
    public void play() {
      played = true;
    }

    @Override
    public void stop() {}
  }

  /** Keeps the settings in memory and changes them in the calling thread. */
  private static final class MemoryStore implements ProtoStore<LensSettings> {
    LensSettings value = LensSettings.DEFAULT_INSTANCE;

    @Override
    public ListenableFuture2<LensSettings> getData() {
      return kug.p(value);
    }

    @Override
    public ListenableFuture2<LensSettings> updateData(Function2<LensSettings, LensSettings> function, Executor executor) {
      // Applies the change at once and keeps the result, so the count can be read right after
      // playGuidance returns.
      value = function.apply(value);
      return kug.p(value);
    }
  }

  private final Context context = RuntimeEnvironment.getApplication();

  /** Runs each task in the calling thread; the player schedules nothing. */
  private static ktz directExecutor() {
    kty direct = kug.g();
    // Forwards each ktz call through the invoked Method to the object from kug.g; that object's
    // class must have the method the call names.
    return (ktz) Proxy.newProxyInstance(
        ktz.class.getClassLoader(), new Class<?>[] {ktz.class}, (proxy, method, args) -> method.invoke(direct, args));
  }

  @Test
  public void startGuidanceRequestsTheFeatureTextThenPlaysItFromTheStart() {
    RecordingClient client = new RecordingClient();
    AudioGuidancePlayer player =
        new AudioGuidancePlayer(context, 1000L, true, true, directExecutor(), null, client);

    player.startGuidance("lens_intro");

    // The tag is read off the client after startGuidance, so the player sets it on the client it
    // was given.
    assertEquals("LensGo_Guidance", client.loggingTag);
    assertEquals(2, client.request.inputCase);
    TextInput input = (TextInput) client.request.input;
    assertEquals(Arrays.asList("lens_intro"), input.texts);
    assertEquals(1, input.option);
    // The client is sought to 0 before play, so the guidance starts from the beginning.
    assertEquals(Integer.valueOf(0), client.seekedTo);
    assertTrue(client.played);
  }

  @Test
  public void startGuidanceInSilentModeAsksNothing() {
    ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
        .setRingerMode(AudioManager.RINGER_MODE_SILENT);
    RecordingClient client = new RecordingClient();
    AudioGuidancePlayer player =
        new AudioGuidancePlayer(context, 1000L, true, true, directExecutor(), null, client);

    assertTrue(player.startGuidance("lens_intro").isDone());

    assertNull(client.request);
    assertFalse(client.played);
  }

  @Test
  public void playGuidanceCountsEachSessionAndStopsAtTheLimit() {
    MemoryStore store = new MemoryStore();
    // Listeners registered under the LensSettings key hear each change the settings store reports;
    // exactly one is expected after the first play.
    MainThreadExecutor changes = new MainThreadExecutor(null);
    List<CallReason> told = new ArrayList<>();
    changes.register("LensSettings", told::add);
    SettingsStore settings = new SettingsStore(null, null, changes, store, null, null);
    RecordingClient client = new RecordingClient();
    AudioGuidancePlayer player =
        new AudioGuidancePlayer(context, 1000L, false, false, directExecutor(), settings, client);

    player.playGuidance("lens_intro", 1L);
    assertEquals(1, store.value.sessionCounts.get("lens_intro").count);
    assertEquals(1, told.size());
    assertTrue(client.played);

    RecordingClient second = new RecordingClient();
    // A second player over the same settings store finds the count already at 1, so it must
    // neither request nor count again.
    new AudioGuidancePlayer(context, 1000L, false, false, directExecutor(), settings, second)
        .playGuidance("lens_intro", 1L);
    assertEquals(1, store.value.sessionCounts.get("lens_intro").count);
    assertNull(second.request);
  }
}
