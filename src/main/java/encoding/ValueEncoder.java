package encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Encodes an instance of {@code TValue} into a {@code TContext}.
 *
 * @param <TValue> value type
 * @param <TContext> context type
 */
public interface ValueEncoder<TValue, TContext> {

  /**
   * Encode.
   *
   * @param value   value to encode
   * @param context context of the encoder
   * @throws IOException       on I/O failures
   */
  void encode(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
