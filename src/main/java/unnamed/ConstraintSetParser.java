/*
 * Reads a constraint-set XML resource and builds one ConstraintSpec for each start tag, keyed by
 * the view id it declares. loadConstraints walks the document with the platform XmlPullParser. For
 * each start tag it obtains the tag's styled attributes against
 * ConstraintStyleable.CONSTRAINT_SET. It passes each attribute index through ATTRIBUTE_MAP to pick
 * a switch case that sets one ConstraintSpec field. Results build up in the shared constraints
 * map, so repeated loads add to earlier ones and a later spec with the same id replaces an earlier
 * one.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.util.Xml;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ConstraintSetParser {
  /**
   * Maps the visibility enum index read from XML to the stored value: index 0 gives 0, 1 gives 4
   * and 2 gives 8. Only indices 0 to 2 are in range.
   */
  private static final int[] VISIBILITY_VALUES = {0, 4, 8};
  /**
   * Translates a styleable index, as returned by TypedArray.getIndex, into the case number used by
   * the switch in loadConstraints. SparseIntArray.get returns 0 for a key with no entry, and no
   * case handles 0, so such attributes reach the default branch.
   */
  private static final SparseIntArray ATTRIBUTE_MAP = new SparseIntArray();
  static {
    // Loads the styleable class before the attribute table is built.
    int[] layoutAttrs = ConstraintStyleable.CONSTRAINT_LAYOUT;
    ATTRIBUTE_MAP.append(84, 25);
    ATTRIBUTE_MAP.append(85, 26);
    ATTRIBUTE_MAP.append(87, 29);
    ATTRIBUTE_MAP.append(88, 30);
    ATTRIBUTE_MAP.append(94, 36);
    ATTRIBUTE_MAP.append(93, 35);
    ATTRIBUTE_MAP.append(66, 4);
    ATTRIBUTE_MAP.append(65, 3);
    ATTRIBUTE_MAP.append(61, 1);
    ATTRIBUTE_MAP.append(102, 6);
    ATTRIBUTE_MAP.append(103, 7);
    ATTRIBUTE_MAP.append(73, 17);
    ATTRIBUTE_MAP.append(74, 18);
    ATTRIBUTE_MAP.append(75, 19);
    ATTRIBUTE_MAP.append(0, 27);
    ATTRIBUTE_MAP.append(89, 32);
    ATTRIBUTE_MAP.append(90, 33);
    ATTRIBUTE_MAP.append(72, 10);
    ATTRIBUTE_MAP.append(71, 9);
    ATTRIBUTE_MAP.append(107, 13);
    ATTRIBUTE_MAP.append(110, 16);
    ATTRIBUTE_MAP.append(108, 14);
    ATTRIBUTE_MAP.append(105, 11);
    ATTRIBUTE_MAP.append(109, 15);
    ATTRIBUTE_MAP.append(106, 12);
    ATTRIBUTE_MAP.append(97, 40);
    ATTRIBUTE_MAP.append(82, 39);
    ATTRIBUTE_MAP.append(81, 41);
    ATTRIBUTE_MAP.append(96, 42);
    ATTRIBUTE_MAP.append(80, 20);
    ATTRIBUTE_MAP.append(95, 37);
    ATTRIBUTE_MAP.append(70, 5);
    // Five different indices share case 60. Those attributes are logged as unused rather than as
    // unknown.
    ATTRIBUTE_MAP.append(83, 60);
    ATTRIBUTE_MAP.append(92, 60);
    ATTRIBUTE_MAP.append(86, 60);
    ATTRIBUTE_MAP.append(64, 60);
    ATTRIBUTE_MAP.append(60, 60);
    ATTRIBUTE_MAP.append(5, 24);
    ATTRIBUTE_MAP.append(7, 28);
    ATTRIBUTE_MAP.append(25, 31);
    ATTRIBUTE_MAP.append(26, 8);
    ATTRIBUTE_MAP.append(6, 34);
    ATTRIBUTE_MAP.append(8, 2);
    ATTRIBUTE_MAP.append(3, 23);
    ATTRIBUTE_MAP.append(4, 21);
    ATTRIBUTE_MAP.append(2, 22);
    ATTRIBUTE_MAP.append(15, 43);
    ATTRIBUTE_MAP.append(28, 44);
    ATTRIBUTE_MAP.append(23, 45);
    ATTRIBUTE_MAP.append(24, 46);
    ATTRIBUTE_MAP.append(20, 47);
    ATTRIBUTE_MAP.append(21, 48);
    ATTRIBUTE_MAP.append(16, 49);
    ATTRIBUTE_MAP.append(17, 50);
    ATTRIBUTE_MAP.append(18, 51);
    ATTRIBUTE_MAP.append(19, 52);
    ATTRIBUTE_MAP.append(27, 53);
    ATTRIBUTE_MAP.append(98, 54);
    ATTRIBUTE_MAP.append(76, 55);
    ATTRIBUTE_MAP.append(99, 56);
    ATTRIBUTE_MAP.append(77, 57);
    ATTRIBUTE_MAP.append(100, 58);
    ATTRIBUTE_MAP.append(78, 59);
    ATTRIBUTE_MAP.append(1, 38);
  }
  /**
   * Filled by loadConstraints and never cleared there; the key is each spec's viewId as it stands
   * after all attributes are applied.
   */
  public final HashMap<Integer, ConstraintSpec> constraints = new HashMap<>();

  /**
   * Tries a resource reference first and falls back to a plain integer. getResourceId returns def
   * when the value is not a reference, so the integer read happens only when def is -1 or the id
   * found is -1. For example, with def -1 and a non-reference value of 0, getResourceId yields -1
   * and getInt returns 0. With any other def, a non-reference value leaves def unchanged.
   */
  private static int getReferenceOrInt(TypedArray style, int index, int def) {
    int val = style.getResourceId(index, def);
    if (val == -1) {
      return style.getInt(index, -1);
    }
    return val;
  }

  /**
   * Parse failures are caught and printed rather than thrown. Specs added before the failure stay
   * in constraints, and the parser is closed in every case.
   */
  public final void loadConstraints(Context context, int resourceId) {
    XmlResourceParser parser = context.getResources().getXml(resourceId);
    String name;

    try {
      // Event type 1 is END_DOCUMENT, so the loop stops at the end of the document; next()
      // advances after each event is handled.
      for (int eventType = parser.getEventType(); eventType != 1; eventType = parser.next()) {
        switch (eventType) {
          // Type 0 is START_DOCUMENT; its name is read and discarded.
          case 0:
            parser.getName();
            break;
          // Type 2 is START_TAG. Every start tag, including the root element, produces a new spec
          // with default field values. Only the attributes present on that tag override those
          // defaults.
          case 2:
            name = parser.getName();
            AttributeSet attrs = Xml.asAttributeSet(parser);
            ConstraintSpec constraint = new ConstraintSpec();
            // The TypedArray is resolved against the context's theme and must be recycled once the
            // loop below is done with it.
            TypedArray attributes = context.obtainStyledAttributes(attrs, ConstraintStyleable.CONSTRAINT_SET);

            int typedArrayIndexCount = attributes.getIndexCount();

            // getIndexCount and getIndex cover only the attributes that actually have values, so
            // absent attributes leave their spec fields at their defaults.
            for (int i = 0; i < typedArrayIndexCount; i++) {
              int attr = attributes.getIndex(i);
              switch (ATTRIBUTE_MAP.get(attr)) {
                case 1:
                  constraint.baselineToBaseline = getReferenceOrInt(attributes, attr, constraint.baselineToBaseline);
                  break;
                case 2:
                  // Margins use getDimensionPixelSize, which rounds to whole pixels and keeps a
                  // nonzero size at least one pixel.
                  constraint.bottomMargin = attributes.getDimensionPixelSize(attr, constraint.bottomMargin);
                  break;
                case 3:
                  constraint.bottomToBottom = getReferenceOrInt(attributes, attr, constraint.bottomToBottom);
                  break;
                case 4:
                  constraint.bottomToTop = getReferenceOrInt(attributes, attr, constraint.bottomToTop);
                  break;
                case 5:
                  constraint.dimensionRatio = attributes.getString(attr);
                  break;
                case 6:
                  // Editor positions and guide offsets use getDimensionPixelOffset, which
                  // truncates toward zero instead of rounding.
                  constraint.editorAbsoluteX = attributes.getDimensionPixelOffset(attr, constraint.editorAbsoluteX);
                  break;
                case 7:
                  constraint.editorAbsoluteY = attributes.getDimensionPixelOffset(attr, constraint.editorAbsoluteY);
                  break;
                case 8:
                  constraint.endMargin = attributes.getDimensionPixelSize(attr, constraint.endMargin);
                  break;
                case 9:
                  constraint.endToEnd = getReferenceOrInt(attributes, attr, constraint.endToEnd);
                  break;
                case 10:
                  constraint.endToStart = getReferenceOrInt(attributes, attr, constraint.endToStart);
                  break;
                case 11:
                  constraint.goneBottomMargin = attributes.getDimensionPixelSize(attr, constraint.goneBottomMargin);
                  break;
                case 12:
                  constraint.goneEndMargin = attributes.getDimensionPixelSize(attr, constraint.goneEndMargin);
                  break;
                case 13:
                  constraint.goneLeftMargin = attributes.getDimensionPixelSize(attr, constraint.goneLeftMargin);
                  break;
                case 14:
                  constraint.goneRightMargin = attributes.getDimensionPixelSize(attr, constraint.goneRightMargin);
                  break;
                case 15:
                  constraint.goneStartMargin = attributes.getDimensionPixelSize(attr, constraint.goneStartMargin);
                  break;
                case 16:
                  constraint.goneTopMargin = attributes.getDimensionPixelSize(attr, constraint.goneTopMargin);
                  break;
                case 17:
                  constraint.guideBegin = attributes.getDimensionPixelOffset(attr, constraint.guideBegin);
                  break;
                case 18:
                  constraint.guideEnd = attributes.getDimensionPixelOffset(attr, constraint.guideEnd);
                  break;
                case 19:
                  constraint.guidePercent = attributes.getFloat(attr, constraint.guidePercent);
                  break;
                case 20:
                  constraint.horizontalBias = attributes.getFloat(attr, constraint.horizontalBias);
                  break;
                case 21:
                  // getLayoutDimension accepts either a dimension or the match_parent or
                  // wrap_content enum values.
                  constraint.height = attributes.getLayoutDimension(attr, constraint.height);
                  break;
                case 22:
                  // The raw enum index is read first and then replaced by its table value; for
                  // example, an XML index of 1 stores 4.
                  constraint.visibility = attributes.getInt(attr, constraint.visibility);
                  constraint.visibility = VISIBILITY_VALUES[constraint.visibility];
                  break;
                case 23:
                  constraint.width = attributes.getLayoutDimension(attr, constraint.width);
                  break;
                case 24:
                  constraint.leftMargin = attributes.getDimensionPixelSize(attr, constraint.leftMargin);
                  break;
                case 25:
                  constraint.leftToLeft = getReferenceOrInt(attributes, attr, constraint.leftToLeft);
                  break;
                case 26:
                  constraint.leftToRight = getReferenceOrInt(attributes, attr, constraint.leftToRight);
                  break;
                case 27:
                  constraint.orientation = attributes.getInt(attr, constraint.orientation);
                  break;
                case 28:
                  constraint.rightMargin = attributes.getDimensionPixelSize(attr, constraint.rightMargin);
                  break;
                case 29:
                  constraint.rightToLeft = getReferenceOrInt(attributes, attr, constraint.rightToLeft);
                  break;
                case 30:
                  constraint.rightToRight = getReferenceOrInt(attributes, attr, constraint.rightToRight);
                  break;
                case 31:
                  constraint.startMargin = attributes.getDimensionPixelSize(attr, constraint.startMargin);
                  break;
                case 32:
                  constraint.startToEnd = getReferenceOrInt(attributes, attr, constraint.startToEnd);
                  break;
                case 33:
                  constraint.startToStart = getReferenceOrInt(attributes, attr, constraint.startToStart);
                  break;
                case 34:
                  constraint.topMargin = attributes.getDimensionPixelSize(attr, constraint.topMargin);
                  break;
                case 35:
                  constraint.topToBottom = getReferenceOrInt(attributes, attr, constraint.topToBottom);
                  break;
                case 36:
                  constraint.topToTop = getReferenceOrInt(attributes, attr, constraint.topToTop);
                  break;
                case 37:
                  constraint.verticalBias = attributes.getFloat(attr, constraint.verticalBias);
                  break;
                case 38:
                  // The id read here becomes this spec's key in constraints. A tag without it
                  // keeps the spec's default viewId, so several such tags overwrite one another.
                  constraint.viewId = attributes.getResourceId(attr, constraint.viewId);
                  break;
                case 39:
                  constraint.horizontalWeight = attributes.getFloat(attr, constraint.horizontalWeight);
                  break;
                case 40:
                  constraint.verticalWeight = attributes.getFloat(attr, constraint.verticalWeight);
                  break;
                case 41:
                  constraint.horizontalChainStyle = attributes.getInt(attr, constraint.horizontalChainStyle);
                  break;
                case 42:
                  constraint.verticalChainStyle = attributes.getInt(attr, constraint.verticalChainStyle);
                  break;
                case 43:
                  constraint.alpha = attributes.getFloat(attr, constraint.alpha);
                  break;
                case 44:
                  // The flag is set whenever the attribute is present, so a later reader can tell
                  // an explicit elevation from the default.
                  constraint.applyElevation = true;
                  constraint.elevation = attributes.getFloat(attr, constraint.elevation);
                  break;
                case 45:
                  constraint.rotationX = attributes.getFloat(attr, constraint.rotationX);
                  break;
                case 46:
                  constraint.rotationY = attributes.getFloat(attr, constraint.rotationY);
                  break;
                case 47:
                  constraint.scaleX = attributes.getFloat(attr, constraint.scaleX);
                  break;
                case 48:
                  constraint.scaleY = attributes.getFloat(attr, constraint.scaleY);
                  break;
                case 49:
                  constraint.transformPivotX = attributes.getFloat(attr, constraint.transformPivotX);
                  break;
                case 50:
                  constraint.transformPivotY = attributes.getFloat(attr, constraint.transformPivotY);
                  break;
                case 51:
                  constraint.translationX = attributes.getFloat(attr, constraint.translationX);
                  break;
                case 52:
                  constraint.translationY = attributes.getFloat(attr, constraint.translationY);
                  break;
                case 53:
                  constraint.translationZ = attributes.getFloat(attr, constraint.translationZ);
                  break;
                case 60:
                  // The hex index and its case number are logged together, so the entry in
                  // ATTRIBUTE_MAP can be found.
                  Log.w("ConstraintSet", "unused attribute 0x" + Integer.toHexString(attr) + "   " +
                          ATTRIBUTE_MAP.get(attr));
                  break;
                default:
                  // Reached for indices with no map entry, which read as 0, and for mapped cases
                  // 54 to 59, which have no branch here.
                  Log.w("ConstraintSet", "Unknown attribute 0x" + Integer.toHexString(attr) + "   " +
                          ATTRIBUTE_MAP.get(attr));
                  break;
              }
            }
            // Recycled before the spec is stored; no attribute is read after this point.
            attributes.recycle();

            // The tag name check ignores case, so any casing of Guideline marks the spec.
            if (name.equalsIgnoreCase("Guideline")) {
              constraint.isGuideline = true;
            }
            // HashMap.put replaces any spec already stored under the same viewId, whether it came
            // from this load or from an earlier one.
            this.constraints.put(constraint.viewId, constraint);
            break;
          default:
            break;
        }
      }
    } catch (XmlPullParserException e) {
      // Handling stops at the first malformed event; constraints keeps what was put before it.
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      // Runs on success and on either caught exception, releasing the XML resource parser.
      parser.close();
    }
  }
}
