/*
 * Declares the reads that a parser uses to pull field numbers, scalars, strings, bytes, nested
 * messages, groups and maps out of an encoded protocol-buffer stream. The caller reads a field
 * number and then calls the typed read that matches it.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Each typed read consumes one value from the stream. Only the List variants declare
 * ProtoParseException, and they write into the caller-supplied list.
 */
public interface WireReader {
   @Deprecated
   <T> T readGroup(MessageOperations<T> schema, ExtensionRegistryHolder2 registry);

   ByteString2 getUnknownFields();

   <T> T readMessage(MessageOperations<T> schema, ExtensionRegistryHolder2 registry);

   long readFixed64();

   int readFixed32();

   void readFixed32List(List<Integer> target) throws ProtoParseException;

   void readFloatList(List<Float> target) throws ProtoParseException;

   int readInt32();

   void readInt32List(List<Integer> target) throws ProtoParseException;

   void readInt64List(List<Long> target) throws ProtoParseException;

   void readUInt32List(List<Integer> target) throws ProtoParseException;

   void readUInt64List(List<Long> target) throws ProtoParseException;

   float readFloat();

   String readString();

   void readDoubleList(List<Double> target) throws ProtoParseException;

   int readEnum();

   void readEnumList(List<Integer> target) throws ProtoParseException;

   int readSFixed32();

   long readSFixed64();

   /**
    * In the protocol buffer wire format, sint values are zigzag-encoded varints, so -1 is encoded
    * as 1; fixed and sfixed values take exactly 4 or 8 bytes, and plain int and uint values are
    * ordinary varints.
    */
   int readSInt32();

   long readSInt64();

   long readVarint64();

   double readDouble();

   long readUInt64();

   int readUInt32();

   @Deprecated
   <T> void readGroupList(List<T> target, MessageOperations<T> schema, ExtensionRegistryHolder2 registry) throws ProtoParseException;

   boolean readBool();

   void readSFixed32List(List<Integer> target) throws ProtoParseException;

   <K, V> void readMap(Map<K, V> target, KeyedEntry<K, V> entry, ExtensionRegistryHolder2 registry);

   /**
    * Reads a length-delimited field and returns its contents as a String.
    */
   String readBytesAsString();

   int readFieldNumber();
}
