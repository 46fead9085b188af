/*
 * Maps one page of a scene or topic list together with pagination info. Each ListBean item is
 * Parcelable so that it can travel in an Intent; its Parcel constructor and writeToParcel must
 * keep the same field order, with eight strings and then two ints.
 */
package mn.ai.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 场景/话题分页列表
 */
public class SceneList {
    /**
     * Items on the current page only; the overall count is in pagination.
     */
    private List<ListBean> list;
    private Pagination pagination;

    public List<ListBean> getList() {
        return list;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public static class Pagination {
        /**
         * The total count reported by the server, which can be larger than the size of list on
         * this page.
         */
        private int total;

        public int getTotal() {
            return total;
        }
    }

    /**
     * 单个场景，经 Intent 传给 TestQuestionsActivity
     */
    public static class ListBean implements Parcelable {
        private String id;
        private String title;
        private String titleEn;
        private String description;
        private String prompt;
        private String cover;
        private String icon;
        private String language;
        private int voiceType;
        //口语练习的章节，结束时记入 SpokenRecord.value
        private int type;

        public ListBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; moving one line here
         * without the matching line there would put values into the wrong fields, for example
         * title into titleEn.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            title = in.readString();
            titleEn = in.readString();
            description = in.readString();
            prompt = in.readString();
            cover = in.readString();
            icon = in.readString();
            language = in.readString();
            voiceType = in.readInt();
            type = in.readInt();
        }

        /**
         * The order here is the contract the Parcel constructor relies on, with the strings first
         * and then voiceType and type.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(titleEn);
            dest.writeString(description);
            dest.writeString(prompt);
            dest.writeString(cover);
            dest.writeString(icon);
            dest.writeString(language);
            dest.writeInt(voiceType);
            dest.writeInt(type);
        }

        @Override
        public int describeContents() {
            // 0 means no file descriptors are written into the parcel.
            return 0;
        }

        /**
         * Android needs this public static CREATOR to turn a parcel back into a ListBean when the
         * Intent is read.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public String getDescription() {
            return description;
        }

        public String getPrompt() {
            return prompt;
        }

        public String getCover() {
            return cover;
        }

        public String getIcon() {
            return icon;
        }

        public String getLanguage() {
            return language;
        }

        public int getVoiceType() {
            return voiceType;
        }

        public int getType() {
            return type;
        }
    }
}
