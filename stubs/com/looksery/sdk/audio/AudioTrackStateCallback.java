// Stand-in for the lens engine SDK's callback on the state of an audio track that a lens opened.
package com.looksery.sdk.audio;

public interface AudioTrackStateCallback {}
