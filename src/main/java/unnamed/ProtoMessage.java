/*
 * Declares the serialization contract for message types: serialized size, byte-array and
 * coded-stream output, and a parser for reading back. Its nested builder merges another message
 * and builds a new one.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedOutputStream;

/**
 * Super interface for proto messages.
 *
 */
public interface ProtoMessage extends MessageLiteOrBuilder {
  Parser<? extends ProtoMessage> getParserForType();
  byte[] toByteArray();
  void writeTo(CodedOutputStream output)
      throws IOException;
  int getSerializedSize();
  Builder toBuilder();
    public interface Builder
      extends MessageLiteOrBuilder, Cloneable {
    ProtoMessage build();
    Builder mergeFrom(ProtoMessage other);
  }
}
