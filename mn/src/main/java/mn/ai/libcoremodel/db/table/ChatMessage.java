/*
 * Holds one chat entry (text, audio file paths, scene details, grammar and evaluation results, and
 * flags) and moves it between Android components as a Parcelable. Its MSG_* constants are stored
 * in type, which getItemType reports through MultiItem, so one field both labels the message and
 * picks its item type. Serialization runs through three members that must agree: writeToParcel
 * writes all 28 fields in a fixed order, and the Parcel constructor and readFromParcel read them
 * back in that same order with the same types. Each constructor stamps timeString with the current
 * time unless a parceled or passed-in value replaces it.
 */
package mn.ai.libcoremodel.db.table;

import android.os.Parcel;
import android.os.Parcelable;

import z.MultiItem;

public class ChatMessage implements MultiItem, Parcelable {
    private String uid;
    private String unionid;
    private Long id;
    /**
     * These defaults ("0" here and 3 for socketType) survive only in the three short constructors;
     * the Parcel constructor, the all-field constructor and readFromParcel overwrite both.
     */
    private String promptId = "0";
    private int socketType = 3;
    private boolean isAudio;
    private boolean isAsr;
    private long audioDuration;
    private String mediaFilePath;
    private String mediaPcmFilePath;
    private String sceneImageUrl;
    private String sceneTitle;
    private String sceneDesc;
    private String text;
    private String endMsg;
    private String evaluatorResult;

    //语法评测分析总分 100分
    private String grammarScore;

    /**
     * Epoch milliseconds from System.currentTimeMillis() unless a parcel or the all-field
     * constructor supplies a value.
     */
    private long timeString; //时间日期
    /**
     * These values are kept in type, and messages are told apart only by that int, so a new
     * constant needs a number not already used here (3, 4 and 6 are free). Because int fields
     * start at 0, a message built by the no-arg constructor has type MSG_TOPIC.
     */
    static public final int MSG_SCENE = 1;//场景模拟
    static public final int MSG_TOPIC = 0;//题目
    static public final int MSG_VIP = 5;//VIP聊天
    static public final int MSG_SPOKEN = 2;//口语训练
    static public final int MSG_USER = 8;//用户消息
    static public final int MSG_EMPTY = 9;//空消息
    static public final int MSG_SYSTEM = 7;//系统消息

    /**
     * Holds one of the MSG_* values and is returned by both getType and getItemType, so setType
     * also changes the MultiItem item type.
     */
    private int type;
    private String orderId; // message id
    private boolean isRead;//是否阅读


    private String upMsg;//对方消息
    private String translate;//翻译
    private String grammarLogic;//逻辑
    private String grammarOptimize;//优化
    private String aiVoice;
    private int sex;
    private String languageFrom;


    /**
     * Satisfies MultiItem by returning type directly; for example, a message built with new
     * ChatMessage(MSG_USER) reports 8.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public boolean isAsr() {
        return isAsr;
    }

    public void setAsr(boolean asr) {
        isAsr = asr;
    }

    public long getTimeString() {
        return timeString;
    }

    public void setTimeString(long timeString) {
        this.timeString = timeString;
    }

    /**
     * Reads the same field as isAsr(), and setIsAsr writes the same field as setAsr, so either
     * pair may be used.
     */
    public boolean getIsAsr() {
        return isAsr;
    }

    public void setIsAsr(boolean asr) {
        isAsr = asr;
    }

    /**
     * Same field as isAudio()/setAudio.
     */
    public boolean getIsAudio() {
        return isAudio;
    }

    public void setIsAudio(boolean audio) {
        isAudio = audio;
    }

    /**
     * Same field as isRead()/setRead.
     */
    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean read) {
        isRead = read;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getEndMsg() {
        return endMsg;
    }

    public void setEndMsg(String endMsg) {
        this.endMsg = endMsg;
    }

    public String getGrammarScore() {
        return grammarScore;
    }

    public void setGrammarScore(String grammarScore) {
        this.grammarScore = grammarScore;
    }


    public String getEvaluatorResult() {
        return evaluatorResult;
    }

    public void setEvaluatorResult(String evaluatorResult) {
        this.evaluatorResult = evaluatorResult;
    }

    public long getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(long audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getUpMsg() {
        return upMsg;
    }

    public void setUpMsg(String upMsg) {
        this.upMsg = upMsg;
    }

    /**
     * Builds a message from text and one of the MSG_* types and stamps timeString with the current
     * time; every other field keeps its default, for example socketType 3 and promptId "0".
     */
    public ChatMessage(String text, int type) {
        this.text = text;
        this.type = type;
        this.timeString = System.currentTimeMillis();
    }

    /**
     * Leaves type at 0, which is MSG_TOPIC.
     */
    public ChatMessage() {
        this.timeString = System.currentTimeMillis();
    }

    public ChatMessage(int type) {
        this.type = type;
        this.timeString = System.currentTimeMillis();
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added, removed or
     * moved in writeToParcel, this constructor or readFromParcel must change in all three, or
     * every later field is read from another field's bytes.
     */
    public ChatMessage(Parcel in) {
        timeString = System.currentTimeMillis();
        this.uid = in.readString();
        this.unionid = in.readString();
        // id is written with writeValue, which tags its type, so a null id comes back as null
        // rather than 0; readValue uses the Long class loader to rebuild the boxed value.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.promptId = in.readString();
        this.socketType = in.readInt();
        // Booleans travel as one byte, 1 or 0, and any nonzero byte reads back as true.
        this.isAudio = in.readByte() != 0;
        this.isAsr = in.readByte() != 0;
        this.audioDuration = in.readLong();
        this.mediaFilePath = in.readString();
        this.mediaPcmFilePath = in.readString();
        this.sceneImageUrl = in.readString();
        this.sceneTitle = in.readString();
        this.sceneDesc = in.readString();
        this.text = in.readString();
        this.endMsg = in.readString();
        this.evaluatorResult = in.readString();
        this.grammarScore = in.readString();
        // The parceled timestamp replaces the one stamped at the top of this constructor, so a
        // message keeps its stored time across a parcel.
        this.timeString = in.readLong();
        this.type = in.readInt();
        this.orderId = in.readString();
        this.isRead = in.readByte() != 0;
        this.upMsg = in.readString();
        this.translate = in.readString();
        this.grammarLogic = in.readString();
        this.grammarOptimize = in.readString();
        this.aiVoice = in.readString();
        this.sex = in.readInt();
        this.languageFrom = in.readString();
    }

    /**
     * Writes every field unconditionally, nulls included, since writeString and writeValue both
     * accept null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.unionid);
        dest.writeValue(this.id);
        dest.writeString(this.promptId);
        dest.writeInt(this.socketType);
        dest.writeByte(this.isAudio ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAsr ? (byte) 1 : (byte) 0);
        dest.writeLong(this.audioDuration);
        dest.writeString(this.mediaFilePath);
        dest.writeString(this.mediaPcmFilePath);
        dest.writeString(this.sceneImageUrl);
        dest.writeString(this.sceneTitle);
        dest.writeString(this.sceneDesc);
        dest.writeString(this.text);
        dest.writeString(this.endMsg);
        dest.writeString(this.evaluatorResult);
        dest.writeString(this.grammarScore);
        dest.writeLong(this.timeString);
        dest.writeInt(this.type);
        dest.writeString(this.orderId);
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
        dest.writeString(this.upMsg);
        dest.writeString(this.translate);
        dest.writeString(this.grammarLogic);
        dest.writeString(this.grammarOptimize);
        dest.writeString(this.aiVoice);
        dest.writeInt(this.sex);
        dest.writeString(this.languageFrom);
    }

    /**
     * Refills this existing object in the same order as the Parcel constructor and replaces every
     * field; CREATOR does not call it.
     */
    public void readFromParcel(Parcel source) {
        this.uid = source.readString();
        this.unionid = source.readString();
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.promptId = source.readString();
        this.socketType = source.readInt();
        this.isAudio = source.readByte() != 0;
        this.isAsr = source.readByte() != 0;
        this.audioDuration = source.readLong();
        this.mediaFilePath = source.readString();
        this.mediaPcmFilePath = source.readString();
        this.sceneImageUrl = source.readString();
        this.sceneTitle = source.readString();
        this.sceneDesc = source.readString();
        this.text = source.readString();
        this.endMsg = source.readString();
        this.evaluatorResult = source.readString();
        this.grammarScore = source.readString();
        this.timeString = source.readLong();
        this.type = source.readInt();
        this.orderId = source.readString();
        this.isRead = source.readByte() != 0;
        this.upMsg = source.readString();
        this.translate = source.readString();
        this.grammarLogic = source.readString();
        this.grammarOptimize = source.readString();
        this.aiVoice = source.readString();
        this.sex = source.readInt();
        this.languageFrom = source.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling. createFromParcel
     * hands the parcel to the Parcel constructor, and newArray only allocates, leaving each
     * element null.
     */
    public static final Creator<ChatMessage> CREATOR = new Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel source) {
            return new ChatMessage(source);
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


    /**
     * Takes arguments in the same order writeToParcel uses. The timeString argument replaces the
     * current time stamped on the first line, so the passed value is the one the message keeps.
     */
    public ChatMessage(String uid, String unionid, Long id, String promptId, int socketType, boolean isAudio, boolean isAsr, long audioDuration, String mediaFilePath, String mediaPcmFilePath, String sceneImageUrl, String sceneTitle, String sceneDesc, String text, String endMsg, String evaluatorResult, String grammarScore, long timeString, int type, String orderId, boolean isRead, String upMsg, String translate, String grammarLogic, String grammarOptimize, String aiVoice, int sex, String languageFrom) {
        this.timeString = System.currentTimeMillis();
        this.uid = uid;
        this.unionid = unionid;
        this.id = id;
        this.promptId = promptId;
        this.socketType = socketType;
        this.isAudio = isAudio;
        this.isAsr = isAsr;
        this.audioDuration = audioDuration;
        this.mediaFilePath = mediaFilePath;
        this.mediaPcmFilePath = mediaPcmFilePath;
        this.sceneImageUrl = sceneImageUrl;
        this.sceneTitle = sceneTitle;
        this.sceneDesc = sceneDesc;
        this.text = text;
        this.endMsg = endMsg;
        this.evaluatorResult = evaluatorResult;
        this.grammarScore = grammarScore;
        this.timeString = timeString;
        this.type = type;
        this.orderId = orderId;
        this.isRead = isRead;
        this.upMsg = upMsg;
        this.translate = translate;
        this.grammarLogic = grammarLogic;
        this.grammarOptimize = grammarOptimize;
        this.aiVoice = aiVoice;
        this.sex = sex;
        this.languageFrom = languageFrom;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public String getTranslate() {
        return translate;
    }

    public String getGrammarLogic() {
        return grammarLogic;
    }

    public void setGrammarLogic(String grammarLogic) {
        this.grammarLogic = grammarLogic;
    }

    public String getGrammarOptimize() {
        return grammarOptimize;
    }

    public void setGrammarOptimize(String grammarOptimize) {
        this.grammarOptimize = grammarOptimize;
    }

    public String getAiVoice() {
        return aiVoice;
    }

    public void setAiVoice(String aiVoice) {
        this.aiVoice = aiVoice;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getLanguageFrom() {
        return languageFrom;
    }

    public void setLanguageFrom(String languageFrom) {
        this.languageFrom = languageFrom;
    }

    public int getSocketType() {
        return socketType;
    }

    public void setSocketType(int socketType) {
        this.socketType = socketType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMediaPcmFilePath() {
        return mediaPcmFilePath;
    }

    public void setMediaPcmFilePath(String mediaPcmFilePath) {
        this.mediaPcmFilePath = mediaPcmFilePath;
    }

    public String getSceneDesc() {
        return sceneDesc;
    }

    public void setSceneDesc(String sceneDesc) {
        this.sceneDesc = sceneDesc;
    }

    public String getSceneTitle() {
        return sceneTitle;
    }

    public void setSceneTitle(String sceneTitle) {
        this.sceneTitle = sceneTitle;
    }

    public String getSceneImageUrl() {
        return sceneImageUrl;
    }

    public void setSceneImageUrl(String sceneImageUrl) {
        this.sceneImageUrl = sceneImageUrl;
    }

    public String getMediaFilePath() {
        return mediaFilePath;
    }

    public void setMediaFilePath(String mediaFilePath) {
        this.mediaFilePath = mediaFilePath;
    }

    /**
     * Same field as getIsAudio/setIsAudio.
     */
    public boolean isAudio() {
        return isAudio;
    }

    public void setAudio(boolean audio) {
        isAudio = audio;
    }

    public String getPromptId() {
        return promptId;
    }

    public void setPromptId(String promptId) {
        this.promptId = promptId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Same field as getIsRead/setIsRead.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }
}
