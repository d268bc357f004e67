package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of ud/ranking: the notices over the ranking, its tabs (pages) and a page of its rows
 * (list, hasMore, pagesize).
 */
public class RankRespEntity extends PagedList<RankItem> {
    @SerializedName("notices")
    private List<NoticeEntity> notices;
    @SerializedName("pages")
    private List<RankPage> pages;

    public List<NoticeEntity> getNotices() {
        return notices;
    }

    public List<RankPage> getPages() {
        return pages;
    }
}
