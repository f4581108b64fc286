package app.data.callback;

/**
 * The outcome of a {@link Loader} load, handed to its {@link Loader.Receiver}.
 *
 * @param <T> the type of the loaded data
 */
public final class Result<T> {
}
