/*
 * Describes one conversation partner: language, display name, avatar, online voice settings and
 * prompt. Several fields (languageAbbreviation, personType, curVoiceTypeOnline,
 * curVoiceLanguageOnline, prompt) have setters but no getters in this class, so code that needs
 * them back reads them from the serialized JSON form rather than through this object. headerImg is
 * an int, while every other field is text.
 */
package mn.ai.libcoremodel.entity;

/**
 * 对话角色：语言、头像与在线音色。聊天记录里以 JSON 保存在 languageFrom 字段
 */
public class LanguagePerson {
    private String language;
    private String languageFrom;
    private String languageAbbreviation;
    private String personName;
    private String personType;
    /**
     * An int field defaults to 0 when never set or missing from the JSON.
     */
    private int headerImg;
    private String curVoiceOnline;
    private String curVoiceTypeOnline;
    private String curVoiceLanguageOnline;
    private String prompt;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguageFrom() {
        return languageFrom;
    }

    public void setLanguageFrom(String languageFrom) {
        this.languageFrom = languageFrom;
    }

    public void setLanguageAbbreviation(String languageAbbreviation) {
        this.languageAbbreviation = languageAbbreviation;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public int getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(int headerImg) {
        this.headerImg = headerImg;
    }

    public String getCurVoiceOnline() {
        return curVoiceOnline;
    }

    public void setCurVoiceOnline(String curVoiceOnline) {
        this.curVoiceOnline = curVoiceOnline;
    }

    public void setCurVoiceTypeOnline(String curVoiceTypeOnline) {
        this.curVoiceTypeOnline = curVoiceTypeOnline;
    }

    public void setCurVoiceLanguageOnline(String curVoiceLanguageOnline) {
        this.curVoiceLanguageOnline = curVoiceLanguageOnline;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
