package com.zx.pzhixin.module.main;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.home.HomePagerFragment;
import com.zx.pzhixin.module.me.MeFragment;
import com.zx.pzhixin.module.member.MemberFragment;

import unnamed.Metadata;
import org.jetbrains.annotations.NotNull;
import unnamed.TabEntity;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\t\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u001b\b\u0002\u0012\n\u0010\u0002\u001a\u0006\u0012\u0002\b\u00030\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005¢\u0006\u0002\u0010\u0006R\u0015\u0010\u0002\u001a\u0006\u0012\u0002\b\u00030\u0003¢\u0006\b\n\u0000\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005¢\u0006\b\n\u0000\u001a\u0004\b\t\u0010\nj\u0002\b\u000bj\u0002\b\fj\u0002\b\r¨\u0006\u000e"},
        d2 = {"Lcom/zx/pzhixin/module/main/TabItem;", "", "clazz", "Ljava/lang/Class;", "tabEntity", "Lcom/zx/pzhixin/module/main/TabEntity;", "(Ljava/lang/String;ILjava/lang/Class;Lcom/zx/pzhixin/module/main/TabEntity;)V", "getClazz", "()Ljava/lang/Class;", "getTabEntity", "()Lcom/zx/pzhixin/module/main/TabEntity;", "Home", "Member", "Me", "app_release"},
        k = 1,
        mv = {1, 1, 15}
)
public enum TabItem {
    Home(HomePagerFragment.class, new TabEntity("首页", R.mipmap.menu_home_selected, R.mipmap.menu_home)),
    Member(MemberFragment.class, new TabEntity("会员", R.mipmap.menu_member_selected, R.mipmap.menu_member)),
    Me(MeFragment.class, new TabEntity("我的", R.mipmap.menu_me_selected, R.mipmap.menu_me));

    @NotNull
    public final Class<?> clazz;
    @NotNull
    public final TabEntity tabEntity;

    private TabItem(Class<?> clazz, TabEntity tabEntity) {
        this.clazz = clazz;
        this.tabEntity = tabEntity;
    }

    @NotNull
    public final Class<?> getClazz() {
        return this.clazz;
    }

    @NotNull
    public final TabEntity getTabEntity() {
        return this.tabEntity;
    }
}
