/*
 * Maps an instance id to a DemandOnlyInstance. The JSON-backed implementation uses the id to
 * select a nested object and builds a Configured instance from that object's "plumbus" string, or
 * a Default instance when no nested object exists.
 */
package com.ironsource.mediationsdk.instance;

import com.ironsource.mediationsdk.demandOnly.DemandOnlyInstance;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * The [DemandOnlyInstanceProvider] is a util interface to create a [DemandOnlyInstance] by instance id
 */
public interface DemandOnlyInstanceProvider {
    DemandOnlyInstance getDemandOnlyInstance(final String instanceId);

    final class JsonInstanceProvider implements DemandOnlyInstanceProvider {

        private final JSONObject json;

        /**
         * Starting from an empty JSON object, every lookup yields Default.
         */
        public JsonInstanceProvider() {
            this(new JSONObject());
        }

        public JsonInstanceProvider(JSONObject json) {
            this.json = json;
        }

        @Override
        public final DemandOnlyInstance getDemandOnlyInstance(final String instanceId) {
            Intrinsics.checkNotNullParameter(instanceId, "instanceId");
            JSONObject jsonObject1 = json;
            JSONObject plumbus = jsonObject1 != null ? jsonObject1.optJSONObject(instanceId) : null;
            // optString returns an empty string rather than null for a missing key, so once the
            // nested object exists the result is always Configured.
            String optString = plumbus != null ? plumbus.optString("plumbus") : null;
            return (optString != null) ? new DemandOnlyInstance.Configured(optString) : new DemandOnlyInstance.Default();
        }
    }
}
