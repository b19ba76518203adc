package unnamed;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;

/**
 * Static factory class for AES SIV templates.
 */
public final class AesSivTemplates {

  /**
   * AES-SIV key template with a 64-byte key.
   */
  public static final KeyTemplate AES_SIV_TEMPLATE = createAesSivTemplate(64);

  /**
   * Creates a new AES-SIV key template with the specified key size in bytes.
   */
  public static KeyTemplate createAesSivTemplate(int keySizeInBytes) {
    // The size is in bytes, so 64 gives a 512-bit key.
    AbstractMessageLite aesSivKeyFormat =
        (AesSivKeyFormat) AesSivKeyFormat.newBuilder().setKeySize(keySizeInBytes).build();
    // The type URL selects the Tink key manager; the TINK prefix puts a key-id prefix on each
    // output.
    return KeyTemplate.newBuilder().setValue(aesSivKeyFormat.toByteString())
      .setTypeUrl("type.googleapis.com/google.crypto.tink.AesSivKey").setOutputPrefixType(OutputPrefixType.TINK).build();
  }
}
