/*
 * Packs many unrelated one-argument conversions into one Function class. Each shared static
 * instance is built through a private constructor whose null array argument picks kinds 0 to 16,
 * and the public constructor gives kind 17, which maps a MappableValue with the held
 * MappingSource. apply casts its input to whatever type the chosen branch expects, so an instance
 * given the wrong input type fails with ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.function.Function;

/** Shared function instances; the {@code kind} set by the constructor selects what {@link #apply} does. */
public final class ValueMapper<T, R> implements Function, Function4 {
  /**
   * The constant names follow the array type that picks the constructor, not what apply does;
   * INT_3D gets kind 16, which only the default branch handles.
   */
  public static final ValueMapper INT_3D = new ValueMapper((int[][][])null);
  public static final ValueMapper SHORT_3D = new ValueMapper((short[][][])null);
  public static final ValueMapper CHAR_3D = new ValueMapper((char[][][])null);
  public static final ValueMapper BYTE_3D = new ValueMapper((byte[][][])null);
  public static final ValueMapper FLOAT_2D = new ValueMapper((float[][])null);
  public static final ValueMapper BOOLEAN_2D = new ValueMapper((boolean[][])null);
  public static final ValueMapper INT_2D = new ValueMapper((int[][])null);
  public static final ValueMapper SHORT_2D = new ValueMapper((short[][])null);
  public static final ValueMapper CHAR_2D = new ValueMapper((char[][])null);
  public static final ValueMapper BYTE_2D = new ValueMapper((byte[][])null);
  public static final ValueMapper FLOAT_1D = new ValueMapper((float[])null);
  public static final ValueMapper BOOLEAN_1D = new ValueMapper((boolean[])null);
  public static final ValueMapper INT_1D = new ValueMapper((int[])null);
  public static final ValueMapper SHORT_1D = new ValueMapper((short[])null);
  public static final ValueMapper CHAR_1D = new ValueMapper((char[])null);
  public static final ValueMapper BYTE_1D = new ValueMapper((byte[])null);
  /**
   * IDENTITY has kind 0, so apply parses its String input as a language tag and returns only the
   * language.
   */
  public static final ValueMapper IDENTITY = new ValueMapper();
  /**
   * Stays 0 for the no-argument constructor and never changes after construction; apply switches
   * on it.
   */
  private int kind;
  // Set only by the MappingSource constructor (kind 17).
  public MappingSource source;

  private ValueMapper() {
  }

  // The array parameters only select a constructor; their values are not used.
  private ValueMapper(byte[] values) {this.kind = 1;}

  private ValueMapper(char[] values) {
    this.kind = 2;
  }

  /**
   * Kind numbers do not follow the order of the parameter types: float[] gives 6, int[] 4, short[]
   * 3 and boolean[] 5.
   */
  private ValueMapper(float[] values) {
    this.kind = 6;
  }

  private ValueMapper(int[] values) {
    this.kind = 4;
  }

  private ValueMapper(short[] values) {
    this.kind = 3;
  }

  private ValueMapper(boolean[] values) {
    this.kind = 5;
  }

  private ValueMapper(byte[][] values) {
    this.kind = 7;
  }

  private ValueMapper(char[][] values) {
    this.kind = 8;
  }

  private ValueMapper(float[][] values) {
    this.kind = 12;
  }

  private ValueMapper(int[][] values) {
    this.kind = 10;
  }

  private ValueMapper(short[][] values) {
    this.kind = 9;
  }

  private ValueMapper(boolean[][] values) {
    this.kind = 11;
  }

  private ValueMapper(byte[][][] values) {
    this.kind = 13;
  }

  private ValueMapper(char[][][] values) {
    this.kind = 14;
  }

  private ValueMapper(int[][][] values) {
    this.kind = 16;
  }

  private ValueMapper(short[][][] values) {
    this.kind = 15;
  }

  /**
   * Maps each MappableValue with the held MappingSource.
   */
  public ValueMapper(MappingSource source, byte[] marker) {
    this.kind = 17;
    this.source = source;
  }

  @Override
  public final Function andThen(Function after) {
    int kind = this.kind;
    return Function.super.andThen(after);
  }

  @Override
  public final Object apply(Object input) {
    int kind = this.kind;
    switch(kind) {
      case 0:
        // E.g. "pt-BR" gives "pt".
        return (Locale.forLanguageTag((String)input)).getLanguage();
      case 1:
        return ((RenderableParagraph)input).languageCode;
      case 2: {
        WrapperProto wrapper = (WrapperProto)input;
        ContentProto content;
        // content is cast to ContentProto only when contentCase is 10; any other case yields the
        // default instance.
        if (wrapper.contentCase == 10) {
          content = (ContentProto)wrapper.content;
        } else {
          content = ContentProto.DEFAULT_INSTANCE;
        }

        return content;
      }
      case 3: {
        // A null result or payload is replaced by its default instance, so a response without a
        // result still yields a PayloadProto.
        ResultProto result = ((ResponseProto)input).result;
        if (result == null) {
          result = ResultProto.DEFAULT_INSTANCE;
        }

        PayloadProto payload = result.payload;
        if (payload == null) {
          payload = PayloadProto.DEFAULT_INSTANCE;
        }

        return payload;
      }
      case 4:
        // Returns a lazy Stream, not a list. Kept items go through SHORT_1D, which is kind 3, so
        // each one is cast to ResponseProto and reduced to its payload only when the stream is
        // consumed.
        return ((ResultListProto)input).items.stream().filter(InputEventPredicate.shouldMarkForSuppression).map(SHORT_1D);
      case 5:
        return kez.o((ArrayList)input);
      case 6: {
        Locale locale = (Locale)input;
        String displayName = locale.getDisplayName();
        String nativeName = locale.getDisplayName(locale);
        int length = String.valueOf(displayName).length();
        int nativeLength = String.valueOf(nativeName).length();
        // E.g. Locale("fr") with an English default locale gives "French · français"; the extra 3
        // in the capacity covers the space, dot, space separator.
        return new StringBuilder((length + 3) + nativeLength).append(displayName).append(" · ").append(nativeName).toString();
      }
      case 7:
        // A null or empty string gives the default locale instead of reaching parseLocale.
        return LocaleUtil.parseLocaleOrDefault((String)input);
      case 8: {
        RenderableWord word = (RenderableWord)input;
        String primary = String.valueOf(word.text);
        String secondary = String.valueOf(word.separator);
        String key;
        if (secondary.length() != 0) {
          key = primary.concat(secondary);
        } else {
          key = new String(primary);
        }

        return key;
      }
      case 9: {
        // A null word becomes the default instance, the same rule RegionTargetPredicate applies.
        RenderableWord word = ((StartWordPosition)input).word;
        if (word == null) {
          word = RenderableWord.DEFAULT_INSTANCE;
        }

        return word;
      }
      case 10: {
        boolean hasPosition;
        // Boxed to Boolean; only an index of exactly -1 gives false.
        if (PositionLookup.lookup((FeatureHolder)input).getIndex() == -1) {
          hasPosition = false;
        } else {
          hasPosition = true;
        }

        return hasPosition;
      }
      case 11:
        return ((WebState)input).getState();
      case 12:
        return ((ValueSource)input).get();
      case 13:
        return (AttachedComponent)((FeatureHolder)input).getFeature(AttachedComponent.class);
      case 14:
        return ((keu)input).g();
      case 15: {
        // Sorts the ranges and spans connected neighbours; overlapping ranges are rejected.
        kfs rangeSetBuilder = (kfs)input;
        keu mergedRanges = new keu<>(rangeSetBuilder.a.size());
        // The single forward pass below only compares each range with the ranges that follow it,
        // so it depends on this sort.
        Collections.sort(rangeSetBuilder.a, kic.g());
        Iterator iterator = rangeSetBuilder.a.iterator();
        kgu peeking;
        // Reuses the iterator if it can already peek, otherwise wraps it. The loop reads peeking.b
        // and peeking.c directly to see the next range without consuming it.
        if (iterator instanceof kgu) {
          peeking = (kgu)iterator;
        } else {
          peeking = new kgu<>(iterator);
        }

        while (peeking.hasNext()) {
          kic range = (kic)peeking.next();
          while (peeking.hasNext()) {
            if (!peeking.b) {
              peeking.c = peeking.a.next();
              peeking.b = true;
            }

            kic next = (kic)peeking.c;
            // Stops extending range when range.b lies above next.c or next.b lies above range.c,
            // meaning the two ranges neither touch nor overlap.
            if (range.b.compareTo(next.c) > 0 || next.b.compareTo(range.c) > 0) {
              break;
            }

            int lowerComparison = range.b.compareTo(next.b);
            int upperComparison = range.c.compareTo(next.c);
            kic intersection;
            // Reuses range or next when one contains the other; otherwise it builds the
            // intersection from the greater b and the lesser c.
            if (lowerComparison >= 0 && upperComparison <= 0) {
              intersection = range;
            } else if (lowerComparison <= 0 && upperComparison >= 0) {
              intersection = next;
            } else {
              intersection = kic.e(lowerComparison >= 0 ? range.b : next.b, upperComparison <= 0 ? range.c : next.c);
            }

            kbg.m(intersection.f(), "Overlapping ranges not permitted but found %s overlapping %s", range, next);
            // Consumes the peeked range. range stays as it is if it already contains that range,
            // is replaced if it lies inside it, and otherwise is rebuilt from the smaller b and
            // the larger c.
            kic following = (kic)peeking.next();
            int lowerToFollowing = range.b.compareTo(following.b);
            int upperToFollowing = range.c.compareTo(following.c);
            if (lowerToFollowing <= 0 && upperToFollowing >= 0) {
              continue;
            }

            if (lowerToFollowing >= 0 && upperToFollowing <= 0) {
              range = following;
              continue;
            }

            range = kic.e(lowerToFollowing <= 0 ? range.b : following.b, upperToFollowing >= 0 ? range.c : following.c);
          }

          // Each range is added once no connected range follows it.
          mergedRanges.h(range);
        }

        kez ranges = mergedRanges.g();
        // An empty input gives kfu.a, and a single merged range equal to kic.a gives kfu.b; any
        // other result wraps the merged list.
        if (ranges.isEmpty()) {
          return kfu.a;
        } else {
          return ((kig)ranges).c == 1 && ((kic)CloseableFactory.getOnlyElement(ranges)).equals(kic.a) ? kfu.b : new kfu<>(ranges);
        }
      }
      case 17:
        return ((MappableValue) input).map(this.source);
      default:
        // Only kind 16 reaches this branch, since every other kind has its own case.
        return ((kfv)input).g();
    }
  }

  @Override
  public final Function compose(Function before) {
    int kind = this.kind;
    return Function.super.compose(before);
  }
}
