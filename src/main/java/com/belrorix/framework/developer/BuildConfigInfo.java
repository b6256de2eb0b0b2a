package com.belrorix.framework.developer;

/** The build's developer information; the lenses component creates it before reading remote config. */
public final class BuildConfigInfo {
}
