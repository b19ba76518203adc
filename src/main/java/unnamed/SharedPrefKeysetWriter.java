/*
 * Stores a serialized keyset as a hex string in SharedPreferences under a fixed name, using either
 * the default preferences or a named private file. Both write overloads serialize with
 * toByteArray, hex-encode the bytes and commit synchronously, turning a failed commit into an
 * IOException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;

public final class SharedPrefKeysetWriter implements KeysetWriter {
    /**
     * One Editor is created in the constructor and reused by every write.
     */
    public final SharedPreferences.Editor editor;
    public final String keysetName;

    public SharedPrefKeysetWriter(Context context, String keysetName, String preferencesFileName) {
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        this.keysetName = keysetName;
        // The application context is used, so the writer does not hold on to the shorter-lived
        // context it was given.
        Context appContext = context.getApplicationContext();
        if (preferencesFileName == null) {
            this.editor = PreferenceManager.getDefaultSharedPreferences(appContext).edit();
        } else {
            this.editor = appContext.getSharedPreferences(preferencesFileName, Context.MODE_PRIVATE).edit();
        }
    }

    @Override
    public void write(EncryptedKeyset encryptedKeyset) throws IOException {
        // commit is used instead of apply, so the outcome is known before the method returns; a
        // later write under the same name replaces the earlier one.
        if (!editor.putString(keysetName, HexEncoding.encode(encryptedKeyset.toByteArray()))
                .commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }

    @Override
    public void write(PageList keyset) throws IOException {
        if (!editor.putString(keysetName, HexEncoding.encode(keyset.toByteArray()))
                .commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }
}
