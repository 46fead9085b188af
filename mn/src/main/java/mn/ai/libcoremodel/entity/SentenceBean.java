/*
 * Holds one practice sentence, with English text, Chinese text and a voice url, filled only by
 * deserialization.
 */
package mn.ai.libcoremodel.entity;

/**
 * 跟读句子（assets/sentence.json 的一项）：英文、中文与示范发音地址
 */
public class SentenceBean {
    private String english;
    private String chinese;
    private String voiceUrl;

    public String getEnglish() {
        return english;
    }

    public String getChinese() {
        return chinese;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }
}
