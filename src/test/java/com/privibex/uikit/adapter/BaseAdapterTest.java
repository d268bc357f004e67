/*
 * Exercises BaseAdapter's page bookkeeping and list editing with String items, plus payload
 * binding and the ViewHolder click helper. The adapter's convert does nothing and onBindItem
 * appends each item it gets to bound, so the payload test can see which data item a position maps
 * to. setNewData starts at page 1, addData drops items already held and counts a page, clearData
 * empties and resets the page to 0, and insertData drops duplicates on the side given by its
 * direction.
 */
package com.privibex.uikit.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {

    private Activity activity;
    private final List<String> bound = new ArrayList<>();
    private BaseAdapter<String> adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Anonymous adapter: convert stays empty because only the payload path through onBindItem
        // is observed.
        adapter = new BaseAdapter<String>() {
            @Override
            protected void convert(ViewHolder helper, String item) {
            }

            @Override
            public void onBindItem(ViewHolder holder, String item, List<Object> payloads) {
                bound.add(item);
            }
        };
    }

    private static List<String> list(String... items) {
        // Copies into an ArrayList so the adapter gets a list it can grow, unlike the fixed-size
        // one from Arrays.asList.
        return new ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void newDataStartsAtPageOneWithItsSizeAsPageSize() {
        adapter.setNewData(list("a", "b", "c", "d", "e", "f", "g", "h", "i", "j"));

        assertEquals(1, adapter.getPage());
        assertEquals(10, adapter.pageSize);
        // The first page's size becomes pageSize; for these ten items the adapter reports 7 as the
        // auto load more size.
        assertEquals(7, adapter.getAutoLoadMoreSize());
    }

    @Test
    public void nextPageDropsItemsOfTheLastPageAndCountsAPage() {
        adapter.setNewData(list("a", "b", "c", "d"));

        // "c" and "d" are already in the list, so only "e" and "f" are appended: 4 + 2 = 6 items,
        // and the page count goes from 1 to 2.
        adapter.addData(list("c", "d", "e", "f"));

        assertEquals(list("a", "b", "c", "d", "e", "f"), adapter.getData());
        assertEquals(2, adapter.getPage());
    }

    @Test
    public void clearDataEmptiesAndResetsPage() {
        adapter.setNewData(list("a", "b"));

        adapter.clearData();

        assertEquals(0, adapter.getDataSize());
        assertEquals(0, adapter.getPage());
    }

    @Test
    public void insertUpwardsDropsItemsAlreadyAbovePosition() {
        adapter.setNewData(list("a", "b", "c", "d"));

        // With direction -1 the check looks above position 2: "a" already sits there and is
        // dropped, so only "x" lands at index 2.
        adapter.insertData(2, list("a", "x"), true, -1);

        assertEquals(list("a", "b", "x", "c", "d"), adapter.getData());
    }

    @Test
    public void insertDownwardsDropsItemsAlreadyBelowPosition() {
        adapter.setNewData(list("a", "b", "c", "d"));

        // With direction 1 the check looks below position 2: "d" already sits there and is
        // dropped, so again only "x" is inserted at index 2.
        adapter.insertData(2, list("d", "x"), true, 1);

        assertEquals(list("a", "b", "x", "c", "d"), adapter.getData());
    }

    @Test
    public void payloadBindGetsDataItemUnderTheHeaderRow() {
        adapter.addHeaderView(new TextView(activity));
        adapter.setNewData(list("a", "b"));

        // With one header row, adapter position 2 maps to data index 2 - 1 = 1, which is "b".
        adapter.onBindViewHolder(new ViewHolder(new View(activity)), 2, Collections.singletonList("price"));

        assertEquals(list("b"), bound);
    }

    @Test
    public void clickListenerGetsTheClickedView() {
        TextView child = new TextView(activity);
        // A generated id lets setClickListener find the child inside the item view by id.
        child.setId(View.generateViewId());
        FrameLayout item = new FrameLayout(activity);
        item.addView(child);
        View[] clicked = new View[1];
        // The listener is a kotlin Function1 with a Void result, so the lambda has to return null.
        new ViewHolder(item).setClickListener(child.getId(), v -> {
            clicked[0] = v;
            return null;
        });

        child.performClick();

        assertSame(child, clicked[0]);
    }
}
