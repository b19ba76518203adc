package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class Config extends mn<Config, Config.ConfigBuilder>
        implements u40 {
    public static final Config defaultInstance;
    public static volatile ha0<Config> parser;
    public int count_;
    public Settings settings_;
    public e1 mode_ = e1.OooO0Oo;

    static {
        Config config = new Config();
        defaultInstance = config;
        config.OooOOo0();
    }

    public static void applyCount(Config config, int i) {
        config.setCount(i);
    }

    public static void applySettings(Config config, Settings settings) {
        config.setSettings(settings);
    }

    public static void applyMode(Config config, e1 byteString) {
        config.setMode(byteString);
    }

    public static Config getDefault() {
        return defaultInstance;
    }

    public static final class ConfigBuilder extends mn.OooO0O0<Config, ConfigBuilder>
            implements u40 {
        public ConfigBuilder() {
            super(Config.getDefaultInstance());
        }

        public ConfigBuilder setMode(e1 byteString) {
            OooOO0O();
            Config.applyMode(this.OooO0o0, byteString);
            return this;
        }

        public ConfigBuilder setCount(int i) {
            OooOO0O();
            Config.applyCount(this.OooO0o0, i);
            return this;
        }

        public ConfigBuilder setSettings(Settings settings) {
            OooOO0O();
            Config.applySettings(this.OooO0o0, settings);
            return this;
        }
    }

    public int getCount() {
        return this.count_;
    }

    public e1 getMode() {
        return this.mode_;
    }

    public Settings getSettings() {
        Settings settings = this.settings_;
        return settings == null ? Settings.getEmptyInstance() : settings;
    }

    public final void setMode(e1 byteString) {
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

    public static Config parseFrom(e1 byteString) throws iu {
        return mn.OooOo00(defaultInstance, byteString);
    }

    public static ha0<Config> getParser() {
        return defaultInstance.OooO0OO();
    }

    @Override
    public final Object OooOO0(mn.OooOOO methodToInvoke, Object obj, Object obj2) {
        boolean done;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Config();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new ConfigBuilder();
            case VISIT:
                mn.OooOOOO visitor = (mn.OooOOOO) obj;
                Config config = (Config) obj2;
                this.count_ = visitor.OooO0oO(this.count_ != 0, this.count_, config.count_ != 0, config.count_);
                this.settings_ = visitor.OooO0o0(this.settings_, config.settings_);
                this.mode_ = visitor.OooO0Oo(this.mode_ != e1.OooO0Oo, this.mode_, config.mode_ != e1.OooO0Oo, config.mode_);
                mn.OooOOO0 mergeFromVisitor = mn.OooOOO0.OooO00o;
                return this;
            case MERGE_FROM_STREAM:
                x3 codedInputStream = (x3) obj;
                lh extensionRegistryLite = (lh) obj2;
                done = false;
                while (!done) {
                    try {
                        try {
                            int tag = codedInputStream.OooOOo();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.count_ = codedInputStream.OooOOoo();
                                    continue;
                                } else if (tag == 18) {
                                    Settings settings = this.settings_;
                                    Settings.SettingsBuilder builder = settings != null ? (Settings.SettingsBuilder) settings.toBuilder() : null;
                                    Settings settings2 = codedInputStream.OooOO0O(Settings.getDefaultInstance(), extensionRegistryLite);
                                    this.settings_ = settings2;
                                    if (builder != null) {
                                        builder.OooOOOO(settings2);
                                        this.settings_ = (Settings) builder.OooO();
                                    }
                                    continue;
                                } else if (tag == 26) {
                                    this.mode_ = codedInputStream.OooO();
                                    continue;
                                } else if (codedInputStream.OooOo0O(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (iu e) {
                            throw new RuntimeException(e.OooO0oo(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new iu(e2.getMessage()).OooO0oo(this));
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (Config.class) {
                        if (parser == null) {
                            parser = new mn.OooO0OO<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    @Override
    public int getSerializedSize() {
        int i = this.OooO0o_2;
        if (i != -1) {
            return i;
        }
        int size = this.count_ != 0 ? y3.OooOOo(1, this.count_) + 0 : 0;
        if (this.settings_ != null) {
            size += y3.OooOOO0(2, getSettings());
        }
        if (!this.mode_.isEmpty()) {
            size += y3.OooO0oO(3, this.mode_);
        }
        this.OooO0o_2 = size;
        return size;
    }

    @Override
    public void OooO0O0(y3 codedOutputStream) throws IOException {
        int i = this.count_;
        if (i != 0) {
            codedOutputStream.OooOooO(1, i);
        }
        if (this.settings_ != null) {
            codedOutputStream.OooOoo0(2, getSettings());
        }
        if (this.mode_.isEmpty()) {
            return;
        }
        codedOutputStream.OooOoO0(3, this.mode_);
    }
}
