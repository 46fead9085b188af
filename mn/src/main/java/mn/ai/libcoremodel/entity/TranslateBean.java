/*
 * Holds one flag, isWord, which stays false until setIsWord or a parser sets it.
 */
package mn.ai.libcoremodel.entity;

/**
 * 翻译结果的原始 JSON 中判断是否为单词的部分
 */
public class TranslateBean {
    private boolean isWord;

    public boolean isIsWord() {
        return isWord;
    }

    public void setIsWord(boolean isWord) {
        this.isWord = isWord;
    }
}
