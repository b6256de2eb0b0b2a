/*
 * Collects parsed date-time field values and then turns them into an instant. Parsers add values
 * through saveField, which takes slots from a growable array through nextSavedField, while
 * setOffset and the zone decide how the local result becomes UTC. restoreState rewinds to a
 * SavedState snapshot that shares the field array, and the needsCopy flag makes the next write or
 * sort copy that array first. parseMillis sorts the fields, applies them twice to a running
 * millisecond value, then removes the offset.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class DateTimeParserBucket {
    public final HttpRequestTemplate chronology;
    public final Locale locale;
    public Integer fixedOffset;
    public ZoneInfo zone;
    public SavedField[] savedFields;
    public int savedFieldCount;
    public boolean needsCopy;
    public Object savedState;

    /**
     * Null or unsupported fields rank lowest: supported against unsupported gives 1, the reverse
     * gives -1, and two unsupported fields give 0. For two supported fields,
     * first.compareTo(second) is negated, so that order is reversed.
     */
    public static int compareDuration(DurationField first, DurationField second) {
      if (first != null && first.isSupported()) {
         return second != null && second.isSupported() ? -first.compareTo(second) : 1;
      } else {
         return second != null && second.isSupported() ? -1 : 0;
      }
   }

    public DateTimeParserBucket(HttpRequestTemplate base) {
      HttpRequestTemplate chrono = DateUtils.orDefault(base);
      // The zone is read from the chronology before withoutHeaders derives the stored one.
      ZoneInfo zone = chrono.getRoot();
      this.chronology = chrono.withoutHeaders();
      this.locale = Locale.getDefault();
      this.zone = zone;
      // The array starts with eight slots, and nextSavedField doubles it as needed.
      this.savedFields = new SavedField[8];
   }

    public SavedField nextSavedField() {
      SavedField[] array = this.savedFields;
      int pointer = this.savedFieldCount;
      // A full array is doubled (8 slots become 16), and a flagged shared array is copied at the
      // same length. Only the first pointer entries are copied, so the slot handed out is empty in
      // the new array and gets a fresh SavedField rather than one a SavedState may still hold.
      if (pointer == array.length || this.needsCopy) {
         int size = pointer == array.length ? pointer * 2 : array.length; //Double size if necessary
         SavedField[] newArray = new SavedField[size];
         System.arraycopy(array, 0, newArray, 0, pointer);
         this.savedFields = newArray;
         this.needsCopy = false;
         array = newArray;
      }

      // Any new field invalidates the snapshot recorded by restoreState.
      this.savedState = null;
      SavedField sf = array[pointer];
      if (sf == null) {
         sf = new SavedField();
         array[pointer] = sf;
      }

      this.savedFieldCount = pointer + 1;
      return sf;
   }

    public final void saveField(FieldType fieldType, int value) {
      SavedField sf = this.nextSavedField();
      // The field is resolved against this bucket's chronology, and text and locale are cleared so
      // a reused slot keeps nothing from its last use.
      sf.field = fieldType.getField(this.chronology);
      sf.value = value;
      sf.text = null;
      sf.locale = null;
   }

    public final void setOffset(Integer offset) {
      this.savedState = null;
      this.fixedOffset = offset;
   }

    public final void restoreState(Object state) {
      SavedState saved;
      // States that are not a SavedState, or that were taken from another bucket, are ignored.
      if (state instanceof SavedState && this == (saved = (SavedState)state).bucket) {
         this.zone = saved.zone;
         this.fixedOffset = saved.offset;
         this.savedFields = saved.savedFields;
         int savedFieldsNumber = saved.savedFieldCount;
         // When rewinding drops fields, the array is still shared with the snapshot, so the next
         // write or sort must copy it first.
         if (savedFieldsNumber < this.savedFieldCount) {
            this.needsCopy = true;
         }

         this.savedFieldCount = savedFieldsNumber;
         this.savedState = state;
      }

   }

    public final long parseMillis(CharSequence text) {
      SavedField[] savedFields = this.savedFields;
      int savedFieldCount = this.savedFieldCount;
      // Sorting works in place, so a shared array is cloned first to leave the snapshot's order
      // intact.
      if (this.needsCopy) {
         savedFields = (SavedField[])savedFields.clone();
         this.savedFields = savedFields;
         this.needsCopy = false;
      }

      int i;
      // More than ten fields go to Arrays.sort over the used range. Ten or fewer use the insertion
      // sort below. Both rely on SavedField's compareTo.
      if (savedFieldCount > 10) {
         Arrays.sort(savedFields, 0, savedFieldCount);
      } else {
         for(i = 0; i < savedFieldCount; ++i) {
            //Insert sort
            for(int k = i; k > 0; --k) {
               int j = k - 1;
               if (savedFields[j].compareTo(savedFields[k]) <= 0) {
                  break;
               }

               SavedField temp = savedFields[k];
               savedFields[k] = savedFields[j];
               savedFields[j] = temp;
            }
         }
      }

       if (savedFieldCount > 0) {
         DurationField months = DurationKind.MONTHS.getField(this.chronology);
         DurationField days = DurationKind.DAYS.getField(this.chronology);
         // Slot zero is taken as the leading field after sorting. This needs at least one saved
         // field and a non-null field in it.
         DurationField first = savedFields[0].field.getDurationField();
         if (compareDuration(first, months) >= 0 && compareDuration(first, days) <= 0) {
            // largest field lies between months and days: add a default year and parse again
            this.saveField(FieldType.YEAR, 2000);
            // The recursive call reads the array and count again, so the added year is sorted in
            // with the rest.
            return this.parseMillis(text);
         }
      }

      long millis = 0L;

      try {
         int l;
         for(l = 0; l < savedFieldCount; ++l) {
            SavedField savedField = savedFields[l];
            millis = savedField.set(millis, true);
         }

         // A second pass applies each field again over the first pass's result. Here only the last
         // call gets true, whereas every first-pass call did.
         for(l = 0; l < savedFieldCount; ++l) {
            SavedField savedField = savedFields[l];
            millis = savedField.set(millis, l == savedFieldCount - 1);
         }
      } catch (IndexOutOfBoundsError err) {
          // The input becomes a prefix of the message: text 12:x with message bad becomes Cannot
          // parse "12:x": bad. With no message the result is just the prefix, and with null text
          // the error is rethrown unchanged.
          if (text != null) {
            String rawMessage = "Cannot parse \"" + text + '\"';
            String errorMessage = err.message;
            if (errorMessage != null) {
               if (rawMessage != null) {
                  errorMessage = rawMessage + ": " + errorMessage;
                  err.message = errorMessage;
               }
            } else {
               errorMessage = rawMessage;
            }

            err.message = errorMessage;
         }
         throw err;
      }

      Integer fixedOffset = this.fixedOffset;
      if (fixedOffset != null) {
         // A fixed offset is subtracted directly, so with an offset of 3600000 a local 7200000
         // becomes 3600000.
         millis -= (long)fixedOffset;
      } else if (this.zone != null) {
         // Otherwise the zone converts local time to UTC, and the offset at the resulting instant
         // is checked. A mismatch means the local time falls in an offset transition, so it is
         // rejected.
         int offsetFromZone = this.zone.getOffsetFromLocal(millis);
         millis -= offsetFromZone;
         int zoneAdjustment = this.zone.getOffset(millis);
         if (offsetFromZone != zoneAdjustment) {
            String errorMessage = "Illegal instant due to time zone offset transition (" + this.zone + ")";
            if (text != null) {
               errorMessage = "Cannot parse \"" + text + "\": " + errorMessage;
            }

            throw new InstantGapException(errorMessage);
         }
      }

      return millis;
   }

    /** The bucket's zone, offset and saved fields at one point of a parse, to go back to. */
    public static final class SavedState {
        public final DateTimeParserBucket bucket;
        public final ZoneInfo zone;
        public final Integer offset;
        public final SavedField[] savedFields;
        public final int savedFieldCount;

        /**
         * Holds the live array by reference, not a copy. restoreState and the needsCopy flag rely
         * on that sharing.
         */
        public SavedState(DateTimeParserBucket bucket) {
            this.bucket = bucket;
            this.zone = bucket.zone;
            this.offset = bucket.fixedOffset;
            this.savedFields = bucket.savedFields;
            this.savedFieldCount = bucket.savedFieldCount;
        }
    }
}
