package encoding;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;

/**
 * encode may throw IOException from the writer, while encodeToString declares no checked
 * exception.
 */
public interface ObjectEncoder {

  /**
   * Encodes an object into the given writer.
   *
   * @param obj    object to be encoded
   * @param writer destination of the encoded output
   */
  void encode(@NonNull Object obj, @NonNull Writer writer) throws IOException;

  /**
   * Encodes an object to a string.
   *
   * @param obj object to encode
   * @return encoded string
   */
  @NonNull
  String encodeToString(@NonNull Object obj);
}
