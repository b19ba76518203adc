/*
 * Contract with two operations: create turns a BackendRequest into a BackendResponse, and schedule
 * maps one EventInternal to another.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.EventInternal;

public interface BackendFactory {
    BackendResponse create(BackendRequest request);

    EventInternal schedule(EventInternal event);
}
