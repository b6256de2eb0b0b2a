package unnamed;

import java.util.List;

/**
 * The protobuf-lite builder: it holds a message of its type and changes it in place until the
 * message is built; a message once handed out is copied before the next change. MessageBuilder,
 * MessageBuilder2, MessageBuilder3, ProtoBuilder, GeneratedBuilder, lhm and the classes between
 * MessageBuilder3 and MessageBuilder2 are this one builder under the names that its users give it, and the runtime's builders are MessageBuilder2, which is
 * each of them. The fields below stand under each name that callers read.
 */
public class lhk<MessageType extends ProtoMessage> implements liy {
  /** The default instance of the message type. */
  public final MessageType a;
  public final MessageType defaultInstance;

  /** The message being built. */
  public MessageType b;
  public MessageType instance;
  public MessageType message;

  /** Whether the message has been handed out, so that it is copied before the next change. */
  public boolean c;
  public boolean isBuilt;
  public boolean isMutable;
  public boolean built;
  public boolean needsCopy;
  public boolean shouldCopy;
  public boolean instanceShared;
  public boolean messageShared;

  @SuppressWarnings("unchecked")
  public lhk(MessageType defaultInstance) {
    this.a = defaultInstance;
    this.defaultInstance = defaultInstance;
    set(defaultInstance == null ? null : (MessageType) ljh.of(defaultInstance.getClass()).newInstance(), false);
  }

  private void set(MessageType instance, boolean built) {
    this.b = this.instance = this.message = instance;
    this.c = this.isBuilt = this.isMutable = this.built = this.needsCopy = this.shouldCopy =
        this.instanceShared = this.messageShared = built;
  }

  /** Replaces the message by a copy of it that may be changed. */
  @SuppressWarnings("unchecked")
  public final void p() {
    ljh schema = ljh.of(b.getClass());
    MessageType copy = (MessageType) schema.newInstance();
    schema.merge(copy, b);
    set(copy, false);
  }

  public final void copyOnWriteInternal() {
    p();
  }

  public final void copyMessage() {
    p();
  }

  /** Copies the message first if it has been handed out. */
  public final void copyOnWrite() {
    if (c) {
      p();
    }
  }

  public final void ensureMutable() {
    copyOnWrite();
  }

  /** The message, made unchangeable; the builder copies it before its next change. */
  public final MessageType buildPartial() {
    if (!c) {
      ljh.of(b.getClass()).makeImmutable(b);
      set(b, true);
    }
    return b;
  }

  public final MessageType build() {
    return buildPartial();
  }

  public final MessageType k() {
    return buildPartial();
  }

  public final MessageType m() {
    return buildPartial();
  }

  /** Merges the set fields of a message of the same type into the message. */
  public final lhk<MessageType> mergeFrom(ProtoMessage other) {
    copyOnWrite();
    ljh.of(b.getClass()).merge(b, other);
    return this;
  }

  public final lhk<MessageType> t(ProtoMessage other) {
    return mergeFrom(other);
  }

  /** Adds the entries to the entries of the PhenotypeRegistration being built. */
  public final lhk<MessageType> addAllEntries(List<?> entries) {
    copyOnWrite();
    PhenotypeRegistration registration = (PhenotypeRegistration) b;
    registration.entries = registration.entries.b() ? registration.entries : lhq.y(registration.entries);
    registration.entries.addAll(entries);
    return this;
  }

  /** Adds the records to the back records of the EstimateHistory being built. */
  public final lhk<MessageType> v(List<ResolutionSizeRecord> records) {
    copyOnWrite();
    EstimateHistory history = (EstimateHistory) b;
    history.backRecords = history.backRecords.b() ? history.backRecords : lhq.y(history.backRecords);
    history.backRecords.addAll(records);
    return this;
  }

  public final lhk<MessageType> addAllBackRecords(List<ResolutionSizeRecord> records) {
    return v(records);
  }

  /** Adds the records to the front records of the EstimateHistory being built. */
  public final lhk<MessageType> w(List<ResolutionSizeRecord> records) {
    copyOnWrite();
    EstimateHistory history = (EstimateHistory) b;
    history.frontRecords = history.frontRecords.b() ? history.frontRecords : lhq.y(history.frontRecords);
    history.frontRecords.addAll(records);
    return this;
  }

  public final lhk<MessageType> addAllFrontRecords(List<ResolutionSizeRecord> records) {
    return w(records);
  }

  /** Adds the record to the records of the TooltipRecordList being built. */
  public final lhk<MessageType> addRecord(TooltipRecord record) {
    record.getClass();
    copyOnWrite();
    TooltipRecordList list = (TooltipRecordList) b;
    list.records = list.records.b() ? list.records : lhq.y(list.records);
    list.records.add(record);
    return this;
  }

  /** Puts the account under its id into the accounts of the StoredAccounts being built. */
  public final lhk<MessageType> N(int id, StoredAccount account) {
    copyOnWrite();
    ((StoredAccounts) b).mutableAccounts().put(id, account);
    return this;
  }
}
