/*
 * Holds a word with its explanation, phonetic strings and audio addresses, and makes all of it
 * Parcelable so it can travel in an Intent. The parcel constructor must read values in exactly the
 * order writeToParcel writes them (word, explain, phonetic, audio), and each nested class keeps
 * the same uk-then-us order inside itself. Adding a field means adding it at the same position on
 * both sides.
 */
package mn.ai.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收藏的单词，经 Intent 传给 WordDetailActivity
 */
public class WordBean implements Parcelable {
    private String word;
    private String explain;
    private Phonetic phonetic;
    private AudioBean audio;

    /**
     * No-argument constructor for building a bean through its setters.
     */
    public WordBean() {
    }

    /**
     * A null phonetic or audio survives the trip, because writeParcelable writes a null marker and
     * readParcelable then returns null.
     */
    protected WordBean(Parcel in) {
        word = in.readString();
        explain = in.readString();
        // The class loader lets the parcel find the nested class; without it, the system loader
        // may fail to create app classes.
        phonetic = in.readParcelable(Phonetic.class.getClassLoader());
        audio = in.readParcelable(AudioBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(word);
        dest.writeString(explain);
        dest.writeParcelable(phonetic, flags);
        dest.writeParcelable(audio, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android runtime uses this to rebuild a WordBean from a parcel and to make arrays of it;
     * the field must be public, static and named CREATOR.
     */
    public static final Creator<WordBean> CREATOR = new Creator<WordBean>() {
        @Override
        public WordBean createFromParcel(Parcel in) {
            return new WordBean(in);
        }

        @Override
        public WordBean[] newArray(int size) {
            return new WordBean[size];
        }
    };

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public Phonetic getPhonetic() {
        return phonetic;
    }

    public void setPhonetic(Phonetic phonetic) {
        this.phonetic = phonetic;
    }

    public AudioBean getAudio() {
        return audio;
    }

    public void setAudio(AudioBean audio) {
        this.audio = audio;
    }

    /**
     * 英式、美式音标
     */
    public static class Phonetic implements Parcelable {
        private String uk;
        private String us;

        /**
         * There are no setters, so both strings are fixed once the object is built.
         */
        public Phonetic(String uk, String us) {
            this.uk = uk;
            this.us = us;
        }

        protected Phonetic(Parcel in) {
            uk = in.readString();
            us = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uk);
            dest.writeString(us);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Phonetic> CREATOR = new Creator<Phonetic>() {
            @Override
            public Phonetic createFromParcel(Parcel in) {
                return new Phonetic(in);
            }

            @Override
            public Phonetic[] newArray(int size) {
                return new Phonetic[size];
            }
        };

        public String getUk() {
            return uk;
        }

        public String getUs() {
            return us;
        }
    }

    /**
     * 英式、美式发音地址
     */
    public static class AudioBean implements Parcelable {
        private String uk;
        private String us;

        /**
         * Repeats Phonetic's layout: two strings, no setters, and uk written and read before us.
         */
        public AudioBean(String uk, String us) {
            this.uk = uk;
            this.us = us;
        }

        protected AudioBean(Parcel in) {
            uk = in.readString();
            us = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uk);
            dest.writeString(us);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AudioBean> CREATOR = new Creator<AudioBean>() {
            @Override
            public AudioBean createFromParcel(Parcel in) {
                return new AudioBean(in);
            }

            @Override
            public AudioBean[] newArray(int size) {
                return new AudioBean[size];
            }
        };

        public String getUk() {
            return uk;
        }

        public String getUs() {
            return us;
        }
    }
}
