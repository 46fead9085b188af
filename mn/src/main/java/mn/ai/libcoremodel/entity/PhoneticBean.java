/*
 * Maps the phonetic table into two lists, vowels and consonants. Both lists use the Consonant type
 * even for vowels, each with its symbol, a url and one Example that pairs a phonetic form with a
 * list of words. Fields have no setters, so only deserialization fills them.
 */
package mn.ai.libcoremodel.entity;

import java.util.List;

/**
 * 音标表（assets/phonetic.json）：元音与辅音
 */
public class PhoneticBean {
    private List<Consonant> vowel;
    private List<Consonant> consonant;

    public List<Consonant> getVowel() {
        return vowel;
    }

    public List<Consonant> getConsonant() {
        return consonant;
    }

    public static class Consonant {
        private String phonetic;
        private String url;
        private Example example;

        public String getPhonetic() {
            return phonetic;
        }

        public String getUrl() {
            return url;
        }

        public Example getExample() {
            return example;
        }
    }

    /**
     * 示例：音标与含该音的单词
     */
    public static class Example {
        private String phonetic;
        private List<String> list;

        public String getPhonetic() {
            return phonetic;
        }

        public List<String> getList() {
            return list;
        }
    }
}
