/*
 * Playback progress events from GoogleTTS; after the last segment, complete() precedes stopTts().
 */
package com.sytelio.chaozeliu.core.tts;

/**
 * <p>描述：谷歌语音播报进度回调接口<br>
 */
public interface TTSPlayListener {
    /**开始或恢复播放*/
    void startTts();

    void pauseTts();

    void stopTts();

    void complete();

    void error();
}
