/*
 * Immutable holder for a log request made of a time window, per-source metrics, global metrics and
 * a namespace string. It is assembled through its Builder and turned into protobuf bytes by
 * toByteArray. The getters carry the protobuf tags 1 to 4 that the encoder reads, and those tags
 * identify each field in the encoded bytes, so they must stay stable. Builder fields start as
 * null, an empty list and an empty string.
 */
package unnamed;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;

public final class LogRequest2 {
    public final TimeWindow window;
    public final List<LogSourceMetrics> logSourceMetrics;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    static {
        new Builder().build();
    }

    public LogRequest2(TimeWindow window, List<LogSourceMetrics> logSourceMetrics, GlobalMetrics globalMetrics,
            String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }

    @Encodable.Field(name = "window")
    @Protobuf(tag = 1)
    public TimeWindow getWindow() {
        return window;
    }

    @Encodable.Field(name = "logSourceMetrics")
    @Protobuf(tag = 2)
    public List<LogSourceMetrics> getLogSourceMetrics() {
        return logSourceMetrics;
    }

    @Encodable.Field(name = "globalMetrics")
    @Protobuf(tag = 3)
    public GlobalMetrics getGlobalMetrics() {
        return globalMetrics;
    }

    /**
     * Unlike the other getters, this one has only a Protobuf tag and no Encodable.Field name.
     */
    @Protobuf(tag = 4)
    public String getAppNamespace() {
        return appNamespace;
    }

    /** Encodes this object as a byte array. */
    public byte[] toByteArray() {
        return ProtoEncoderDoNotUse.encode(this);
    }

    /**
     * Each call returns a fresh builder, so separate requests never share builder state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /** Builder class for {@link LogRequest2}. */
    public static final class Builder {
        public TimeWindow window = null;
        /**
         * Grows by one entry per addLogSourceMetrics call, and duplicates and nulls are appended
         * exactly as given.
         */
        public List<LogSourceMetrics> logSourceMetrics = new ArrayList<>();
        public GlobalMetrics globalMetrics = null;
        public String appNamespace = "";

        public Builder setWindow(TimeWindow window) {
            this.window = window;
            return this;
        }

        public Builder addLogSourceMetrics(LogSourceMetrics logSourceMetrics) {
            this.logSourceMetrics.add(logSourceMetrics);
            return this;
        }

        public Builder setGlobalMetrics(GlobalMetrics globalMetrics) {
            this.globalMetrics = globalMetrics;
            return this;
        }

        public Builder setAppNamespace(String appNamespace) {
            this.appNamespace = appNamespace;
            return this;
        }

        public LogRequest2 build() {
            // The list is wrapped, not copied: the built object cannot modify it, but later
            // addLogSourceMetrics calls on the same builder show through in it.
            return new LogRequest2(
                    window,
                    Collections.unmodifiableList(this.logSourceMetrics),
                    globalMetrics,
                    appNamespace);
        }
    }
}
