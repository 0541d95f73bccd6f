package com.sytelio.chaozeliu.core.translation;

/**
 * <p>描述：翻译结构回调<br>
 */
public interface TranslateCallBack {

    /**
     * 翻译结果回调
     *
     * @param status   0：翻译服务接口出错
     *                 1：翻译成功
     * @param question 需要翻译的问题
     * @param result   翻译结果
     */
    void translateResult(int status, String question, String result);
}
