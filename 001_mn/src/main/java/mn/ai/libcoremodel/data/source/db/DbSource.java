package mn.ai.libcoremodel.data.source.db;

import f2.d_2;

import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.db.table.ChatQuestion;
import mn.ai.libcoremodel.db.table.SpokenRecord;

/**
 * 数据库数据源
 */
public interface DbSource {
    /**
     * Each method returns a d_2; in DbSourceImpl the database work runs inside its lambda, not
     * during the call itself.
     */
    d_2 deleteRecord(ChatMessage message);

    d_2 insertChatQuestionRecord(ChatQuestion message);

    d_2 insertRecord(ChatMessage message);

    d_2 insertSpokenRecord(SpokenRecord message);

    d_2 queryChatQuestionRecord();

    d_2 querySpokenMessageRecord(String uid);

    d_2 querySpokenRecord(int chapter);

    d_2 queryTalkRecord();

    d_2 updateRecord(ChatMessage message);
}
