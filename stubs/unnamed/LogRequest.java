// Stands in for the LogRequest base that LogRequestValue extends. The served cct LogRequest
// (com.google.android.datatransport.cct.internal) has its builder under another name
// (LogRequest.Builder) with package-private setLogSource and setLogSourceName, so LogRequestValue's
// builder cannot extend it; this one has the getters and the builder LogRequestValue overrides.
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.List;

public abstract class LogRequest {

    public abstract long getRequestTimeMs();

    public abstract long getRequestUptimeMs();

    public abstract ClientInfo getClientInfo();

    public abstract Integer getLogSource();

    public abstract String getLogSourceName();

    public abstract List<LogEvent> getLogEvents();

    public abstract QosTier getQosTier();

    public abstract static class LogRequestBuilder {

        public abstract LogRequestBuilder setRequestTimeMs(long requestTimeMs);

        public abstract LogRequestBuilder setRequestUptimeMs(long requestUptimeMs);

        public abstract LogRequestBuilder setClientInfo(ClientInfo clientInfo);

        public abstract LogRequestBuilder setLogSource(Integer logSource);

        public abstract LogRequestBuilder setLogSourceName(String logSourceName);

        public abstract LogRequestBuilder setLogEvents(List<LogEvent> logEvents);

        public abstract LogRequestBuilder setQosTier(QosTier qosTier);

        public abstract LogRequest build();
    }
}
