/*
 * Sorts the given items into groups keyed by the first letter of each item's name and feeds them
 * to an ExpandableListView as one header per letter with its items beneath. The constructor does
 * all the work at once: each name goes through initial, the item joins that key's group in
 * KeyMapList, the keys are sorted, and only then is the adapter attached. Group headers consume
 * their clicks. Child clicks reach onItemClick with the item looked up by position. The list is
 * read only once, so later changes to it are not shown.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups items by the pinyin initial of their name (A–Z, then "#" for the rest) in an
 * ExpandableListView, which it attaches itself to. Each child row is inflated from the given
 * layout and drawn by the ViewHolder the subclass makes for its item. getKeyMapList().getTypes()
 * lists the group letters in group order, for a letter bar to select a group.
 */
public abstract class PingyinAdapter<T> extends BaseExpandableListAdapter {
    /**
     * Kept so that expandGroup can open the groups after the constructor returns.
     */
    private final ExpandableListView mListView;
    /**
     * Layout resource for every child row; group rows always use item_pingyin_group.
     */
    private final int mChildLayout;
    private final KeyMapList<T> mKeyMapList = new KeyMapList<>();

    public PingyinAdapter(ExpandableListView listView, List<T> list, int childLayout) {
        this.mListView = listView;
        this.mChildLayout = childLayout;
        for (T item : list) {
            mKeyMapList.add(initial(getItemName(item)), item);
        }
        // Must run before setAdapter, because getGroupCount reads the key list that sort fills and
        // would report zero groups until then.
        mKeyMapList.sort();
        listView.setAdapter(this);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                onItemClick(getChild(groupPosition, childPosition), v, childPosition);
                // Returning true marks the child click as handled by onItemClick.
                return true;
            }
        });
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consuming the header tap stops the list's default expand and collapse, so groups
                // open only through expandGroup.
                return true;
            }
        });
    }

    public abstract String getItemName(T item);

    public abstract ViewHolder getViewHolder(T item);

    public abstract void onItemClick(T item, View view, int position);

    public KeyMapList<T> getKeyMapList() {
        return mKeyMapList;
    }

    /**
     * Opens every group, so the whole list shows under its letters.
     */
    public void expandGroup() {
        // The group count is fixed once the constructor has built the groups, so reading it on
        // each pass gives the same bound.
        for (int i = 0; i < getGroupCount(); i++) {
            mListView.expandGroup(i);
        }
    }

    /**
     * Upper-case pinyin initial of the name's first character, the letter itself for Latin
     * letters, "#" otherwise.
     */
    static String initial(String name) {
        // Null or empty names fall into the "#" group instead of failing on charAt.
        if (name == null || name.isEmpty()) {
            return "#";
        }
        char c = name.charAt(0);
        // Latin letters skip pinyin lookup, so "apple" and "Apple" both give "A".
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        // For a Chinese character pinyin4j returns its readings, and only the first is used, so a
        // reading such as "zhang1" gives "Z". Characters with no reading give null and fall
        // through to "#".
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        if (pinyin != null && pinyin.length > 0 && !pinyin[0].isEmpty()) {
            return pinyin[0].substring(0, 1).toUpperCase();
        }
        return "#";
    }

    @Override
    public int getGroupCount() {
        // One group per key present, in sorted key order, so "#" is the last group when it exists.
        return mKeyMapList.getTypes().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mKeyMapList.getValues(groupPosition).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return mKeyMapList.getTypes().get(groupPosition);
    }

    @Override
    public T getChild(int groupPosition, int childPosition) {
        return mKeyMapList.getValues(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; hasStableIds returns false, so the list is told these
        // ids are not stable.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pingyin_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.group_tv)).setText(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Only the row view is reused. A holder is built afresh for the item on every bind and is
        // not stored on the row.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(mChildLayout, parent, false);
        }
        // getViewHolder wraps the item, getHolder finds the views in the reused row, and show
        // fills them in.
        ViewHolder holder = getViewHolder(getChild(groupPosition, childPosition)).getHolder(convertView);
        holder.show();
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Binds one child row to its item: getHolder finds the row's views, show fills them.
     */
    public abstract class ViewHolder {
        private final T item;

        public ViewHolder(T item) {
            this.item = item;
        }

        public T getItem() {
            return item;
        }

        public abstract ViewHolder getHolder(View view);

        public abstract void show();
    }

    /**
     * Items by group letter; the letters in group order.
     */
    public static class KeyMapList<T> {
        /**
         * The map only holds each key's items. Group order comes from types after sort, not from
         * the map's insertion order.
         */
        private final Map<String, List<T>> map = new LinkedHashMap<>();
        /**
         * Empty until sort runs; getTypes and getValues see only the keys present at the last
         * sort.
         */
        private final List<String> types = new ArrayList<>();

        void add(String key, T item) {
            // The first item with a new key creates its group. Within a group, items stay in input
            // order and are never sorted.
            if (!map.containsKey(key)) {
                map.put(key, new ArrayList<>());
            }
            map.get(key).add(item);
        }

        void sort() {
            types.clear();
            types.addAll(map.keySet());
            // Ascending letters with "#" forced last, so keys C, #, A sort to A, C, #. Two "#"
            // keys compare equal; otherwise String.compareTo decides.
            Collections.sort(types, (a, b) -> "#".equals(a) ? ("#".equals(b) ? 0 : 1) : "#".equals(b) ? -1 : a.compareTo(b));
        }

        public List<String> getTypes() {
            return types;
        }

        public List<T> getValues(int groupPosition) {
            // The position picks a sorted key, and that key fetches its group's items; a position
            // outside types throws.
            return map.get(types.get(groupPosition));
        }
    }
}
