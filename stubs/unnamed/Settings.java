// Stands in for the nested message Settings of the Config proto copy in unnamed/, which the tree lacks.
// Its fields are unknown, so it has none (EmptyProtoMessage): it parses by skipping every field and writes nothing.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Settings extends EmptyProtoMessage<Settings, Settings.SettingsBuilder> {

    private static final Settings DEFAULT_INSTANCE = new Settings();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Settings getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Settings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected Settings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Settings newMessage() {
        return new Settings();
    }

    @Override
    protected SettingsBuilder newBuilder() {
        return new SettingsBuilder();
    }

    public static final class SettingsBuilder extends GeneratedMessageLite.Builder<Settings, SettingsBuilder>
            implements MessageLiteOrBuilder {

        private SettingsBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
