/*
 * Exposes one blob as a resource. Streams and file descriptors come from the BlobStoreReader, and
 * a Disposable built around a CloseableHolder of that reader records whether the resource is
 * closed. Each open call checks that state first and throws IOException once it is disposed, while
 * exists returns false instead. Path checks go through getPathOrThrow, which requires the uri to
 * be Named with a non-null name.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ResourceDataSource implements ResourceOpener {
   public final BlobStoreReader resource;
   public final ContentUri uri;
   public final Disposable closeState;
   public final int version;

   @Override
   public final List<String> listFiles(String basePath) {
      // No listing is offered, so every base path gets an empty list.
      return kotlin.collections.EmptyList.INSTANCE;
   }

   @Override
   public final InputStream openStream(String assetName) throws IOException {
      if (this.closeState.isDisposed()) {
         throw new IOException(new IllegalStateException("openResource: resource to [" + this.uri + "] has been disposed already"));
      } else {
         InputStream stream = this.resource.inputStream;
         // A stream that is already buffered is returned as is; any other stream is wrapped with
         // an 8192-byte buffer.
         return stream instanceof BufferedInputStream ? (BufferedInputStream)stream : new BufferedInputStream(stream, 8192);
      }
   }

   @Override
   public final boolean exists(String assetName) {
      // True only while not disposed and when the asset name starts with the uri's path; a uri
      // without a usable name throws rather than returning false.
      return !this.closeState.isDisposed() && StringUtils2.startsWith(assetName, getPathOrThrow(this.uri));
   }

   @Override
   public final AssetFileDescriptor openFileDescriptor(String assetName) throws IOException {
      if (this.closeState.isDisposed()) {
         throw new IOException(new IllegalStateException("openResourceFd: resource to [" + this.uri + "] has been disposed already"));
      } else {
         // The descriptor covers the data file from offset 0, and length -1 leaves its extent to
         // the file itself.
         return new AssetFileDescriptor(ParcelFileDescriptor.open(this.resource.dataFile, 268435456), 0L, -1L);
      }
   }

   @Override
   public final void deleteAsset(String assetName) {
   }

   @Override
   public final String getMimeType(String assetName) {
      return getPathOrThrow(this.uri);
   }

   @Override
   public final void dispose() {
      this.closeState.dispose();
   }

   @Override
   public final boolean isDisposed() {
      return this.closeState.isDisposed();
   }

   @Override
   public final int getVersion() {
      return this.version;
   }

   public ResourceDataSource(BlobStoreReader resource, ContentUri uri) {
      this.resource = resource;
      this.uri = uri;
      // dispose and isDisposed both work through this one closeState, which wraps the reader in a
      // CloseableHolder.
      this.closeState = ActionFactory.create(new CloseableHolder(resource));
      this.version = 1;
   }

   /**
    * A uri that is not Named, or a Named uri whose name is null, raises IllegalArgumentException.
    */
   public static final String getPathOrThrow(ContentUri path) {
      Named named = path instanceof Named ? (Named)path : null;
      if (named != null) {
         String name = named.name();
         if (name != null) {
            return name;
         }
      }

      StringBuilder builder = new StringBuilder();
      throw new IllegalArgumentException(builder.append("Unexpected empty Uri: ").append(path).toString());
   }
}
