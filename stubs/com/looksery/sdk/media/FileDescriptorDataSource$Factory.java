// Stand-in for the lens engine SDK's factory of media data sources that read from file descriptors:
// the SDK hands one in; each call makes a new data source for the app's media player.
package com.looksery.sdk.media;

import unnamed.DataSource;

public interface FileDescriptorDataSource$Factory {
  DataSource createDataSource();
}
