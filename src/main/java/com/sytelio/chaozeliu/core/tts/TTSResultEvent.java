/*
 * Carries a speech status and message. Its four status constants are the codes GoogleTTS passes to
 * TTSCallBack.ttsResult.
 */
package com.sytelio.chaozeliu.core.tts;

public class TTSResultEvent {
    public static final int ON_STOP = 0;
    public static final int ON_START = 1;
    public static final int ON_PLAYING = 2;
    public static final int ON_ERROR = 3;
    public int status;
    public String msg;

    /**
     * @param status 0：播报停止
     *               1：可以开始播报
     *               2：正在播报
     *               3：语音播报过程中错误
     */
    public TTSResultEvent(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }
}
