/*
 * Caches localized time zone names per locale and zone id. Each pair is filled on its first lookup
 * from the zone string tables that lxw.c returns for English and for the requested locale.
 * getZoneNames keys a zone's entries by their English names, while getDstZoneNames keys them by a
 * daylight flag. Both return the localized name pair for the key, or null for a null locale or id
 * or an unknown key. Both methods are synchronized on the instance, which guards both HashMaps.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TimeZoneNameCache {
   public final HashMap<Locale, Map<String, Map<String, Object>>> nameCache = newCacheMap();
   public final HashMap<Locale, Map<String, Map<Boolean, Object>>> dstCache = newCacheMap();
   
   
   /**
    * Every map level, from locale down to zone, starts with an initial capacity of 7.
    */
   public static final HashMap newCacheMap() {
      return new HashMap(7);
   }
   
   public final synchronized String[] getZoneNames(Locale locale, String timezoneID, String key) {
      if ((locale == null) || (timezoneID == null)) {
         return null;
      }
      
      Map table = this.nameCache.get(locale);
      if (table == null) {
         table = (Map)newCacheMap();
         this.nameCache.put(locale, table);
      }

      
      Map zoneTable = (Map)table.get(timezoneID);
      // The empty zone table is stored before the search, so a zone id missing from either table
      // is still cached and later calls skip the scan.
      if (zoneTable == null) {
         zoneTable = newCacheMap();
         table.put(timezoneID, zoneTable);

         String[][] enNames = lxw.c(Locale.ENGLISH).getZoneStrings();
         String[] enZoneNames = (String[])null;
         int i;
         for (i = 0; i < enNames.length; i++) {
            String[] names = enNames[i];
            // Rows need at least five entries because positions 0 to 4 are read: position 0 is
            // matched against the id, and 1 to 4 supply the names.
            if ((names != null) && (names.length >= 5)) {
               if (timezoneID.equals(names[0])) {
                  enZoneNames = names;
                  break;
               }
            }
         }
         
         String[][] names = lxw.c(locale).getZoneStrings();
         String[] zoneNames = (String[])null;
         for (i = 0; i < names.length; i++) {
            String[] n = names[i];
            if ((n != null) && (n.length >= 5)) {
               if (timezoneID.equals(n[0])) {
                  zoneNames = n;
                  break;
               }
            }
         }
         
         if ((enZoneNames != null) && (zoneNames != null)) {
            // E.g. an English row [id, a, b, c, d] and a localized row [id, p, q, r, s] map key b
            // to {q, p}, and key d to {s, r}.
            zoneTable.put(enZoneNames[2], new String[] { zoneNames[2], zoneNames[1] });
            
            // Standard and daylight English names coincide: keep the daylight entry under a suffixed key
            if (enZoneNames[2].equals(enZoneNames[4])) {
               // With b equal to d, key b returns {q, p} and key b + "-Summer" returns {s, r}.
               zoneTable.put(enZoneNames[4] + "-Summer", new String[] { zoneNames[4], zoneNames[3] });
            } else {
               zoneTable.put(enZoneNames[4], new String[] { zoneNames[4], zoneNames[3] });
            }
         }
      }
      
      // The key must equal one of the stored English names, or its "-Summer" form; any other key
      // returns null.
      return (String[])zoneTable.get(key);
   }
   
   public final synchronized String[] getDstZoneNames(Locale locale, String timezoneID, boolean daylight) {
      if ((locale == null) || (timezoneID == null)) {
         return null;
      }
      // An Etc/ prefix is dropped, so e.g. Etc/UTC is searched and cached as UTC, unlike in
      // getZoneNames.
      if (timezoneID.startsWith("Etc/")) {
         timezoneID = timezoneID.substring(4);
      }

      Map table = this.dstCache.get(locale);
      if (table == null) {
         table = (Map)newCacheMap();
         this.dstCache.put(locale, table);
      }
      
      Map zoneTable = (Map)table.get(timezoneID);
      if (zoneTable == null) {
         zoneTable = newCacheMap();
         table.put(timezoneID, zoneTable);
         
         String[][] enNames = lxw.c(Locale.ENGLISH).getZoneStrings();
         String[] enZoneNames = (String[])null;
         int i;
         for (i = 0; i < enNames.length; i++) {
            String[] names = enNames[i];
            if ((names != null) && (names.length >= 5)) {
               if (timezoneID.equals(names[0])) {
                  enZoneNames = names;
                  break;
               }
            }
         }

         String[][] names = lxw.c(locale).getZoneStrings();
         String[] zoneNames = (String[])null;
         for (i = 0; i < names.length; i++) {
            String[] n = names[i];
            if ((n != null) && (n.length >= 5)) {
               if (timezoneID.equals(n[0])) {
                  zoneNames = n;
                  break;
               }
            }
         }
         
         if ((enZoneNames != null) && (zoneNames != null)) {
            // false maps to localized positions 2 then 1, and true to positions 4 then 3.
            zoneTable.put(Boolean.valueOf(false), new String[] { zoneNames[2], zoneNames[1] });
            zoneTable.put(Boolean.valueOf(true), new String[] { zoneNames[4], zoneNames[3] });
         }
      }
      
      return (String[])zoneTable.get(Boolean.valueOf(daylight));
   }
}
