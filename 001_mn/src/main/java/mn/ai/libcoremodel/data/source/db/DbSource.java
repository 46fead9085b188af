package mn.ai.libcoremodel.data.source.db;

import io.reactivex.rxjava3.core.Observable;

import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.db.table.ChatQuestion;
import mn.ai.libcoremodel.db.table.SpokenRecord;

/**
 * 数据库数据源
 */
public interface DbSource {
    /**
     * Each method returns a Observable; in DbSourceImpl the database work runs inside its lambda, not
     * during the call itself.
     */
    Observable deleteRecord(ChatMessage message);

    Observable insertChatQuestionRecord(ChatQuestion message);

    Observable insertRecord(ChatMessage message);

    Observable insertSpokenRecord(SpokenRecord message);

    Observable queryChatQuestionRecord();

    Observable querySpokenMessageRecord(String uid);

    Observable querySpokenRecord(int chapter);

    Observable queryTalkRecord();

    Observable updateRecord(ChatMessage message);
}
