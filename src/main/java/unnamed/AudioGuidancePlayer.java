/*
 * Plays spoken guidance for a feature key, limited per key by session counts kept in
 * guidanceStore. playGuidance reads the settings and hands them to PlayGuidanceFunction, which
 * raises the key's count and calls startGuidance. startGuidance sends an AudioRequest holding the
 * key to client; on its result StartGuidanceFunction submits a SubmitGuidanceTask (seekTo(0), then
 * play) on executor and keeps it in playbackFuture. stop cancels that stored task and stops the
 * client.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

// Handles audio guidance playback.
public final class AudioGuidancePlayer {
    public static final kju LOG = kju.h("com/google/android/libraries/lens/nbu/ui/AudioGuidancePlayer");
    private final AudioManager audioManager;
    private final boolean guidanceEnabled;
    public final AudioClient client;

    /**
     * Set by StartGuidanceFunction to the last submitted playback task and read by stop; null
     * until the first playback is submitted.
     */
    public ktv<Void> playbackFuture;
    private final boolean respectSilentMode;
    public final ktz executor;
    public final SettingsStore guidanceStore;
    public final long timeoutMs;

    public AudioGuidancePlayer(Context context, long timeoutMs, boolean guidanceEnabled, boolean respectSilentMode, ktz executor, SettingsStore guidanceStore, AudioClient client) {
        this.timeoutMs = timeoutMs;
        this.guidanceEnabled = guidanceEnabled;
        this.respectSilentMode = respectSilentMode;
        this.executor = executor;
        this.guidanceStore = guidanceStore;
        this.client = client;
        this.audioManager = (AudioManager) context.getSystemService("audio");
    }

    // Returns true if guidance audio should not play.
    private final boolean isSilentMode() {
        if (!respectSilentMode) {
            return false;
        }
        int ringerMode = this.audioManager.getRingerMode();
        // 0 and 1 are AudioManager.RINGER_MODE_SILENT and RINGER_MODE_VIBRATE, so only
        // RINGER_MODE_NORMAL lets guidance play when respectSilentMode is set.
        return ringerMode == 0 || ringerMode == 1;
    }

    public final void playGuidance(String feature, long maxSessionCount) {
        if (isSilentMode()) {
            return;
        }
        // The chain's outcome goes to FailureLogger2.logOnFailure with this message; playGuidance
        // itself returns nothing for the caller to wait on.
        FailureLogger2.logOnFailure(jxt.f(this.guidanceStore.getSettings()).h(new PlayGuidanceFunction(this, feature, maxSessionCount), this.executor), "Audio Guidance playing failed");
    }

    public final void stop() {
        ktv<Void> listenableFuture2 = this.playbackFuture;
        if (listenableFuture2 != null) {
            // Cancels the last submitted playback task, if any; client.stop() runs whether or not
            // one was stored, and playbackFuture is left set.
            listenableFuture2.cancel(true);
        }
        this.client.stop();
    }

    // Requests the audio for the given guidance key and starts playing it.
    public final ktv<Void> startGuidance(String feature) {
        if (isSilentMode()) {
            // Checked here as well because startGuidance is public and is also reached from
            // PlayGuidanceFunction; in silent mode no request is built.
            return (ktv<Void>) kts.a;
        }
        lhk builder = TextInput.DEFAULT_INSTANCE.m();
        if (builder.c) {
            builder.p();
            builder.c = false;
        }
        TextInput textInput = (TextInput) builder.b;
        // Throws NullPointerException for a null feature before it becomes the request's only
        // text.
        feature.getClass();
        textInput.ensureTextsIsMutable();
        textInput.texts.add(feature);
        // The option field is set only when guidanceEnabled; otherwise the TextInput carries just
        // the text.
        if (guidanceEnabled) {
            if (builder.c) {
                builder.p();
                builder.c = false;
            }
            ((TextInput) builder.b).option = OptionValues.toNumber(3);
        }
        lhk requestBuilder = AudioRequest.DEFAULT_INSTANCE.m();
        if (requestBuilder.c) {
            requestBuilder.p();
            requestBuilder.c = false;
        }
        AudioRequest audioRequest = (AudioRequest) requestBuilder.b;
        TextInput builtInput = (TextInput) builder.k();
        builtInput.getClass();
        audioRequest.input = builtInput;
        audioRequest.inputCase = 2;
        AudioRequest request = (AudioRequest) requestBuilder.k();
        // The logging tag is written on the shared client before the request; the cast throws
        // ClassCastException if client is another AudioClient implementation.
        AudioClient client = this.client;
        ((AudioClientImpl) client).loggingTag = "LensGo_Guidance";
        // On the request's result StartGuidanceFunction starts playback on executor;
        // FailureFallbacks.AUDIO_GUIDANCE is given for Throwable on the same executor.
        return jxt.f(client.request(request)).h(new StartGuidanceFunction(this), this.executor).d(Throwable.class, FailureFallbacks.AUDIO_GUIDANCE, this.executor);
    }

}
