/*
 * Runs as a deferred task for an SdCardVolume. It reads the volume's tree Uri and fails with
 * IOException when none is available. Otherwise it builds the document Uri for the tree's root,
 * makes sure the container's root directory exists on disk, and returns a new UnsupportedVolume.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.IOException;

public final class DocumentRootCallable implements CallableTask2 {
   public final SdCardVolume container;

   public DocumentRootCallable(SdCardVolume container) {
      this.container = container;
   }

   @Override
   public final Object call() throws Exception {
      Uri uri = this.container.rootUri.get();
      if (uri != null) {
         // Pairs the tree Uri with its own tree document id, which gives the document Uri of the
         // tree's root.
         DocumentFile childUri = new DocumentFile(this.container.context, DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri)));
         // When the container root differs from the volume root, the relative path is Uri-encoded
         // and appended to the root document Uri string. For example, a relative path a/b is
         // appended as a%2Fb.
         if (!this.container.root.equals(this.container.volume.root)) {
            File file = DocumentPaths.relativeTo(this.container.root, this.container.volume.root);
            Context context = this.container.context;
            String uri2 = String.valueOf(childUri.uri);
            String path = Uri.encode(file.getPath());
            int capacity = String.valueOf(uri2).length() + String.valueOf(path).length();
            Uri childDocumentUri = Uri.parse(new StringBuilder(capacity).append(uri2).append(path).toString());
            new DocumentFile(context, childDocumentUri);
         }

         Files.ensureExists(this.container.root);
         return new UnsupportedVolume();
      } else {
         throw new IOException("Unable to create DocumentsContractContainer.");
      }
   }
}
