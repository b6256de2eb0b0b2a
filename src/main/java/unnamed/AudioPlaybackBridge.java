/*
 * Exposes two request channels built over a shared pair of audio playback services. Each channel
 * is created by an AudioChannelFactory the first time it is requested and is reused after that.
 */
package unnamed;

import com.looksery.sdk.audio.AudioPlaybackService;
import com.looksery.sdk.audio.ScenariumAudioPlaybackService;

public final class AudioPlaybackBridge implements CallbackRegistry {
	public final AudioPlaybackService audioService;
	public final ScenariumAudioPlaybackService scenariumAudioService;

	public final Lazy anyChannel;
	public final Lazy playbackChannel;

	public AudioPlaybackBridge(AudioPlaybackService audioService, ScenariumAudioPlaybackService scenariumAudioService) {
		this.audioService = audioService;
		this.scenariumAudioService = scenariumAudioService;

		// This factory gets an extra null argument and the playback factory gets none; that choice
		// of constructor overload is the only difference between the two lazies.
		this.anyChannel = Lazies.createLazy(2, new AudioChannelFactory(this, null));

		this.playbackChannel = Lazies.createLazy(2, new AudioChannelFactory(this));
	}

	@Override
	public final RequestExecutor<Object, UnitValue2> getAnyChannel() {
		// Unchecked cast: whatever the lazy produced is used as a RequestExecutor.
		return (RequestExecutor) anyChannel.get();
	}

	@Override
	public final RequestExecutor<PlaybackRequest, UnitValue2> getPlaybackChannel() {
		return (RequestExecutor) playbackChannel.get();
	}
}
