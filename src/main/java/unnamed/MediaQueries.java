/*
 * Builds SQL selection strings over MediaStore's external files table. The constructor decides
 * whether scoped storage applies and assembles the column list for the query. buildSelection picks
 * a type filter from the search type, choosing its shape by whether the query holds any SubQuery.
 * It then ANDs that filter with the selection that selectionBuilder renders for the query.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MediaQueries {
   static final Uri filesUri;
   private static final WebStateManagerFactory imageMediaType;
   private static final WebStateManagerFactory videoMediaType;
   private static final WebStateManagerFactory audioMediaType;
   private static final WebStateManagerFactory apkMediaType;
   private static final WebStateManagerFactory oggMediaType;
   private static final WebStateManagerFactory otherMediaType;
   private static final GservicesFlags flags;
   private static final String[] mediaTypeNames;
   private final QueryBuilder selectionBuilder;

   static {
      FlagsInitializer.initialize();
      filesUri = MediaStore.Files.getContentUri("external");
      filesUri.buildUpon().appendQueryParameter("distinct", "true").build();
      imageMediaType = new WebStateManagerFactory();
      videoMediaType = new WebStateManagerFactory();
      audioMediaType = new WebStateManagerFactory();
      apkMediaType = new WebStateManagerFactory();
      oggMediaType = new WebStateManagerFactory();
      otherMediaType = new WebStateManagerFactory();
      FrameStoreHandle.of(imageMediaType, videoMediaType, audioMediaType, apkMediaType, oggMediaType, otherMediaType);
      flags = GservicesFlags.INSTANCE;
      // Substrings used by the "other files" filter in buildSelection: three top-level MIME types
      // plus two complete MIME types.
      mediaTypeNames = new String[]{"image", "video", "audio", "application/vnd.android.package-archive", "application/ogg"};
   }

   public MediaQueries(Context context, QueryBuilder selectionBuilder, byte[] ignored) {
      boolean scopedStorage;
      // Scoped storage applies only when the flag is on and the app targets API 29 or higher.
      if (flags.scopedStorageEnabled() && context.getApplicationInfo().targetSdkVersion >= 29) {
         scopedStorage = true;
      } else {
         scopedStorage = false;
      }

      this.selectionBuilder = selectionBuilder;
      ArrayList array = new ArrayList();
      array.add("_id");
      array.add("title");
      array.add("date_modified");
      array.add("date_added");
      array.add("_size");
      array.add("mime_type");
      array.add("duration");
      array.add("media_type");
      array.add("bucket_display_name");
      array.add("_display_name");
      array.add("is_drm");
      array.add("_data");
      // The date_expires column is requested only while its flag is enabled.
      if (GservicesFlags.INSTANCE.dateExpiresEnabled()) {
         array.add("date_expires");
      }

      // Without scoped storage the column list also includes album, artist and is_ringtone.
      if (!scopedStorage) {
         array.add("album");
         array.add("artist");
         array.add("is_ringtone");
      }

      String[] projection = (String[])array.toArray(new String[0]);
   }

   /**
    * Returns false as soon as a kind-2 query, or any of its children checked recursively, has a
    * condition whose query is a SubQuery. A query of any other kind counts as simple without
    * looking at its contents.
    */
   private static boolean isSimpleSelection(Query query) {
      if (query.kind == 2) {
         List conditions = query.conditions;
         int size = conditions.size();

         for (int i = 0; i < size; i++) {
            if (((Condition) conditions.get(i)).getQuery() instanceof SubQuery) {
               return false;
            }
         }

         List childrenList = query.children;
         // The child count is read from the ArrayBackedList size field, so children must be of
         // that list type or the cast throws ClassCastException.
         int childrenSize = ((ArrayBackedList) childrenList).size;

         for (int i = 0; i < childrenSize; i++) {
            if (!isSimpleSelection((Query) childrenList.get(i))) {
               return false;
            }
         }
      }

      return true;
   }

   public final String buildSelection(Query query, int searchType) {
      boolean simpleSelection = isSimpleSelection(query);
      String trashedSelection;
      String typeCheck;
      // The cases work as follows. -2 selects trashed rows through TrashedSelection. -1 selects
      // rows with any MIME type other than application/octet-stream. 0 selects "other" files. Any
      // other value is used as a media_type number.
      switch (searchType) {
         case -2:
            trashedSelection = TrashedSelection.build();
            break;
         case -1:
            // Yields: mime_type IS NOT NULL AND mime_type IS NOT 'application/octet-stream'.
            trashedSelection = String.format("%s IS NOT NULL AND %s IS NOT '%s'", "mime_type", "mime_type", "application/octet-stream");
            break;
         case 0:
            ArrayList conditions = new ArrayList();
            String[] names = mediaTypeNames;
            int nameCount = names.length;

            // Each name becomes a clause of the form mime_type NOT LIKE '%name%'. In the format
            // string, %% produces a literal percent sign.
            for (int index = 0; index < mediaTypeNames.length; index++) {
               conditions.add(String.format("%s NOT LIKE '%%%s%%'", "mime_type", names[index]));
            }

            typeCheck = String.format("( %s )", TextUtils.join(" AND ", conditions));
            // Example result: (media_type = 0 OR media_type > 3) AND ( mime_type NOT LIKE
            // '%image%' AND ... ). A row qualifies only if its type number is 0 or above 3 and its
            // MIME type contains none of the five names.
            trashedSelection = String.format(Locale.ROOT, "(%s = %d OR %s > %d) AND %s", "media_type", 0, "media_type", 3, typeCheck);
            break;
         default:
            // When the query contains a SubQuery, only the media_type column is tested.
            if (!simpleSelection) {
               trashedSelection = String.format(Locale.ROOT, "%s = %d", "media_type", searchType);
            } else {
               Locale locale = Locale.ROOT;
               Object[] formatArgs = new Object[4];
               formatArgs[0] = "media_type";
               formatArgs[1] = searchType;
               formatArgs[2] = "mime_type";
               // For simple queries, a MIME prefix also admits rows whose media_type does not
               // match. 1, 2 and 3 map to image/, audio/ and video/, so searchType 3 gives
               // (media_type = 3 OR mime_type LIKE 'video/%'). Other values give an empty prefix,
               // and LIKE '%' then matches any non-null MIME type.
               typeCheck = switch (searchType) {
                  case 1 -> "image/";
                  case 2 -> "audio/";
                  case 3 -> "video/";
                  default -> "";
               };

               formatArgs[3] = typeCheck;
               trashedSelection = String.format(locale, "(%s = %d OR %s LIKE '%s%%')", formatArgs);
            }
      }

      // The type filter is always ANDed with the selection rendered from the query.
      return String.format("%s AND %s", trashedSelection, this.selectionBuilder.buildQuery(query));
   }
}
