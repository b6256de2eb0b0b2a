/*
 * Zero-argument supplier that builds one of six context-dependent objects, chosen by which
 * constructor created it. Variants 0, 1 and 4 name directories under the app files directory, 2
 * returns the result of a wrapper call on the context, 3 builds an audio playback service, and 5
 * names a response cache directory under the cache directory. Each invoke call builds a new
 * object; nothing is kept between calls.
 */
package unnamed;

import android.content.Context;

import com.looksery.sdk.audio.AudioServices;
import com.looksery.sdk.io.LensCoreResources;
import com.looksery.sdk.io.ResourceResolver;
import com.looksery.sdk.media.ExoPlayerAudioTrackFactory;
import com.dorberel.libpng.PNGWrapper;

import java.io.File;

public final class CameraKitResourceFactory 
extends ArityFunction 
implements Function0 {
    public final Context context;
    // selects which resource get() builds; the array parameters only pick it
    private int variant;

    public CameraKitResourceFactory(Context context) {
        // The arity passed to the base is 0 because invoke takes no arguments.
        super(0);
        this.context = context;
    }

    public CameraKitResourceFactory(Context context, byte[] bs) {
        super(0);
        this.variant = 1;
        this.context = context;
    }

    public CameraKitResourceFactory(Context context, char[] cs) {
        super(0);
        this.variant = 2;
        this.context = context;
    }

    public CameraKitResourceFactory(Context context, int[] is) {
        super(0);
        this.variant = 4;
        this.context = context;
    }

    public CameraKitResourceFactory(Context context, short[] ss) {
        super(0);
        this.variant = 3;
        this.context = context;
    }

    public CameraKitResourceFactory(Context context, boolean[] zs) {
        super(0);
        this.variant = 5;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new File(this.context.getFilesDir(), "camera_kit_" + LensAssetType.REMOTE_ASSET);
            case 1:
                return new File(this.context.getFilesDir(), "camera_kit_" + LensAssetType.CONTENT);
            case 2:
                return PNGWrapper.png_set_sPLT_s(this.context);
            case 3: {
                // One resolver instance is fetched and passed both to the playback service and to
                // the audio track factory, so both read resources through the same resolver.
                ResourceResolver resolver = LensCoreResources.getResolver();
                return AudioServices.scenariumPlaybackService(resolver,
                        ExoPlayerAudioTrackFactory.newInstance(this.context, resolver));
            }
            case 4:
                return new File(this.context.getFilesDir(), "camera_kit_metrics");
            // Variant 5, set by the boolean[] constructor, reaches this branch, as would any other
            // value outside 0 to 4.
            default:
                return new File(this.context.getCacheDir(), "camera_kit_response_cache");
        }
    }
}
