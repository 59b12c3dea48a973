package reference;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access to a reference message's two fields, shared by the message and its builder.
 */
public interface ReferenceOrBuilder extends MessageLiteOrBuilder {
    String getRefNumber();

    ByteString getRefNumberBytes();

    String getRefType();

    ByteString getRefTypeBytes();
}
