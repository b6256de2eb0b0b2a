// Stand-in for the lens engine SDK's recording states: showing the preview or taking a photo.
package com.looksery.sdk.domain;

public enum RecordingState {
  PREVIEW,
  PHOTO
}
