/*
 * Holds one log request as seven final fields: two required timestamps and five nullable parts
 * (client info, log source as number and name, event list, QoS tier). It gives value equality,
 * hashing and a readable string over those fields. The nested Builder gathers the same values in
 * mutable fields through chained setters, and build() checks that both timestamps were set before
 * passing everything to the constructor. equals compares against any LogRequest through its
 * getters, and hashCode mixes the fields in the same order that equals checks them.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.android.datatransport.cct.internal.QosTier;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

public final class LogRequestValue extends LogRequest {
    /**
     * Both timestamps are primitive and required, since the Builder refuses to build without them,
     * while the five reference fields below may stay null.
     */
    public final long requestTimeMs;
    public final long requestUptimeMs;
    @Nullable
    public final ClientInfo clientInfo;
    @Nullable
    public final Integer logSource;
    @Nullable
    public final String logSourceName;
    @Nullable
    public final List<LogEvent> logEvents;
    @Nullable
    public final QosTier qosTier;

    @Nullable
    @Override
    public ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    /**
     * The Encodable.Field annotation makes the encoder write this list under the key "logEvent"
     * rather than a name taken from the getter.
     */
    @Nullable
    @Override
    @Encodable.Field(name = "logEvent")
    public List<LogEvent> getLogEvents() {
        return this.logEvents;
    }

    @Nullable
    @Override
    public Integer getLogSource() {
        return this.logSource;
    }

    @Nullable
    @Override
    public QosTier getQosTier() {
        return this.qosTier;
    }

    @Nullable
    @Override
    public String getLogSourceName() {
        return this.logSourceName;
    }

    @Override
    public long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Override
    public long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LogRequest)) {
            return false;
        } else {
            // The other side is read only through getters, so any LogRequest subclass holding the
            // same values compares equal.
            LogRequest other = (LogRequest)o;
            if (this.requestTimeMs == other.getRequestTimeMs() && this.requestUptimeMs == other.getRequestUptimeMs()) {
                // Each nullable field matches when both sides are null or when equals() holds, and
                // a mismatch returns false at once. Only the final qosTier check leaves this
                // labeled block by break, which leads to return true; falling through its checks
                // reaches return false.
                optionalFields: {
                    if (this.clientInfo == null) {
                        if (other.getClientInfo() != null) {
                            return false;
                        }
                    } else if (!this.clientInfo.equals(other.getClientInfo())) {
                        return false;
                    }

                    if (this.logSource == null) {
                        if (other.getLogSource() != null) {
                            return false;
                        }
                    } else if (!this.logSource.equals(other.getLogSource())) {
                        return false;
                    }

                    if (this.logSourceName == null) {
                        if (other.getLogSourceName() != null) {
                            return false;
                        }
                    } else if (!this.logSourceName.equals(other.getLogSourceName())) {
                        return false;
                    }

                    if (this.logEvents == null) {
                        if (other.getLogEvents() != null) {
                            return false;
                        }
                    } else if (!this.logEvents.equals(other.getLogEvents())) {
                        return false;
                    }

                    if (this.qosTier == null) {
                        if (other.getQosTier() == null) {
                            break optionalFields;
                        }
                    } else if (this.qosTier.equals(other.getQosTier())) {
                        break optionalFields;
                    }

                    return false;
                }

                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        long time = this.requestTimeMs;
        // Folds the 64-bit time into 32 bits by XORing its two halves, as Long.hashCode does, then
        // mixes in 1000003; for example, requestTimeMs 0 gives 0 ^ 1000003 = 1000003.
        int hash = ((int)time ^ (int)(time >>> 32)) ^ 1000003;
        time = this.requestUptimeMs;
        // Every later field is XORed in and the running hash is multiplied by 1000003, so field
        // order matters, and a null field contributes 0.
        hash = ((hash * 1000003 ^ (int)(time ^ time >>> 32)) * 1000003 ^ (this.clientInfo == null ? 0 : this.clientInfo.hashCode())) * 1000003;
        int fieldHash;
        if (this.logSource == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.logSource.hashCode();
        }

        hash = (hash ^ fieldHash) * 1000003;
        if (this.logSourceName == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.logSourceName.hashCode();
        }

        hash = (hash ^ fieldHash) * 1000003;
        if (this.logEvents == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.logEvents.hashCode();
        }

        hash = (hash ^ fieldHash) * 1000003;
        if (this.qosTier == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.qosTier.hashCode();
        }

        return hash ^ fieldHash;
    }

    @Override
    public String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }

    public LogRequestValue(long requestTimeMs, long requestUptimeMs, @Nullable ClientInfo clientInfo, @Nullable Integer logSource, @Nullable String logSourceName, @Nullable List<LogEvent> logEvents, @Nullable QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    /**
     * Keeps the timestamps as boxed Long so that null can mean "never set". Setters return this
     * for chaining and may be called in any order or repeatedly, with the last value winning.
     */
    public static final class Builder extends LogRequest.LogRequestBuilder {
        public Long requestTimeMs;
        public Long requestUptimeMs;
        public ClientInfo clientInfo;
        public Integer logSource;
        public String logSourceName;
        public List<LogEvent> logEvents;
        public QosTier qosTier;

        public Builder() {
        }

        @Override
        public LogRequest.LogRequestBuilder setRequestTimeMs(long requestTimeMs) {
            this.requestTimeMs = requestTimeMs;
            return this;
        }

        @Override
        public LogRequest.LogRequestBuilder setRequestUptimeMs(long requestUptimeMs) {
            this.requestUptimeMs = requestUptimeMs;
            return this;
        }

        @Override
        public LogRequest.LogRequestBuilder setClientInfo(@Nullable ClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        @Override
        public LogRequest.LogRequestBuilder setLogSource(@Nullable Integer logSource) {
            this.logSource = logSource;
            return this;
        }

        @Override
        public LogRequest.LogRequestBuilder setLogSourceName(@Nullable String logSourceName) {
            this.logSourceName = logSourceName;
            return this;
        }

        @Override
        public LogRequest.LogRequestBuilder setLogEvents(@Nullable List<LogEvent> logEvents) {
            this.logEvents = logEvents;
            return this;
        }

        @Override
        public LogRequest.LogRequestBuilder setQosTier(@Nullable QosTier qosTier) {
            this.qosTier = qosTier;
            return this;
        }

        @Override
        public LogRequest build() {
            // Collects the names of unset required properties. For example, if neither timestamp
            // was set, the message reads "Missing required properties: requestTimeMs
            // requestUptimeMs". Optional fields left null pass through unchanged.
            String missing = "";
            if (this.requestTimeMs == null) {
                missing = "".concat(" requestTimeMs");
            }

            if (this.requestUptimeMs == null) {
                missing = missing.concat(" requestUptimeMs");
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                // The boxed timestamps unbox here, which is why both null checks must come first.
                return new LogRequestValue(this.requestTimeMs, this.requestUptimeMs, this.clientInfo, this.logSource, this.logSourceName, this.logEvents, this.qosTier);
            }
        }
    }
}
