package com.brirotra.app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Null and "" count as empty; whitespace-only strings do not.
     */
    public static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * @return 所有匹配的项那个字符的索引位置
     */
    public static List<Integer> findMatchIndexes(String source, String match) {
        List<Integer> indexes = new ArrayList<>();

        // A null or empty match returns an empty list without touching source.
        if (isNotEmpty(match)) {
            // match is taken literally ('.', '(' or '+' are plain characters). Results are the
            // start indexes of non-overlapping matches, in ascending order.
            Pattern pattern = Pattern.compile(Pattern.quote(match));
            Matcher matcher = pattern.matcher(source);
            while (matcher.find()) {
                indexes.add(matcher.start());
            }
        }

        return indexes;
    }
}
