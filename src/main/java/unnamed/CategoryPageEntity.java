package unnamed;

/**
 * One page of goods from goods/get_list (by cid) or goods/search_list (by keywords): list, hasMore,
 * pagesize.
 */
public final class CategoryPageEntity extends PagedList<GoodsEntity> {
}
