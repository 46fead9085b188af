/*
 * Holds the fields of one spoken message with its own MSG_* numbering, which differs from
 * ChatMessage's; for example, MSG_SCENE is 2 here.
 */
package mn.ai.libcoremodel.db.table;

//语音消息
public class SpokenMessage {
    private String msg;

    private String upMsg;//对方消息


    private String mediaFilePath;//语音地址
    private String endMsg;

    //语法
    private String grammar;
    private String translate;//翻译
    private String aiVoice;

    static public final int MSG_SCENE = 2;//场景模拟
    static public final int MSG_USER = 1;//用户消息
    static public final int TEST_TITLE = 0;
    static public final int MSG_EMPTY = 3;//空消息
}
