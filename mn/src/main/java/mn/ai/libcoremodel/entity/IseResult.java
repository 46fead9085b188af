/*
 * Mirrors the nested JSON of a speech evaluation result, from xml_result down to read_chapter,
 * which carries the overall scores. The scores stay as strings, and the sentence, word and
 * syllable levels are kept as Object so that callers can convert them to SentenceBean, IseWord and
 * SyllBean once they know the shape. IseWord also has setters, so a caller can store the converted
 * syllable list and an error flag on the word after parsing.
 */
package mn.ai.libcoremodel.entity;

import java.util.List;

/**
 * 语音评测结果（评测 XML 转成的 JSON）。sentence、word、syll 可能是对象也可能是数组，
 * 所以保留为 Object，由调用方按形状再解析
 */
public class IseResult {
    /**
     * Field names use underscores to match the JSON keys, since the field names are what decide
     * the mapping.
     */
    private XmlResultBean xml_result;

    public XmlResultBean getXml_result() {
        return xml_result;
    }

    public static class XmlResultBean {
        private ReadSentenceBean read_sentence;

        public ReadSentenceBean getRead_sentence() {
            return read_sentence;
        }

        public static class ReadSentenceBean {
            private RecPaperBean rec_paper;

            public RecPaperBean getRec_paper() {
                return rec_paper;
            }

            public static class RecPaperBean {
                private ReadChapterBean read_chapter;

                public ReadChapterBean getRead_chapter() {
                    return read_chapter;
                }

                public static class ReadChapterBean {
                    private String total_score;
                    private String fluency_score;
                    private String integrity_score;
                    private String accuracy_score;
                    /**
                     * Holds either one sentence or a list of them; the caller inspects the runtime
                     * type before converting it to SentenceBean.
                     */
                    private Object sentence;

                    public String getTotal_score() {
                        return total_score;
                    }

                    public String getFluency_score() {
                        return fluency_score;
                    }

                    public String getIntegrity_score() {
                        return integrity_score;
                    }

                    public String getAccuracy_score() {
                        return accuracy_score;
                    }

                    public Object getSentence() {
                        return sentence;
                    }
                }
            }
        }
    }

    /**
     * This nested type is separate from the entity package's SentenceBean, which holds a practice
     * sentence.
     */
    public static class SentenceBean {
        private String word_count;
        /**
         * Like sentence, this holds one word or a list of words and is converted to IseWord by the
         * caller.
         */
        private Object word;

        public String getWord_count() {
            return word_count;
        }

        public Object getWord() {
            return word;
        }
    }

    public static class IseWord {
        private String content;
        private String dp_message;
        /**
         * syll holds the raw parsed value, while syllBean is empty until a caller sets the
         * converted list through setSyllBean.
         */
        private Object syll;
        private List<SyllBean> syllBean;
        /**
         * Set by the caller rather than read from the result, and false until setError is called.
         */
        private boolean error;

        public String getContent() {
            return content;
        }

        public String getDp_message() {
            return dp_message;
        }

        public Object getSyll() {
            return syll;
        }

        public List<SyllBean> getSyllBean() {
            return syllBean;
        }

        public void setSyllBean(List<SyllBean> syllBean) {
            this.syllBean = syllBean;
        }

        public boolean isError() {
            return error;
        }

        public void setError(boolean error) {
            this.error = error;
        }
    }

    /**
     * Only the syllable's error message field is mapped; other keys in the syllable JSON are
     * ignored.
     */
    public static class SyllBean {
        private String serr_msg;

        public String getSerr_msg() {
            return serr_msg;
        }
    }
}
