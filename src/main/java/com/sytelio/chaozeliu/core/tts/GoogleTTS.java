/*
 * Speaks text by turning it into a queue of Google TTS URLs and playing them one after another on
 * a single MediaPlayer. startTTS(word, language) splits the text with StringHelper.gnList, formats
 * one URL per piece into playUrls, creates the player if needed and prepares the entry at
 * playIndex. The prepared listener starts each segment, and the completion listener advances
 * playIndex until the queue is done. The player is static and shared, while its listeners act on
 * the instance that created it. Release leaves it null, so the next start builds a new one.
 */
package com.sytelio.chaozeliu.core.tts;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.sytelio.chaozeliu.util.LogHelper;
import com.sytelio.chaozeliu.util.StringHelper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GoogleTTS {

    /**
     * %1$s takes the encoded text piece, %2$s the language code and %3$s the speed; startTTS
     * always passes "1" as the speed.
     */
    public static final String GOOGLE_TTS_URL = "http://translate.google.cn/translate_tts?ie=UTF-8" +
            "&q=%1$s&tl=%2$s&ttsspeed=%3$s&total=1&idx=0&client=tw-ob";

    /**
     * Null before the first start and after stopTTS or cancelTTS release it. While it is null,
     * resume and pause do nothing and isPlaying returns false.
     */
    private static MediaPlayer ttsPlayer;
    private TTSCallBack mTTSCallBack;
    private ArrayList<String> playUrls = new ArrayList<String>();
    /**
     * Index into playUrls of the segment being prepared or played. It is reset to 0 on each new
     * start, on a player error and after the last segment.
     */
    private int playIndex = 0;
    /**
     * Set when new text is submitted so the prepared listener can log the time elapsed since then.
     */
    private long startTime = 0;
    private TTSPlayListener ttsPlayListener = null;

    public void setTtsPlayListener(TTSPlayListener ttsPlayListener) {
        this.ttsPlayListener = ttsPlayListener;
    }

    public void setmTTSCallBack(TTSCallBack mTTSCallBack) {
        this.mTTSCallBack = mTTSCallBack;
    }

    /**
     * Builds the player and wires its listeners only when none exists, so the listeners are
     * attached once per player. A failure here is reported as ON_ERROR and error().
     */
    private void initFirstPlayer() {
        try {
            if (ttsPlayer == null) {
                ttsPlayer = new MediaPlayer();
                ttsPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                ttsPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        LogHelper.sysout("onError what:" + what);
                        if (mTTSCallBack != null) {
                            mTTSCallBack.ttsResult(TTSResultEvent.ON_STOP, null);
                        }
                        if (ttsPlayListener != null) {
                            ttsPlayListener.error();
                        }
                        playIndex = 0;
                        stopTTS();
                        return false;
                    }
                });
                ttsPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        onSegmentPlayCompleted();
                    }
                });
                // Runs for every segment: mTTSCallBack gets ON_START then ON_PLAYING each time,
                // but startTts fires only for the first segment (playIndex 0).
                ttsPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        LogHelper.sysout("onPrepared:" + (System.currentTimeMillis() - startTime));
                        if (mTTSCallBack != null) {
                            mTTSCallBack.ttsResult(TTSResultEvent.ON_START, null);
                        }
                        ttsPlayer.start();
                        if (mTTSCallBack != null) {
                            mTTSCallBack.ttsResult(TTSResultEvent.ON_PLAYING, null);
                        }
                        if (playIndex == 0 && ttsPlayListener != null) {
                            ttsPlayListener.startTts();
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogHelper.sysout("error1:" + e.toString());
            if (mTTSCallBack != null) {
                mTTSCallBack.ttsResult(TTSResultEvent.ON_ERROR, null);
            }
            if (ttsPlayListener != null) {
                ttsPlayListener.error();
            }
        }
    }

    public void startTTS(String word, String ttsLanguage) {
        try {
            // The old queue is cleared before validation, so even rejected input drops earlier
            // queued segments.
            playUrls.clear();
            playIndex = 0;
            // Null or empty text or language ends with ON_STOP to the callback only; the play
            // listener hears nothing.
            if (TextUtils.isEmpty(word) || TextUtils.isEmpty(ttsLanguage)) {
                LogHelper.sysout("输入文本或语种不能为空");
                if (mTTSCallBack != null) {
                    mTTSCallBack.ttsResult(TTSResultEvent.ON_STOP, null);
                }
                return;
            }
            LogHelper.sysout("text length:" + word.length());
            startTime = System.currentTimeMillis();
            playIndex = 0;
            // 文本分段，每段生成一个播放地址
            List<String> itemText = new ArrayList<>();
            // If gnList yields no pieces, playUrls stays empty, and get(0) in startMediaPlayer
            // throws, which is reported as ON_ERROR.
            StringHelper.gnList(word, itemText);
            Iterator<String> itemTextIt = itemText.iterator();
            while (itemTextIt.hasNext()) {
                String item = itemTextIt.next();
                String ttsUrl = String.format(GOOGLE_TTS_URL,
                        URLEncoder.encode(item), ttsLanguage, "1");
                playUrls.add(ttsUrl);
            }

            initFirstPlayer();
            startMediaPlayer();
        } catch (Exception e) {
            LogHelper.sysout("error2:" + e.toString());
            if (mTTSCallBack != null) {
                mTTSCallBack.ttsResult(TTSResultEvent.ON_ERROR, null);
            }
            if (ttsPlayListener != null) {
                ttsPlayListener.error();
            }
        }
    }

    /**
     * Resumes a paused player. It does nothing when no player exists or when the player is already
     * playing.
     */
    public void startTTS() {
        try {
            if (ttsPlayer != null && !ttsPlayer.isPlaying()) {
                ttsPlayer.start();
                if (ttsPlayListener != null) {
                    ttsPlayListener.startTts();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.sysout("google pauseTTS Exception:" + e.toString());
        }
    }

    /**
     * pauseTts fires only when a playing player was actually paused.
     */
    public void pauseTTS() {
        try {
            if (ttsPlayer != null && ttsPlayer.isPlaying()) {
                ttsPlayer.pause();
                if (ttsPlayListener != null) {
                    ttsPlayListener.pauseTts();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.sysout("google pauseTTS Exception:" + e.toString());
        }
    }

    /**
     * reset() returns the player to idle from any state, so this also cuts off a segment still
     * playing. Playback itself begins in the prepared listener. A null player or an out-of-range
     * index lands in the catch as ON_ERROR and error().
     */
    public void startMediaPlayer() {
        try {
            String url = playUrls.get(playIndex);
            LogHelper.sysout("url:" + url);
            ttsPlayer.reset();
            ttsPlayer.setDataSource(url);
            ttsPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.e("Exception:" + e.toString());
            if (mTTSCallBack != null) {
                mTTSCallBack.ttsResult(TTSResultEvent.ON_ERROR, null);
            }
            if (ttsPlayListener != null) {
                ttsPlayListener.error();
            }
        }
    }

    /**
     * With three URLs, playIndex goes to 1 and then 2, and each of those segments is prepared. At
     * 3 it reaches the size, which reports ON_STOP and complete(), clears the queue and releases
     * the player.
     */
    private void onSegmentPlayCompleted() {
        playIndex += 1;
        if (playIndex >= playUrls.size()) {
            if (mTTSCallBack != null) {
                mTTSCallBack.ttsResult(TTSResultEvent.ON_STOP, null);
            }
            if (ttsPlayListener != null) {
                ttsPlayListener.complete();
            }
            playUrls.clear();
            playIndex = 0;
            stopTTS();
            LogHelper.sysout("视频播放完毕..");
        } else {
            startMediaPlayer();
        }
    }

    /**
     * stopTts fires only when a player existed to release. After the last segment it follows
     * complete().
     */
    public void stopTTS() {
        try {
            if (ttsPlayer != null) {
                try {
                    ttsPlayer.stop();
                } catch (IllegalStateException e) {
                    // idle or error state: nothing to stop, and the player is still released
                }
                ttsPlayer.release();
                ttsPlayer = null;
                if (ttsPlayListener != null) {
                    ttsPlayListener.stopTts();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.sysout("google stopTTS Exception:" + e.toString());
        }
    }

    /**
     * Performs the same steps as stopTTS, including the stopTts notification.
     */
    public void cancelTTS() {
        try {
            if (ttsPlayer != null) {
                try {
                    ttsPlayer.stop();
                } catch (IllegalStateException e) {
                    // idle or error state: nothing to stop, and the player is still released
                }
                ttsPlayer.release();
                ttsPlayer = null;
                if (ttsPlayListener != null) {
                    ttsPlayListener.stopTts();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.sysout("google stopTTS Exception:" + e.toString());
        }
    }


    /**
     * Returns true only while a player exists and reports playing; a paused or released player, or
     * an exception, gives false.
     */
    public boolean isPlaying(String value) {
        try {
            if (ttsPlayer != null && ttsPlayer.isPlaying()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.e("Exception:" + e.toString());
            return false;
        }
    }

}
