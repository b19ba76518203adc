/*
 * Sets decodedName and decodedValue when the class loads by running StringDecryptor.decode on
 * pairs of byte arrays. The static block makes eleven decode calls in order and keeps only the
 * last two results. The first nine return values are not stored, so those calls count only for
 * what decode does besides returning.
 */
package unnamed;

public class StringConstants {
  public static String decodedName;
  public static String decodedValue;

  static {
    StringDecryptor.decode(new byte[] {}, 
                                                         new byte[] {});
    StringDecryptor.decode(new byte[] {}, 
                                                         new byte[] {});
    StringDecryptor.decode(new byte[] {}, 
                                                         new byte[] {});
    StringDecryptor.decode(new byte[] {}, 
                                                         new byte[] {});
    StringDecryptor.decode(new byte[] {}, 
                                                         new byte[] {});
    StringDecryptor.decode(new byte[] {}, 
                                                         new byte[] {});
    StringDecryptor.decode(new byte[] {}, 
                                                         new byte[] {});
    StringDecryptor.decode(new byte[] {}, 
                                                         new byte[] {});
    StringDecryptor.decode(new byte[] {}, 
                                                         new byte[] {});
    // Any exception thrown by decode here fails class initialization, and both fields then stay
    // unset.
    decodedName = StringDecryptor.decode(new byte[] {}, 
                                                         new byte[] {});
    decodedValue = StringDecryptor.decode(new byte[] {}, 
                                                         new byte[] {});
  }
}
