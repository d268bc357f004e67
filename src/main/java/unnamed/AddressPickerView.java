/*
 * Builds its whole view in code: a header with a title and a close button, a row of LEVELS tabs,
 * and a list. The state is the current level plus two per-level arrays: the region picked and the
 * row it sat at. showLevel reloads the list from the database for one level. pick records a
 * choice, clears every deeper level, and then either goes down a level or reports the full
 * address. setLabels restores a saved address by matching codes level by level and shows the
 * deepest level matched.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The province-city-county-street picker of AddressPickerDialog, on the region database
 * (AddressDbHelper). A row of tabs shows the level picked so far and the list shows the regions of the
 * current level; picking one opens the next level, and once a level has no regions below it the
 * address is complete and OnAddressSelectedListener hears it. A tab goes back to its level.
 */
public final class AddressPickerView {
    /**
     * positions is written out with four -1 entries, so changing this count means changing that
     * initializer as well.
     */
    public static final int LEVELS = 4;

    /** A region of the database: its code and name. */
    public static final class Region {
        public final String code;
        public final String name;

        public Region(String code, String name) {
            this.code = code;
            this.name = name;
        }

        @Override
        public String toString() {
            // simple_list_item_1 shows toString, so the rows show region names.
            return name;
        }
    }

    public interface OnDialogCloseListener {
        void onDialogClose();
    }

    /** A region picked at a level (0 province ... 3 street). */
    public interface OnSelectListener {
        void onSelect(int level, Region region);
    }

    private final Context context;
    private final LinearLayout contentView;
    private final TextView titleView;
    private final TextView[] tabs = new TextView[LEVELS];
    private final ListView listView;
    /**
     * picked[i] is the region chosen at level i. Entries past the last choice are null, and
     * showLevel and updateTabs use that to refuse levels and hide tabs.
     */
    private final Region[] picked = new Region[LEVELS];
    /**
     * -1 means no row is remembered for that level.
     */
    private final int[] positions = {-1, -1, -1, -1};
    /**
     * The adapter wraps this same list. showLevel changes it in place and calls
     * notifyDataSetChanged instead of building a new adapter.
     */
    private final List<Region> regions = new ArrayList<>();
    private final ArrayAdapter<Region> adapter;
    private int level;
    private OnDialogCloseListener onDialogCloseListener;
    private OnAddressSelectedListener onAddressSelectedListener;
    private OnSelectListener onSelectListener;

    public AddressPickerView(Context context) {
        this.context = context;
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        titleView.setText("所在地区");
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setGravity(Gravity.CENTER);
        header.addView(titleView, new LinearLayout.LayoutParams(0, dp(48), 1));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setPadding(dp(12), 0, dp(12), 0);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> {
            if (onDialogCloseListener != null) {
                onDialogCloseListener.onDialogClose();
            }
        });
        header.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        contentView.addView(header);

        LinearLayout tabRow = new LinearLayout(context);
        for (int i = 0; i < LEVELS; i++) {
            final int tabLevel = i;
            TextView tab = new TextView(context);
            tab.setPadding(dp(12), dp(8), dp(12), dp(8));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // A tab re-opens its own level; showLevel ignores the tap if the level above has no
            // pick.
            tab.setOnClickListener(v -> showLevel(tabLevel));
            tabs[i] = tab;
            tabRow.addView(tab);
        }
        contentView.addView(tabRow);

        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, regions);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(position);
            }
        });
        contentView.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // The picker starts on the provinces.
        showLevel(0);
    }

    public View getContentView() {
        return contentView;
    }

    /** The regions whose parent is {@code parent} ("0" for the provinces), in code order. */
    private List<Region> children(String parent) {
        List<Region> list = new ArrayList<>();
        SQLiteDatabase db = AddressDbHelper.getDatabase(context);
        // The query uses the parent index made by AddressOpenHelper and orders by code as text.
        // The cursor is closed, but the database from AddressDbHelper is left open.
        try (Cursor cursor = db.query(AddressOpenHelper.TABLE, new String[] {"code", "name"}, "parent = ?",
                new String[] {parent}, null, null, "code")) {
            while (cursor.moveToNext()) {
                list.add(new Region(cursor.getString(0), cursor.getString(1)));
            }
        }
        return list;
    }

    /** Shows the regions of {@code level} under the region picked above it. */
    private void showLevel(int level) {
        // A deeper level needs a pick above it; for example, the county tab does nothing while no
        // city is picked.
        if (level > 0 && picked[level - 1] == null) {
            return;
        }
        this.level = level;
        regions.clear();
        // Level 0 lists the regions whose parent is "0", which are the provinces.
        regions.addAll(children(level == 0 ? "0" : picked[level - 1].code));
        adapter.notifyDataSetChanged();
        // Scrolls back to the row last picked at this level, if there is one.
        if (positions[level] >= 0) {
            listView.setSelection(positions[level]);
        }
        updateTabs();
    }

    private void pick(int position) {
        Region region = regions.get(position);
        picked[level] = region;
        positions[level] = position;
        // A new choice clears every deeper pick, because those belonged to the old parent.
        // Re-picking the city at level 1 clears the county and the street.
        for (int i = level + 1; i < LEVELS; i++) {
            picked[i] = null;
            positions[i] = -1;
        }
        if (onSelectListener != null) {
            onSelectListener.onSelect(level, region);
        }
        // The address ends at the street or at the first region with no children. A city with no
        // counties completes at level 1, and the listener gets null and -1 for levels 2 and 3.
        if (level + 1 < LEVELS && !children(region.code).isEmpty()) {
            showLevel(level + 1);
        } else {
            // showLevel is not called on this branch, so the tabs are refreshed here, and level
            // stays on the last list shown.
            updateTabs();
            if (onAddressSelectedListener != null) {
                onAddressSelectedListener.onAddressSelected(picked[0], positions[0], picked[1], positions[1],
                        picked[2], positions[2], picked[3], positions[3]);
            }
        }
    }

    private void updateTabs() {
        for (int i = 0; i < LEVELS; i++) {
            TextView tab = tabs[i];
            if (picked[i] != null) {
                tab.setText(picked[i].name);
                tab.setVisibility(View.VISIBLE);
            } else if (i == level) {
                tab.setText("请选择");
                tab.setVisibility(View.VISIBLE);
            } else {
                tab.setVisibility(View.GONE);
            }
            // The current level's tab is highlighted whether or not it has a pick.
            tab.setTextColor(i == level ? Color.parseColor("#FF813D") : Color.parseColor("#333333"));
        }
    }

    /**
     * Opens the picker on an address picked before: the codes and positions of each level (a null or
     * empty code ends the address there).
     */
    public void setLabels(String provinceCode, int provincePosition, String cityCode, int cityPosition,
                          String countyCode, int countyPosition, String streetCode, int streetPosition) {
        String[] codes = {provinceCode, cityCode, countyCode, streetCode};
        int[] given = {provincePosition, cityPosition, countyPosition, streetPosition};
        String parent = "0";
        int last = 0;
        for (int i = 0; i < LEVELS; i++) {
            // The old address is cleared first, so when a code is not matched, only the levels
            // matched so far remain.
            picked[i] = null;
            positions[i] = -1;
        }
        // The loop stops at the first null or empty code. Each code is searched among the children
        // of the code matched above it.
        for (int i = 0; i < LEVELS && codes[i] != null && !codes[i].isEmpty(); i++) {
            List<Region> list = children(parent);
            int found = -1;
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).code.equals(codes[i])) {
                    found = j;
                    break;
                }
            }
            // A code not found under its parent ends the address there, and deeper codes are
            // ignored.
            if (found < 0) {
                break;
            }
            picked[i] = list.get(found);
            // A given position takes priority; pass a negative position to use the index where the
            // code was found.
            positions[i] = given[i] >= 0 ? given[i] : found;
            parent = codes[i];
            last = i;
        }
        // Opens on the deepest matched level, or on the provinces when nothing matched.
        showLevel(picked[0] == null ? 0 : last);
    }

    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        this.onDialogCloseListener = listener;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.onAddressSelectedListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setGravity(int gravity) {
        titleView.setGravity(gravity);
    }

    public void setRadius(float radius) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // Radii come as x/y pairs per corner, clockwise from top-left, so only the two top corners
        // are rounded.
        background.setCornerRadii(new float[] {radius, radius, radius, radius, 0, 0, 0, 0});
        contentView.setBackground(background);
    }

    public void setMargin(int margin) {
        // The margin is applied as left and right padding inside the content view.
        contentView.setPadding(margin, 0, margin, 0);
    }

    public void setHeight(int height) {
        layoutParams().height = height;
        contentView.requestLayout();
    }

    public void setWidth(int width) {
        layoutParams().width = width;
        contentView.requestLayout();
    }

    private ViewGroup.LayoutParams layoutParams() {
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // A view not yet added to a parent may have no layout params, so a MATCH_PARENT pair is
        // created to carry the new size.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentView.setLayoutParams(params);
        }
        return params;
    }

    private int dp(float value) {
        // The cast truncates; for example, 48 dp at density 2.75 gives 132 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
