// Stand-in for the lens engine SDK's modes of loading its resources: on first use or ahead of it.
package com.looksery.sdk.domain;

public enum ResourcesInitMode {
  Lazy,
  Prefetch
}
