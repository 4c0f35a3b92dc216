/*
 * String helpers: regex checks for a leading letter or a "#word#" prefix, parts split on '#',
 * lower-casing that allows null, and taking the second character.
 */
package unnamed;

import cn.hutool.core.convert.Convert;
import java.util.regex.Pattern;

public class StringUtils2 {

    public static boolean isLetterStart(String str) {
        // Matches the whole string: "a" and "ab1" pass, "1a" and "" fail. A null argument throws.
        return Pattern.matches("^[a-zA-Z].*+", str);
    }

    public static boolean isTaggedFormat(String str) {
        // "#ab#x" matches, but "#ab#" fails because at least one character must follow the second
        // '#'.
        return Pattern.matches("^#[a-zA-Z]+#.+", str);
    }

    /**
     * getSecondPart从"A#B#C"中提取"B"
     * @param str 分隔符为'#'
     * @return 第二个部分的内容
     */
    public static String getSecondPart(String str){
        // "A#B#C" splits into ["A","B","C"] and gives "B". "#ab#x" splits into ["","ab","x"] and
        // gives "ab". A string with no '#' throws ArrayIndexOutOfBoundsException.
        String parts[] = str.split("#");
        return parts[1];
    }

    /**
     * getThirdPart 从"A#B#C"中提取"C"
     * @param str 分隔符为'#'
     * @return 第三部分的内容
     */
    public static String getThirdPart(String str){
        // Needs at least three parts: "A#B" throws ArrayIndexOutOfBoundsException.
        String parts[] = str.split("#");
        return parts[2];
    }

    public static String toLowerCaseSafe(String str) {
        if (str == null) return "";

        return Convert.toStr(str,"").toLowerCase();
    }
    /**
     * 取第二个字符
     *
     */
    public  static  String getSecondChar(String str){
        // Strings shorter than two characters throw StringIndexOutOfBoundsException.
        return  str.substring(1,2);
    }
}
