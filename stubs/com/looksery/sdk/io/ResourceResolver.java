// Stand-in for the lens engine SDK's resolver of the resources that a lens loads.
package com.looksery.sdk.io;

public interface ResourceResolver {}
