/*
 * Protobuf-lite message: a PageList holds an int version (field 1) and a repeated nested Page
 * message (field 2). A Page holds a Url location and three ints, two of which store enum numbers
 * (fields 1 to 4). Builders call copyOnWrite, then reach the instance setters through static
 * helpers. Each dynamicMethod serves the GeneratedMessageLite runtime: it creates instances and
 * builders, merges through a visitor, parses from a CodedInputStream and publishes a lazily
 * created parser. writeTo and getSerializedSize skip fields that hold their default value and must
 * agree field by field.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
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

public final class PageList extends
        GeneratedMessageLite<PageList, PageList.PageListBuilder> implements
        MessageLiteOrBuilder {
    /**
     * Starts as null and is filled once by GET_PARSER under a lock; volatile lets other threads
     * see the published parser without locking.
     */
    public static volatile Parser<PageList> PARSER;
    public static final PageList defaultInstance;

    static {
        // Frozen right after construction, so the shared empty message handed out by
        // getDefaultInstance and used to seed builders cannot be changed.
        defaultInstance = new PageList();
        defaultInstance.makeImmutable();
    }

    /**
     * Only changed in VISIT, where a merge ORs in the other message's bits.
     */
    public int bitField;
    public int version_;
    /**
     * Starts as the shared empty protobuf list, which cannot be modified, so every add first goes
     * through a mutable copy.
     */
    public Internal.ProtobufList<Page> page_ = emptyProtobufList();

    /**
     * Static helper through which PageListBuilder sets the version on its own copied instance.
     */
    public static void setVersionOf(PageList message, int value) {
        message.setVersion(value);
    }

    public static PageList getDefaultInstance() {
        return defaultInstance;
    }

    public static void addPageOf(PageList message, Page value) {
        message.addPage(value);
    }

    /**
     * Seeds the builder from the empty default instance, so a new builder starts with version 0
     * and no pages.
     */
    public static PageListBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Parses a complete byte array through the runtime, which fills a new instance via
     * MERGE_FROM_STREAM; malformed input surfaces as InvalidProtocolBufferException.
     */
    public static PageList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A zero version is not written, so a reader parses the missing field back as 0.
        if (version_ != 0) {
            output.writeInt32(1, version_);
        }
        // Each page is written as its own length-delimited field 2, in list order.
        for (int i = 0; i < page_.size(); i++) {
            output.writeMessage(2, page_.get(i));
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PageList();
            }
            // A non-null result reports the message as initialized; this message has no required
            // fields to check.
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the page list so that later adds throw; version_ is a primitive and
                // needs nothing.
                page_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new PageListBuilder();
            }
            // Used for merging and comparison. visitInt treats a non-zero value as present, so
            // merging other with version 0 into this with version 3 keeps 3, while other with
            // version 5 gives 5.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PageList other = (PageList) arg1;
                version_ = visitor.visitInt(
                        version_ != 0, version_,
                        other.version_ != 0, other.version_);
                // With the merge visitor the other message's pages are appended after this one's.
                page_ = visitor.visitList(page_, other.page_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;
            }
            // Reads tags until end of input. A tag is (field number << 3) | wire type, so 8 is
            // field 1 as a varint (1<<3|0) and 18 is field 2 as length-delimited (2<<3|2).
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the input has no more data.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                version_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // The list may still be the frozen empty list or a frozen list
                                // from a parsed message, so it is copied before the add.
                                if (!page_.isModifiable()) {
                                    page_ = mutableCopy(page_);
                                }
                                // Each occurrence of field 2 adds one Page, parsed by Page's own
                                // parser with the same extension registry.
                                page_.add(input.readMessage(Page.parser(), extensionRegistry));
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, and the checked
                        // exception is wrapped in a RuntimeException because dynamicMethod
                        // declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain I/O failure is turned into an InvalidProtocolBufferException so
                        // that callers see a single exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Also reached by fall-through from MERGE_FROM_STREAM once its loop ends, so that case
            // returns the default instance as well.
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile field is read once without a lock, then
                // checked again under the class lock so that only one parser is ever stored.
                Parser<PageList> parser = PARSER;
                if (parser == null) {
                    synchronized (PageList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<
                                            PageList>(
                                            defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any MethodToInvoke value that no case above handles.
        throw new UnsupportedOperationException();
    }

    public final void addPage(Page value) {
        // Rejects null before the list is touched, so the page list never holds a null entry.
        Objects.requireNonNull(value);
        ensurePageIsMutable();
        page_.add(value);
    }

    public int getVersion() {
        return version_;
    }

    public final void ensurePageIsMutable() {
        if (!page_.isModifiable()) {
            page_ = mutableCopy(page_);
        }
    }

    public int getPageCount() {
        return page_.size();
    }

    /**
     * Returns the internal list itself, not a copy; once the message is frozen, changes through it
     * throw.
     */
    public List<Page> getPagesList() {
        return page_;
    }

    public final void setVersion(int value) {
        version_ = value;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; any other value is returned from the cache.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (version_ != 0) {
            // Must mirror writeTo. For example, version 1 costs computeInt32Size(1, 1) = 2 bytes:
            // one tag byte and one value byte.
            size += CodedOutputStream
                    .computeInt32Size(1, version_);
        }
        for (int i = 0; i < page_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, page_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each mutating method calls copyOnWrite first, so a message already returned by build is not
     * changed by later builder calls.
     */
    public static final class PageListBuilder extends
            GeneratedMessageLite.Builder<PageList, PageListBuilder>
            implements
            MessageLiteOrBuilder {
        public PageListBuilder() {
            super(PageList.getDefaultInstance());
        }


        public List<Page> getPagesList() {
            // Read-only view over the instance's list, so pages cannot be added that bypass
            // copyOnWrite.
            return Collections.unmodifiableList(
                    ((PageList) instance).getPagesList());
        }


        public PageListBuilder setVersion(int value) {
            copyOnWrite();
            PageList.setVersionOf(instance, value);
            return this;
        }

        public PageListBuilder addPages(Page value) {
            copyOnWrite();
            PageList.addPageOf(instance, value);
            return this;
        }

    }

    /**
     * Nested message with a Url location (field 1), a status enum number (field 2), an int32
     * offset (field 3) and a prefix enum number (field 4).
     */
    public static final class Page extends
            GeneratedMessageLite<Page, Page.PageBuilder> implements
            MessageLiteOrBuilder {
        public static final Page defaultInstance;

        static {
            defaultInstance = new Page();
            defaultInstance.makeImmutable();
        }

        /**
         * Null means the field is absent; getLocation substitutes Url's default instance.
         */
        public Url location;
        /**
         * status and prefix hold raw enum numbers rather than enum objects, so numbers that this
         * code does not recognize are still kept and written back.
         */
        public int status;
        public int offset;
        public int prefix;

        public static void setLocationOf(Page message, Url value) {
            message.setLocation(value);
        }

        public static void setPrefixOf(Page message, OutputPrefixType value) {
            message.setPrefix(value);
        }

        public static void setStatusOf(Page message, KeyStatusType value) {
            message.setStatus(value);
        }

        public static void setOffsetOf(Page message, int value) {
            message.setOffset(value);
        }

        /**
         * Builder for Page; like PageListBuilder, each setter calls copyOnWrite before it changes
         * the instance.
         */
        public static final class PageBuilder extends
                GeneratedMessageLite.Builder<
                        Page, PageBuilder>
                implements
                MessageLiteOrBuilder {
            public PageBuilder() {
                super(Page.getDefaultInstance());
            }


            public PageBuilder setLocation(Url value) {
                copyOnWrite();
                Page.setLocationOf(instance, value);
                return this;
            }

            public PageBuilder setPrefix(OutputPrefixType value) {
                copyOnWrite();
                Page.setPrefixOf(instance, value);
                return this;
            }

            public PageBuilder setOffset(int value) {
                copyOnWrite();
                Page.setOffsetOf(instance, value);
                return this;
            }

            public PageBuilder setStatus(KeyStatusType value) {
                copyOnWrite();
                Page.setStatusOf(instance, value);
                return this;
            }
        }

        public static Parser<Page> parser() {
            // Obtained through the default instance, which ends up in GET_PARSER below and shares
            // its lazily created parser.
            return defaultInstance.getParserForType();
        }

        public OutputPrefixType getPrefix() {
            // A number with no matching constant is reported as UNRECOGNIZED while the stored int
            // stays unchanged.
            OutputPrefixType result = OutputPrefixType.forNumber(prefix);
            return result == null ? OutputPrefixType.UNRECOGNIZED : result;
        }

        public Url getLocation() {
            // Never returns null, so callers who need to know whether a location was set must use
            // hasLocation.
            return location == null ? Url.getDefaultInstance() : location;
        }

        public int getOffset() {
            return offset;
        }

        public KeyStatusType getStatus() {
            KeyStatusType result = KeyStatusType.forNumber(status);
            return result == null ? KeyStatusType.UNRECOGNIZED : result;
        }

        public boolean hasLocation() {
            // The only way to tell an absent location from one set to an empty Url.
            return location != null;
        }

        public final void setLocation(Url value) {
            // Null is rejected; nothing else here validates the value.
            if (value == null) {
                throw new NullPointerException();
            }
            location = value;
            
        }

        public final void setOffset(int value) {

            // Any int is accepted. A negative offset is still written as an int32 varint, which
            // takes 10 bytes on the wire.
            offset = value;
        }

        public final void setPrefix(OutputPrefixType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Only the number is stored; UNRECOGNIZED is a constant of the enum and is not
            // rejected here.
            prefix = value.getNumber();
            
        }

        public final void setStatus(KeyStatusType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            status = value.getNumber();
            
        }

        public static PageBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in field-number order, each one only when it differs from its
            // default.
            if (location != null) {
                output.writeMessage(1, getLocation());
            }
            // A status equal to UNKNOWN_STATUS's number is treated as the default and left out.
            if (status != KeyStatusType.UNKNOWN_STATUS.getNumber()) {
                output.writeEnum(2, status);
            }
            if (offset != 0) {
                output.writeInt32(3, offset);
            }
            if (prefix != OutputPrefixType.UNKNOWN_PREFIX
                    .getNumber()) {
                output.writeEnum(4, prefix);
            }
        }

        @Override
        public int getSerializedSize() {
            // Memoized in the same way as PageList's size: -1 means not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (location != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getLocation());
            }
            if (status != KeyStatusType.UNKNOWN_STATUS.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(2, status);
            }
            if (offset != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, offset);
            }
            if (prefix != OutputPrefixType.UNKNOWN_PREFIX
                    .getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(4, prefix);
            }
            memoizedSerializedSize = size;
            return size;
        }

        
        @Override
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Page();
                }
                case IS_INITIALIZED: {
                    return defaultInstance;
                }
                // Page has no repeated fields to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new PageBuilder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Page other = (Page) arg1;
                    // With the merge visitor, a location present on both sides is merged field by
                    // field instead of being replaced.
                    location = visitor.visitMessage(
                            location, other.location);
                    // As in PageList, a non-zero value counts as present, so a zero in other never
                    // overwrites a value set here.
                    status = visitor.visitInt(
                            status != 0, status,
                            other.status != 0, other.status);
                    offset = visitor.visitInt(
                            offset != 0, offset,
                            other.offset != 0, other.offset);
                    prefix = visitor.visitInt(
                            prefix != 0, prefix,
                            other.prefix != 0, other.prefix);
                    // Empty branch: Page has no bit field to combine.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        // this message keeps no presence bits to merge
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited (1<<3|2). If a location was
                                // already read, the new one is merged into a copy of it, so
                                // repeated occurrences accumulate instead of overwriting each
                                // other.
                                case 10: {
                                    Url.UrlBuilder subBuilder = null;
                                    if (location != null) {
                                        subBuilder = (Url.UrlBuilder) location.toBuilder();
                                    }
                                    location = input.readMessage(Url.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(location);
                                        location = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                // Tag 16 is field 2 as a varint (2<<3|0); the enum number is
                                // stored without checking it against known constants.
                                case 16: {
                                    int rawValue = input.readEnum();
                                        status = rawValue;
                                    break;
                                }
                                // Tag 24 is field 3 as a varint (3<<3|0).
                                case 24: {

                                    offset = input.readInt32();
                                    break;
                                }
                                // Tag 32 is field 4 as a varint (4<<3|0); as with status, unknown
                                // numbers are kept as they are.
                                case 32: {
                                    int rawValue = input.readEnum();

                                        prefix = rawValue;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly parsed Page to the exception and wraps it, in
                            // the same way as PageList.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also reached by fall-through from MERGE_FROM_STREAM when its loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return defaultInstance;
                }
                case GET_PARSER: {
                    // This resolves to Page's own PARSER, declared below, not to PageList.PARSER;
                    // the two messages never share a parser.
                    Parser<Page> parser = PARSER;
                    if (parser == null) {
                        synchronized (Page.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<
                                                Page>(
                                                defaultInstance);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Filled lazily by GET_PARSER through double-checked locking.
         */
        public static volatile Parser<Page> PARSER;

        public static Page getDefaultInstance() {
            return defaultInstance;
        }
    }
}
