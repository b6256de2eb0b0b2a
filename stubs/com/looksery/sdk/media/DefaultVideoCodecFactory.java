// Stand-in for the lens engine SDK's factory of video codecs for lens videos: not rebuilt; it keeps
// the app's codec selection and the stream factory it is given.
package com.looksery.sdk.media;

public final class DefaultVideoCodecFactory {

  public final Object codecSelection;
  public final ExoPlayerVideoStreamFactory streamFactory;

  public DefaultVideoCodecFactory(Object codecSelection, ExoPlayerVideoStreamFactory streamFactory) {
    this.codecSelection = codecSelection;
    this.streamFactory = streamFactory;
  }
}
