/*
 * Models one page of a Gson-parsed listing: the items under "list", an integer "hasMore" flag and
 * the "pagesize" value, with isFull comparing the item count to the page size.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PagedList<T> {
    @NotNull
    public List<T> getList() {
        return this.list;
    }

    @SerializedName("list")
    @NotNull
    public final List<T> list = (List<T>) new ArrayList();

    public final int getHasMore() {
        return this.hasMore;
    }

    public final void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    @SerializedName("hasMore")
    public int hasMore;

    public final int getPageSize() {
        return this.pageSize;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Stays 20 when the JSON has no "pagesize" key.
     */
    @SerializedName("pagesize")
    public int pageSize = 20;

    /**
     * A page holding at least pageSize items counts as full.
     */
    public final boolean isFull() {
        // With pageSize 0, any page, even an empty one, counts as full.
        return this.getList().size() >= this.pageSize;
    }
}
