/*
 * Protocol-buffer lite message holding an int32 count (field 1) and a repeated Item list (field
 * 2). Each Item carries a string label, an enum status, an int32 index and an enum prefix as
 * fields 1 to 4. Builders call the static assign helpers, which run the instance setters on a
 * builder-owned copy after copyOnWrite. writeTo and getSerializedSize must skip the same
 * default-valued fields. dynamicMethod serves the runtime's requests for new instances, merging,
 * stream parsing and the shared parser, and both default instances are frozen at class load.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.proto.KeyStatusType;

public final class ItemList extends GeneratedMessageLite<ItemList, ItemList.Builder> implements MessageLiteOrBuilder {
    public static final ItemList DEFAULT_INSTANCE = new ItemList();
    /**
     * Created lazily under GET_PARSER; volatile makes the double-checked null test there valid
     * across threads.
     */
    public static volatile Parser<ItemList> PARSER;
    /**
     * Changed only when merging, where the other message's bits are OR-ed in.
     */
    public int bitField;
    public int count_;
    /**
     * Starts as the library's shared empty list, which cannot be modified, so an add must go
     * through a mutable copy first.
     */
    public Internal.ProtobufList<Item> item_ = GeneratedMessageLite.emptyProtobufList();

    /**
     * Static helpers like this let the nested Builder reach the instance setters; they act
     * directly on whatever instance they are given.
     */
    public static void assignCount(ItemList itemList, int count) {
        itemList.setCount(count);
    }

    public static ItemList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignItem(ItemList itemList, Item item) {
        itemList.addItem(item);
    }

    /**
     * One list entry. A field equal to the empty string, zero or the UNKNOWN enum value is left
     * out of the encoding, so an all-default Item encodes to zero bytes.
     */
    public static final class Item extends GeneratedMessageLite<Item, Item.Builder> implements MessageLiteOrBuilder {
        public static final Item DEFAULT_INSTANCE = new Item();
        public static volatile Parser<Item> PARSER;
        public int index_;
        public String label_ = "";
        public int prefix_;
        public int status_;

        static {
            // Frozen once at class load, so the shared default serves as the template for every
            // builder and for the parser.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static void assignLabel(Item item, String label) {
            item.setLabel(label);
        }

        public static void assignPrefix(Item item, OutputPrefixType prefix) {
            item.setPrefix(prefix);
        }

        public static void assignStatus(Item item, KeyStatusType status) {
            item.setStatus(status);
        }

        public static void assignIndex(Item item, int index) {
            item.setIndex(index);
        }

        /**
         * Each setter calls copyOnWrite before changing anything, so a message already returned by
         * build is not altered by later builder calls.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Item, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Item.DEFAULT_INSTANCE);
            }

            public Builder setLabel(String label) {
                copyOnWrite();
                Item.assignLabel(instance, label);
                return this;
            }

            public Builder setStatus(KeyStatusType status) {
                copyOnWrite();
                Item.assignStatus(instance, status);
                return this;
            }

            public Builder setIndex(int index) {
                copyOnWrite();
                Item.assignIndex(instance, index);
                return this;
            }

            public Builder setPrefix(OutputPrefixType prefix) {
                copyOnWrite();
                Item.assignPrefix(instance, prefix);
                return this;
            }
        }

        public String getLabel() {
            return this.label_;
        }

        /**
         * A null label is rejected by throw null, which raises a NullPointerException; the enum
         * setters below use the same guard.
         */
        public final void setLabel(String str) {
            if (str != null) {
                this.label_ = str;
                return;
            }
            throw null;
        }

        public final void setStatus(KeyStatusType status) {
            if (status != null) {
                // Only the enum's number is kept, and that number is also what writeTo emits and
                // MERGE_FROM_STREAM reads back.
                this.status_ = status.getNumber();
                return;
            }
            throw null;
        }

        public final void setIndex(int i) {
            this.index_ = i;
        }

        public final void setPrefix(OutputPrefixType prefix) {
            if (prefix != null) {
                this.prefix_ = prefix.getNumber();
                return;
            }
            throw null;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fields are written in field-number order. Each field is skipped while it holds its
            // default, and getSerializedSize applies exactly the same tests.
            if (!this.label_.isEmpty()) {
                codedOutputStream.writeString(1, getLabel());
            }
            if (this.status_ != KeyStatusType.UNKNOWN_STATUS.getNumber()) {
                codedOutputStream.writeEnum(2, this.status_);
            }
            int i = this.index_;
            if (i != 0) {
                codedOutputStream.writeInt32(3, i);
            }
            if (this.prefix_ != OutputPrefixType.UNKNOWN_PREFIX.getNumber()) {
                codedOutputStream.writeEnum(4, this.prefix_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed. Once stored, later calls return the cached value
            // without reading the fields again, so the size must be computed only after the fields
            // are final.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            // Example: label "ab" and index 5 with both enums at UNKNOWN. The label costs 1 tag
            // byte, 1 length byte and 2 data bytes, and the index costs 1 tag byte and 1 value
            // byte, giving 6.
            if (!this.label_.isEmpty()) {
                i2 = 0 + CodedOutputStream.computeStringSize(1, getLabel());
            }
            if (this.status_ != KeyStatusType.UNKNOWN_STATUS.getNumber()) {
                i2 += CodedOutputStream.computeEnumSize(2, this.status_);
            }
            int i3 = this.index_;
            if (i3 != 0) {
                i2 += CodedOutputStream.computeInt32Size(3, i3);
            }
            if (this.prefix_ != OutputPrefixType.UNKNOWN_PREFIX.getNumber()) {
                i2 += CodedOutputStream.computeEnumSize(4, this.prefix_);
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Item();
                case IS_INITIALIZED:
                    // A non-null result tells the runtime the message is initialized, since there
                    // are no required fields to check.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Item item = (Item) arg1;
                    // Each field passes whether it is non-default in this and in the other
                    // message, and the visitor picks the result; for a merge, the other message's
                    // set values win.
                    this.label_ = visitor.visitString(!this.label_.isEmpty(), this.label_, !item.label_.isEmpty(), item.label_);
                    int i = this.status_;
                    boolean z = i != 0;
                    int i2 = item.status_;
                    this.status_ = visitor.visitInt(z, i, i2 != 0, i2);
                    int i3 = this.index_;
                    boolean z2 = i3 != 0;
                    int i4 = item.index_;
                    this.index_ = visitor.visitInt(z2, i3, i4 != 0, i4);
                    int i5 = this.prefix_;
                    boolean z3 = i5 != 0;
                    int i6 = item.prefix_;
                    this.prefix_ = visitor.visitInt(z3, i5, i6 != 0, i6);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    // A tag is field number times 8 plus wire type: 10 is field 1
                    // length-delimited, 16, 24 and 32 are fields 2, 3 and 4 as varints, and tag 0
                    // means the input has ended.
                    while (!done) {
                        try {
                            int tag = codedInputStream.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                this.label_ = codedInputStream.readStringRequireUtf8();
                            } else if (tag == 16) {
                                this.status_ = codedInputStream.readEnum();
                            } else if (tag == 24) {
                                this.index_ = codedInputStream.readInt32();
                            } else if (tag == 32) {
                                this.prefix_ = codedInputStream.readEnum();
                            } else if (!codedInputStream.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors are rethrown unchecked with this partly filled message
                            // attached, and plain I/O errors are first wrapped in
                            // InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // The unlocked test skips the lock once the parser exists, and the second test
                    // inside the lock stops two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (Item.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Stream merging and GET_DEFAULT_INSTANCE both leave the switch and return the shared
            // default; a stream merge fills this instance in place instead of returning it.
            return DEFAULT_INSTANCE;
        }

        public static Item getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Item> parser() {
            // getParserForType goes back through dynamicMethod with GET_PARSER, so every call
            // returns the same lazily created parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ItemList, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ItemList.DEFAULT_INSTANCE);
        }

        public Builder setCount(int i) {
            copyOnWrite();
            ItemList.assignCount(instance, i);
            return this;
        }

        /**
         * Items are appended in call order, and writeTo keeps that order; a null item ends in the
         * NullPointerException thrown by addItem.
         */
        public Builder addItem(Item item) {
            copyOnWrite();
            ItemList.assignItem(instance, item);
            return this;
        }
    }

    public final void setCount(int i) {
        this.count_ = i;
    }

    public final void ensureItemIsMutable() {
        // A copy is made only when the current list is frozen, such as the shared empty list or a
        // list frozen by MAKE_IMMUTABLE, so repeated adds to a fresh copy do not copy again.
        if (!this.item_.isModifiable()) {
            this.item_ = GeneratedMessageLite.mutableCopy(this.item_);
        }
    }

    public final void addItem(Item item) {
        if (item != null) {
            ensureItemIsMutable();
            this.item_.add(item);
            return;
        }
        throw null;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int i = this.count_;
        if (i != 0) {
            codedOutputStream.writeInt32(1, i);
        }
        // Each item is written as its own length-delimited field 2 entry, which the parser reads
        // back as one added item per tag 18.
        for (int i2 = 0; i2 < this.item_.size(); i2++) {
            codedOutputStream.writeMessage(2, this.item_.get(i2));
        }
    }

    @Override
    public int getSerializedSize() {
        int i;
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        int i3 = this.count_;
        if (i3 != 0) {
            i = CodedOutputStream.computeInt32Size(1, i3) + 0;
        } else {
            i = 0;
        }
        // Example: count 5 and one all-default Item give 2 bytes for the count (tag and value)
        // plus 2 for the item (tag and zero length), 4 in total.
        for (int i4 = 0; i4 < this.item_.size(); i4++) {
            i += CodedOutputStream.computeMessageSize(2, this.item_.get(i4));
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    /**
     * Starts from the frozen default, so a new builder has count 0 and no items.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemList();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the item list, so a later add to this message first copies it through
                // ensureItemIsMutable.
                this.item_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ItemList other = (ItemList) arg1;
                int i = this.count_;
                boolean z = i != 0;
                int i2 = other.count_;
                this.count_ = visitor.visitInt(z, i, i2 != 0, i2);
                // visitList combines both lists as the visitor decides; for a merge, the other
                // message's items follow this one's.
                this.item_ = visitor.visitList(this.item_, other.item_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // Presence bits are combined only when the visitor is the merge visitor.
                    this.bitField |= other.bitField;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.count_ = codedInputStream.readInt32();
                        } else if (tag == 18) {
                            if (!this.item_.isModifiable()) {
                                this.item_ = GeneratedMessageLite.mutableCopy(this.item_);
                            }
                            this.item_.add(codedInputStream.readMessage(Item.parser(), extensionRegistryLite));
                        } else if (!codedInputStream.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ItemList.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ItemList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned above, because static initializers run in
        // textual order, and freezes its item list through the MAKE_IMMUTABLE case.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
