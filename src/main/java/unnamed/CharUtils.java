package unnamed;

public class CharUtils {
    /**
     * 字符比较，可选忽略大小写
     *
     * @param c1 字符1
     * @param c2 字符2
     * @param caseInsensitive 是否忽略大小写
     * @return 相同与否
     */
    public static boolean equalsChar(char c1, char c2, boolean caseInsensitive) {
        if (caseInsensitive) {
            return Character.toLowerCase(c1) == Character.toLowerCase(c2);
        } else {
            return c1 == c2;
        }
    }

    /**
     * 判断字符是否为空白字符，规则同 {@link #isWhitespace(int)}
     *
     * @param c 字符
     * @return 是否为空白字符
     */
    public static boolean isBlankChar(char c) {
        return isWhitespace(c);
    }
    
    /**
     * 是否空白符<br>
     * 空白符包括空格、制表符、全角空格和不间断空格，以及 BOM、从左到右嵌入符和空字符<br>
     *
     * @param c 字符
     * @return 是否空白符
     * @see Character#isWhitespace(int)
     * @see Character#isSpaceChar(int)
     */
    public static boolean isWhitespace(int c) {
    	return Character.isWhitespace(c) || Character.isSpaceChar(c) //
    			|| c == '\ufeff' //
    			|| c == '\u202a'//
    			|| c == '\u0000';
    	}

    /**
     * 是否字符类型<br>
     * 用于判断是否char类型或者Character对象
     *
     * @param value 值
     * @return 是否为Char 或者Character对象
     */
    public static boolean isCharacter(Object value) {
        return value instanceof Character || value.getClass() == Character.TYPE;
    }

    /**
     * Character转string
     *
     * @param c character
     * @return String
     */
    public static String charToString(char c) {
        return CharStrings.charToString(c);
    }
}
