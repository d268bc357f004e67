package com.zx.pzhixin.module.setting.entity;

import unnamed.AddressItem;
import unnamed.PagedList;

/**
 * A page of ud/addr: the user's shipping addresses.
 */
public final class AddressRespEntity extends PagedList<AddressItem> {
}
