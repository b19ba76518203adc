// Stand-in for PersistentCookieJar's cookie cache type (library not served); see PersistentCookieJar.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    /**
     * Adds the cookies, replacing any held cookie with the same name, domain and path.
     */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
