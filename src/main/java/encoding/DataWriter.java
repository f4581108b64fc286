/*
 * Sink for primitive, byte-array and string values; every write returns a DataWriter so calls
 * chain, and any may throw IOException. Only writeString accepts null.
 */
package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface DataWriter {
  @NonNull
  DataWriter writeLong(long value) throws IOException;

  @NonNull
  DataWriter add(int value) throws IOException;

  @NonNull
  DataWriter writeBytes(@NonNull byte[] value) throws IOException;

  @NonNull
  DataWriter writeString(@Nullable String value) throws IOException;

  @NonNull
  DataWriter writeBoolean(boolean value) throws IOException;

  @NonNull
  DataWriter writeDouble(double value) throws IOException;

  @NonNull
  DataWriter writeFloat(float value) throws IOException;
}
