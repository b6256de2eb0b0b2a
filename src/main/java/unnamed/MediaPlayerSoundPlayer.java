/*
 * Plays short sound resources, each with its own MediaPlayer, kept in a map keyed by resource id.
 * loadSounds releases any earlier players, then for each id builds a player, attaches traced
 * listeners, sets its data source on a background executor and requests preparation; playSound
 * later starts or rewinds the player for an id. Whether the ringer mode is consulted depends on
 * whether the camera registry reports that the shutter sound can be disabled. loadSounds must run
 * before playSound, since players is null until then.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** Implementation of SoundPlayer that uses one MediaPlayer for each sound played. */
public final class MediaPlayerSoundPlayer implements SoundPlayer {

	private final ManagedMediaPlayerFactory dependencies;
    private final Context context;
 
    private final boolean ringerAware;
    /**
     * Null until the first loadSounds; replaced with a new map on each later call.
     */
    public Map<Integer, ManagedMediaPlayer> players;
    /**
     * Built once and shared by every player that is given audio attributes.
     */
    private static final AudioAttributes SOUND_ATTRIBUTES = new AudioAttributes.Builder().setUsage(13).setContentType(4).setFlags(1).build();

    public MediaPlayerSoundPlayer(ManagedMediaPlayerFactory dependencies, Context context, CameraRegistry cameraRegistry) {
        this.dependencies = dependencies;
        this.context = context;
        // true only when some camera cannot disable its shutter sound. Then playSound skips the
        // ringer check and players get SOUND_ATTRIBUTES.
        ringerAware = !cameraRegistry.canDisableShutterSound();
    }
    
    private void startPlayback(int resourceId) {
        Map<Integer, ManagedMediaPlayer> players = this.players;
        Integer id = resourceId;
        // An id that was not passed to the last loadSounds fails the argument check here.
        Checks.checkArgument(players.containsKey(id), "Invalid resource id: %s", resourceId);

        ManagedMediaPlayer player = this.players.get(id);
        // A player whose MediaPlayer has been released or cleared is skipped without playing.
        if (player.mediaPlayer == null) {
            return;
        }
        final PlayerState state = player.state;
        // A sound already playing is rewound to its start rather than started again, so a quick
        // repeat restarts it.
        if (state.equals(PlayerState.STATE_STARTED)) {
            player.mediaPlayer.seekTo(0);
            return;
        }
        // The start is recorded as a request on the player, and startIfRequested acts on that
        // flag.
        player.startRequested = true;       
        player.startIfRequested();
    }
   
    @Override
    public final void loadSounds(int[] resourceIds) {
        // Earlier players are released before the map is replaced, so their MediaPlayers are
        // freed; entries already cleared are skipped.
        if (players != null) {
            for (ManagedMediaPlayer oldPlayer : players.values()) {
                if (oldPlayer.mediaPlayer != null) {
                    oldPlayer.mediaPlayer.release();
                    oldPlayer.mediaPlayer = null;
                }
            }
        }
        players = new HashMap<>();
        Resources resources = context.getResources();
        for (int id : resourceIds) {
            ManagedMediaPlayerFactory dependencies = this.dependencies;
            // Each player gets its own instances from the factory's providers, and requireNonNull
            // makes a provider that returns null fail here.
            ManagedMediaPlayer player =
                new ManagedMediaPlayer(
                    Objects.requireNonNull(dependencies.traceWrapperProvider.get()),
                    Objects.requireNonNull(dependencies.backgroundExecutorProvider.get()),
                    Objects.requireNonNull(dependencies.callbackExecutorProvider.get()),
                    Objects.requireNonNull(dependencies.contextProvider.get()));
            Uri uri =
                new Uri.Builder()
                    .scheme("android.resource")
                    .authority(resources.getResourcePackageName(id))
                    .appendPath(resources.getResourceTypeName(id))
                    .appendPath(resources.getResourceEntryName(id))
                    .build();

            player.checkThread();
            MediaPlayer myMediaPlayer = new MediaPlayer();
            MediaPlayer.OnCompletionListener onCompletionListener = player.completionListener;
            TraceWrapper traceWrapper = player.traceWrapper;
            // Each listener is wrapped with the player's TraceWrapper so its callbacks are traced
            // under the given name.
            myMediaPlayer.setOnCompletionListener(traceWrapper.wrapOnCompletionListener(onCompletionListener, "onCompletion"));
            
            MediaPlayer.OnErrorListener onErrorListener = player.errorListener;
            TraceWrapper traceWrapper2 = player.traceWrapper;
            myMediaPlayer.setOnErrorListener(traceWrapper2.wrapOnErrorListener(onErrorListener, "onError")); 
            
                      
            TraceWrapper traceWrapper3 = player.traceWrapper;
			MediaPlayer.OnPreparedListener onPreparedListener = player.preparedListener;
			TracingPreparedListener tracingPreparedListener = new TracingPreparedListener(traceWrapper3,
					onPreparedListener);
			myMediaPlayer.setOnPreparedListener(tracingPreparedListener);
            
                               
            TraceWrapper traceWrapper4 = player.traceWrapper;
			MediaPlayer.OnSeekCompleteListener onSeekCompleteListener = player.seekCompleteListener;
			TracingSeekCompleteListener tracingSeekCompleteListener = new TracingSeekCompleteListener(traceWrapper4,
					onSeekCompleteListener);
			myMediaPlayer.setOnSeekCompleteListener(tracingSeekCompleteListener);
           
            
            TraceWrapper traceWrapper5 = player.traceWrapper;
            MediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener = player.videoSizeChangedListener;
            TracingVideoSizeListener tracingVideoSizeListener = new TracingVideoSizeListener(traceWrapper5,
                onVideoSizeChangedListener);
            myMediaPlayer.setOnVideoSizeChangedListener(tracingVideoSizeListener);           

            // Full volume on both the left and right channels.
            myMediaPlayer.setVolume(1, 1);
            player.mediaPlayer = myMediaPlayer;
            
            kao.g(uri);
            // The data source is set on the player's background executor; the success callback and
            // the Throwable handler both run on the callback executor, and any failure that
            // remains is logged with this message.
            FailureLogger2.logOnFailure(
                CloseableFactory.catching(
                    CloseableFactory.transform(
                    	player.backgroundExecutor.submit(TracePropagation.propagateRunnable(new SetDataSourceTask(player, uri))),
                        new DataSourceSetCallback(player),
                        player.callbackExecutor),
                    Throwable.class,
                    new DataSourceFailureHandler(player, uri),
                    player.callbackExecutor),
                "Failed to set datasource");

            if (ringerAware) {
                AudioAttributes attrs = SOUND_ATTRIBUTES;
                if (player.mediaPlayer != null) {
                    player.mediaPlayer.setAudioAttributes(attrs);
                }
            }

            // Preparation is requested only while a MediaPlayer is still attached to the player.
            if (player.mediaPlayer != null) {
                player.prepareRequested = true;
                player.prepareIfRequested();
            }
            // Keyed by the boxed resource id, so a repeated id leaves only its last player in the
            // map.
            players.put(id, player);
        }
    }

    public final void playIfRingerOn(int resourceId) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Vibrate and silent modes both suppress the sound; only the remaining ringer mode reaches
        // playback.
        if (am.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE || am.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            return;
        }

        startPlayback(resourceId);
    }

    @Override
    public final void playSound(int resourceId) {
        if (ringerAware) {
            startPlayback(resourceId);
        } else {
            playIfRingerOn(resourceId);
        }
    }
}
