/*
 * Cache key wrapping a non-null object. Equality and hash come from that object, while the digest
 * feeds its toString bytes, in DigestKey.CHARSET, into a MessageDigest.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements DigestKey{
    public final Object object;
    public ObjectKey(@NonNull Object object) {
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest digest) {
        // Objects whose toString text matches still produce identical digest bytes even when
        // equals says they differ.
        digest.update(object.toString().getBytes(DigestKey.CHARSET));
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            ObjectKey otherKey = (ObjectKey) other;
            return object.equals(otherKey.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
