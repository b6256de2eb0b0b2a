// Stand-in for the lens engine SDK's factory of audio tracks played inside lenses: not rebuilt; it
// keeps the context and resolver it is given.
package com.looksery.sdk.media;

import android.content.Context;
import com.looksery.sdk.io.ResourceResolver;

public final class ExoPlayerAudioTrackFactory {

  public final Context context;
  public final ResourceResolver resolver;

  private ExoPlayerAudioTrackFactory(Context context, ResourceResolver resolver) {
    this.context = context;
    this.resolver = resolver;
  }

  public static ExoPlayerAudioTrackFactory newInstance(Context context, ResourceResolver resolver) {
    return new ExoPlayerAudioTrackFactory(context, resolver);
  }
}
