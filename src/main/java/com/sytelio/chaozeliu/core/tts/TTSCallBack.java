package com.sytelio.chaozeliu.core.tts;

/**
 * <p>描述：谷歌语音播报接口回调<br>
 */
public interface TTSCallBack {
    /**
     * @param status 0：播报停止（输入为空、出错或播报完毕）
     *               1：可以开始播报
     *               2：正在播报
     *               3：语音播报过程中错误
     * @param result 此参数没用上
     */
    void ttsResult(int status, String result);
}
