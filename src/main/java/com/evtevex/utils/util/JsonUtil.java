package com.evtevex.utils.util;

public class JsonUtil {
    /**
     * Appends count tabs. A zero or negative count appends nothing, so an unmatched closing
     * bracket just yields an unindented line.
     */
    private static void addIndentBlank(StringBuilder builder, int count) {
        for (int i = 0; i < count; ++i) {
            builder.append('\t');
        }

    }

    public static String decodeUnicode(String source) {
        int length = source.length();
        StringBuffer buffer = new StringBuffer(length);

        int index = 0;
        while (index < length) {
            char current = source.charAt(index++);
            if (current == '\\') {
                current = source.charAt(index++);
                if (current == 'u') {
                    // 读取后面的 4 位十六进制数
                    int value = 0;
                    for (int digit = 0; digit < 4; ++digit) {
                        char hex = source.charAt(index++);
                        switch (hex) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + hex - 48;
                                break;
                            default:
                                switch (hex) {
                                    case 'A':
                                    case 'B':
                                    case 'C':
                                    case 'D':
                                    case 'E':
                                    case 'F':
                                        value = (value << 4) + 10 + hex - 65;
                                        break;
                                    default:
                                        switch (hex) {
                                            case 'a':
                                            case 'b':
                                            case 'c':
                                            case 'd':
                                            case 'e':
                                            case 'f':
                                                value = (value << 4) + 10 + hex - 97;
                                                break;
                                            default:
                                                // Any non-hex character among the four aborts the
                                                // whole decode, not just this escape.
                                                throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                                        }
                                }
                        }
                    }

                    buffer.append((char) value);
                } else {
                    // Only t, r, n and f become control characters. Any other escaped character,
                    // such as a quote, a backslash or q, is appended as itself without the
                    // backslash.
                    if (current == 't') {
                        current = '\t';
                    } else if (current == 'r') {
                        current = '\r';
                    } else if (current == 'n') {
                        current = '\n';
                    } else if (current == 'f') {
                        current = '\f';
                    }

                    buffer.append(current);
                }
            } else {
                buffer.append(current);
            }
        }

        return buffer.toString();
    }

    /**
     * Scans the input one character at a time and tracks nesting depth in indent. Openers break
     * the line and add one tab, closers move to a new line one tab shallower, and commas break the
     * line at the current depth. For example, {"a":1,"b":[2]} becomes {, then a tab and "a":1,,
     * then a tab and "b":[, then two tabs and 2, then a tab and ], then }, each on its own line.
     * Null or empty input returns an empty string.
     */
    public static String formatJson(String json) {
        if (json != null && !"".equals(json)) {
            StringBuilder builder = new StringBuilder();
            int index = 0;
            char previous = 0;

            int indent;
            for (indent = 0; index < json.length(); ++index) {
                char current = json.charAt(index);
                // Whitespace in the input is copied unchanged, so JSON that is already formatted
                // gets extra line breaks on top of its own.
                if (current != '[' && current != '{') {
                    if (current != ']' && current != '}') {
                        if (current == ',') {
                            builder.append(current);
                            // 转义的逗号不换行
                            if (previous != '\\') {
                                builder.append('\n');
                                addIndentBlank(builder, indent);
                            }
                        } else {
                            builder.append(current);
                        }
                    } else {
                        // The depth drops before padding, so each closer lines up with the line
                        // that holds its opener.
                        builder.append('\n');
                        --indent;
                        addIndentBlank(builder, indent);
                        builder.append(current);
                    }
                } else {
                    builder.append(current);
                    builder.append('\n');
                    ++indent;
                    addIndentBlank(builder, indent);
                }

                previous = current;
            }

            return builder.toString();
        } else {
            return "";
        }
    }
}
