// Stand-in for the lens engine SDK's forms in which a lens is stored: one archive or a directory.
package com.looksery.sdk.domain;

public enum ComplexEffectFormat {
  ARCHIVE,
  DIRECTORY
}
