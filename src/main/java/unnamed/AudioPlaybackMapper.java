/*
 * Maps a scope input to an audio playback provider. When the enabled flag is set it returns a
 * shared empty provider. Otherwise it builds a bridge over the two lazily held playback services.
 */
package unnamed;

import com.looksery.sdk.audio.AudioPlaybackService;
import com.looksery.sdk.audio.ScenariumAudioPlaybackService;

public final class AudioPlaybackMapper extends ArityFunction implements Transformer2 {
   public final Lazy audioService;
   public final Lazy scenariumService;
   public final boolean enabled;

   public AudioPlaybackMapper(Lazy audioService, Lazy scenariumService, boolean enabled) {
      super(1);
      this.audioService = audioService;
      this.scenariumService = scenariumService;
      this.enabled = enabled;
   }

   @Override
   public final Object transform(Object input) {
      MultiComponentScope scope = (MultiComponentScope)input;
      if(this.enabled) {
         return EmptyStreamProvider.INSTANCE;
      } else {
         // Both lazies are resolved only on this branch, so neither service is fetched while the
         // flag is set.
         return new AudioPlaybackBridge((AudioPlaybackService)this.audioService.get(), (ScenariumAudioPlaybackService)this.scenariumService.get());
      }
   }
}
