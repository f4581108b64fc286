package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Context through which encoders add fields and values.
 */
public interface ObjectEncoderContext {

  /**
   * Adds a field.
   */
  @NonNull
  ObjectEncoderContext add(@NonNull FieldDescriptor field) throws IOException;

  /**
   * Adds a float field.
   */
  @NonNull
  ObjectEncoderContext addFloat(@NonNull FieldDescriptor field, float value) throws IOException;

  /**
   * Adds an integer field.
   */
  @NonNull
  ObjectEncoderContext addInt(@NonNull FieldDescriptor field, int value) throws IOException;

  /**
   * Adds a double field.
   */
  @NonNull
  ObjectEncoderContext addDouble(@NonNull FieldDescriptor field, double value) throws IOException;

  /**
   * Adds a long field.
   */
  @NonNull
  ObjectEncoderContext addLong(@NonNull FieldDescriptor field, long value) throws IOException;

  /**
   * Adds a boolean field.
   */
  @NonNull
  ObjectEncoderContext addBoolean(@NonNull FieldDescriptor field, boolean value) throws IOException;

  /**
   * Adds a field with an object value.
   */
  @NonNull
  ObjectEncoderContext addField(@NonNull FieldDescriptor field, @Nullable Object value)
      throws IOException;

  /**
   * Directly encodes single value.
   */
  @NonNull
  ObjectEncoderContext addValue(@Nullable Object obj) throws IOException;

  /**
   * Adds an integer field by name.
   */
  @Deprecated
  @NonNull
  ObjectEncoderContext add(@NonNull String name, int value) throws IOException;

  /**
   * Adds a double field by name.
   */
  @Deprecated
  @NonNull
  ObjectEncoderContext add(@NonNull String name, double value) throws IOException;

  /**
   * Adds a long field by name.
   */
  @Deprecated
  @NonNull
  ObjectEncoderContext add(@NonNull String name, long value) throws IOException;

  /**
   * Adds a boolean field by name.
   */
  @Deprecated
  @NonNull
  ObjectEncoderContext add(@NonNull String name, boolean value) throws IOException;

  /**
   * Adds a field with an object value by name.
   */
  @Deprecated
  @NonNull
  ObjectEncoderContext add(@NonNull String name, @Nullable Object value) throws IOException;

  /**
   * Returns a context for the inner object with the given name.
   */
  @NonNull
  ObjectEncoderContext nested(@NonNull String name) throws IOException;
}
