package com.sytelio.chaozeliu.core.translation;

/**翻译事件**/
public class TranslateResultEvent {

    /**翻译服务接口出错**/
    public static final int STATUS_ERROR = 0;
    /**翻译成功**/
    public static final int STATUS_OK = 1;
    /**翻译结果为null**/
    public static final int TRANSLATE_RESULT_IS_NULL = 2;
    public String question, translate;
    public String countryFrom;
    public String countryTo;
    /**
     * Holds STATUS_ERROR, STATUS_OK or TRANSLATE_RESULT_IS_NULL.
     */
    public int status;

    /**
     * @param status      0：翻译服务接口出错
     *                    1：翻译成功
     *                    2：翻译结果为null
     * @param countryFrom 翻译语言
     * @param countryTo   要翻译成的语言
     * @param question    需要翻译的内容
     * @param translate   翻译结果
     */
    public TranslateResultEvent(int status, String countryFrom, String countryTo,
                                String question, String translate) {
        // Plain value holder; all fields stay public and can change after construction.
        this.status = status;
        this.countryFrom = countryFrom;
        this.countryTo = countryTo;
        this.question = question;
        this.translate = translate;
    }

}
