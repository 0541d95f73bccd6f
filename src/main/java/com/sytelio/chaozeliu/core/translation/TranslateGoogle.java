/*
 * Translates text through Google's translate web endpoint with one blocking HTTP GET, then reports
 * the outcome through TranslateCallBack. The question and the two language codes go into the URL.
 * The response body is read as a string, parsed as nested JSON arrays, and the translated pieces
 * are joined in order. Each path, including empty input, a non-200 reply and exceptions, ends in a
 * callback when callBack is non-null, and the connection is closed in finally.
 */
package com.sytelio.chaozeliu.core.translation;

import android.text.TextUtils;

import com.sytelio.chaozeliu.util.LogHelper;
import com.sytelio.chaozeliu.util.StringHelper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;

/**google翻译插件类**/
public class TranslateGoogle {

    /**模拟Chrome发请求翻译**/
    private final static String USER_AGENT = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_6) " +
            "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/56.0.2924.87 Safari/537.36";

    /**
     * 请求翻译
     *
     * @param from        翻译语言
     * @param to          要翻译成的语言
     * @param question    问题内容
     * @param callBack    回调通知
     */
    public static void startTranslate(String from, String to, String question,
                                      TranslateCallBack callBack) {
        // Shared by every exit path, so error callbacks receive whatever text was appended before
        // the failure, which is usually an empty string.
        StringBuilder result = new StringBuilder();
        HttpURLConnection urlConnection = null;
        try {
            // A null or empty question skips the request: the callback gets STATUS_ERROR with an
            // empty result, and finally finds no connection to close.
            if (TextUtils.isEmpty(question)) {
                if (callBack != null) {
                    callBack.translateResult(TranslateResultEvent.STATUS_ERROR,
                            question, result.toString());
                }
                return;
            }

            // Only the question is URL-encoded as UTF-8; from and to are inserted as given.
            String translateUrlStr = "http://translate.google.cn/translate_a/single?client=gtx&" +
                    "sl=" + from + "&tl=" + to + "&dt=t&q=" + URLEncoder.encode(question, "UTF-8");

            LogHelper.d("====translateUrlStr= " + translateUrlStr);
            URL url = new URL(translateUrlStr);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Charset", "UTF-8");
            // Connecting and reading each time out after 5000 ms, so the calling thread blocks for
            // at most about that long per phase. A timeout throws and is reported from the catch
            // as STATUS_ERROR.
            urlConnection.setConnectTimeout(5000);
            urlConnection.setReadTimeout(5000);
            //使用模拟Chrome方式
            urlConnection.setRequestProperty("User-Agent", USER_AGENT);
            urlConnection.connect();
            // Any status other than 200 is reported as STATUS_ERROR without reading the body.
            if (urlConnection.getResponseCode() == 200) {
                LogHelper.d("====translateResult  ok");
                InputStream inputStream = urlConnection.getInputStream();
                String str = StringHelper.streamToString(inputStream);
                //用JSONArray解析返回的数据
                JSONArray jsonArray = new JSONArray(str);
                // Element 0 of the top-level array lists the translated segments, and element 0 of
                // each segment is its text. For example, [[["Hello","你好"],[" world","世界"]]] yields
                // "Hello world".
                JSONArray segments = jsonArray.getJSONArray(0);
                for (int i = 0; i < segments.length(); i++) {
                    result.append(segments.getJSONArray(i).getString(0));
                }
                if (callBack != null) {
                    callBack.translateResult(TranslateResultEvent.STATUS_OK,
                            question, result.toString());
                }
            } else {
                LogHelper.d("====translateResult  fail");
                if (callBack != null) {
                    callBack.translateResult(TranslateResultEvent.STATUS_ERROR,
                            question, result.toString());
                }
            }
        } catch (Exception e) {
            LogHelper.e("Exception:" + e.toString());
            e.printStackTrace();
            if (callBack != null) {
                callBack.translateResult(TranslateResultEvent.STATUS_ERROR,
                        question, result.toString());
            }
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

}
