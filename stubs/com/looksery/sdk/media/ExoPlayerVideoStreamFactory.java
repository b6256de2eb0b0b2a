// Stand-in for the lens engine SDK's factory of video streams played inside lenses: not rebuilt; it
// keeps the context and resolver it is given.
package com.looksery.sdk.media;

import android.content.Context;
import com.looksery.sdk.io.ResourceResolver;

public final class ExoPlayerVideoStreamFactory {

  public final Context context;
  public final ResourceResolver resolver;

  public ExoPlayerVideoStreamFactory(Context context, ResourceResolver resolver) {
    this.context = context;
    this.resolver = resolver;
  }
}
