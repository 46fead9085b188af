/*
 * Holds one score record: an int value plus total, accuracy, fluency, completion and suggested
 * scores kept as strings, together with user ids and a date-time string. It crosses component
 * boundaries as a Parcelable. writeToParcel writes the ten fields in a fixed order, and both the
 * Parcel constructor and readFromParcel read them back in that order. CREATOR hands each incoming
 * parcel to the Parcel constructor.
 */
package mn.ai.libcoremodel.db.table;

import android.os.Parcel;
import android.os.Parcelable;

public class SpokenRecord implements Parcelable {
    private Long id;
    private int value; // 成绩
    private String unionid;
    private String dateTime;
    private String uid;
    /**
     * These scores are stored as strings, and this class never parses or range-checks them.
     */
    private String totalScore;//总分
    private String pronAccuracy;//准确率
    private String pronFluency;//流利度
    private String pronCompletion;//完整度
    private String suggestedScore;//建议

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public SpokenRecord() {
    }

    /**
     * id is read with readValue to match writeValue, so a null id round-trips as null; the Long
     * class loader lets the boxed value be rebuilt.
     */
    public SpokenRecord(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.value = in.readInt();
        this.unionid = in.readString();
        this.dateTime = in.readString();
        this.uid = in.readString();
        this.totalScore = in.readString();
        this.pronAccuracy = in.readString();
        this.pronFluency = in.readString();
        this.pronCompletion = in.readString();
        this.suggestedScore = in.readString();
    }

    /**
     * Takes arguments in field order, which is also the parcel order.
     */
    public SpokenRecord(Long id, int value, String unionid, String dateTime,
                        String uid, String totalScore, String pronAccuracy,
                        String pronFluency, String pronCompletion,
                        String suggestedScore) {
        this.id = id;
        this.value = value;
        this.unionid = unionid;
        this.dateTime = dateTime;
        this.uid = uid;
        this.totalScore = totalScore;
        this.pronAccuracy = pronAccuracy;
        this.pronFluency = pronFluency;
        this.pronCompletion = pronCompletion;
        this.suggestedScore = suggestedScore;
    }

    /**
     * Any change to this order must be copied into the Parcel constructor and readFromParcel, or
     * each later field is read from another field's bytes.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeInt(this.value);
        dest.writeString(this.unionid);
        dest.writeString(this.dateTime);
        dest.writeString(this.uid);
        dest.writeString(this.totalScore);
        dest.writeString(this.pronAccuracy);
        dest.writeString(this.pronFluency);
        dest.writeString(this.pronCompletion);
        dest.writeString(this.suggestedScore);
    }

    /**
     * Overwrites every field of this existing object in the same order as the Parcel constructor;
     * CREATOR does not call it.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.value = source.readInt();
        this.unionid = source.readString();
        this.dateTime = source.readString();
        this.uid = source.readString();
        this.totalScore = source.readString();
        this.pronAccuracy = source.readString();
        this.pronFluency = source.readString();
        this.pronCompletion = source.readString();
        this.suggestedScore = source.readString();
    }

    /**
     * Android finds this static field by name to rebuild records; newArray only allocates, leaving
     * each element null.
     */
    public static final Creator<SpokenRecord> CREATOR = new Creator<SpokenRecord>() {
        @Override
        public SpokenRecord createFromParcel(Parcel source) {
            return new SpokenRecord(source);
        }

        @Override
        public SpokenRecord[] newArray(int size) {
            return new SpokenRecord[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getPronAccuracy() {
        return pronAccuracy;
    }

    public void setPronAccuracy(String pronAccuracy) {
        this.pronAccuracy = pronAccuracy;
    }

    public String getPronFluency() {
        return pronFluency;
    }

    public void setPronFluency(String pronFluency) {
        this.pronFluency = pronFluency;
    }

    public String getPronCompletion() {
        return pronCompletion;
    }

    public void setPronCompletion(String pronCompletion) {
        this.pronCompletion = pronCompletion;
    }

    public String getSuggestedScore() {
        return suggestedScore;
    }

    public void setSuggestedScore(String suggestedScore) {
        this.suggestedScore = suggestedScore;
    }
}
