/*
 * Contract to clear state, fetch a LogRequest2 config, and report a LogEventDropped reason with a
 * long and error text.
 */
package unnamed;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface EventReporter {
     void clear();

     LogRequest2 getConfig();

     void report(long i, LogEventDropped.Reason event, String error);
}
