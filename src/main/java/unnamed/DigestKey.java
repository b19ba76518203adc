/*
 * Key contract: each key writes itself into a MessageDigest and redeclares equals and hashCode,
 * with a shared UTF-8 charset constant.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestKey {
  Charset CHARSET = Charset.forName("UTF-8");

  void updateDigest(@NonNull MessageDigest messageDigest);

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
