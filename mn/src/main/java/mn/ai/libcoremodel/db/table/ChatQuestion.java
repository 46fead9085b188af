/*
 * Holds one question record (id, times, content text, sort number and status) and passes it
 * between components as a Parcelable. Equality and hashing look only at content, so questions with
 * the same text count as duplicates whatever their id. writeToParcel, the Parcel constructor and
 * readFromParcel share one field order that must stay in step.
 */
package mn.ai.libcoremodel.db.table;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ChatQuestion implements Parcelable {
    private Long id;
    private String createTime;
    private String updateTime;
    private String content;
    private int sortNum;
    private int status;

    /**
     * Compares content only, using Objects.equals, so two null contents match. For example, ids 1
     * and 2 that both have content "Hi" are equal, and a HashSet keeps only one of them. Using
     * getClass() instead of instanceof keeps subclasses unequal to this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ChatQuestion that = (ChatQuestion) obj;
        return Objects.equals(content, that.content);
    }

    /**
     * Hashes the same single field that equals compares, so equal questions always share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ChatQuestion() {
    }

    /**
     * Reads id as a primitive long, so a parceled question always comes back with a non-null id.
     */
    public ChatQuestion(Parcel in) {
        this.id = in.readLong();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.content = in.readString();
        this.sortNum = in.readInt();
        this.status = in.readInt();
    }

    public ChatQuestion(Long id, String createTime, String updateTime, String content, int sortNum, int status) {
        this.id = id;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.content = content;
        this.sortNum = sortNum;
        this.status = status;
    }

    /**
     * id is unboxed to be written as a primitive long, so a question whose id is null throws
     * NullPointerException here.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.content);
        dest.writeInt(this.sortNum);
        dest.writeInt(this.status);
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.createTime = source.readString();
        this.updateTime = source.readString();
        this.content = source.readString();
        this.sortNum = source.readInt();
        this.status = source.readInt();
    }

    public static final Creator<ChatQuestion> CREATOR = new Creator<ChatQuestion>() {
        @Override
        public ChatQuestion createFromParcel(Parcel source) {
            return new ChatQuestion(source);
        }

        @Override
        public ChatQuestion[] newArray(int size) {
            return new ChatQuestion[size];
        }
    };

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
