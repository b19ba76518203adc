/*
 * Caches one Facebook Profile as JSON text under a fixed key in SharedPreferences. Saving and
 * clearing are written asynchronously through apply(), and loading parses the stored text back
 * into a Profile.
 */
package unnamed

import android.content.SharedPreferences
import com.facebook.Profile
import org.json.JSONException
import org.json.JSONObject

/**
 * 个人资料缓存处理器
 */
class ProfileCache {

    /**
     * The Facebook SDK must be initialized before construction, because this field reads its
     * application context.
     */
    @JvmField
    val preferences: SharedPreferences = com.facebook.FacebookSdk.getApplicationContext()
        .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)

    /**
     * 删除缓存
     */
    fun clearCache() {
        preferences
            .edit()
            .remove("com.facebook.ProfileManager.CachedProfile")
            .apply()
    }

    /**
     * 加载缓存的资料
     * @return 缓存的资料，没有缓存或无法解析时为 null
     */
    fun loadProfile(): Profile? {
        // A missing key returns null without parsing, and malformed JSON is caught below, which
        // also gives null.
        return preferences.getString("com.facebook.ProfileManager.CachedProfile", null)?.let { profileJson ->
            try {
                Profile(JSONObject(profileJson))
            } catch (e: JSONException) {
                null
            }
        }
    }

    /**
     * 缓存指定用户资料
     * @param profile 要缓存的资料
     */
    fun saveProfile(profile: Profile) {
        // If the profile yields no JSON, nothing is written and any earlier cached profile stays
        // in place.
        val jsonObject = profile.toJSONObject() ?: return

        preferences
            .edit()
            .putString("com.facebook.ProfileManager.CachedProfile", jsonObject.toString())
            .apply()
    }

    companion object
}
