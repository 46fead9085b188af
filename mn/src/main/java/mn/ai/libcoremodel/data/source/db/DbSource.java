package mn.ai.libcoremodel.data.source.db;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.db.table.ChatQuestion;
import mn.ai.libcoremodel.db.table.SpokenRecord;

/**
 * 数据库数据源
 */
public interface DbSource {
    /**
     * Each method returns an Observable; in DbSourceImpl the database work runs inside its lambda, not
     * during the call itself.
     */
    Observable<Long> deleteRecord(ChatMessage message);

    Observable<Long> insertChatQuestionRecord(ChatQuestion message);

    Observable<Long> insertRecord(ChatMessage message);

    Observable<Long> insertSpokenRecord(SpokenRecord message);

    Observable<List<ChatQuestion>> queryChatQuestionRecord();

    Observable<List<ChatMessage>> querySpokenMessageRecord(String uid);

    Observable<List<SpokenRecord>> querySpokenRecord(int chapter);

    Observable<List<ChatMessage>> queryTalkRecord();

    Observable<Long> updateRecord(ChatMessage message);
}
