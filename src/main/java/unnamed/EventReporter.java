package unnamed;

public interface EventReporter {
     void clear();

     LogRequest2 getConfig();

     void report(long i, EventRecord.Type event, String error);
}
