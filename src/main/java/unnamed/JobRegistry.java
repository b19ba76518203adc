/*
 * Tracks EngineJob instances by DigestKey in two maps, one for persistent jobs and one for the
 * rest, chosen by the job's isPersistent flag.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class JobRegistry {
    public final Map<DigestKey, EngineJob<?>> jobs = new HashMap<>();
    public final Map<DigestKey, EngineJob<?>> persistentJobs = new HashMap<>();

    public EngineJob<?> get2(DigestKey key, boolean isPersistent) {
        return select(isPersistent).get(key);
    }

    public final Map<DigestKey, EngineJob<?>> select(boolean isPersistent) {
        return isPersistent ? persistentJobs : jobs;
    }

    public void put2(DigestKey key, EngineJob<?> job) {
        select(job.isPersistent()).put(key, job);
    }

    /**
     * Removes the entry only if the stored job equals expected, so a newer job under the same key
     * survives a stale remove; the map is picked by expected's flag.
     */
    public void remove(DigestKey key, EngineJob<?> expected) {
        Map<DigestKey, EngineJob<?>> selected = select(expected.isPersistent());
        EngineJob<?> current = selected.get(key);
        //noinspection SuspiciousMethodCalls
        if (expected.equals(current)) {
            selected.remove(key);
        }
    }
}
