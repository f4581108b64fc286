package app.data.callback;

import androidx.annotation.NonNull;

/**
 * Loader 函数接口，供外部提供数据加载方式。
 *
 * @param <T> 加载结果的数据类型
 */
public interface Loader<T> {

    /**
     * 执行加载操作
     *
     * @param receiver 回调接口，用于传递加载结果
     */
    void load(@NonNull Receiver<T> receiver);

    /**
     * Receiver 回调接口，用于通知加载完成。
     *
     * @param <T> 加载结果的数据类型
     */
    interface Receiver<T> {
        /**
         * 回调接口方法，传入加载结果。
         *
         * @param result 加载结果
         */
        void receive(Result<T> result);
    }
}
