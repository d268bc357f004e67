package com.zx.pzhixin.module.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zx.pzhixin.R;

import unnamed.AddressItem;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\u0002H\u0014\u00a8\u0006\t", d2 = {"Lcom/zx/pzhixin/module/setting/adapter/AddressAdapter;",
        "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/zx/pzhixin/module/setting/entity/AddressItem;",
        "Lcom/chad/library/adapter/base/BaseViewHolder;", "()V", "convert", "", "helper", "item", "app_release"}, k = 1, mv = {1,
        1, 15})
public final class AddressAdapter extends BaseQuickAdapter<AddressItem, BaseViewHolder> {
    public AddressAdapter() {
        super(R.layout.item_address);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull AddressItem addressItem) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "helper");
        Intrinsics.checkParameterIsNotNull(addressItem, "item");
        BaseViewHolder holder = baseViewHolder.setText(R.id.address_user_name, addressItem.getRealname()).setText(R.id.address_user_phone_number, addressItem.getTel());
        String pcas = addressItem.getPcas();
        holder.setText(R.id.address_text, (pcas == null ? "" : pcas) + addressItem.getAddress());
        Integer isDef = addressItem.getIsDef();
        BaseViewHolder defaultHolder = baseViewHolder.setGone(R.id.address_default_address, isDef != null && isDef.intValue() == 1);
        Integer isHt = addressItem.getIsHt();
        BaseViewHolder generalHolder = defaultHolder.setGone(R.id.address_general_address, isHt != null && isHt.intValue() == 1);
        Integer isDefAgain = addressItem.getIsDef();
        generalHolder.setGone(R.id.address_set_default, isDefAgain == null || isDefAgain.intValue() != 1);
        baseViewHolder.addOnClickListener(R.id.address_set_default, R.id.address_delete, R.id.address_edit);
    }
}
