/*
 * Gives the app one shared entry point to Google speech playback: a lazily created singleton that
 * owns a single GoogleTTS and forwards start, pause, resume, stop and status calls to it. The
 * result callback is handed to GoogleTTS at once, while the play listener is only stored and
 * passed on at each startTTS(content, ttsLanguage).
 */
package com.sytelio.chaozeliu.core.tts;

import android.content.Context;

/**
 * <p>描述：谷歌语音播报管理类<br>
 */
public class TTSManager {

    private static TTSManager instance;
    private TTSPlayListener ttsPlayListener;
    /**
     * 谷歌语音播报类
     */
    private GoogleTTS mGoogleTTSService;
    private Context mContext;

    private TTSManager() {
        if (mGoogleTTSService == null) {
            mGoogleTTSService = new GoogleTTS();
        }
    }

    public void setmTTSCallBack(TTSCallBack back) {
        if (null != mGoogleTTSService) {
            mGoogleTTSService.setmTTSCallBack(back);
        }
    }

    /**
     * Only stored here; it reaches GoogleTTS when startTTS(content, ttsLanguage) runs, so a
     * listener set later takes effect on the next start.
     */
    public void setTtsPlayListener(TTSPlayListener playListener) {
        this.ttsPlayListener = playListener;
    }

    /**
     * The unsynchronized test skips the lock once the instance exists. The second test inside the
     * lock keeps two racing first callers from creating two instances.
     */
    public static TTSManager getInstance() {
        if (null == instance) {
            synchronized (TTSManager.class) {
                if (null == instance) {
                    instance = new TTSManager();
                }
            }
        }
        return instance;
    }

    public void startTTS(final String content, final String ttsLanguage) {
        mGoogleTTSService.setTtsPlayListener(ttsPlayListener);
        mGoogleTTSService.startTTS(content, ttsLanguage);
    }

    /**
     * Resumes paused speech; it does not queue new text.
     */
    public void startTTS() {
        if (null != mGoogleTTSService) {
            mGoogleTTSService.startTTS();
        }
    }

    public void pauseTTS() {
        if (null != mGoogleTTSService) {
            mGoogleTTSService.pauseTTS();
        }
    }

    public void stopTTS() {
        if (null != mGoogleTTSService) {
            mGoogleTTSService.stopTTS();
        }
    }

    /**
     * 是否在播报
     */
    public boolean isPlay() {
        return mGoogleTTSService.isPlaying("");
    }

}
