/*
 * Immutable holder for five values set once in the constructor: an object of type c, two strings
 * and two ints.
 */
package unnamed;

import com.ironsource.sdk.cache.c;

public final class LoadParams {

    public final c config;
    public final String contentEncoding;
    public final int offset;
    public final int length;
    public final String percentEncodedGzippedContent;

    /**
     * Arguments are stored by position, so the second becomes contentEncoding, the third offset,
     * the fourth length and the fifth percentEncodedGzippedContent.
     */
    public LoadParams(c cacheEntry, String operationDescription, int httpReadTimeout, int httpConnectionTimeout, String serverSalt) {
        this.config = cacheEntry;
        this.contentEncoding = operationDescription;
        this.offset = httpReadTimeout;
        this.length = httpConnectionTimeout;
        this.percentEncodedGzippedContent = serverSalt;
    }
}
