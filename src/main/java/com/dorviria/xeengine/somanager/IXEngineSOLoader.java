package com.dorviria.xeengine.somanager;

/**
 * 加载XEngine SO库接口实现者
 */
public interface IXEngineSOLoader
{
    /**
     * 加载回调部分
     *
     */
    interface LoaderCallback
    {
        /**
         * Reports loading progress; percent is passed through as given, with no range check on
         * this side.
         */
        void onProcess(int line,double percent);

        void onSuccess();

        void onFailed(String message);
    }

    /**
     * 检测必要的SO库是否加载完成
     * @param callback callback
     * @return 检测结果
     */
    boolean checkEngineSO(LoaderCallback callback);
}
