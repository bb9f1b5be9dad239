/*
 * Data holder for filtering that carries a keyword list and guess items grouped under string keys.
 * It also defines two nested types with fields only, describing filter groups and their options.
 */
package app.model;

import app.adapter.GuessAdapter;

import java.util.List;
import java.util.Map;

public class FilterData {

    public List<String> keywords;
    /**
     * Maps a string key to the guess items filed under it.
     */
    public Map<String, List<GuessAdapter.GuessItem>> groupedItems;

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public Map<String, List<GuessAdapter.GuessItem>> getGroupedItems() {
        return groupedItems;
    }

    public void setGroupedItems(Map<String, List<GuessAdapter.GuessItem>> groupedItems) {
        this.groupedItems = groupedItems;
    }

    /**
     * A named filter group holding its options. Its fields stay null until they are assigned.
     */
    public static class FilterGroup {
        public String key;
        public String title;
        public List<FilterItem> items;
    }

    /**
     * One filter option with display and lookup fields. selected defaults to false and id defaults
     * to 0 until they are set.
     */
    public static class FilterItem {
        public String label;
        public String value;
        public String code;
        public String name;
        public int id;
        public String icon;
        public String url;
        public String color;
        public String hint;
        public String extra;
        public boolean selected;
    }

}
