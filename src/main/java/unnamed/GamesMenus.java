package unnamed;

/** The games menu group of the personal centre (games_menus), held by MeCommunity. */
public final class GamesMenus extends MenuEntity {
}
