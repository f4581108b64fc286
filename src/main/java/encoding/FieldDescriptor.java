package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * FieldDescriptor holds the name and the annotation properties of a field.
 */
public final class FieldDescriptor {

  public final String name;
  public final Map<Class<?>, Object> properties;

  /**
   * The map is stored as given, without a copy.
   */
  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * @return a builder for a FieldDescriptor
   */
  @NonNull
  public static Builder builder(@NonNull String name) {
    return new Builder(name);
  }

  /**
   * A short-hand for {@code FieldDescriptor.builder(name).build()}
   */
  @NonNull
  public static FieldDescriptor of(@NonNull String name) {
    // Uses the same empty map as a builder with no properties, so of(name) equals
    // builder(name).build().
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  /**
   * @return name of the field
   */
  @NonNull
  public String getName() {
    return name;
  }

  /**
   * @param propertyType an annotation class
   * @return the value of the annotation for the field, or null if the value doesn't exist
   */
  @Nullable
  @SuppressWarnings("unchecked") // safe because properties are keyed by their annotation type
  public <T extends Annotation> T getProperty(@NonNull Class<T> propertyType) {
    // Looks up the exact annotation type passed; returns null when none of that type was added.
    return (T) properties.get(propertyType);
  }

  @NonNull
  @Override public String toString() {
    return "FieldDescriptor{name=" + name +", properties=" + properties.values() + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    // Both the name and the whole property map must match, so descriptors differing in one
    // annotation value are unequal; hashCode combines the same two parts.
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    return name.hashCode() * 31 + properties.hashCode();
  }

  /**
   * Builds a {@link FieldDescriptor} with annotation properties.
   */
  public static final class Builder {

    public final String name;

    public Map<Class<?>, Object> properties = null;

    public Builder(String name) {
      this.name = name;
    }

    public @NonNull
    FieldDescriptor build() {
      // The builder's map is copied, so calling addProperty after build never changes descriptors
      // already built.
      return new FieldDescriptor(
          name, properties == null ? Collections.<Class<?>, Object>emptyMap() : Collections
          .unmodifiableMap(new HashMap<>(properties))
      );
    }

    public @NonNull
    <T extends Annotation> Builder addProperty(@NonNull T property) {
      if (properties == null) {
        properties = new HashMap<>();
      }
      // Keyed by annotationType(), so a second annotation of the same type replaces the first.
      properties.put(property.annotationType(), property);
      return this;
    }
  }
}
