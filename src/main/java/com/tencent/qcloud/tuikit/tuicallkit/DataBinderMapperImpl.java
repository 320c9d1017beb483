/*
 * Maps this module's layout ids and binding-variable ids to binding objects and names, and hands
 * four other mappers to the caller through collectDependencies. Both getDataBinder overloads read
 * INTERNAL_LAYOUT_ID_LOOKUP. That table starts empty, so they fall through to null. getLayoutId
 * reads InnerLayoutIdLookup.sKeys and convertBrIdToString reads InnerBrLookup.sKeys. InnerBrLookup
 * fills its table in a static initializer, so the table is complete before the first lookup
 * reaches it.
 */
package com.tencent.qcloud.tuikit.tuicallkit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Created empty with capacity 0. SparseIntArray.get gives 0 for an absent key, and the "> 0"
     * checks below treat 0 as a layout this mapper does not handle.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layoutId missing from the table, get returns 0, so the tag check is skipped and
        // the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A tag is required only for a layout found in the table; an untagged root then fails
            // with an exception instead of quietly returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views in the array are not
            // inspected.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing, so a tag absent from the map returns 0 instead of
        // throwing while unboxing null.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id with no entry. For example, 23 gives "name" while
        // 38 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call, sized for the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.telsalix.app_bxy_common.DataBinderMapperImpl());
        result.add(new com.telsalix.lib_common.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Holds 38 entries keyed 0 through 37 with no gaps; 0 maps to "_all" and the rest follow
         * in alphabetical order of name.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(38);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "avatar");
            sKeys.put(2, "backColor");
            sKeys.put(3, "birthday");
            sKeys.put(4, "btn");
            sKeys.put(5, "collectionNum");
            sKeys.put(6, "commentNum");
            sKeys.put(7, "content");
            sKeys.put(8, "count");
            sKeys.put(9, "currDetail");
            sKeys.put(10, "dieTime");
            sKeys.put(11, "hjDetail");
            sKeys.put(12, "icon");
            sKeys.put(13, "idCard");
            sKeys.put(14, "introduction");
            sKeys.put(15, "isLast");
            sKeys.put(16, "isMan");
            sKeys.put(17, "isReceive");
            sKeys.put(18, "isShowSure");
            sKeys.put(19, "leftText");
            sKeys.put(20, "menu");
            sKeys.put(21, "mobilephone");
            sKeys.put(22, "model");
            sKeys.put(23, "name");
            sKeys.put(24, "path");
            sKeys.put(25, "relate");
            sKeys.put(26, "rightImg");
            sKeys.put(27, "rightText");
            sKeys.put(28, "selectedIndex");
            sKeys.put(29, "showBackImg");
            sKeys.put(30, "showNext");
            sKeys.put(31, "sort");
            sKeys.put(32, "surname");
            sKeys.put(33, "time");
            sKeys.put(34, "title");
            sKeys.put(35, "userModel");
            sKeys.put(36, "videoModel");
            sKeys.put(37, "visibleTypeEnum");
        }

        private InnerBrLookup() {}
    }

    public static class InnerLayoutIdLookup {
        /**
         * Starts empty, so getLayoutId returns 0 for every tag unless something puts entries into
         * this public map.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

        private InnerLayoutIdLookup() {}
    }
}
