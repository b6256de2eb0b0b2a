// Stand-in for the lens engine SDK's callback that names the metadata file to play back.
package com.looksery.sdk.listener;

public interface MetadataPlaybackDelegate {
  String provideMetadataFilePath();
}
