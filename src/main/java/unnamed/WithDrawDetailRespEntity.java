package unnamed;

/** ud/cash_list: a page of withdrawals. */
public final class WithDrawDetailRespEntity extends PagedList<BalanceItemEntity> {
}
