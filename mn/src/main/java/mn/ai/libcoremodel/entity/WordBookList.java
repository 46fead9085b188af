/*
 * Holds one page of saved words: list has the WordBean entries, and pagination reuses SceneList's
 * Pagination type for the paging details.
 */
package mn.ai.libcoremodel.entity;

import java.util.List;

/**
 * 单词本分页列表
 */
public class WordBookList {
    private List<WordBean> list;
    private SceneList.Pagination pagination;

    public List<WordBean> getList() {
        return list;
    }

    public void setList(List<WordBean> list) {
        this.list = list;
    }

    public SceneList.Pagination getPagination() {
        return pagination;
    }

    public void setPagination(SceneList.Pagination pagination) {
        this.pagination = pagination;
    }
}
