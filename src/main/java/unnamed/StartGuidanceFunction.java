/*
 * Second stage of AudioGuidancePlayer.startGuidance: once the audio request's result arrives, it
 * submits a SubmitGuidanceTask, which seeks to 0 and plays, on the player's executor.
 */
package unnamed;

// Starts audio guidance playback.
public final class StartGuidanceFunction implements kri {
    public final AudioGuidancePlayer player;

    public StartGuidanceFunction(AudioGuidancePlayer player) {
        this.player = player;
    }

    @Override
    public final ktv a(Object obj) {
        AudioGuidancePlayer audioGuidancePlayer = this.player;
        StringPairMessage stringPairMessage = (StringPairMessage) obj;
        SubmitGuidanceTask submitGuidanceTask = new SubmitGuidanceTask(audioGuidancePlayer);
        // Stored on the player so stop() can cancel this task; the same task is returned as this
        // stage's result.
        audioGuidancePlayer.playbackFuture = ((kty) audioGuidancePlayer.executor).submit(submitGuidanceTask);
        return audioGuidancePlayer.playbackFuture;
    }
}
