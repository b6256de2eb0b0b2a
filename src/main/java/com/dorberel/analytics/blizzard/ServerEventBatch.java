/*
 * Holds a batch of server events as a generated protocol-buffer message with an upload timestamp,
 * a maximum sequence id and two repeated fields. The static initializer registers the shared
 * default instance. dynamicMethod answers runtime requests for metadata, instances, builders and
 * the parser, and addAllServerEvents appends to the event list after making it mutable.
 */
package com.dorberel.analytics.blizzard;

import unnamed.DefaultProtoParser;
import unnamed.EmptyLists;
import unnamed.FilterRequest;
import unnamed.GeneratedProtoMessage;
import unnamed.GuardedList;
import unnamed.ListUtils;
import unnamed.MessageInfo;
import unnamed.MessageParser;
import unnamed.ProtoList;
import unnamed.ProtoMessageBuilder;
import unnamed.ServerEvent;

public final class ServerEventBatch extends GeneratedProtoMessage<ServerEventBatch, ProtoMessageBuilder> {
    public static final int MAX_SEQUENCE_ID_ON_INSTANCE_FIELD_NUMBER = 3;
    public static final ServerEventBatch DEFAULT_INSTANCE = new ServerEventBatch();
    private static volatile MessageParser<ServerEventBatch> PARSER = null;
    public static final int SERVER_ALL_UPDATE_EVENTS_FIELD_NUMBER = 2;
    public static final int SERVER_EVENTS_FIELD_NUMBER = 4;
    public static final int SERVER_UPLOAD_TS_FIELD_NUMBER = 1;
    private long maxSequenceIdOnInstance_;
    private double serverUploadTs_;
    private ProtoList<FilterRequest> serverAllUpdateEvents_ = (ProtoList<FilterRequest>) (ProtoList) EmptyLists.EMPTY_PROTOBUF_ARRAY_LIST;
    private ProtoList<ServerEvent> serverEvents_ = (ProtoList<ServerEvent>) (ProtoList) EmptyLists.EMPTY_PROTOBUF_ARRAY_LIST;

    // Generated-message dispatch: the argument selects the requested operation.
    @Override
    public final Object dynamicMethod(int method) {
        Object[] objArr;
        // Selector values start at 1: 1 returns the byte 1, 2 returns null, 3 the field layout, 4
        // a fresh instance, 5 a builder, 6 the default instance, and any other value the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array lists each field name, and after each repeated field it gives that
                // field's element class.
                objArr = new Object[]{"serverUploadTs_", "serverAllUpdateEvents_", FilterRequest.class, "maxSequenceIdOnInstance_", "serverEvents_", ServerEvent.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ServerEventBatch();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser<ServerEventBatch> messageParser = PARSER;
                if (messageParser == null) {
                    // Double-checked locking on the volatile field makes concurrent first calls
                    // share a single parser.
                    synchronized (ServerEventBatch.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultProtoParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }

    static {
        GeneratedProtoMessage.registerDefaultInstance(ServerEventBatch.class, DEFAULT_INSTANCE);
    }

    public static void addAllServerEvents(ServerEventBatch serverEventBatch, Iterable iterable) {
        ProtoList protoList = serverEventBatch.serverEvents_;
        // A list that is not mutable is replaced by a copy before adding, with capacity 10 when
        // empty and double the size otherwise, so size 3 gives 6.
        if (!((GuardedList) protoList).mutable) {
            int size = protoList.size();
            serverEventBatch.serverEvents_ = protoList.copyWithCapacity(size == 0 ? 10 : size + size);
        }
        ListUtils.addAll(iterable, serverEventBatch.serverEvents_);
    }
}
