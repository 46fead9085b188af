/*
 * Holds a learning-progress record: a type code matching one of the three constants, with an
 * increment, or an increment with day and word totals.
 */
package mn.ai.libcoremodel.entity;

public class WordLearn {
    public static final int WORD_COUNT = 0;
    public static final int CHAT_COUNT = 1;
    public static final int DAY_COUNT = 2;
    private int increment;
    private int type;
    private int dayCount;
    private int wordCount;

    /**
     * Sets only type and increment; dayCount and wordCount stay 0.
     */
    public WordLearn(int type, int increment) {
        this.type = type;
        this.increment = increment;
    }


    /**
     * Sets the totals but not type, which stays 0, the value of WORD_COUNT.
     */
    public WordLearn(int increment, int dayCount, int wordCount) {
        this.increment = increment;
        this.dayCount = dayCount;
        this.wordCount = wordCount;
    }

    public int getDayCount() {
        return dayCount;
    }

    public int getIncrement() {
        return increment;
    }

    public int getType() {
        return type;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public void setIncrement(int increment) {
        this.increment = increment;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }
}
