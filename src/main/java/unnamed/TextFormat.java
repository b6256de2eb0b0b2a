/*
 * Static helpers of several kinds: a reflective text dump of message objects, camel-to-snake
 * conversion, a View-filtering stream helper, and checks and descriptions for configuration keys.
 * writeMessageFields discovers fields from a message's declared getters and passes each name and
 * value to appendField. appendField prints one indented line per scalar and recurses back into
 * writeMessageFields for nested messages, so the two build the same StringBuilder depth by depth.
 * describeConfigKey builds a multi-line template and strips its common indentation before
 * returning it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.view.View;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class TextFormat {
   /**
    * Puts an underscore before every uppercase letter and lowercases it: "fooBarId" becomes
    * "foo_bar_id", while a leading capital gives a leading underscore ("Foo" becomes "_foo").
    */
   public static final String toSnakeCase(String camelCase) {
      StringBuilder result = new StringBuilder();

      for(int i = 0; i < camelCase.length(); ++i) {
         char ch = camelCase.charAt(i);
         if (Character.isUpperCase(ch)) {
            result.append("_");
         }

         result.append(Character.toLowerCase(ch));
      }

      return result.toString();
   }

   /**
    * Prints fields in alphabetical order of their getter names, since these come from a TreeSet,
    * then appends unknown fields; indent is the number of spaces before each field line.
    */
   public static void writeMessageFields(ProtoMessage message, StringBuilder sb, int indent) {
      Map getters = new HashMap();
      Map setters = new HashMap();
      TreeSet getterMethods = new TreeSet();
      Method[] methods = message.getClass().getDeclaredMethods();

      for (Method method : methods) {
         // Every declared method is indexed here by name, so the set-method lookup below only
         // checks that a method with that name exists, whatever its parameters.
         setters.put(method.getName(), method);
         if (method.getParameterTypes().length == 0) {
            getters.put(method.getName(), method);
            if (method.getName().startsWith("get")) {
               getterMethods.add(method.getName());
            }
         }
      }

      Iterator iterator = getterMethods.iterator();

      while(iterator.hasNext()) {
         String getterName = (String)iterator.next();
         String suffix = getterName.startsWith("get") ? getterName.substring(3) : getterName;
         String fieldName;
         // Repeated fields: getFooBarList returning List prints under foo_bar, one line per
         // element; OrBuilderList getters are excluded.
         if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
            fieldName = suffix.substring(0, 1).toLowerCase() + suffix.substring(1, suffix.length() - 4);
            Method property = (Method)getters.get(getterName);
            if (property != null && property.getReturnType().equals(List.class)) {
               appendField(sb, indent, toSnakeCase(fieldName), GeneratedMessage.invoke(property, message));
               continue;
            }
         }

         // Map fields need a public, non-deprecated getter returning Map: getTagsMap prints its
         // entries under tags.
         if (suffix.endsWith("Map") && !suffix.equals("Map")) {
            fieldName = suffix.substring(0, 1).toLowerCase() + suffix.substring(1, suffix.length() - 3);
            Method property = (Method)getters.get(getterName);
            if (property != null && property.getReturnType().equals(Map.class) && !property.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(property.getModifiers())) {
               appendField(sb, indent, toSnakeCase(fieldName), GeneratedMessage.invoke(property, message));
               continue;
            }
         }

         Method setter = (Method)setters.get("set" + suffix);
         if (setter != null) {
            // getFooBytes is skipped when getFoo exists, so the same field is not printed twice.
            if (suffix.endsWith("Bytes") && getters.containsKey("get" + suffix.substring(0, suffix.length() - "Bytes".length()))) {
               continue;
            }

            fieldName = suffix.substring(0, 1).toLowerCase() + suffix.substring(1);
            Method getter = (Method)getters.get("get" + suffix);
            Method hasMethod = (Method)getters.get("has" + suffix);
            if (getter == null) {
               continue;
            }

            Object property = GeneratedMessage.invoke(getter, message);
            boolean defaultValue;
            // Without a has-method, a field holding its default value is left out.
            if (hasMethod == null) {
               // A value counts as default when it is false, zero, an empty String or ByteString,
               // an enum with ordinal 0, or a message identical to the one its dispatchMethod(6)
               // returns.
               if (property instanceof Boolean) {
                  defaultValue = !(Boolean)property;
               } else if (property instanceof Integer) {
                  defaultValue = (Integer)property == 0;
               } else if (property instanceof Float) {
                  defaultValue = (Float)property == 0.0F;
               } else if (property instanceof Double) {
                  defaultValue = (Double)property == 0.0D;
               } else if (property instanceof String) {
                  defaultValue = property.equals("");
               } else if (property instanceof ByteString) {
                  defaultValue = property.equals(ByteString.EMPTY);
               } else if (property instanceof ProtoMessage) {
                  defaultValue = property == ((GeneratedMessage)property).dispatchMethod(6);
               } else {
                  defaultValue = property instanceof Enum && ((Enum)property).ordinal() == 0;
               }

               if (defaultValue) {
                  continue;
               }
            } else {
               // With a has-method, presence alone decides, so an explicitly set default value is
               // still printed.
               defaultValue = (Boolean)GeneratedMessage.invoke(hasMethod, message);
               if (!defaultValue) {
                  continue;
               }
            }

            appendField(sb, indent, toSnakeCase(fieldName), property);
         }
      }

      UnknownFieldSet unknownFields = ((GeneratedMessage)message).unknownFields;
      if (unknownFields != null) {
         for(int i = 0; i < unknownFields.count; ++i) {
            // Tags carry the field number above three low bits, so tag 26 prints as field 3.
            int field = unknownFields.tags[i];
            Object value = unknownFields.values[i];
            appendField(sb, indent, String.valueOf(field >>> 3), value);
         }
      }

   }

   /**
    * Lists and maps are flattened into repeated entries under the same name. Each scalar starts on
    * a new line indented by indent spaces: name id, value 5 and indent 2 append a newline, two
    * spaces and id: 5.
    */
   public static final void appendField(StringBuilder sb, int indent, String name, Object value) {
      if (value instanceof List) {
         Iterator listIterator = ((List)value).iterator();

         while(listIterator.hasNext()) {
            Object entry = listIterator.next();
            appendField(sb, indent, name, entry);
         }

      } else if (value instanceof Map) {
         Iterator entryIterator = ((Map)value).entrySet().iterator();

         while(entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)entryIterator.next();
            appendField(sb, indent, name, entry);
         }

      } else {
         sb.append('\n');

         int i;
         for(i = 0; i < indent; ++i) {
            sb.append(' ');
         }

         sb.append(name);
         if (value instanceof String) {
            sb.append(": \"");
            // Strings are encoded as UTF-8 and escaped through the same path as lgn values, inside
            // double quotes.
            sb.append(ParserHelpers.escapeBytes(new lgn(((String)value).getBytes(MessageUtil.UTF8_CHARSET))));
            sb.append('"');
         } else if (value instanceof lgn) {
            sb.append(": \"");
            sb.append(ParserHelpers.escapeBytes((lgn)value));
            sb.append('"');
         } else if (value instanceof GeneratedMessage) {
            // Nested messages open a brace block two spaces deeper and close it at the current
            // indent.
            sb.append(" {");
            writeMessageFields((GeneratedMessage)value, sb, indent + 2);
            sb.append("\n");

            for(i = 0; i < indent; ++i) {
               sb.append(' ');
            }

            sb.append("}");
         } else if (value instanceof Map.Entry) {
            // Map entries print as a block with key and value lines, each handled by the same
            // rules.
            sb.append(" {");
            Map.Entry entry = (Map.Entry)value;
            appendField(sb, indent + 2, "key", entry.getKey());
            appendField(sb, indent + 2, "value", entry.getValue());
            sb.append("\n");

            for(i = 0; i < indent; ++i) {
               sb.append(' ');
            }

            sb.append("}");
         } else {
            sb.append(": ");
            sb.append(value.toString());
         }

      }
   }

   /**
    * Keeps only View items from source and maps each through a ViewMapper built with viewId.
    */
   public static <RV extends View> Observable3<RV> viewById(final int viewId, Observable3 source) {
      return source.ofType(View.class).flatMap(new ViewMapper<>(viewId));
   }

   public static void checkReadable(final ConfigKey2 key) {
      // Fails with IllegalArgumentException naming the key unless its access modes include READ.
      if (!key.getAccessModes().contains(AccessMode.READ)) {
         throw new IllegalArgumentException("Configuration key [" + key + "] is not readable");
      }
   }

   public static String describeConfigKey(ConfigKey2 key) {
      String text = "{\n            |name=\\\"" + key.name() + "\\\", \n            |feature=\\\"" + FeatureNames.nameOf(FeatureNames.ID) + "\\\",\n            |type=\\\"" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "\\\", \n            |defaultValue=\\\"" + key.getTypedValue().value + "\\\", \n            |permissions=[" + CollectionsKt.joinToString(key.getAccessModes(), ", ", "", "", -1, "...", null) + "]\n            |}";

      // Split into lines, remove the common leading whitespace and drop a blank first and last line.
      Traversable lineRanges = StringUtils2.delimitersSequence(text, new String[]{"\r\n", "\n", "\r"});
      // Each range from the delimiter sequence is turned into its substring of text and collected
      // into lines in order.
      SequenceFunction substringMapper = new SequenceFunction(text);
      LineIterable mappedLines = new LineIterable(lineRanges, substringMapper);
      ArrayList collected = new ArrayList<>();
      MappedIterator lineIterator = new MappedIterator(mappedLines);
      while (lineIterator.delegate.hasNext()) {
         collected.add(lineIterator.next());
      }
      List lines = CollectionsKt.optimizeReadOnlyList(collected);

      // Only non-blank lines count toward the common indentation, so empty lines cannot force it
      // to zero.
      ArrayList nonBlankLines = new ArrayList<>();
      for (Object line : lines) {
         if (!StringUtils2.isBlank((String)line)) {
            nonBlankLines.add(line);
         }
      }

      ArrayList<Integer> indents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
      int count = nonBlankLines.size();
      for (int i = 0; i < count; i++) {
         String line = (String)nonBlankLines.get(i);
         int indentWidth = 0;
         // Indent width is the count of leading whitespace characters, e.g. 4 for "    b".
         while (indentWidth < line.length() && CharClasses.isWhitespace(line.charAt(indentWidth))) {
            indentWidth++;
         }
         indents.add(Integer.valueOf(indentWidth));
      }

      // commonIndent is the smallest width, or 0 with no non-blank lines: widths 2 and 4 give 2,
      // so "  a" and "    b" become "a" and "  b".
      Integer minIndent = null;
      for (Integer indentWidth : indents) {
         if (minIndent == null || minIndent.compareTo(indentWidth) > 0) {
            minIndent = indentWidth;
         }
      }
      int commonIndent = minIndent != null ? minIndent.intValue() : 0;

      int length = text.length();
      int lastIndex = lines.size() - 1;
      ArrayList trimmedLines = new ArrayList<>();
      int index = 0;
      for (Object item : lines) {
         int nextIndex = index + 1;
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         String line = (String)item;
         // Middle lines are always kept; the first and last are dropped only when blank.
         if (index != 0 && index != lastIndex || !StringUtils2.isBlank(line)) {
            // If dropFirst returns null, the line is kept unchanged.
            String cut = StringUtils2.dropFirst(line, commonIndent);
            if (cut != null) {
               line = cut;
            }
         } else {
            line = null;
         }
         if (line != null) {
            trimmedLines.add(line);
         }
         index = nextIndex;
      }

      StringBuilder result = new StringBuilder(length);
      // Joins the kept lines with newlines, with no prefix or suffix.
      CollectionsKt.joinTo(trimmedLines, result, "\n", "", "", -1, "...", null);
      return result.toString();
   }

}
