/*
 * Reads the Android id from the secure settings through the content resolver of the application
 * instance, which must already exist when this is called.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.text.TextUtils;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

/**
 * Device identity sent with ad event reports.
 */
public class DeviceInfo {

    /**
     * The device's Android id, or "" when it cannot be read.
     */
    @SuppressLint("HardwareIds")
    public static String getPhoneId() {
        String id = Settings.Secure.getString(AlveNixBaseApplication.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // A null id and an empty one both come back as "", so callers never get null.
        return TextUtils.isEmpty(id) ? "" : id;
    }
}
