/*
 * A single Predicate class that serves as eight different tests, chosen by kind. Each private
 * constructor sets kind, and the constructors differ only by the type of their unused null
 * argument. Each public constant is one instance of one kind. test casts its argument to the type
 * its kind expects, so an argument of the wrong type throws ClassCastException.
 */
package unnamed;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

public final class LensPredicate implements Predicate {
  /**
   * Kind 0: passes only a TranslationStatus whose code is SUCCESS.
   */
  public static final LensPredicate translationSucceeded = new LensPredicate();
  /**
   * Kind 7, the default branch: accepts any String or null and returns true.
   */
  public static final LensPredicate isString = new LensPredicate((byte[][]) null);
  /**
   * Kind 2: passes a RenderableLine that has at least one word.
   */
  public static final LensPredicate hasParagraphs = new LensPredicate((char[]) null);
  /**
   * Kind 3: passes a RenderableParagraph that has at least one line.
   */
  public static final LensPredicate hasLines = new LensPredicate((short[]) null);
  /**
   * Kind 4: passes a StringBuilder of length 1 or more.
   */
  public static final LensPredicate isNonEmptyBuilder = new LensPredicate((int[]) null);
  /**
   * Kind 6: passes a ResponseEntry whose details have bit 1 set.
   */
  public static final LensPredicate hasFlagSet = new LensPredicate((float[]) null);
  /**
   * Kind 5: passes a LensItem whose type is 10.
   */
  public static final LensPredicate hasTypeTen = new LensPredicate((boolean[]) null);
  /**
   * Kind 1: passes a present Optional.
   */
  public static final LensPredicate isPresent = new LensPredicate((byte[]) null);
  private int kind;

  private LensPredicate() {
    this.kind = 0;
  }

  private LensPredicate(byte[] b) {
    this.kind = 1;
  }

  private LensPredicate(char[] c) {
    this.kind = 2;
  }

  private LensPredicate(float[] f) {
    this.kind = 6;
  }

  private LensPredicate(int[] i) {
    this.kind = 4;
  }

  private LensPredicate(short[] s) {
    this.kind = 3;
  }

  private LensPredicate(boolean[] z) {
    this.kind = 5;
  }

  private LensPredicate(byte[][] b) {
    this.kind = 7;
  }

  @Override
  public final Predicate and(Predicate predicate) {
    // Every branch delegates to the interface default, so and, negate and or behave the same for
    // every kind.
    switch(this.kind) {
      case 0: {
        return Predicate.super.and(predicate);
      }
      case 1: {
        return Predicate.super.and(predicate);
      }
      case 2: {
        return Predicate.super.and(predicate);
      }
      case 3: {
        return Predicate.super.and(predicate);
      }
      case 4: {
        return Predicate.super.and(predicate);
      }
      case 5: {
        return Predicate.super.and(predicate);
      }
      case 6: {
        return Predicate.super.and(predicate);
      }
      default: {
        return Predicate.super.and(predicate);
      }
    }
  }

  @Override
  public final Predicate negate() {
    switch(this.kind) {
      case 0: {
        return Predicate.super.negate();
      }
      case 1: {
        return Predicate.super.negate();
      }
      case 2: {
        return Predicate.super.negate();
      }
      case 3: {
        return Predicate.super.negate();
      }
      case 4: {
        return Predicate.super.negate();
      }
      case 5: {
        return Predicate.super.negate();
      }
      case 6: {
        return Predicate.super.negate();
      }
      default: {
        return Predicate.super.negate();
      }
    }
  }

  @Override
  public final Predicate or(Predicate predicate) {
    switch(this.kind) {
      case 0: {
        return Predicate.super.or(predicate);
      }
      case 1: {
        return Predicate.super.or(predicate);
      }
      case 2: {
        return Predicate.super.or(predicate);
      }
      case 3: {
        return Predicate.super.or(predicate);
      }
      case 4: {
        return Predicate.super.or(predicate);
      }
      case 5: {
        return Predicate.super.or(predicate);
      }
      case 6: {
        return Predicate.super.or(predicate);
      }
      default: {
        return Predicate.super.or(predicate);
      }
    }
  }

  @Override
  public final boolean test(Object arg) {
    switch(this.kind) {
      case 0: {
        TranslationStatus translationStatus = (TranslationStatus) arg;
        // Status numbers that forNumber does not recognise count as UNKNOWN, so only a recognised
        // SUCCESS passes.
        TranslationStatusCode code = TranslationStatusCode.forNumber(translationStatus.status);
        if (code == null) {
          code = TranslationStatusCode.UNKNOWN;
        }
        return code.equals(TranslationStatusCode.SUCCESS);
      }
      case 1: {
        Optional optional = (Optional) arg;
        return optional.isPresent();
      }
      case 2: {
        RenderableLine block = (RenderableLine) arg;
        List list = block.words;
        if (list.size() > 0) {
          return true;
        }
        return false;
      }
      case 3: {
        RenderableParagraph paragraph = (RenderableParagraph) arg;
        List list2 = paragraph.lines;
        if (list2.size() > 0) {
          return true;
        }
        return false;
      }
      case 4: {
        StringBuilder stringBuilder = (StringBuilder) arg;
        int length = stringBuilder.length();
        if (length > 0) {
          return true;
        }
        return false;
      }
      case 5: {
        LensItem item = (LensItem) arg;
        if (item.type == 10) {
          return true;
        }
        return false;
      }
      case 6: {
        ResponseEntry entry = (ResponseEntry) arg;
        EntryDetails details = entry.details;
        if (details == null) {
          // An entry without details is tested against DEFAULT_INSTANCE instead of failing on
          // null. For example, bitField 0b10 fails and 0b11 passes.
          details = EntryDetails.DEFAULT_INSTANCE;
        }
        if ((details.bitField & 1) != 0) {
          return true;
        }
        return false;
      }
      default: {
        // The cast still runs, so a non-String argument throws ClassCastException even though
        // every String or null gives true.
        String str = (String) arg;
        return true;
      }
    }
  }
}
