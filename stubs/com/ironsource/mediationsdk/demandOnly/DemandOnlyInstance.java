package com.ironsource.mediationsdk.demandOnly;

// Stands in for ironSource's demand-only instance description (ironSource SDK, not served):
// either configured with the value read from the instance's JSON, or the default.
public abstract class DemandOnlyInstance {

    public static final class Configured extends DemandOnlyInstance {

        public final String value;

        public Configured(String value) {
            this.value = value;
        }
    }

    public static final class Default extends DemandOnlyInstance {
    }
}
