/*
 * A protobuf-lite message holding an int32 count (field 1), a nested Settings message (field 2)
 * and a bytes mode (field 3). Callers change values through ConfigBuilder, whose setters copy the
 * wrapped instance and then reach the final setters through the static apply helpers. The
 * library's generic operations, such as parsing, merging and parser lookup, all dispatch through
 * dynamicMethod. getSerializedSize and writeTo emit only fields that differ from their defaults.
 * One immutable default instance, created in the static initializer, backs newBuilder, parseFrom
 * and the lazily built parser.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

public final class Config extends GeneratedMessageLite<Config, Config.ConfigBuilder>
        implements MessageLiteOrBuilder {
    public static final Config defaultInstance;
    public static volatile Parser<Config> parser;
    /**
     * A count of 0, a null settings and the EMPTY mode all mean "unset" and are left off the wire.
     */
    public int count_;
    public Settings settings_;
    public ByteString mode_ = ByteString.EMPTY;

    static {
        // The default is frozen before use, so builders that start from it must copy it before
        // their first write.
        Config config = new Config();
        defaultInstance = config;
        config.makeImmutable();
    }

    /**
     * These static bridges let ConfigBuilder call the final setters on the instance it wraps.
     */
    public static void applyCount(Config config, int i) {
        config.setCount(i);
    }

    public static void applySettings(Config config, Settings settings) {
        config.setSettings(settings);
    }

    public static void applyMode(Config config, ByteString byteString) {
        config.setMode(byteString);
    }

    public static Config getDefault() {
        return defaultInstance;
    }

    public static final class ConfigBuilder extends GeneratedMessageLite.Builder<Config, ConfigBuilder>
            implements MessageLiteOrBuilder {
        public ConfigBuilder() {
            super(Config.getDefaultInstance());
        }

        public ConfigBuilder setMode(ByteString byteString) {
            // copyOnWrite runs first so that neither the shared default nor an already built
            // message is changed by this setter.
            copyOnWrite();
            Config.applyMode(this.instance, byteString);
            return this;
        }

        public ConfigBuilder setCount(int i) {
            copyOnWrite();
            Config.applyCount(this.instance, i);
            return this;
        }

        public ConfigBuilder setSettings(Settings settings) {
            copyOnWrite();
            Config.applySettings(this.instance, settings);
            return this;
        }
    }

    public int getCount() {
        return this.count_;
    }

    public ByteString getMode() {
        return this.mode_;
    }

    public Settings getSettings() {
        Settings settings = this.settings_;
        // An unset field reads as Settings' empty instance, never null. writeTo still omits it,
        // because it tests the field itself.
        return settings == null ? Settings.getEmptyInstance() : settings;
    }

    public final void setMode(ByteString byteString) {
        // Null is rejected with NullPointerException; pass ByteString.EMPTY to clear the mode
        // instead.
        Objects.requireNonNull(byteString);
        this.mode_ = byteString;
    }

    public final void setSettings(Settings settings) {
        Objects.requireNonNull(settings);
        this.settings_ = settings;
    }

    public final void setCount(int i) {
        this.count_ = i;
    }

    public static ConfigBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static Config getDefaultInstance() {
        return defaultInstance;
    }

    public static Config parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, byteString);
    }

    public static Parser<Config> getParser() {
        return defaultInstance.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean done;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Config();
            case IS_INITIALIZED:
                return defaultInstance;
            // No list fields exist, so there is nothing further to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new ConfigBuilder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                Config config = (Config) obj2;
                // For scalars, presence means a non-default value, so a count of 0 or the EMPTY
                // mode reference counts as absent to the visitor.
                this.count_ = visitor.visitInt(this.count_ != 0, this.count_, config.count_ != 0, config.count_);
                this.settings_ = visitor.visitMessage(this.settings_, config.settings_);
                this.mode_ = visitor.visitByteString(this.mode_ != ByteString.EMPTY, this.mode_, config.mode_ != ByteString.EMPTY, config.mode_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                done = false;
                while (!done) {
                    try {
                        try {
                            // A tag is the field number shifted left three bits plus the wire
                            // type. So 8 is field 1 as a varint, while 18 and 26 are fields 2 and
                            // 3 as length-delimited values. A tag of 0 means the input has ended.
                            int tag = codedInputStream.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.count_ = codedInputStream.readInt32();
                                    continue;
                                } else if (tag == 18) {
                                    // If settings is already set, the newly read message is merged
                                    // into a copy of the existing one. Repeated occurrences of
                                    // field 2 therefore combine rather than replace each other.
                                    Settings settings = this.settings_;
                                    Settings.SettingsBuilder builder = settings != null ? (Settings.SettingsBuilder) settings.toBuilder() : null;
                                    Settings settings2 = codedInputStream.readMessage(Settings.parser(), extensionRegistryLite);
                                    this.settings_ = settings2;
                                    if (builder != null) {
                                        builder.mergeFrom(settings2);
                                        this.settings_ = (Settings) builder.buildPartial();
                                    }
                                    continue;
                                } else if (tag == 26) {
                                    this.mode_ = codedInputStream.readBytes();
                                    continue;
                                } else if (codedInputStream.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures surface as RuntimeExceptions that carry the partly
                            // filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking on the volatile field builds the parser at most once,
                // even across threads.
                if (parser == null) {
                    synchronized (Config.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // This is reached only after the stream-merge loop breaks.
        return defaultInstance;
    }

    @Override
    public int getSerializedSize() {
        // The size is cached after the first call; -1 means it has not been computed yet.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // For example, a count of 5 adds 2 bytes (one tag byte, one varint byte) and a 3-byte mode
        // adds 5 (tag, length, data), for 7 in total.
        int size = this.count_ != 0 ? CodedOutputStream.computeInt32Size(1, this.count_) + 0 : 0;
        if (this.settings_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getSettings());
        }
        if (!this.mode_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(3, this.mode_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields go out in field-number order under the same default checks as getSerializedSize,
        // so the written length matches the computed size.
        int i = this.count_;
        if (i != 0) {
            codedOutputStream.writeInt32(1, i);
        }
        if (this.settings_ != null) {
            codedOutputStream.writeMessage(2, getSettings());
        }
        if (this.mode_.isEmpty()) {
            return;
        }
        codedOutputStream.writeBytes(3, this.mode_);
    }
}
