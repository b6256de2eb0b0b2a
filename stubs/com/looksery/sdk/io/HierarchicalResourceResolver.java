// Stand-in for the lens engine SDK's resolver that can be chained with others.
package com.looksery.sdk.io;

public interface HierarchicalResourceResolver extends ResourceResolver {}
