// Stand-in for the lens engine SDK's registry of resource resolvers: one root resolver, and for each
// URI scheme the resolvers chained to it, the latest at the head.
package com.looksery.sdk.io;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LensCoreResources {

  public enum Chaining {
    HEAD
  }

  private static final ResourceResolver ROOT = new ResourceResolver() {};
  private static final Map<String, List<ResourceResolver>> CHAINS = new HashMap<>();

  private LensCoreResources() {}

  public static ResourceResolver getResolver() {
    return ROOT;
  }

  /** Chains the resolver for the scheme; closing the result takes it out again. */
  public static synchronized Closeable chainResolverForScheme(
      String scheme, ResourceResolver resolver, Chaining chaining) {
    List<ResourceResolver> chain = CHAINS.get(scheme);
    if (chain == null) {
      chain = new ArrayList<>();
      CHAINS.put(scheme, chain);
    }
    chain.add(0, resolver);
    return () -> {
      synchronized (LensCoreResources.class) {
        List<ResourceResolver> current = CHAINS.get(scheme);
        if (current != null) {
          current.remove(resolver);
        }
      }
    };
  }
}
