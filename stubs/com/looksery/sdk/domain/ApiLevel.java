// Stand-in for the lens engine SDK's lens API levels.
package com.looksery.sdk.domain;

public enum ApiLevel {
  PUBLIC,
  PRIVATE,
  DEV
}
