package com.zx.pzhixin.module.me.entity;

import unnamed.PagedList;

/**
 * A page of ud/goods_history_list or ud/goods_fav_list: {list, hasMore, pagesize}.
 */
public class FootPrintRespEntity extends PagedList<FootPrintEntity> {
}
