/*
 * Holds a protobuf message that may still be in serialized form and parses it on first access.
 * ensureInitialized fills value once under a lock, getValue2 relies on it, and replaceValue
 * installs a ready message and drops the stored bytes.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public class LazyField2 {
    public ByteString delayedBytes;
    public ExtensionRegistryLite extensionRegistry;

    public volatile ProtoMessage value;

    static {
        ExtensionRegistryLite.getEmptyRegistry();
    }

    public void ensureInitialized(ProtoMessage defaultInstance2) {

        // value is volatile, so this unlocked check and the re-check under the lock form a
        // double-checked initialization that parses only while value is still null.
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        if (this.delayedBytes != null) {
                            this.value = (ProtoMessage) defaultInstance2.getParserForType().parseFrom(this.delayedBytes, this.extensionRegistry);
                        } else {
                            this.value = defaultInstance2;
                            ByteString empty = ByteString.EMPTY;
                        }
                    } catch (InvalidProtocolBufferException unused) {
                        // Bytes that fail to parse are not reported; the given default instance is
                        // used instead, as when there are no bytes at all.
                        this.value = defaultInstance2;
                        ByteString empty = ByteString.EMPTY;
                    }
                }
            }
        }
    }

    public ProtoMessage getValue2(ProtoMessage defaultInstance2) {

        ensureInitialized(defaultInstance2);
        return this.value;
    }

    public ProtoMessage replaceValue(ProtoMessage value2) {
        // Returns the previous value, which is null if the message was never parsed or set.
        ProtoMessage protoMessage = this.value;
        this.delayedBytes = null;
        this.value = value2;
        return protoMessage;
    }
}
