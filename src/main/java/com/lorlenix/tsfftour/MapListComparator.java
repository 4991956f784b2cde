/*
 * Orders rows of maps by the value under one key, as numbers or as text, and reverses the order
 * when reverse is true. Each row must hold a non-null value under the key, and with numeric that
 * value's text must parse as a double.
 */
package com.lorlenix.tsfftour;

import java.util.Comparator;
import java.util.HashMap;

class MapListComparator implements Comparator<HashMap<String, Object>> {
    private final boolean reverse;
    private final String key;
    private final boolean numeric;

    MapListComparator(boolean reverse, String key, boolean numeric) {
        this.reverse = reverse;
        this.key = key;
        this.numeric = numeric;
    }

    @Override
    public int compare(HashMap<String, Object> first, HashMap<String, Object> second) {
        String a = first.get(key).toString();
        String b = second.get(key).toString();
        // As text "10" comes before "2" because '1' is lower than '2'; as numbers 2 comes before
        // 10.
        int result = numeric ? Double.compare(Double.parseDouble(a), Double.parseDouble(b)) : a.compareTo(b);
        return reverse ? -result : result;
    }
}
