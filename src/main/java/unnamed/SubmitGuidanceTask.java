package unnamed;

import java.util.concurrent.Callable;

// Task run on the player's executor to start playback on the audio client.
final class SubmitGuidanceTask implements Callable {
    final AudioGuidancePlayer player;

    public SubmitGuidanceTask(AudioGuidancePlayer player) {
        this.player = player;
    }

    @Override
    public final Object call() {
        this.player.client.seekTo(0);
        this.player.client.play();
        return null;
    }
}
